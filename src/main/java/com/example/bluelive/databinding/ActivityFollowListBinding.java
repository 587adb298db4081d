/*
 * Gives typed access to the activity_follow_list layout: a nested title bar binding, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree, and bind resolves the three
 * children by id in that order. It returns the holder only when all are present and otherwise
 * throws with the first missing id.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFollowListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final XuiTitlebarLayoutBinding layoutTitle;

  public final RecyclerView recyclerview;

  /**
   * SmartRefreshLayout comes from a third-party library and is fetched through a generic lookup. A
   * view of a different class at refresh would throw ClassCastException instead of the missing-id
   * message.
   */
  public final SmartRefreshLayout refresh;

  private ActivityFollowListBinding(LinearLayout rootView, XuiTitlebarLayoutBinding layoutTitle,
      RecyclerView recyclerview, SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFollowListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFollowListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params for the root, and attaching happens below. So
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFollowListBinding bind(View rootView) {
    int id;
    missingId: {
      View layoutTitle;
      id = R.id.layout_title;
      layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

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

      // The cast assumes the layout's top element is a LinearLayout. Binding any other root throws
      // ClassCastException even after all three lookups succeed.
      return new ActivityFollowListBinding((LinearLayout) rootView, binding_layoutTitle,
          recyclerview, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
