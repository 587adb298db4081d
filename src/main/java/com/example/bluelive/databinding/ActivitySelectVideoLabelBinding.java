/*
 * Binds the video-label selection layout, exposing an add text, a back image, a RecyclerView, a
 * title text and rootLv. inflate builds the tree and passes its root to bind. bind checks each
 * required child in a fixed order and either throws naming the first absent id or returns the
 * filled instance. rootLv is the root itself rather than a child, so it shares its object with
 * getRoot.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivitySelectVideoLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final TextView titleTv;

  private ActivitySelectVideoLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView backImg, @NonNull RecyclerView recyclerview, @NonNull LinearLayout rootLv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.recyclerview = recyclerview;
    this.rootLv = rootLv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVideoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent layout params; use the
    // three-argument form to fit it into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVideoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps the parent's layout params
    // either way, and bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_video_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVideoLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The checks run add_tv, back_img, recyclerview, title_tv, and only the first gap is reported.
    // If back_img and title_tv are both absent, the message names back_img alone.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // rootLv is not searched for: it is the root cast to LinearLayout, so this step cannot break
      // out, and rootLv and getRoot() refer to the same object.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootLv, so both constructor
      // arguments hold one view.
      return new ActivitySelectVideoLabelBinding((LinearLayout) rootView, addTv, backImg,
          recyclerview, rootLv, titleTv);
    }
    // Reached only through a break, so id still holds the lookup that failed; the numeric id
    // becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
