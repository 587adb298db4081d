/*
 * View binding for activity_annoymouse_message, a LinearLayout root with an included title bar, a
 * SmartRefreshLayout and a RecyclerView. inflate inflates detached and adds the root to the parent
 * only when asked, then bind resolves each view by id in order, handling the title bar through its
 * own binding. The first missing id ends the lookup with a NullPointerException that names it.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAnnoymouseMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title bar's views, and its root is not kept as a separate field here.
   */
  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityAnnoymouseMessageBinding(@NonNull LinearLayout rootView,
      @NonNull XuiTitlebarLayoutBinding layoutTitle, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnoymouseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnoymouseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_annoymouse_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnoymouseMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      // Looked up as a plain View because the include's root is handed to
      // XuiTitlebarLayoutBinding.bind next.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      // The lookup order decides which id is reported: if both the title and the list were
      // missing, layout_title would be named.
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

      return new ActivityAnnoymouseMessageBinding((LinearLayout) rootView, binding_layoutTitle,
          recyclerview, refresh);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
