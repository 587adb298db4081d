/*
 * Wraps the inflated aliyun_oauth_root_view layout, whose RelativeLayout root holds a LinearLayout
 * container and three image views each paired with a RelativeLayout, and exposes every child as a
 * final non-null field. Both inflate overloads create the view tree and hand its root to bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. Callers then reach views through the fields and getRoot, so the
 * id lookups run once per inflated tree.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class AliyunOauthRootViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLoginLinearLayout;

  @NonNull
  public final ImageView dialogLoginQqImg;

  @NonNull
  public final RelativeLayout dialogLoginQqRl;

  @NonNull
  public final ImageView dialogLoginWeixinImg;

  @NonNull
  public final RelativeLayout dialogLoginWeixinRl;

  @NonNull
  public final ImageView mobileLoginImg;

  @NonNull
  public final RelativeLayout mobileLoginRl;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private AliyunOauthRootViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLoginLinearLayout, @NonNull ImageView dialogLoginQqImg,
      @NonNull RelativeLayout dialogLoginQqRl, @NonNull ImageView dialogLoginWeixinImg,
      @NonNull RelativeLayout dialogLoginWeixinRl, @NonNull ImageView mobileLoginImg,
      @NonNull RelativeLayout mobileLoginRl) {
    this.rootView = rootView;
    this.dialogLoginLinearLayout = dialogLoginLinearLayout;
    this.dialogLoginQqImg = dialogLoginQqImg;
    this.dialogLoginQqRl = dialogLoginQqRl;
    this.dialogLoginWeixinImg = dialogLoginWeixinImg;
    this.dialogLoginWeixinRl = dialogLoginWeixinRl;
    this.mobileLoginImg = mobileLoginImg;
    this.mobileLoginRl = mobileLoginRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliyunOauthRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliyunOauthRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns the parent
    // instead of the new root, and bind needs the root; parent is still passed so its layout
    // params are applied to root.
    View root = inflater.inflate(R.layout.aliyun_oauth_root_view, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same attached result while keeping the inflated root in
      // hand for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliyunOauthRootViewBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception.
    int id;
    // Each break skips the return below and falls through to the throw, with id still holding the
    // id whose lookup just returned null.
    missingId: {
      id = R.id.dialog_login_linearLayout;
      LinearLayout dialogLoginLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginLinearLayout == null) {
        break missingId;
      }

      id = R.id.dialog_login_qq_Img;
      ImageView dialogLoginQqImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginQqImg == null) {
        break missingId;
      }

      id = R.id.dialog_login_qq_rl;
      RelativeLayout dialogLoginQqRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginQqRl == null) {
        break missingId;
      }

      id = R.id.dialog_login_weixin_Img;
      ImageView dialogLoginWeixinImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginWeixinImg == null) {
        break missingId;
      }

      id = R.id.dialog_login_weixin_rl;
      RelativeLayout dialogLoginWeixinRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginWeixinRl == null) {
        break missingId;
      }

      id = R.id.mobile_login_img;
      ImageView mobileLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginImg == null) {
        break missingId;
      }

      id = R.id.mobile_login_rl;
      RelativeLayout mobileLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginRl == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AliyunOauthRootViewBinding((RelativeLayout) rootView, dialogLoginLinearLayout,
          dialogLoginQqImg, dialogLoginQqRl, dialogLoginWeixinImg, dialogLoginWeixinRl,
          mobileLoginImg, mobileLoginRl);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing
    // mobile_login_rl gives a message ending in id/mobile_login_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
