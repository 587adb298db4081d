/*
 * Gives typed access to the views of the activity_login_new layout, so callers use fields instead
 * of repeated id lookups. A binding comes from inflate, which builds the layout and passes its
 * root to bind, or from bind on a tree that is already inflated. bind fetches each required child
 * by id and stops at the first one it cannot find, throwing with that id's resource name, so a
 * returned binding has every field set. The root must be a SrcLoopScrollFrameLayout, and flMain is
 * that same root object.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.src_scroll.SrcLoopScrollFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Same instance as flMain; it is typed as the root's own class so getRoot needs no cast.
   */
  @NonNull
  private final SrcLoopScrollFrameLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final ImageButton checkImg;

  /**
   * Not found by id: bind stores the root view itself here, so this is the object getRoot returns.
   */
  @NonNull
  public final SrcLoopScrollFrameLayout flMain;

  @NonNull
  public final Button loginBnt;

  @NonNull
  public final ImageView loginQqBtn;

  @NonNull
  public final LinearLayout loginThirdLayout;

  @NonNull
  public final ImageView loginWxBnt;

  @NonNull
  public final TextView loginXieyiTv;

  @NonNull
  public final TextView loginYinsiTv;

  @NonNull
  public final RoundedImageView logoImg;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final LinearLayout xieyiLv;

  /**
   * Private, so instances come only from bind, after each looked-up view has been checked for
   * null.
   */
  private ActivityLoginNewBinding(@NonNull SrcLoopScrollFrameLayout rootView,
      @NonNull TextView agreeTv, @NonNull ImageButton checkImg,
      @NonNull SrcLoopScrollFrameLayout flMain, @NonNull Button loginBnt,
      @NonNull ImageView loginQqBtn, @NonNull LinearLayout loginThirdLayout,
      @NonNull ImageView loginWxBnt, @NonNull TextView loginXieyiTv, @NonNull TextView loginYinsiTv,
      @NonNull RoundedImageView logoImg, @NonNull TextView logoText,
      @NonNull LinearLayout xieyiLv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.checkImg = checkImg;
    this.flMain = flMain;
    this.loginBnt = loginBnt;
    this.loginQqBtn = loginQqBtn;
    this.loginThirdLayout = loginThirdLayout;
    this.loginWxBnt = loginWxBnt;
    this.loginXieyiTv = loginXieyiTv;
    this.loginYinsiTv = loginYinsiTv;
    this.logoImg = logoImg;
    this.logoText = logoText;
    this.xieyiLv = xieyiLv;
  }

  @Override
  @NonNull
  public SrcLoopScrollFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns this layout's own root rather than parent,
    // while a non-null parent still supplies layout params for it; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found,
    // and the later lookups are skipped; only a full pass reaches the return inside.
    missingId: {
      id = R.id.agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageButton checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      // This cast runs before login_bnt is looked up, so a root of another type throws
      // ClassCastException even if later views are missing.
      SrcLoopScrollFrameLayout flMain = (SrcLoopScrollFrameLayout) rootView;

      id = R.id.login_bnt;
      Button loginBnt = ViewBindings.findChildViewById(rootView, id);
      if (loginBnt == null) {
        break missingId;
      }

      id = R.id.login_qq_btn;
      ImageView loginQqBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginQqBtn == null) {
        break missingId;
      }

      id = R.id.login_third_Layout;
      LinearLayout loginThirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginThirdLayout == null) {
        break missingId;
      }

      id = R.id.login_wx_bnt;
      ImageView loginWxBnt = ViewBindings.findChildViewById(rootView, id);
      if (loginWxBnt == null) {
        break missingId;
      }

      id = R.id.login_xieyi_Tv;
      TextView loginXieyiTv = ViewBindings.findChildViewById(rootView, id);
      if (loginXieyiTv == null) {
        break missingId;
      }

      id = R.id.login_yinsi_Tv;
      TextView loginYinsiTv = ViewBindings.findChildViewById(rootView, id);
      if (loginYinsiTv == null) {
        break missingId;
      }

      id = R.id.logo_img;
      RoundedImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.xieyi_lv;
      LinearLayout xieyiLv = ViewBindings.findChildViewById(rootView, id);
      if (xieyiLv == null) {
        break missingId;
      }

      return new ActivityLoginNewBinding((SrcLoopScrollFrameLayout) rootView, agreeTv, checkImg,
          flMain, loginBnt, loginQqBtn, loginThirdLayout, loginWxBnt, loginXieyiTv, loginYinsiTv,
          logoImg, logoText, xieyiLv);
    }
    // Turns the numeric id into its "package:type/name" form, so a missing login button gives a
    // message ending in ":id/login_bnt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
