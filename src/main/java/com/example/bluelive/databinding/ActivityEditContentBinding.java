/*
 * Gives typed access to the title bar, text field and button of the activity_edit_content layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks each child up
 * by id, wraps the title bar in its own binding and returns the holder. Code that already has the
 * inflated tree can call bind directly.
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

public final class ActivityEditContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final XuiTitlebarLayoutBinding layoutTitle;

  public final EditText signEt;

  public final Button subBtn;

  private ActivityEditContentBinding(LinearLayout rootView, XuiTitlebarLayoutBinding layoutTitle,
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

  public static ActivityEditContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is left
    // to the next line. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditContentBinding bind(View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break out of this labeled block leaves id
    // at the first missing view. The message below then names that exact view.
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

      return new ActivityEditContentBinding((LinearLayout) rootView, binding_layoutTitle, signEt,
          subBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
