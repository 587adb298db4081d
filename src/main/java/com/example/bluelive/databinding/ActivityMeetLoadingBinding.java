/*
 * Binds the activity_meet_loading layout: a RelativeLayout root with a close image, a text view
 * and two LottieAnimationView fields. inflate builds the layout and calls bind. bind checks each
 * child in field order, so a returned binding has all four set, and the first missing id is named
 * in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.bluelive.R;

public final class ActivityMeetLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView huhuanTv;

  /**
   * bind checks meet_anim before star_IView2, so when both are absent the error names meet_anim.
   */
  @NonNull
  public final LottieAnimationView meetAnim;

  @NonNull
  public final LottieAnimationView starIView2;

  private ActivityMeetLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImg, @NonNull TextView huhuanTv,
      @NonNull LottieAnimationView meetAnim, @NonNull LottieAnimationView starIView2) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.huhuanTv = huhuanTv;
    this.meetAnim = meetAnim;
    this.starIView2 = starIView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root instead of parent.
    View root = inflater.inflate(R.layout.activity_meet_loading, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A failed lookup exits here with id still set to that view, skipping the rest.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.huhuan_tv;
      TextView huhuanTv = ViewBindings.findChildViewById(rootView, id);
      if (huhuanTv == null) {
        break missingId;
      }

      id = R.id.meet_anim;
      LottieAnimationView meetAnim = ViewBindings.findChildViewById(rootView, id);
      if (meetAnim == null) {
        break missingId;
      }

      id = R.id.star_IView2;
      LottieAnimationView starIView2 = ViewBindings.findChildViewById(rootView, id);
      if (starIView2 == null) {
        break missingId;
      }

      // The root is cast after the lookups; a non-RelativeLayout root throws ClassCastException.
      return new ActivityMeetLoadingBinding((RelativeLayout) rootView, closeImg, huhuanTv,
          meetAnim, starIView2);
    }
    // For example, a missing close image gives a message ending in ":id/close_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
