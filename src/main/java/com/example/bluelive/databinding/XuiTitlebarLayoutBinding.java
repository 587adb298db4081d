/*
 * Binds a layout whose LinearLayout root must contain a single TitleBar from the XUI widget
 * library. inflate creates the layout and passes it to bind, which looks up that one id. The
 * result is either a binding holding the root and the TitleBar, or an exception naming the missing
 * id.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class XuiTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  private XuiTitlebarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root. parent must not be null when
    // attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.xui_titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiTitlebarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titlebar;
      // Returns null when no descendant has the titlebar id; a view of another class under that id
      // throws ClassCastException on assignment.
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new XuiTitlebarLayoutBinding((LinearLayout) rootView, titlebar);
    }
    // With only one lookup, this message always names the titlebar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
