/*
 * Holds typed references to the views of the oauth_root_view2 layout: a RelativeLayout root and
 * eleven required descendants, namely five ImageViews, one TextView, four RelativeLayouts and one
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * every descendant by resource id and calls the private constructor only after all eleven are
 * found, so an instance never exists with a missing view. The fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class OauthRootView2Binding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor and is non-null because bind checks every
   * lookup before constructing.
   */
  @NonNull
  public final ImageView cmccOuathNaviReturn;

  @NonNull
  public final TextView cmccOuathNaviTitle;

  @NonNull
  public final ImageView dialogLoginDouyinImg;

  @NonNull
  public final RelativeLayout dialogLoginDouyinRl;

  @NonNull
  public final LinearLayout dialogLoginLinearLayout;

  @NonNull
  public final ImageView dialogLoginPhoneImg;

  @NonNull
  public final RelativeLayout dialogLoginPhoneRl;

  @NonNull
  public final ImageView dialogLoginQqImg;

  @NonNull
  public final RelativeLayout dialogLoginQqRl;

  @NonNull
  public final ImageView dialogLoginWeixinImg;

  @NonNull
  public final RelativeLayout dialogLoginWeixinRl;

  private OauthRootView2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cmccOuathNaviReturn, @NonNull TextView cmccOuathNaviTitle,
      @NonNull ImageView dialogLoginDouyinImg, @NonNull RelativeLayout dialogLoginDouyinRl,
      @NonNull LinearLayout dialogLoginLinearLayout, @NonNull ImageView dialogLoginPhoneImg,
      @NonNull RelativeLayout dialogLoginPhoneRl, @NonNull ImageView dialogLoginQqImg,
      @NonNull RelativeLayout dialogLoginQqRl, @NonNull ImageView dialogLoginWeixinImg,
      @NonNull RelativeLayout dialogLoginWeixinRl) {
    this.rootView = rootView;
    this.cmccOuathNaviReturn = cmccOuathNaviReturn;
    this.cmccOuathNaviTitle = cmccOuathNaviTitle;
    this.dialogLoginDouyinImg = dialogLoginDouyinImg;
    this.dialogLoginDouyinRl = dialogLoginDouyinRl;
    this.dialogLoginLinearLayout = dialogLoginLinearLayout;
    this.dialogLoginPhoneImg = dialogLoginPhoneImg;
    this.dialogLoginPhoneRl = dialogLoginPhoneRl;
    this.dialogLoginQqImg = dialogLoginQqImg;
    this.dialogLoginQqRl = dialogLoginQqRl;
    this.dialogLoginWeixinImg = dialogLoginWeixinImg;
    this.dialogLoginWeixinRl = dialogLoginWeixinRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OauthRootView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
    // caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OauthRootView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type from the
    // root's layout_ attributes. attachToRoot is always false here, so the call returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.oauth_root_view2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OauthRootView2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and full success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found. For example, if the first two lookups succeed and the third returns null, id
      // still holds the third resource id when control leaves the block.
      id = R.id.cmcc_ouath_navi_return;
      // findChildViewById searches the descendants of rootView, so a view with this id in some
      // other tree is not picked up.
      ImageView cmccOuathNaviReturn = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathNaviReturn == null) {
        break missingId;
      }

      id = R.id.cmcc_ouath_navi_title;
      TextView cmccOuathNaviTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathNaviTitle == null) {
        break missingId;
      }

      id = R.id.dialog_login_douyin_Img;
      ImageView dialogLoginDouyinImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginDouyinImg == null) {
        break missingId;
      }

      id = R.id.dialog_login_douyin_rl;
      RelativeLayout dialogLoginDouyinRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginDouyinRl == null) {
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

      id = R.id.dialog_login_phone_rl;
      RelativeLayout dialogLoginPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneRl == null) {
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

      // The cast assumes the layout root is a RelativeLayout. A root of another type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new OauthRootView2Binding((RelativeLayout) rootView, cmccOuathNaviReturn,
          cmccOuathNaviTitle, dialogLoginDouyinImg, dialogLoginDouyinRl, dialogLoginLinearLayout,
          dialogLoginPhoneImg, dialogLoginPhoneRl, dialogLoginQqImg, dialogLoginQqRl,
          dialogLoginWeixinImg, dialogLoginWeixinRl);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message names the missing view. Only the first missing view in lookup order is reported, and
    // the lookups after it are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
