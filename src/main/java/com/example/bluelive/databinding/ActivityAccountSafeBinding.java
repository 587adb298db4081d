/*
 * View binding for the activity_account_safe layout, whose LinearLayout root holds the bindQq,
 * webchat, mobile, luluNum and logout rows and an included title bar. The inflate methods always
 * inflate detached, add the root to the parent themselves if asked, and then pass it to bind. bind
 * looks up each required child by id and builds the binding, or throws naming the first id it
 * could not find.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bindQqRl;

  @NonNull
  public final TextView bindQqTv;

  /**
   * Nested binding for the included title bar, built by XuiTitlebarLayoutBinding.bind.
   */
  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout logoutRl;

  @NonNull
  public final TextView luLuNumTv;

  @NonNull
  public final RelativeLayout luluNumRl;

  @NonNull
  public final RelativeLayout mobileRl;

  @NonNull
  public final TextView mobileTv;

  /**
   * Same view object as rootView, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final RelativeLayout webchatRl;

  @NonNull
  public final TextView webchatTv;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bindQqRl, @NonNull TextView bindQqTv,
      @NonNull XuiTitlebarLayoutBinding layoutTitle, @NonNull RelativeLayout logoutRl,
      @NonNull TextView luLuNumTv, @NonNull RelativeLayout luluNumRl,
      @NonNull RelativeLayout mobileRl, @NonNull TextView mobileTv, @NonNull LinearLayout rootLv,
      @NonNull RelativeLayout webchatRl, @NonNull TextView webchatTv) {
    this.rootView = rootView;
    this.bindQqRl = bindQqRl;
    this.bindQqTv = bindQqTv;
    this.layoutTitle = layoutTitle;
    this.logoutRl = logoutRl;
    this.luLuNumTv = luLuNumTv;
    this.luluNumRl = luluNumRl;
    this.mobileRl = mobileRl;
    this.mobileTv = mobileTv;
    this.rootLv = rootLv;
    this.webchatRl = webchatRl;
    this.webchatTv = webchatTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater uses parent only for layout params, and attaching is
    // done in the next step.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the view that was missing.
    missingId: {
      id = R.id.bind_qq_rl;
      RelativeLayout bindQqRl = ViewBindings.findChildViewById(rootView, id);
      if (bindQqRl == null) {
        break missingId;
      }

      id = R.id.bind_qq_tv;
      TextView bindQqTv = ViewBindings.findChildViewById(rootView, id);
      if (bindQqTv == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include's root is found by id and then bound in turn, and that bind can throw for its
      // own missing views.
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.logout_rl;
      RelativeLayout logoutRl = ViewBindings.findChildViewById(rootView, id);
      if (logoutRl == null) {
        break missingId;
      }

      id = R.id.lu_lu_num_tv;
      TextView luLuNumTv = ViewBindings.findChildViewById(rootView, id);
      if (luLuNumTv == null) {
        break missingId;
      }

      id = R.id.lulu_num_rl;
      RelativeLayout luluNumRl = ViewBindings.findChildViewById(rootView, id);
      if (luluNumRl == null) {
        break missingId;
      }

      id = R.id.mobile_rl;
      RelativeLayout mobileRl = ViewBindings.findChildViewById(rootView, id);
      if (mobileRl == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      // Not looked up, because the root itself is reused, so this can never be the missing id.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.webchat_rl;
      RelativeLayout webchatRl = ViewBindings.findChildViewById(rootView, id);
      if (webchatRl == null) {
        break missingId;
      }

      id = R.id.webchat_tv;
      TextView webchatTv = ViewBindings.findChildViewById(rootView, id);
      if (webchatTv == null) {
        break missingId;
      }

      return new ActivityAccountSafeBinding((LinearLayout) rootView, bindQqRl, bindQqTv,
          binding_layoutTitle, logoutRl, luLuNumTv, luluNumRl, mobileRl, mobileTv, rootLv,
          webchatRl, webchatTv);
    }
    // Turns the numeric id into its resource name for the message, such as
    // com.example.bluelive:id/webchat_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
