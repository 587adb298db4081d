/*
 * Inflates the item_like_me_text layout and binds its LinearLayout root to two CircleImageViews
 * and a TextView. inflate hands the root to bind, which checks the three children in order and
 * calls the private constructor only when all are found. The views are then read through the final
 * fields, and the root through getRoot.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class ItemLikeMeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView islineImg;

  @NonNull
  public final TextView nikeNameTv;

  @NonNull
  public final CircleImageView photoImg;

  private ItemLikeMeTextBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView islineImg, @NonNull TextView nikeNameTv,
      @NonNull CircleImageView photoImg) {
    this.rootView = rootView;
    this.islineImg = islineImg;
    this.nikeNameTv = nikeNameTv;
    this.photoImg = photoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeMeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeMeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like_me_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeMeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // isline_img and photo_img are both held as CircleImageView, so each id's view has to be
      // that type. The two are told apart only by id.
      id = R.id.isline_img;
      CircleImageView islineImg = ViewBindings.findChildViewById(rootView, id);
      if (islineImg == null) {
        break missingId;
      }

      id = R.id.nike_name_tv;
      TextView nikeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeNameTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      return new ItemLikeMeTextBinding((LinearLayout) rootView, islineImg, nikeNameTv, photoImg);
    }
    // Reached after the first failed lookup. getResourceName converts the stored id into its
    // package:type/entry name, so the exception text identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
