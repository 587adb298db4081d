/*
 * Holds typed references to the views of the dialog_pay_select layout: a LinearLayout root, two
 * RelativeLayout rows with two image views each, and a button. Both inflate overloads build the
 * tree and pass it to bind. Bind looks up the seven children by id and constructs the instance
 * only when every one is found, leaving all fields final.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

@SuppressWarnings("all")
public final class DialogPaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipyImg;

  @NonNull
  public final RelativeLayout alipyRl;

  @NonNull
  public final ImageView alipySelectImg;

  @NonNull
  public final Button subBtn;

  @NonNull
  public final ImageView wxImg;

  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final ImageView wxSelectImg;

  /**
   * Private; bind is its only caller and has already checked each view for null.
   */
  private DialogPaySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipyImg,
      @NonNull RelativeLayout alipyRl, @NonNull ImageView alipySelectImg, @NonNull Button subBtn,
      @NonNull ImageView wxImg, @NonNull RelativeLayout wxRl, @NonNull ImageView wxSelectImg) {
    this.rootView = rootView;
    this.alipyImg = alipyImg;
    this.alipyRl = alipyRl;
    this.alipySelectImg = alipySelectImg;
    this.subBtn = subBtn;
    this.wxImg = wxImg;
    this.wxRl = wxRl;
    this.wxSelectImg = wxSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params. Attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.alipy_img;
      ImageView alipyImg = ViewBindings.findChildViewById(rootView, id);
      if (alipyImg == null) {
        break missingId;
      }

      id = R.id.alipy_rl;
      RelativeLayout alipyRl = ViewBindings.findChildViewById(rootView, id);
      if (alipyRl == null) {
        break missingId;
      }

      id = R.id.alipy_select_img;
      ImageView alipySelectImg = ViewBindings.findChildViewById(rootView, id);
      if (alipySelectImg == null) {
        break missingId;
      }

      // The sub_btn id is also looked up in DialogDriftBottleSendBinding and
      // DialogPhotoSelectBinding. The search is limited to the given root, so each binding gets
      // the button in its own tree.
      id = R.id.sub_btn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.wx_img;
      ImageView wxImg = ViewBindings.findChildViewById(rootView, id);
      if (wxImg == null) {
        break missingId;
      }

      id = R.id.wx_rl;
      RelativeLayout wxRl = ViewBindings.findChildViewById(rootView, id);
      if (wxRl == null) {
        break missingId;
      }

      id = R.id.wx_select_img;
      ImageView wxSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (wxSelectImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new DialogPaySelectBinding((LinearLayout) rootView, alipyImg, alipyRl, alipySelectImg,
          subBtn, wxImg, wxRl, wxSelectImg);
    }
    // id holds the failed lookup, so only the first missing view is reported. For example, a
    // missing wx_img stops the search before wx_rl and wx_select_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
