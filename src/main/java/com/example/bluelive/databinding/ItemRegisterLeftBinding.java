/*
 * Holds the item_register_left views, the LinearLayout root and a title text view; inflate builds
 * the tree and bind resolves title_tv or throws a NullPointerException naming it.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ItemRegisterLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), since bind takes it from the root itself
   * rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final TextView titleTv;

  private ItemRegisterLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.rootLv = rootLv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params, then attached with
    // addView on request; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.item_register_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one is named in the exception.
    int id;
    missingId: {
      // rootLv gets no id lookup or null check: it is the root cast to LinearLayout, which throws
      // ClassCastException before anything else if the root has another type.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemRegisterLeftBinding((LinearLayout) rootView, rootLv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
