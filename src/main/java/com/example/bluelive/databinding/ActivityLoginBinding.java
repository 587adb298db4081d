/*
 * Binds the activity_login layout, exposing nineteen of its child views (buttons, text inputs,
 * images and nested layouts) as public final fields on a ConstraintLayout root. Callers use an
 * inflate overload to create the tree or call bind on an existing one. Either way, bind checks
 * each required id in a fixed order and passes the results to the private constructor. The first
 * id not found ends the checks and becomes a NullPointerException carrying its resource name, so a
 * returned binding has every field set and needs no null checks.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageButton while loginQqBtn and loginWxBnt are plain ImageViews, so code treating
   * these alike should use the shared ImageView type.
   */
  @NonNull
  public final ImageButton checkImg;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final Button loginBnt;

  /**
   * loginCodeEt and loginPhoneEt are the only two text inputs in this binding; their content is
   * read through getText().
   */
  @NonNull
  public final EditText loginCodeEt;

  @NonNull
  public final TextView loginCodeTv;

  @NonNull
  public final TextView loginHello;

  @NonNull
  public final EditText loginPhoneEt;

  @NonNull
  public final LinearLayout loginPhoneLayout;

  @NonNull
  public final RelativeLayout loginPhoneSMSLayout;

  @NonNull
  public final ImageView loginQqBtn;

  @NonNull
  public final LinearLayout loginThirdLayout;

  @NonNull
  public final TextView loginThirdTv;

  @NonNull
  public final ImageView loginWxBnt;

  @NonNull
  public final TextView loginXieyiTv;

  @NonNull
  public final TextView loginYinsiTv;

  @NonNull
  public final ImageView mobileImg;

  @NonNull
  public final ImageView mobileTextImg;

  @NonNull
  public final TextView preLoginTv;

  @NonNull
  public final LinearLayout xieyiLv;

  /**
   * Private, with parameters in the same order as the lookups in bind; the constructor only
   * assigns and never checks for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton checkImg, @NonNull TextView checkTv, @NonNull Button loginBnt,
      @NonNull EditText loginCodeEt, @NonNull TextView loginCodeTv, @NonNull TextView loginHello,
      @NonNull EditText loginPhoneEt, @NonNull LinearLayout loginPhoneLayout,
      @NonNull RelativeLayout loginPhoneSMSLayout, @NonNull ImageView loginQqBtn,
      @NonNull LinearLayout loginThirdLayout, @NonNull TextView loginThirdTv,
      @NonNull ImageView loginWxBnt, @NonNull TextView loginXieyiTv, @NonNull TextView loginYinsiTv,
      @NonNull ImageView mobileImg, @NonNull ImageView mobileTextImg, @NonNull TextView preLoginTv,
      @NonNull LinearLayout xieyiLv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.checkTv = checkTv;
    this.loginBnt = loginBnt;
    this.loginCodeEt = loginCodeEt;
    this.loginCodeTv = loginCodeTv;
    this.loginHello = loginHello;
    this.loginPhoneEt = loginPhoneEt;
    this.loginPhoneLayout = loginPhoneLayout;
    this.loginPhoneSMSLayout = loginPhoneSMSLayout;
    this.loginQqBtn = loginQqBtn;
    this.loginThirdLayout = loginThirdLayout;
    this.loginThirdTv = loginThirdTv;
    this.loginWxBnt = loginWxBnt;
    this.loginXieyiTv = loginXieyiTv;
    this.loginYinsiTv = loginYinsiTv;
    this.mobileImg = mobileImg;
    this.mobileTextImg = mobileTextImg;
    this.preLoginTv = preLoginTv;
    this.xieyiLv = xieyiLv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: passing parent lets the inflater derive layout params for it,
    // and the addView below attaches explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If check_img and check_tv are present but login_bnt is not, control leaves the block at the
    // third check with id equal to R.id.login_bnt, and the later lookups never run.
    missingId: {
      id = R.id.check_img;
      ImageButton checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.check_tv;
      TextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.login_bnt;
      Button loginBnt = ViewBindings.findChildViewById(rootView, id);
      if (loginBnt == null) {
        break missingId;
      }

      id = R.id.login_code_et;
      EditText loginCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEt == null) {
        break missingId;
      }

      // Resource names keep their mixed case, such as login_code_Tv, while the field name is
      // camel-cased to loginCodeTv.
      id = R.id.login_code_Tv;
      TextView loginCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeTv == null) {
        break missingId;
      }

      id = R.id.login_hello;
      TextView loginHello = ViewBindings.findChildViewById(rootView, id);
      if (loginHello == null) {
        break missingId;
      }

      id = R.id.login_phone_et;
      EditText loginPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_phone_Layout;
      LinearLayout loginPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneLayout == null) {
        break missingId;
      }

      // The lookup's generic result is cast to RelativeLayout on assignment, so a view with this
      // id of another type throws ClassCastException here.
      id = R.id.login_phone_SMS_Layout;
      RelativeLayout loginPhoneSMSLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneSMSLayout == null) {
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

      id = R.id.login_third_Tv;
      TextView loginThirdTv = ViewBindings.findChildViewById(rootView, id);
      if (loginThirdTv == null) {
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

      id = R.id.mobile_img;
      ImageView mobileImg = ViewBindings.findChildViewById(rootView, id);
      if (mobileImg == null) {
        break missingId;
      }

      id = R.id.mobile_text_img;
      ImageView mobileTextImg = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextImg == null) {
        break missingId;
      }

      id = R.id.preLogin_tv;
      TextView preLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (preLoginTv == null) {
        break missingId;
      }

      id = R.id.xieyi_lv;
      LinearLayout xieyiLv = ViewBindings.findChildViewById(rootView, id);
      if (xieyiLv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of activity_login; any other root
      // type throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkImg, checkTv, loginBnt,
          loginCodeEt, loginCodeTv, loginHello, loginPhoneEt, loginPhoneLayout, loginPhoneSMSLayout,
          loginQqBtn, loginThirdLayout, loginThirdTv, loginWxBnt, loginXieyiTv, loginYinsiTv,
          mobileImg, mobileTextImg, preLoginTv, xieyiLv);
    }
    // Resolves the numeric id to its full resource name so the message identifies the absent view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
