/*
 * Gives typed access to the activity_feed_back layout: a nested title bar binding, an EditText and
 * a Button under a LinearLayout root. inflate creates the tree and calls bind. bind resolves
 * layout_title, sign_et and sub_btn in that order and returns the holder only if all three exist.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final XuiTitlebarLayoutBinding layoutTitle;

  public final EditText signEt;

  public final Button subBtn;

  private ActivityFeedBackBinding(LinearLayout rootView, XuiTitlebarLayoutBinding layoutTitle,
      EditText signEt, Button subBtn) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.signEt = signEt;
    this.subBtn = subBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding the root afterwards keeps bind's argument the layout root in
    // both cases. Passing true to inflate would hand back the parent instead.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedBackBinding bind(View rootView) {
    int id;
    missingId: {
      View layoutTitle;
      id = R.id.layout_title;
      layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.sign_et;
      EditText signEt = ViewBindings.findChildViewById(rootView, id);
      if (signEt == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, binding_layoutTitle, signEt,
          subBtn);
    }
    // The failing lookup's id becomes its resource name, for example ending in id/sign_et when the
    // text field is absent. It is reported through NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
