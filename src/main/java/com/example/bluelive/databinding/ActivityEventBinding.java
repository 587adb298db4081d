/*
 * Wraps the activity_event layout, whose root LinearLayout is the only view it references, so bind
 * needs no child lookups.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.example.bluelive.R;

public final class ActivityEventBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityEventBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEventBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEventBinding bind(View rootView) {
    // With nothing else to look up, bind checks the root itself. A null root fails here with the
    // message rootView, and a root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEventBinding((LinearLayout) rootView);
  }
}
