/*
 * Binds the two required views of R.layout.fragment_shop_padent, a RecyclerView and a
 * SmartRefreshLayout, under a ConstraintLayout root. inflate creates the layout and hands its root
 * to bind. bind returns a binding holding both views, or throws a NullPointerException naming the
 * id that is missing.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShopPadentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentShopPadentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopPadentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPadentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root itself. The root is attached to parent
    // afterward only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_padent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPadentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // recyclerview is looked up before refresh, so if both are missing the message names
    // recyclerview.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentShopPadentBinding((ConstraintLayout) rootView, recyclerview, refresh);
    }
    // id still holds the id whose lookup returned null. Its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
