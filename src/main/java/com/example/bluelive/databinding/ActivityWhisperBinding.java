/*
 * Exposes the views of activity_whisper under a ConstraintLayout root: a back ImageView, a
 * RelativeLayout title area, two TextViews and a RecyclerView. Both inflate overloads pass the new
 * tree to bind, which resolves the five children in a fixed order. bind throws
 * NullPointerException naming the first missing id, so a returned holder never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityWhisperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * layout_title is bound as a plain RelativeLayout rather than a nested binding; only the ids
   * listed here are exposed.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView receiverTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sendTv;

  private ActivityWhisperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView receiverTv,
      @NonNull RecyclerView recycler, @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.layoutTitle = layoutTitle;
    this.receiverTv = receiverTv;
    this.recycler = recycler;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhisperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhisperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only informs its layout params. When
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_whisper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhisperBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order back_img, layout_title, receiver_tv, recycler, send_tv. If
    // several views are absent, only the first in this order appears in the exception.
    missingId: {
      ImageView backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        id = R.id.back_img;
        break missingId;
      }
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      TextView receiverTv = ViewBindings.findChildViewById(rootView, R.id.receiver_tv);
      if (receiverTv == null) {
        id = R.id.receiver_tv;
        break missingId;
      }
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }
      TextView sendTv = ViewBindings.findChildViewById(rootView, R.id.send_tv);
      if (sendTv == null) {
        id = R.id.send_tv;
        break missingId;
      }
      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityWhisperBinding((ConstraintLayout) rootView, backImg, layoutTitle,
          receiverTv, recycler, sendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
