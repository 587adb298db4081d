/*
 * Binds the dialog_attribute_select layout, a LinearLayout root with a RecyclerView and a Button.
 * inflate builds the tree and hands its root to bind. bind looks up recyclerview and then sub_btn,
 * and builds the binding only when both are found. Otherwise it throws, naming the id that failed
 * first.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class DialogAttributeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is bound as is; this binding leaves its adapter and layout manager to
   * callers.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button subBtn;

  private DialogAttributeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull Button subBtn) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttributeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttributeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.dialog_attribute_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttributeSelectBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception.
    int id;
    // Checks run in order; with both children missing, id still holds R.id.recyclerview at the
    // break, so the message names recyclerview, not sub_btn.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views.
      return new DialogAttributeSelectBinding((LinearLayout) rootView, recyclerview, subBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
