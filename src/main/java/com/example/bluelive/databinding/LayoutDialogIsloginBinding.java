/*
 * Binds the views of the layout_dialog_islogin layout, rooted at a ConstraintLayout, to eight
 * typed final fields: one button, one linear layout, one text view and five image views. The two
 * inflate overloads inflate the layout and hand its root to bind, and bind is also the entry point
 * for a root that was inflated some other way. bind finds each of the eight children by id in a
 * fixed order and stops at the first one absent, throwing NullPointerException with that id's
 * resource name. Only when all eight are found does it call the private constructor, so every
 * field of a returned binding refers to a real view in this layout.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

/**
 * A view binding to represent layout_dialog_islogin layout file and provide access to its views.
 */
public final class LayoutDialogIsloginBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.dialog_login_bnt, the first id bind checks; all eight fields are final and
   * assigned only in the private constructor.
   */
  @NonNull
  public final Button dialogLoginBnt;

  @NonNull
  public final ImageView dialogLoginDouyinImg;

  /**
   * The only container among the bound views; its children are reachable through this field, but
   * only the ids listed in bind are bound to fields.
   */
  @NonNull
  public final LinearLayout dialogLoginLinearLayout;

  @NonNull
  public final ImageView dialogLoginPhoneImg;

  @NonNull
  public final TextView dialogLoginPhoneTv;

  @NonNull
  public final ImageView dialogLoginQqImg;

  /**
   * A view bound to R.id.dialog_login_shutdown, checked seventh in bind.
   */
  @NonNull
  public final ImageView dialogLoginShutdown;

  @NonNull
  public final ImageView dialogLoginWeixinImg;

  private LayoutDialogIsloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogLoginBnt, @NonNull ImageView dialogLoginDouyinImg,
      @NonNull LinearLayout dialogLoginLinearLayout, @NonNull ImageView dialogLoginPhoneImg,
      @NonNull TextView dialogLoginPhoneTv, @NonNull ImageView dialogLoginQqImg,
      @NonNull ImageView dialogLoginShutdown, @NonNull ImageView dialogLoginWeixinImg) {
    this.rootView = rootView;
    this.dialogLoginBnt = dialogLoginBnt;
    this.dialogLoginDouyinImg = dialogLoginDouyinImg;
    this.dialogLoginLinearLayout = dialogLoginLinearLayout;
    this.dialogLoginPhoneImg = dialogLoginPhoneImg;
    this.dialogLoginPhoneTv = dialogLoginPhoneTv;
    this.dialogLoginQqImg = dialogLoginQqImg;
    this.dialogLoginShutdown = dialogLoginShutdown;
    this.dialogLoginWeixinImg = dialogLoginWeixinImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogIsloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, so the caller must add
    // getRoot to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogIsloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, lets the inflater build layout parameters for the root; attachment happens
    // only through the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_dialog_islogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogIsloginBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error below.
    int id;
    // The eight ids are resolved in field order, so if for example both dialog_login_phone_tv and
    // dialog_login_shutdown are absent, only dialog_login_phone_tv appears in the error.
    missingId: {
      id = R.id.dialog_login_bnt;
      Button dialogLoginBnt = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginBnt == null) {
        break missingId;
      }

      id = R.id.dialog_login_douyin_Img;
      ImageView dialogLoginDouyinImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginDouyinImg == null) {
        break missingId;
      }

      id = R.id.dialog_login_linearLayout;
      LinearLayout dialogLoginLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginLinearLayout == null) {
        break missingId;
      }

      id = R.id.dialog_login_phone_Img;
      ImageView dialogLoginPhoneImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneImg == null) {
        break missingId;
      }

      id = R.id.dialog_login_phone_tv;
      TextView dialogLoginPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneTv == null) {
        break missingId;
      }

      id = R.id.dialog_login_qq_Img;
      ImageView dialogLoginQqImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginQqImg == null) {
        break missingId;
      }

      id = R.id.dialog_login_shutdown;
      ImageView dialogLoginShutdown = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginShutdown == null) {
        break missingId;
      }

      id = R.id.dialog_login_weixin_Img;
      ImageView dialogLoginWeixinImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginWeixinImg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new LayoutDialogIsloginBinding((ConstraintLayout) rootView, dialogLoginBnt,
          dialogLoginDouyinImg, dialogLoginLinearLayout, dialogLoginPhoneImg, dialogLoginPhoneTv,
          dialogLoginQqImg, dialogLoginShutdown, dialogLoginWeixinImg);
    }
    // id still holds the lookup that failed; getResourceName gives its qualified package:id/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
