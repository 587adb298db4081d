/*
 * Binds the views of the item_video_recommend layout, rooted at a ConstraintLayout, to seven typed
 * final fields. Unlike the other item bindings that share iv_thumb and nike_name_tv, it has no
 * distance_tv and instead ends with video_play and zan_tv. The inflate overloads inflate the
 * layout and pass the root to bind, which looks each child up by id, throws on the first one
 * absent and otherwise returns a binding holding all seven views. getRoot gives back the same root
 * object.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding to represent item_video_recommend layout file and provide access to its views.
 */
public final class ItemVideoRecommendBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind; like the other view fields it is final, set once by the private
   * constructor and never null on a returned binding.
   */
  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final TextView nikeNameTv;

  @NonNull
  public final ImageView tiktokAvatar;

  @NonNull
  public final LinearLayout tiktokLayout;

  @NonNull
  public final TextView tiktokTitle;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Checked last in bind, so it is only reported as missing when the six views before it were all
   * found.
   */
  @NonNull
  public final TextView zanTv;

  private ItemVideoRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivThumb, @NonNull TextView nikeNameTv,
      @NonNull ImageView tiktokAvatar, @NonNull LinearLayout tiktokLayout,
      @NonNull TextView tiktokTitle, @NonNull ImageView videoPlay, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.nikeNameTv = nikeNameTv;
    this.tiktokAvatar = tiktokAvatar;
    this.tiktokLayout = tiktokLayout;
    this.tiktokTitle = tiktokTitle;
    this.videoPlay = videoPlay;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the explicit addView
    // below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommendBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error below.
    int id;
    // Order of lookup is iv_thumb, nike_name_tv, then the rest in field order through zan_tv;
    // whichever fails first is the only id reported.
    missingId: {
      id = R.id.iv_thumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.nike_name_tv;
      TextView nikeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeNameTv == null) {
        break missingId;
      }

      id = R.id.tiktok_avatar;
      ImageView tiktokAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tiktokAvatar == null) {
        break missingId;
      }

      id = R.id.tiktok_layout;
      LinearLayout tiktokLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiktokLayout == null) {
        break missingId;
      }

      id = R.id.tiktok_title;
      TextView tiktokTitle = ViewBindings.findChildViewById(rootView, id);
      if (tiktokTitle == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemVideoRecommendBinding((ConstraintLayout) rootView, ivThumb, nikeNameTv,
          tiktokAvatar, tiktokLayout, tiktokTitle, videoPlay, zanTv);
    }
    // Converts the failing id to its qualified resource name, so the message names the layout's
    // missing entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
