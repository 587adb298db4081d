/*
 * Looks up and holds the views of the activity_login_tx_bottom layout: a LinearLayout root with
 * four ImageViews and an inner LinearLayout. inflate builds the layout and passes its root to
 * bind. bind checks the children in field order and throws on the first one it cannot find, naming
 * its id, so a returned binding never has a null field.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityLoginTxBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogLoginDouyinImg;

  @NonNull
  public final LinearLayout dialogLoginLinearLayout;

  @NonNull
  public final ImageView dialogLoginPhoneImg;

  @NonNull
  public final ImageView dialogLoginQqImg;

  @NonNull
  public final ImageView dialogLoginWeixinImg;

  private ActivityLoginTxBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogLoginDouyinImg, @NonNull LinearLayout dialogLoginLinearLayout,
      @NonNull ImageView dialogLoginPhoneImg, @NonNull ImageView dialogLoginQqImg,
      @NonNull ImageView dialogLoginWeixinImg) {
    this.rootView = rootView;
    this.dialogLoginDouyinImg = dialogLoginDouyinImg;
    this.dialogLoginLinearLayout = dialogLoginLinearLayout;
    this.dialogLoginPhoneImg = dialogLoginPhoneImg;
    this.dialogLoginQqImg = dialogLoginQqImg;
    this.dialogLoginWeixinImg = dialogLoginWeixinImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTxBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTxBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the returned root is this layout's own LinearLayout; any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_login_tx_bottom, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTxBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The first null lookup breaks to the error path with id still holding that view's id, and the
    // views after it are never looked up.
    missingId: {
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

      id = R.id.dialog_login_qq_Img;
      ImageView dialogLoginQqImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginQqImg == null) {
        break missingId;
      }

      id = R.id.dialog_login_weixin_Img;
      ImageView dialogLoginWeixinImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginWeixinImg == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // even after all children were found.
      return new ActivityLoginTxBottomBinding((LinearLayout) rootView, dialogLoginDouyinImg,
          dialogLoginLinearLayout, dialogLoginPhoneImg, dialogLoginQqImg, dialogLoginWeixinImg);
    }
    // Builds the message from the resource name, so an absent QQ image gives a message ending in
    // ":id/dialog_login_qq_Img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
