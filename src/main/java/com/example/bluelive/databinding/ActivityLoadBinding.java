/*
 * Binds the activity_load layout, whose RelativeLayout root contains a line view and a logo image.
 * bind looks up those two children in order, throwing with the resource name of the first one
 * absent, and treats the root itself as the third field. The inflate overloads create the view
 * tree and route it through bind.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatImageView logoImageView;

  /**
   * Same object as rootView, so getRoot() and this field are interchangeable; it needs no lookup
   * and cannot cause the missing-id error.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  private ActivityLoadBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull AppCompatImageView logoImageView, @NonNull RelativeLayout mainRelativeLayout) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.logoImageView = logoImageView;
    this.mainRelativeLayout = mainRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView below attaches only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The root view itself is the main layout.
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView;

      // Both casts fail with ClassCastException if the root is not a RelativeLayout.
      return new ActivityLoadBinding((RelativeLayout) rootView, lineView, logoImageView,
          mainRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
