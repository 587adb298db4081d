/*
 * Builds and binds the activity_record_video layout, whose RelativeLayout root must contain a
 * UGCKitVideoRecord view with id video_record_layout. inflate creates the tree and calls bind.
 * bind does the single id lookup and returns both views in one binding, or throws if the recorder
 * view is absent.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.tencent.qcloud.ugckit.UGCKitVideoRecord;

public final class ActivityRecordVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoRecord videoRecordLayout;

  private ActivityRecordVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoRecord videoRecordLayout) {
    this.rootView = rootView;
    this.videoRecordLayout = videoRecordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false and then calling addView keeps attaching under the caller's
    // control. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting the id first means a failed lookup leaves the id for the error message to name.
      id = R.id.video_record_layout;
      // The generic lookup returns the found view typed as UGCKitVideoRecord. A view with this id
      // but a different class fails here with ClassCastException rather than giving null.
      UGCKitVideoRecord videoRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityRecordVideoBinding((RelativeLayout) rootView, videoRecordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, for example
    // com.example.bluelive:id/video_record_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
