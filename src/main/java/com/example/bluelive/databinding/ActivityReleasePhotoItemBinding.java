/*
 * Builds and binds the activity_release_photo_item layout. Its FrameLayout root holds two required
 * ImageViews, delete_img and image. inflate creates the tree and always passes it to bind. bind
 * looks up both images by id, checking delete_img first, and returns them with the root. If either
 * is absent, it throws an exception naming the first missing one.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityReleasePhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView image;

  private ActivityReleasePhotoItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteImg, @NonNull ImageView image) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleasePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The view is added afterwards only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_release_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleasePhotoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // delete_img is checked before image, so if both are missing the message names delete_img.
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.image;
      // A view with this id that is not an ImageView makes the generic lookup throw
      // ClassCastException.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
      return new ActivityReleasePhotoItemBinding((FrameLayout) rootView, deleteImg, image);
    }
    // The id left by the failed lookup becomes its full resource name, for example
    // com.example.bluelive:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
