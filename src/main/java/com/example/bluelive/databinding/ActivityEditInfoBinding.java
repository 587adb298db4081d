/*
 * Gives typed access to the views of the activity_edit_info layout: RelativeLayout containers,
 * their TextViews, two CircleImageView views with ImageViews beside them, and a nested title bar
 * binding. Either inflate overload builds the tree and passes the root to bind. bind checks
 * twenty-one child ids in a fixed order and throws at the first one absent. Otherwise it passes
 * every found view into the private constructor.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class ActivityEditInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout attributeRl;

  public final TextView attributeTv;

  public final TextView birthdayTv;

  public final RelativeLayout brithdayRl;

  /**
   * CircleImageView comes from the app's widget package, and bind fetches it through a generic
   * lookup. A view of another class at camera_img would therefore fail with ClassCastException at
   * the assignment, not with the missing-id message.
   */
  public final CircleImageView cameraImg;

  public final ImageView cameraRightImg;

  public final RelativeLayout heiWeiRl;

  public final TextView heiWeiTv;

  public final XuiTitlebarLayoutBinding layoutTitle;

  public final RelativeLayout myAihaoRl;

  public final TextView myAihaoTv;

  public final RelativeLayout mylikeAihaoRl;

  public final TextView mylikeAihaoTv;

  public final RelativeLayout nikeRl;

  public final TextView nikeText;

  public final TextView nikeTv;

  public final RelativeLayout signRl;

  public final TextView signStr;

  public final TextView signTv;

  public final CircleImageView wallpaperImg;

  public final ImageView wallpaperRightImg;

  /**
   * Private, so bind is the only way to create one. Every argument has already been null-checked
   * there, so each final field is non-null for the life of the holder.
   */
  private ActivityEditInfoBinding(LinearLayout rootView, RelativeLayout attributeRl,
      TextView attributeTv, TextView birthdayTv, RelativeLayout brithdayRl,
      CircleImageView cameraImg, ImageView cameraRightImg, RelativeLayout heiWeiRl,
      TextView heiWeiTv, XuiTitlebarLayoutBinding layoutTitle, RelativeLayout myAihaoRl,
      TextView myAihaoTv, RelativeLayout mylikeAihaoRl, TextView mylikeAihaoTv,
      RelativeLayout nikeRl, TextView nikeText, TextView nikeTv, RelativeLayout signRl,
      TextView signStr, TextView signTv, CircleImageView wallpaperImg,
      ImageView wallpaperRightImg) {
    this.rootView = rootView;
    this.attributeRl = attributeRl;
    this.attributeTv = attributeTv;
    this.birthdayTv = birthdayTv;
    this.brithdayRl = brithdayRl;
    this.cameraImg = cameraImg;
    this.cameraRightImg = cameraRightImg;
    this.heiWeiRl = heiWeiRl;
    this.heiWeiTv = heiWeiTv;
    this.layoutTitle = layoutTitle;
    this.myAihaoRl = myAihaoRl;
    this.myAihaoTv = myAihaoTv;
    this.mylikeAihaoRl = mylikeAihaoRl;
    this.mylikeAihaoTv = mylikeAihaoTv;
    this.nikeRl = nikeRl;
    this.nikeText = nikeText;
    this.nikeTv = nikeTv;
    this.signRl = signRl;
    this.signStr = signStr;
    this.signTv = signTv;
    this.wallpaperImg = wallpaperImg;
    this.wallpaperRightImg = wallpaperRightImg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root and attaches nothing. The
   * caller must place getRoot() into a container itself.
   */
  public static ActivityEditInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflater.inflate with true would return the parent instead of the layout's root. So the root
    // is inflated detached and added by hand, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditInfoBinding bind(View rootView) {
    int id;
    // The labeled block is the single exit for failures, and each step stores its id before its
    // lookup. A break leaves id naming the first view not found in the order below, even if later
    // ones are also absent.
    missingId: {
      id = R.id.attribute_rl;
      RelativeLayout attributeRl = ViewBindings.findChildViewById(rootView, id);
      if (attributeRl == null) {
        break missingId;
      }

      id = R.id.attribute_tv;
      TextView attributeTv = ViewBindings.findChildViewById(rootView, id);
      if (attributeTv == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.brithday_rl;
      RelativeLayout brithdayRl = ViewBindings.findChildViewById(rootView, id);
      if (brithdayRl == null) {
        break missingId;
      }

      id = R.id.camera_img;
      CircleImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.camera_right_img;
      ImageView cameraRightImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraRightImg == null) {
        break missingId;
      }

      id = R.id.hei_wei_rl;
      RelativeLayout heiWeiRl = ViewBindings.findChildViewById(rootView, id);
      if (heiWeiRl == null) {
        break missingId;
      }

      id = R.id.hei_wei_tv;
      TextView heiWeiTv = ViewBindings.findChildViewById(rootView, id);
      if (heiWeiTv == null) {
        break missingId;
      }

      // layout_title holds another layout's views, so it is fetched as a plain View. It is then
      // handed to XuiTitlebarLayoutBinding.bind, which yields a nested binding rather than a
      // single widget.
      View layoutTitle;
      id = R.id.layout_title;
      layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.my_aihao_rl;
      RelativeLayout myAihaoRl = ViewBindings.findChildViewById(rootView, id);
      if (myAihaoRl == null) {
        break missingId;
      }

      id = R.id.my_aihao_tv;
      TextView myAihaoTv = ViewBindings.findChildViewById(rootView, id);
      if (myAihaoTv == null) {
        break missingId;
      }

      id = R.id.mylike_aihao_rl;
      RelativeLayout mylikeAihaoRl = ViewBindings.findChildViewById(rootView, id);
      if (mylikeAihaoRl == null) {
        break missingId;
      }

      id = R.id.mylike_aihao_tv;
      TextView mylikeAihaoTv = ViewBindings.findChildViewById(rootView, id);
      if (mylikeAihaoTv == null) {
        break missingId;
      }

      id = R.id.nike_rl;
      RelativeLayout nikeRl = ViewBindings.findChildViewById(rootView, id);
      if (nikeRl == null) {
        break missingId;
      }

      id = R.id.nike_text;
      TextView nikeText = ViewBindings.findChildViewById(rootView, id);
      if (nikeText == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.sign_rl;
      RelativeLayout signRl = ViewBindings.findChildViewById(rootView, id);
      if (signRl == null) {
        break missingId;
      }

      id = R.id.sign_str;
      TextView signStr = ViewBindings.findChildViewById(rootView, id);
      if (signStr == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.wallpaper_img;
      CircleImageView wallpaperImg = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImg == null) {
        break missingId;
      }

      id = R.id.wallpaper_right_img;
      ImageView wallpaperRightImg = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperRightImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other view class throws
      // ClassCastException here. That happens only after all twenty-one lookups have succeeded.
      return new ActivityEditInfoBinding((LinearLayout) rootView, attributeRl, attributeTv,
          birthdayTv, brithdayRl, cameraImg, cameraRightImg, heiWeiRl, heiWeiTv,
          binding_layoutTitle, myAihaoRl, myAihaoTv, mylikeAihaoRl, mylikeAihaoTv, nikeRl,
          nikeText, nikeTv, signRl, signStr, signTv, wallpaperImg, wallpaperRightImg);
    }
    // Reached only after a break. getResourceName turns the stored int into its package:type/name
    // form, so a missing hei_wei_tv gives a message ending in id/hei_wei_tv, thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
