/*
 * Binds the views of the item_video_local layout, rooted at a ConstraintLayout, to six typed final
 * fields. The field types, the ids looked up and their order match ItemVideoHotBinding; only the
 * layout that inflate loads differs. Either inflate overload ends in bind, which finds each child
 * by id, throws on the first one absent and otherwise wraps all six views with the root. getRoot
 * returns the same root that bind received.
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
 * A view binding to represent item_video_local layout file and provide access to its views.
 */
public final class ItemVideoLocalBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once in the private constructor; bind only builds a binding after every lookup has
   * succeeded, so none of these fields is null.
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

  private ItemVideoLocalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView distanceTv,
      @NonNull RoundedImageView ivThumb, @NonNull TextView nikeNameTv,
      @NonNull ImageView tiktokAvatar, @NonNull LinearLayout tiktokLayout,
      @NonNull TextView tiktokTitle) {
    this.rootView = rootView;
    this.distanceTv = distanceTv;
    this.ivThumb = ivThumb;
    this.nikeNameTv = nikeNameTv;
    this.tiktokAvatar = tiktokAvatar;
    this.tiktokLayout = tiktokLayout;
    this.tiktokTitle = tiktokTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no layout parameters from a container; add getRoot to a
    // parent before it is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches on its own; attachment, if asked for, is
    // the explicit addView below, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLocalBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error below.
    int id;
    // Lookups run distance_tv, iv_thumb, nike_name_tv and then the remaining three in field order;
    // the first null ends the search, and later ids are not checked.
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

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemVideoLocalBinding((ConstraintLayout) rootView, distanceTv, ivThumb, nikeNameTv,
          tiktokAvatar, tiktokLayout, tiktokTitle);
    }
    // Turns the numeric id into its qualified resource name so the exception text identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
