/*
 * Binds activity_video_publisher, a RelativeLayout root around one required UGCKitVideoPublish
 * with id video_publish_layout. Callers obtain the holder through inflate or bind. inflate only
 * creates the tree and, if asked, attaches it; bind does the lookup and either returns the holder
 * or throws.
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
import com.tencent.qcloud.ugckit.UGCKitVideoPublish;

public final class ActivityVideoPublisherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoPublish videoPublishLayout;

  private ActivityVideoPublisherBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoPublish videoPublishLayout) {
    this.rootView = rootView;
    this.videoPublishLayout = videoPublishLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though parent still supplies layout params.
    // Attaching, if requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublisherBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single failure path below share one throw. On success the method
    // returns from inside the block.
    missingId: {
      UGCKitVideoPublish videoPublishLayout = ViewBindings.findChildViewById(rootView, R.id.video_publish_layout);
      if (videoPublishLayout == null) {
        id = R.id.video_publish_layout;
        break missingId;
      }
      return new ActivityVideoPublisherBinding((RelativeLayout) rootView, videoPublishLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
