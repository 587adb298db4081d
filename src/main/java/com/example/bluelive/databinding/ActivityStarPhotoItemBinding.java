/*
 * Wraps the activity_star_photo_item layout, whose RelativeLayout root holds one CircleImageView,
 * in an object that exposes both views as final fields. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an existing view straight to
 * bind. The private constructor is reached only from bind.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class ActivityStarPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final RelativeLayout rootRl;

  private ActivityStarPhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView photoImg, @NonNull RelativeLayout rootRl) {
    this.rootView = rootView;
    this.photoImg = photoImg;
    this.rootRl = rootRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached. Attaching happens afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_star_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarPhotoItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.photo_img;
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      // rootRl is the layout root cast once more, so rootRl and rootView refer to the same
      // RelativeLayout.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      return new ActivityStarPhotoItemBinding((RelativeLayout) rootView, photoImg, rootRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
