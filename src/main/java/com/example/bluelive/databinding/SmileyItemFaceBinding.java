/*
 * Binds the smiley_item_face layout, whose root is a single ImageView; no descendants are looked
 * up. itemIvFace is the root itself, so it and getRoot() return the same object.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.bluelive.R;

public final class SmileyItemFaceBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemIvFace;

  private SmileyItemFaceBinding(@NonNull ImageView rootView, @NonNull ImageView itemIvFace) {
    this.rootView = rootView;
    this.itemIvFace = itemIvFace;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmileyItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmileyItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the ImageView root; attaching to parent is
    // a separate step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.smiley_item_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmileyItemFaceBinding bind(@NonNull View rootView) {
    // The only check before the casts: with no ids to look up, bind fails only on null input or on
    // a root that is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as itemIvFace; an ImageView has no child views, so no id lookup is
    // made.
    ImageView itemIvFace = (ImageView) rootView;

    return new SmileyItemFaceBinding((ImageView) rootView, itemIvFace);
  }
}
