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

/**
 * View binding for the layout resource R.layout.fragment_attention_list. It provides references
 * to the views within the layout and a {@link #getRoot()} method that returns the root view.
 */
public final class FragmentAttentionListBinding implements ViewBinding {
  /**
   * This property stores a reference to a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This property stores a reference to a RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This property stores a SmartRefreshLayout object.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private so that instances only come from bind, which has already checked every child view for
   * null.
   */
  private FragmentAttentionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a FragmentAttentionListBinding object from the layout resource.
   *
   * @param inflater The inflater used to create the object.
   * @return A FragmentAttentionListBinding object.
   */
  @NonNull
  public static FragmentAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a FragmentAttentionListBinding object from the layout resource.
   *
   * @param inflater the inflater used to create the layout
   * @param parent the parent view of the layout, can be null
   * @param attachToParent whether to attach the layout to the parent view
   * @return a FragmentAttentionListBinding object
   */
  @NonNull
  public static FragmentAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the root itself rather than
    // parent. The parent only supplies layout parameters for the root, and a null parent leaves
    // the root's layout attributes unapplied.
    View root = inflater.inflate(R.layout.fragment_attention_list, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates an instance of FragmentAttentionListBinding by binding it to the given view.
   *
   * @param rootView The root view of the layout.
   */
  @NonNull
  public static FragmentAttentionListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out reports the first view
    // that was not found, in lookup order.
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

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentAttentionListBinding((ConstraintLayout) rootView, recyclerview, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
