/*
 * Wraps activity_video_picker, whose LinearLayout root contains a UGCKitVideoPicker with id
 * video_choose_layout. The root is also exposed as rootLv, so only one child is actually searched
 * for. bind either builds the holder or throws NullPointerException naming the absent id.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.tencent.qcloud.ugckit.UGCKitVideoPicker;

public final class ActivityVideoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root returned by getRoot(); bind fills it with the cast root
   * view, not with a child lookup.
   */
  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final UGCKitVideoPicker videoChooseLayout;

  private ActivityVideoPickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLv,
      @NonNull UGCKitVideoPicker videoChooseLayout) {
    this.rootView = rootView;
    this.rootLv = rootLv;
    this.videoChooseLayout = videoChooseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. When attachToParent is true it is added to parent
    // below, so parent must then not be null.
    View root = inflater.inflate(R.layout.activity_video_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout throws ClassCastException
      // before the picker lookup is tried.
      LinearLayout rootLv = (LinearLayout) rootView;

      UGCKitVideoPicker videoChooseLayout = ViewBindings.findChildViewById(rootView, R.id.video_choose_layout);
      if (videoChooseLayout == null) {
        id = R.id.video_choose_layout;
        break missingId;
      }
      return new ActivityVideoPickerBinding((LinearLayout) rootView, rootLv, videoChooseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
