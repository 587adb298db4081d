/*
 * Binds the activity_main layout, a ConstraintLayout root holding four LottieTabView fields, a
 * camera ImageView, a FrameLayout container, an UnreadCountTextView and the layouts around them.
 * inflate builds the layout and calls bind, and bind resolves every field by id before the private
 * constructor stores it. A missing view stops bind with a NullPointerException that names the id,
 * so callers never see a partly filled binding.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.lottie.LottieTabView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised field name taken from the id Star_Society.
   */
  @NonNull
  public final LottieTabView StarSociety;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final LottieTabView message;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final LottieTabView mine;

  /**
   * Typed as the library's UnreadCountTextView, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final UnreadCountTextView msgTotalUnread;

  @NonNull
  public final LinearLayout rgTab;

  @NonNull
  public final LottieTabView video;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieTabView StarSociety, @NonNull ImageView camera,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout mainLinearLayout,
      @NonNull LottieTabView message, @NonNull RelativeLayout messageRl,
      @NonNull LottieTabView mine, @NonNull UnreadCountTextView msgTotalUnread,
      @NonNull LinearLayout rgTab, @NonNull LottieTabView video) {
    this.rootView = rootView;
    this.StarSociety = StarSociety;
    this.camera = camera;
    this.flContainer = flContainer;
    this.mainLinearLayout = mainLinearLayout;
    this.message = message;
    this.messageRl = messageRl;
    this.mine = mine;
    this.msgTotalUnread = msgTotalUnread;
    this.rgTab = rgTab;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root stays detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root rather than parent, while parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Needs a non-null parent; a null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Ten lookups run in field order, and the first missing one ends the sequence, so the error
    // names only the earliest absent view even if later ones are absent too.
    missingId: {
      id = R.id.Star_Society;
      LottieTabView StarSociety = ViewBindings.findChildViewById(rootView, id);
      if (StarSociety == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.main_linearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.message;
      LottieTabView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_rl;
      RelativeLayout messageRl = ViewBindings.findChildViewById(rootView, id);
      if (messageRl == null) {
        break missingId;
      }

      id = R.id.mine;
      LottieTabView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.msg_total_unread;
      UnreadCountTextView msgTotalUnread = ViewBindings.findChildViewById(rootView, id);
      if (msgTotalUnread == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      LinearLayout rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.video;
      LottieTabView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root of another type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, StarSociety, camera, flContainer,
          mainLinearLayout, message, messageRl, mine, msgTotalUnread, rgTab, video);
    }
    // If fl_container is absent, the message ends with ":id/fl_container", and main_linearLayout
    // through video are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
