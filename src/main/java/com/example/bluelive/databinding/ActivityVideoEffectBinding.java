/*
 * Binds activity_video_effect, a LinearLayout root holding a single required UGCKitVideoEffect
 * under id video_effect_layout. inflate creates the view tree and hands it to bind, which can also
 * be called directly on a view inflated elsewhere.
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
import com.tencent.qcloud.ugckit.UGCKitVideoEffect;

public final class ActivityVideoEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitVideoEffect videoEffectLayout;

  private ActivityVideoEffectBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitVideoEffect videoEffectLayout) {
    this.rootView = rootView;
    this.videoEffectLayout = videoEffectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the manual addView below rather than by the inflater, so a true
    // flag with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      UGCKitVideoEffect videoEffectLayout = ViewBindings.findChildViewById(rootView, R.id.video_effect_layout);
      if (videoEffectLayout == null) {
        id = R.id.video_effect_layout;
        break missingId;
      }
      // The root is cast without a check. Binding a view whose root is not a LinearLayout throws
      // ClassCastException even though the child was found.
      return new ActivityVideoEffectBinding((LinearLayout) rootView, videoEffectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
