/*
 * Holds the views of one activity_whisper_item layout: a ConstraintLayout root with a
 * LinearLayout, three TextViews and a CircleImageView. The three-argument inflate lets a caller
 * inflate against a parent without attaching it. bind looks up the five children in order and
 * throws NullPointerException naming the first absent id; otherwise it returns a holder with every
 * field set.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class ActivityWhisperItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conLv;

  @NonNull
  public final TextView conTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final TextView timeTv;

  private ActivityWhisperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conLv, @NonNull TextView conTv, @NonNull TextView nameTv,
      @NonNull CircleImageView photoImg, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.conLv = conLv;
    this.conTv = conTv;
    this.nameTv = nameTv;
    this.photoImg = photoImg;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhisperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhisperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take the root's layout params from it while attach stays
    // false. addView below attaches the root only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_whisper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhisperItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed before the holder is built. A failing lookup records its id and
    // breaks out to the throw below, so the views after it are not searched.
    missingId: {
      LinearLayout conLv = ViewBindings.findChildViewById(rootView, R.id.con_lv);
      if (conLv == null) {
        id = R.id.con_lv;
        break missingId;
      }
      TextView conTv = ViewBindings.findChildViewById(rootView, R.id.con_tv);
      if (conTv == null) {
        id = R.id.con_tv;
        break missingId;
      }
      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, R.id.photo_img);
      if (photoImg == null) {
        id = R.id.photo_img;
        break missingId;
      }
      TextView timeTv = ViewBindings.findChildViewById(rootView, R.id.time_tv);
      if (timeTv == null) {
        id = R.id.time_tv;
        break missingId;
      }
      return new ActivityWhisperItemBinding((ConstraintLayout) rootView, conLv, conTv, nameTv,
          photoImg, timeTv);
    }
    // Turns the numeric id into its resource name, so a missing time_tv yields a message ending in
    // id/time_tv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
