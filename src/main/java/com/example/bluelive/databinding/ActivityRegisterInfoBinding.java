/*
 * Builds and binds the activity_register_info layout. inflate creates the tree and calls bind.
 * bind looks up the title bar, the RecyclerView and the NestedScrollView by id, and wraps the
 * title bar in its own binding. The LinearLayout root is kept twice, once as the private root and
 * once as the public rootLv field. The lookups run in a fixed order, and the first one that fails
 * decides the exception message.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This field refers to the same object as the root returned by getRoot, not to a separate child
   * view.
   */
  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final NestedScrollView scrollview;

  private ActivityRegisterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull XuiTitlebarLayoutBinding layoutTitle, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout rootLv, @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerview = recyclerview;
    this.rootLv = rootLv;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent then decides whether
    // addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order: layout_title, recyclerview, scrollview. If both recyclerview
      // and scrollview are absent, id still holds recyclerview's id at the break, so only that one
      // is named.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // rootLv is taken from the root itself, with no lookup by id, so it can never be the view a
      // missing-id error names. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; both casts yield the same object.
      return new ActivityRegisterInfoBinding((LinearLayout) rootView, binding_layoutTitle,
          recyclerview, rootLv, scrollview);
    }
    // The failure path names the id left by the last failed lookup, for example
    // com.example.bluelive:id/scrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
