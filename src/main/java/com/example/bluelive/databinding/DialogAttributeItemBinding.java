/*
 * Binds the dialog_attribute_item layout, a LinearLayout root with one TextView exposed as conTv.
 * inflate creates the tree and passes its root to bind. bind requires con_tv to be present below
 * the root and throws with that id's resource name if it is not.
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

public final class DialogAttributeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conTv;

  /**
   * Private, so the only way to obtain an instance is through bind's checked lookup.
   */
  private DialogAttributeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView conTv) {
    this.rootView = rootView;
    this.conTv = conTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the item root, which bind needs; attaching is left to the
    // addView step.
    View root = inflater.inflate(R.layout.dialog_attribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttributeItemBinding bind(@NonNull View rootView) {
    // The id of the missing child view is reported in the exception.
    int id;
    missingId: {
      id = R.id.con_tv;
      // The result is assigned straight to TextView, so the view with this id must be a TextView
      // or a subclass.
      TextView conTv = ViewBindings.findChildViewById(rootView, id);
      if (conTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws here.
      return new DialogAttributeItemBinding((LinearLayout) rootView, conTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
