/*
 * Binds the activity_ugc_video_list layout, a LinearLayout root with a single UGCKitPicturePicker,
 * and exposes that picker as pictureChoose. inflate creates the view tree and bind resolves the
 * one child by id. bind throws a NullPointerException with the id's resource name when that child
 * is absent.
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
import com.tencent.qcloud.ugckit.UGCKitPicturePicker;

public final class ActivityUgcVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitPicturePicker pictureChoose;

  private ActivityUgcVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitPicturePicker pictureChoose) {
    this.rootView = rootView;
    this.pictureChoose = pictureChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, comes back; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_ugc_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcVideoListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.picture_choose;
      // The found view is cast to UGCKitPicturePicker, so the element with this id must be that
      // class or a subclass.
      UGCKitPicturePicker pictureChoose = ViewBindings.findChildViewById(rootView, id);
      if (pictureChoose == null) {
        break missingId;
      }

      return new ActivityUgcVideoListBinding((LinearLayout) rootView, pictureChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
