/*
 * Wraps the select-cover layout so callers reach its close, face and select images and its
 * RecyclerView through typed fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and hand its root to bind, which looks up every required child once. If any child
 * is absent, bind throws with that child's resource name; otherwise it returns an instance holding
 * all four views. getRoot returns the top LinearLayout, which is the view to show.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivitySelectCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView faceImg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView selectImg;

  private ActivitySelectCoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull ImageView faceImg, @NonNull RecyclerView recyclerview,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.faceImg = faceImg;
    this.recyclerview = recyclerview;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent still supply layout
    // params, while attaching depends only on attachToParent; bind always receives the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.activity_select_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // child. For example, with close_img present and face_img absent, id holds R.id.face_img when
    // control reaches the lookup after this block.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.face_img;
      ImageView faceImg = ViewBindings.findChildViewById(rootView, id);
      if (faceImg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new ActivitySelectCoverBinding((LinearLayout) rootView, closeImg, faceImg,
          recyclerview, selectImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // to the view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
