/*
 * Inflates the item_like_me_new layout and binds its LinearLayout root to three TextViews and a
 * CircleImageView. The flow runs inflate, then bind, then the private constructor. bind checks
 * each child in turn and throws a NullPointerException naming the first absent id rather than
 * returning a partial binding.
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

public final class ItemLikeMeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final TextView signatureTv;

  private ItemLikeMeNewBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTv,
      @NonNull TextView nikeTv, @NonNull CircleImageView photoImg,
      @NonNull TextView signatureTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.nikeTv = nikeTv;
    this.photoImg = photoImg;
    this.signatureTv = signatureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like_me_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeMeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go info_tv, nike_tv, photo_img, signature_tv. For example, a layout lacking only
      // signature_tv passes three checks and then breaks with id set to R.id.signature_tv.
      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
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

      id = R.id.signature_tv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with three of them sharing the
      // TextView type.
      return new ItemLikeMeNewBinding((LinearLayout) rootView, infoTv, nikeTv, photoImg,
          signatureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
