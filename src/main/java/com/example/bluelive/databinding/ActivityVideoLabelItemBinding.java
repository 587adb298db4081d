/*
 * Gives typed access to activity_video_label_item, a LinearLayout containing one TextView with id
 * label_tv. Either inflate overload builds the view tree and passes it to bind, which finds the
 * TextView and wraps both views.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityVideoLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTv;

  private ActivityVideoLabelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the single-argument overload parent is null, so the inflater gives the root no parent
    // layout params and the root is never attached.
    View root = inflater.inflate(R.layout.activity_video_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLabelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView labelTv = ViewBindings.findChildViewById(rootView, R.id.label_tv);
      if (labelTv == null) {
        id = R.id.label_tv;
        break missingId;
      }
      return new ActivityVideoLabelItemBinding((LinearLayout) rootView, labelTv);
    }
    // Reached only when the lookup above broke out. The numeric id is turned into its resource
    // name so the exception message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
