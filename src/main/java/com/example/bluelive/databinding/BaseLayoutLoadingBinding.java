/*
 * Binds the base_layout_loading layout, a LinearLayout root exposed as both getRoot and llLoading,
 * holding a Lottie LottieAnimationView under the id mainLoadView. inflate creates the tree and
 * defers to bind. bind casts the root and requires the animation view to be present, throwing with
 * its resource name otherwise.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.bluelive.R;

public final class BaseLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Typed as the Lottie animation view, so callers can use its animation methods without casting.
   */
  @NonNull
  public final LottieAnimationView mainLoadView;

  private BaseLayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoading,
      @NonNull LottieAnimationView mainLoadView) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.mainLoadView = mainLoadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root only when attachToRoot is false, which is why attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.base_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoadingBinding bind(@NonNull View rootView) {
    // The root view itself is the llLoading container.
    LinearLayout llLoading = (LinearLayout) rootView;

    int id;
    missingId: {
      // This lookup only succeeds if the element with this id is a LottieAnimationView; the result
      // is assigned to that type with no check.
      id = R.id.mainLoadView;
      LottieAnimationView mainLoadView = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadView == null) {
        break missingId;
      }

      // rootView and llLoading refer to one object; the earlier cast already fails if the root is
      // not a LinearLayout.
      return new BaseLayoutLoadingBinding((LinearLayout) rootView, llLoading, mainLoadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
