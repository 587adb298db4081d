/*
 * Binds the dialog_register_success layout, which has two required buttons, skip_btn and sub_btn,
 * under a LinearLayout root. inflate inflates that layout and bind resolves both buttons. bind
 * returns a holder only when both are present, and otherwise throws, naming the first one it could
 * not find.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class DialogRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final Button subBtn;

  /**
   * Private; bind calls it after finding both buttons, so neither field is ever null.
   */
  private DialogRegisterSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button skipBtn,
      @NonNull Button subBtn) {
    this.rootView = rootView;
    this.skipBtn = skipBtn;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the inflater size the root from the parent's layout
    // params without adding it; the addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      // skip_btn is checked before sub_btn, so if both are missing the error names skip_btn.
      id = R.id.skip_btn;
      // The generic lookup casts its result to Button, so a view with this ID of another type
      // throws ClassCastException instead of returning null.
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      // ClassCastException if the inflated root is not a LinearLayout.
      return new DialogRegisterSuccessBinding((LinearLayout) rootView, skipBtn, subBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
