/*
 * Gives typed access to the title bar, EditText and Button of the activity_edit_yuta_content
 * layout, using the same three ids as ActivityEditContentBinding. Inflating passes the root to
 * bind. bind resolves the views in order and nests the title bar's own binding. It then returns
 * the holder or throws, naming the first missing id.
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

public final class ActivityEditYutaContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final XuiTitlebarLayoutBinding layoutTitle;

  public final EditText signEt;

  public final Button subBtn;

  private ActivityEditYutaContentBinding(LinearLayout rootView,
      XuiTitlebarLayoutBinding layoutTitle, EditText signEt, Button subBtn) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.signEt = signEt;
    this.subBtn = subBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEditYutaContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditYutaContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's layout params; attachment happens below. So attachToParent
    // true needs a non-null parent, and bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_yuta_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditYutaContentBinding bind(View rootView) {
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

      return new ActivityEditYutaContentBinding((LinearLayout) rootView, binding_layoutTitle,
          signEt, subBtn);
    }
    // id still holds the lookup that failed; for example, it is sub_btn when the button is absent.
    // The thrown message therefore ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
