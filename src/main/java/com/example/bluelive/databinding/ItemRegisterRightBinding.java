/*
 * Holds the item_register_right views under a RelativeLayout root: an image, a circular image, a
 * card view and a title. Inflate builds the tree, and bind finds the four children by id in order,
 * failing with a NullPointerException on the first missing one. rootLv is not looked up but is the
 * root itself.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;
import com.example.bluelive.widget.RadiusCardView;

public final class ItemRegisterRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final CircleImageView photoSetImg;

  /**
   * The layout's photo_vew must be a RadiusCardView; a view of another class fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final RadiusCardView photoVew;

  @NonNull
  public final RelativeLayout rootLv;

  @NonNull
  public final TextView titleTv;

  private ItemRegisterRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView photoImg,
      @NonNull CircleImageView photoSetImg, @NonNull RadiusCardView photoVew,
      @NonNull RelativeLayout rootLv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.photoImg = photoImg;
    this.photoSetImg = photoSetImg;
    this.photoVew = photoVew;
    this.rootLv = rootLv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView attaches the view afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_register_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one is named in the exception.
    int id;
    // If photo_set_img is absent, photo_img passes, id stays at R.id.photo_set_img, and the
    // photo_vew and title_tv lookups never run.
    missingId: {
      id = R.id.photo_img;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.photo_set_img;
      CircleImageView photoSetImg = ViewBindings.findChildViewById(rootView, id);
      if (photoSetImg == null) {
        break missingId;
      }

      id = R.id.photo_vew;
      RadiusCardView photoVew = ViewBindings.findChildViewById(rootView, id);
      if (photoVew == null) {
        break missingId;
      }

      // rootLv is taken from the root instead of by id, so rootLv and getRoot() are the same
      // object; this cast and the one in the return both need a RelativeLayout root.
      RelativeLayout rootLv = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemRegisterRightBinding((RelativeLayout) rootView, photoImg, photoSetImg,
          photoVew, rootLv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
