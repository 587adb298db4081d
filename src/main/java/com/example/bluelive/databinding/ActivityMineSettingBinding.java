/*
 * Holds typed references to the views of the activity_mine_setting layout, so callers can reach
 * them without their own lookups. An instance comes only from bind, which inflate calls after
 * inflating the layout. bind looks up each required id under the root, wraps the included
 * layout_title view in its own XuiTitlebarLayoutBinding, and hands every view to the private
 * constructor. A missing view stops binding with a NullPointerException naming that id, so every
 * public field is filled once an instance exists.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.suke.widget.SwitchButton;

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the root to that class;
   * getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutMe;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView blackUserTv;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final TextView helpTv;

  /**
   * A binding object for the included title bar rather than a View; that layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final TextView newsTv;

  @NonNull
  public final TextView quitTv;

  /**
   * Typed as the third-party SwitchButton, so the view under switch_btn must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView versionNameTv;

  @NonNull
  public final TextView yinsiTv;

  @NonNull
  public final TextView yonghuTv;

  /**
   * Private, so bind is the only place instances are built, and only after each lookup returned a
   * non-null view.
   */
  private ActivityMineSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutMe,
      @NonNull TextView accountTv, @NonNull TextView blackUserTv, @NonNull TextView clearTv,
      @NonNull TextView helpTv, @NonNull XuiTitlebarLayoutBinding layoutTitle,
      @NonNull TextView newsTv, @NonNull TextView quitTv, @NonNull SwitchButton switchBtn,
      @NonNull TextView versionNameTv, @NonNull TextView yinsiTv, @NonNull TextView yonghuTv) {
    this.rootView = rootView;
    this.aboutMe = aboutMe;
    this.accountTv = accountTv;
    this.blackUserTv = blackUserTv;
    this.clearTv = clearTv;
    this.helpTv = helpTv;
    this.layoutTitle = layoutTitle;
    this.newsTv = newsTv;
    this.quitTv = quitTv;
    this.switchBtn = switchBtn;
    this.versionNameTv = versionNameTv;
    this.yinsiTv = yinsiTv;
    this.yonghuTv = yonghuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is left detached for the caller to set as
    // content or add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still lets it build layout
    // params for the root. When attachToParent is true the root is added with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and reports only the first one missing: with help_tv and
   * quit_tv both absent, the message names help_tv because its lookup runs first.
   */
  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Any break out of this labelled block skips the return below it, so reaching the code after
    // the block means a lookup returned null and id still holds that lookup's id.
    missingId: {
      id = R.id.about_me;
      TextView aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.account_tv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.black_user_tv;
      TextView blackUserTv = ViewBindings.findChildViewById(rootView, id);
      if (blackUserTv == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      TextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include root is wrapped in its own binding here, so the field exposes the title bar's
      // views instead of the bare root of the included layout.
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.news_tv;
      TextView newsTv = ViewBindings.findChildViewById(rootView, id);
      if (newsTv == null) {
        break missingId;
      }

      id = R.id.quit_tv;
      TextView quitTv = ViewBindings.findChildViewById(rootView, id);
      if (quitTv == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.version_name_tv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      id = R.id.yinsi_tv;
      TextView yinsiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinsiTv == null) {
        break missingId;
      }

      id = R.id.yonghu_tv;
      TextView yonghuTv = ViewBindings.findChildViewById(rootView, id);
      if (yonghuTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // even when every id is found.
      return new ActivityMineSettingBinding((LinearLayout) rootView, aboutMe, accountTv,
          blackUserTv, clearTv, helpTv, binding_layoutTitle, newsTv, quitTv, switchBtn,
          versionNameTv, yinsiTv, yonghuTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as
    // com.example.bluelive:id/quit_tv, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
