/*
 * Binds the activity_message_menu_popup layout: a RelativeLayout root and three TextView entries.
 * inflate builds the layout and calls bind, which finds each TextView by id. The root itself fills
 * inDetailePopup, so that field and getRoot return the same object. A missing TextView ends bind
 * with a NullPointerException naming its id.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityMessageMenuPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addFriendTv;

  @NonNull
  public final TextView addGroupTv;

  /**
   * Same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout inDetailePopup;

  @NonNull
  public final TextView saoTv;

  private ActivityMessageMenuPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addFriendTv, @NonNull TextView addGroupTv,
      @NonNull RelativeLayout inDetailePopup, @NonNull TextView saoTv) {
    this.rootView = rootView;
    this.addFriendTv = addFriendTv;
    this.addGroupTv = addGroupTv;
    this.inDetailePopup = inDetailePopup;
    this.saoTv = saoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_message_menu_popup, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageMenuPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The first missing view breaks out with id still holding its id.
    missingId: {
      id = R.id.add_friend_tv;
      TextView addFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (addFriendTv == null) {
        break missingId;
      }

      id = R.id.add_group_tv;
      TextView addGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (addGroupTv == null) {
        break missingId;
      }

      // The root is cast with no lookup, before sao_tv is checked, so a root of another type
      // throws ClassCastException here.
      RelativeLayout inDetailePopup = (RelativeLayout) rootView;

      id = R.id.sao_tv;
      TextView saoTv = ViewBindings.findChildViewById(rootView, id);
      if (saoTv == null) {
        break missingId;
      }

      return new ActivityMessageMenuPopupBinding((RelativeLayout) rootView, addFriendTv,
          addGroupTv, inDetailePopup, saoTv);
    }
    // A missing sao_tv, for example, gives a message ending in ":id/sao_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
