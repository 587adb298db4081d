/*
 * Binds the activity_update_mobile screen under a ConstraintLayout root: a nested title bar, two
 * EditTexts, two TextViews, four container layouts and a Button. bind walks the ids in order. For
 * layout_title it wraps the found view in its own XuiTitlebarLayoutBinding before going on, so the
 * title bar is reached through that object instead of a raw View. Any lookup that returns null
 * ends in one NullPointerException naming that id.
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

public final class ActivityUpdateMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for the included title bar, not a View, so its child views are reached
   * through this field's own members.
   */
  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final EditText loginCodeBindEt;

  @NonNull
  public final TextView loginCodeBindTv;

  /**
   * Declared as TextView, unlike newPhoneEt, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView loginPhoneEt;

  @NonNull
  public final LinearLayout loginPhoneLayout;

  @NonNull
  public final LinearLayout loginPhoneSMS;

  @NonNull
  public final RelativeLayout loginPhoneSMSLayout;

  @NonNull
  public final EditText newPhoneEt;

  @NonNull
  public final LinearLayout newPhoneLayout;

  @NonNull
  public final Button sureBtn;

  private ActivityUpdateMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull XuiTitlebarLayoutBinding layoutTitle, @NonNull EditText loginCodeBindEt,
      @NonNull TextView loginCodeBindTv, @NonNull TextView loginPhoneEt,
      @NonNull LinearLayout loginPhoneLayout, @NonNull LinearLayout loginPhoneSMS,
      @NonNull RelativeLayout loginPhoneSMSLayout, @NonNull EditText newPhoneEt,
      @NonNull LinearLayout newPhoneLayout, @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.loginCodeBindEt = loginCodeBindEt;
    this.loginCodeBindTv = loginCodeBindTv;
    this.loginPhoneEt = loginPhoneEt;
    this.loginPhoneLayout = loginPhoneLayout;
    this.loginPhoneSMS = loginPhoneSMS;
    this.loginPhoneSMSLayout = loginPhoneSMSLayout;
    this.newPhoneEt = newPhoneEt;
    this.newPhoneLayout = newPhoneLayout;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMobileBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.layout_title;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the bind call below.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This runs before the later lookups, so any exception it throws surfaces ahead of the
      // checks on the views below.
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.login_code_bind_et;
      EditText loginCodeBindEt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeBindEt == null) {
        break missingId;
      }

      id = R.id.login_code_bind_Tv;
      TextView loginCodeBindTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeBindTv == null) {
        break missingId;
      }

      id = R.id.login_phone_et;
      TextView loginPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_phone_Layout;
      LinearLayout loginPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneLayout == null) {
        break missingId;
      }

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

      // Example: if every view through login_phone_SMS_Layout is found but new_phone_et is not, id
      // holds R.id.new_phone_et. The message names that resource even if new_phone_Layout and
      // sure_btn are absent too.
      id = R.id.new_phone_et;
      EditText newPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneEt == null) {
        break missingId;
      }

      id = R.id.new_phone_Layout;
      LinearLayout newPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneLayout == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The constructor receives binding_layoutTitle, the wrapper, not the raw layoutTitle view
      // found above.
      return new ActivityUpdateMobileBinding((ConstraintLayout) rootView, binding_layoutTitle,
          loginCodeBindEt, loginCodeBindTv, loginPhoneEt, loginPhoneLayout, loginPhoneSMS,
          loginPhoneSMSLayout, newPhoneEt, newPhoneLayout, sureBtn);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
