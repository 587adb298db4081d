/*
 * Holds the item_search_person_text views, a mobile text view and a circular photo under a
 * LinearLayout root; inflate builds the tree and defers to bind, which resolves both or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemSearchPersonTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobileTv;

  /**
   * The layout's photo_img must be a CircleImageView for the lookup's implicit cast to succeed.
   */
  @NonNull
  public final CircleImageView photoImg;

  private ItemSearchPersonTextBinding(@NonNull LinearLayout rootView, @NonNull TextView mobileTv,
      @NonNull CircleImageView photoImg) {
    this.rootView = rootView;
    this.mobileTv = mobileTv;
    this.photoImg = photoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPersonTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, inflated without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPersonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; addView attaches the view afterwards and needs a
    // non-null parent when asked to.
    View root = inflater.inflate(R.layout.item_search_person_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPersonTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one is named in the exception.
    int id;
    // mobile_tv is checked first, so with both views absent the exception names mobile_tv.
    missingId: {
      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemSearchPersonTextBinding((LinearLayout) rootView, mobileTv, photoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
