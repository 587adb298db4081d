/*
 * Binds the views of the item_video_local_new layout, rooted at a ConstraintLayout, to seven typed
 * final fields. It holds the same six views as ItemVideoLocalBinding, looked up in the same order,
 * plus one more image view found by R.id.video_play, checked last. Both inflate overloads inflate
 * the layout and pass its root to bind; bind can also be called directly on a root that was
 * inflated elsewhere. A binding is only created once all seven lookups succeed, and otherwise bind
 * throws NullPointerException naming the first missing id.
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
 * A view binding to represent item_video_local_new layout file and provide access to its views.
 */
public final class ItemVideoLocalNewBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set only in the private constructor, which is reachable only through bind, so each
   * view field stays fixed for the life of the binding.
   */
  @NonNull
  public final TextView distanceTv;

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

  private ItemVideoLocalNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distanceTv, @NonNull RoundedImageView ivThumb,
      @NonNull TextView nikeNameTv, @NonNull ImageView tiktokAvatar,
      @NonNull LinearLayout tiktokLayout, @NonNull TextView tiktokTitle,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.distanceTv = distanceTv;
    this.ivThumb = ivThumb;
    this.nikeNameTv = nikeNameTv;
    this.tiktokAvatar = tiktokAvatar;
    this.tiktokLayout = tiktokLayout;
    this.tiktokTitle = tiktokTitle;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLocalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters; the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLocalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and calling addView separately keeps the parent's layout
    // parameters; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_local_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLocalNewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error below.
    int id;
    // The seven ids are tried in field order with video_play last, so a layout lacking both
    // iv_thumb and video_play is reported as missing iv_thumb.
    missingId: {
      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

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

      // Reaching this line means all seven lookups returned non-null; the cast then throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemVideoLocalNewBinding((ConstraintLayout) rootView, distanceTv, ivThumb,
          nikeNameTv, tiktokAvatar, tiktokLayout, tiktokTitle, videoPlay);
    }
    // The id still holds the lookup that failed, and getResourceName turns it into a qualified
    // name ending in :id/ and the entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
