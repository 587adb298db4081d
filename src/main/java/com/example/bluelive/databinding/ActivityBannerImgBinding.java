/*
 * Binds the banner image layout, which holds a single RoundedImageView under a RelativeLayout
 * root. inflate creates the view tree and passes it to bind. bind either finds id_image and
 * returns the binding or throws with the missing view's resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityBannerImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView idImage;

  private ActivityBannerImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView idImage) {
    this.rootView = rootView;
    this.idImage = idImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the root's layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerImgBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only ever name id_image when the exception is thrown.
    int id;
    missingId: {
      id = R.id.id_image;
      RoundedImageView idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityBannerImgBinding((RelativeLayout) rootView, idImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
