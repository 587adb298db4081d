/*
 * Inflates the item_black_user layout and binds its RelativeLayout root to two TextViews and a
 * CircleImageView. The call order is inflate, then optional attachment to parent, then bind, then
 * the private constructor. bind stops at the first child it cannot find and reports it through a
 * NullPointerException instead of returning a partial binding.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class ItemBlackUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final CircleImageView photoImg;

  private ItemBlackUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteTv,
      @NonNull TextView nikeTv, @NonNull CircleImageView photoImg) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.nikeTv = nikeTv;
    this.photoImg = photoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_black_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so its lookups search the inflated subtree whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static ItemBlackUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in field order: delete_tv, then nike_tv, then photo_img. For example, if only
      // photo_img is absent, the first two succeed and the break leaves id set to R.id.photo_img
      // for the error message.
      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      return new ItemBlackUserBinding((RelativeLayout) rootView, deleteTv, nikeTv, photoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
