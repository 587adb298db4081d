/*
 * Binds the dialog_start_society_list layout: a close image, a LinearLayout named ll_empty and a
 * list, all under a LinearLayout root. inflate inflates the layout and bind resolves the three
 * children in order. bind returns a holder only if all three are found, and otherwise throws,
 * naming the first one missing.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class DialogStartSocietyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private; bind calls it after finding every child, so none of the fields can be null.
   */
  private DialogStartSocietyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartSocietyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartSocietyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; addView below attaches it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_start_society_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartSocietyListBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // ll_empty is a required child even though it is a container; the assignment casts the found
      // view to LinearLayout, so another view type with this ID throws ClassCastException.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Uses the same R.id.recyclerview value as the other layouts that have a list; only the
      // starting root keeps the search inside this layout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root itself must also be a LinearLayout, separate from ll_empty, or this cast throws.
      return new DialogStartSocietyListBinding((LinearLayout) rootView, closeImg, llEmpty,
          recyclerview);
    }
    // With closeImg found but llEmpty missing, id still holds R.id.ll_empty, and that name appears
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
