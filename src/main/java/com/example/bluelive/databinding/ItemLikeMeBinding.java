/*
 * Inflates the item_like_me layout and binds its FrameLayout root to a RoundedImageView and a
 * TextView. inflate optionally attaches the root to parent and then calls bind. bind finds both
 * children and builds the binding only when both exist.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLikeMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final TextView nikeTv;

  private ItemLikeMeBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView coverImg,
      @NonNull TextView nikeTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.nikeTv = nikeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover_img;
      // The result is held as a RoundedImageView, so the view with this id has to be that type.
      RoundedImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      // The root cast to FrameLayout matches the type returned by getRoot. Both children have
      // already been checked non-null at this point.
      return new ItemLikeMeBinding((FrameLayout) rootView, coverImg, nikeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
