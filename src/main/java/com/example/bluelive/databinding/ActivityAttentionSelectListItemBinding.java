/*
 * Binds one row of the attention selection list, with a RelativeLayout root and four required
 * children: a check image, a name text, a circular photo and an inner LinearLayout. bind checks
 * them in order and fails fast on the first absent ID by throwing an exception that carries the
 * resource name. Both inflate overloads end in bind, so every binding they return has all four
 * views present.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class ActivityAttentionSelectListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final CircleImageView photoImg;

  /**
   * Found by ID beneath the RelativeLayout root; despite its name, it is a different view from
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootLv;

  private ActivityAttentionSelectListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkImg, @NonNull TextView nikeTv, @NonNull CircleImageView photoImg,
      @NonNull LinearLayout rootLv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.nikeTv = nikeTv;
    this.photoImg = photoImg;
    this.rootLv = rootLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true the root is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_attention_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionSelectListItemBinding bind(@NonNull View rootView) {
    // Lookup order is check_img, nike_tv, photo_img, root_lv; if several are missing, the first in
    // this order is the one reported.
    int id;
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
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

      id = R.id.root_lv;
      LinearLayout rootLv = ViewBindings.findChildViewById(rootView, id);
      if (rootLv == null) {
        break missingId;
      }

      // The cast means this binding only accepts a RelativeLayout root.
      return new ActivityAttentionSelectListItemBinding((RelativeLayout) rootView, checkImg, nikeTv,
          photoImg, rootLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
