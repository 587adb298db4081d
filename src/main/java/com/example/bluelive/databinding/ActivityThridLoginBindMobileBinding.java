/*
 * Binds the activity_thrid_login_bind_mobile layout into an object with one final field per view;
 * its ConstraintLayout root holds two EditTexts, two TextViews, three container layouts and a
 * Button. Instances come only from inflate or bind, since the constructor is private, and bind
 * returns one only when all eight ids resolve. A missing view surfaces as a NullPointerException
 * naming its id, never as a null field.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityThridLoginBindMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText loginCodeBindEt;

  @NonNull
  public final TextView loginCodeBindTv;

  @NonNull
  public final TextView loginHello;

  @NonNull
  public final EditText loginPhoneEt;

  @NonNull
  public final LinearLayout loginPhoneLayout;

  @NonNull
  public final LinearLayout loginPhoneSMS;

  @NonNull
  public final RelativeLayout loginPhoneSMSLayout;

  @NonNull
  public final Button sureBtn;

  private ActivityThridLoginBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText loginCodeBindEt, @NonNull TextView loginCodeBindTv,
      @NonNull TextView loginHello, @NonNull EditText loginPhoneEt,
      @NonNull LinearLayout loginPhoneLayout, @NonNull LinearLayout loginPhoneSMS,
      @NonNull RelativeLayout loginPhoneSMSLayout, @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.loginCodeBindEt = loginCodeBindEt;
    this.loginCodeBindTv = loginCodeBindTv;
    this.loginHello = loginHello;
    this.loginPhoneEt = loginPhoneEt;
    this.loginPhoneLayout = loginPhoneLayout;
    this.loginPhoneSMS = loginPhoneSMS;
    this.loginPhoneSMSLayout = loginPhoneSMSLayout;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThridLoginBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThridLoginBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false because with true it would return the parent instead of the
    // layout root, and bind expects the layout root.
    View root = inflater.inflate(R.layout.activity_thrid_login_bind_mobile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and parent null, this call throws before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThridLoginBindMobileBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.login_code_bind_et;
      EditText loginCodeBindEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeBindEt == null) {
        break missingId;
      }

      // Ids are matched exactly as declared in R, including the mixed case in login_code_bind_Tv
      // and login_phone_Layout.
      id = R.id.login_code_bind_Tv;
      TextView loginCodeBindTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeBindTv == null) {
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

      // login_phone_SMS and login_phone_SMS_Layout are separate ids of different classes,
      // LinearLayout and RelativeLayout, and each must match its declared type.
      id = R.id.login_phone_SMS;
      LinearLayout loginPhoneSMS = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneSMS == null) {
        break missingId;
      }

      id = R.id.login_phone_SMS_Layout;
      RelativeLayout loginPhoneSMSLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneSMSLayout == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root cast holds only if the layout's top element is a ConstraintLayout; otherwise it
      // throws ClassCastException after all eight lookups have passed.
      return new ActivityThridLoginBindMobileBinding((ConstraintLayout) rootView, loginCodeBindEt,
          loginCodeBindTv, loginHello, loginPhoneEt, loginPhoneLayout, loginPhoneSMS,
          loginPhoneSMSLayout, sureBtn);
    }
    // Example: if only sure_btn is missing, the seven lookups before it succeed, id holds
    // R.id.sure_btn, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
