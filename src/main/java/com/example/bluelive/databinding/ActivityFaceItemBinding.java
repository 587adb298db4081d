/*
 * Wraps the activity_face_item layout, exposing its root LinearLayout and a single ImageView.
 * inflate builds the tree, and bind finds face_img or throws naming it.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityFaceItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView faceImg;

  private ActivityFaceItemBinding(LinearLayout rootView, ImageView faceImg) {
    this.rootView = rootView;
    this.faceImg = faceImg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFaceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFaceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies root layout params, and addView on the next line does the attaching. So
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_face_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFaceItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so on failure id can only be face_img and the message always names
      // that view.
      id = R.id.face_img;
      ImageView faceImg = ViewBindings.findChildViewById(rootView, id);
      if (faceImg == null) {
        break missingId;
      }

      return new ActivityFaceItemBinding((LinearLayout) rootView, faceImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
