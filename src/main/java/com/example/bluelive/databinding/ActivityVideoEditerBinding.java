/*
 * Holds typed references to the views of activity_video_editer under a RelativeLayout root: a
 * TextView, an ImageView, a LinearLayout, a UGCKitVideoEdit and a plain View. Both inflate
 * overloads funnel into bind, which looks the children up in a fixed order and stops at the first
 * one that is absent. It then throws NullPointerException with that view's resource name, so the
 * holder is constructed only when every lookup succeeds.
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
import com.tencent.qcloud.ugckit.UGCKitVideoEdit;

public final class ActivityVideoEditerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final ImageView musicKnownImg;

  @NonNull
  public final LinearLayout musicLv;

  /**
   * This is not a child lookup: bind assigns the root itself here, so rootLv and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLv;

  @NonNull
  public final UGCKitVideoEdit videoEdit;

  @NonNull
  public final View videoEditLayout;

  private ActivityVideoEditerBinding(@NonNull RelativeLayout rootView, @NonNull TextView knowTv,
      @NonNull ImageView musicKnownImg, @NonNull LinearLayout musicLv,
      @NonNull RelativeLayout rootLv, @NonNull UGCKitVideoEdit videoEdit,
      @NonNull View videoEditLayout) {
    this.rootView = rootView;
    this.knowTv = knowTv;
    this.musicKnownImg = musicKnownImg;
    this.musicLv = musicLv;
    this.rootLv = rootLv;
    this.videoEdit = videoEdit;
    this.videoEditLayout = videoEditLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take parent-based layout
    // params without being added yet. Attaching happens only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_editer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. If both know_tv and video_edit are missing, the
    // message names know_tv because its check breaks out first.
    missingId: {
      TextView knowTv = ViewBindings.findChildViewById(rootView, R.id.know_tv);
      if (knowTv == null) {
        id = R.id.know_tv;
        break missingId;
      }
      ImageView musicKnownImg = ViewBindings.findChildViewById(rootView, R.id.music_known_img);
      if (musicKnownImg == null) {
        id = R.id.music_known_img;
        break missingId;
      }
      LinearLayout musicLv = ViewBindings.findChildViewById(rootView, R.id.music_lv);
      if (musicLv == null) {
        id = R.id.music_lv;
        break missingId;
      }
      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, before the later lookups run.
      RelativeLayout rootLv = (RelativeLayout) rootView;

      UGCKitVideoEdit videoEdit = ViewBindings.findChildViewById(rootView, R.id.video_edit);
      if (videoEdit == null) {
        id = R.id.video_edit;
        break missingId;
      }
      View videoEditLayout = ViewBindings.findChildViewById(rootView, R.id.video_edit_layout);
      if (videoEditLayout == null) {
        id = R.id.video_edit_layout;
        break missingId;
      }
      return new ActivityVideoEditerBinding((RelativeLayout) rootView, knowTv, musicKnownImg,
          musicLv, rootLv, videoEdit, videoEditLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
