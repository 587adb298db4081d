/*
 * Binds the dialog_register_like_item layout: a LinearLayout root with one required text view,
 * con_tv. inflate builds the tree and hands the root to bind. bind checks that child, stores it
 * beside the root, and throws a NullPointerException naming the resource if the child is absent.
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

public final class DialogRegisterLikeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conTv;

  /**
   * Reached only from bind after con_tv was found, so both fields are non-null for the life of the
   * object.
   */
  private DialogRegisterLikeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conTv) {
    this.rootView = rootView;
    this.conTv = conTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater. The addView below does any attaching, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_register_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterLikeItemBinding bind(@NonNull View rootView) {
    // Look up the required child; break out with its ID if it is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so con_tv may sit at any depth under
      // the root, not only as a direct child.
      id = R.id.con_tv;
      TextView conTv = ViewBindings.findChildViewById(rootView, id);
      if (conTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new DialogRegisterLikeItemBinding((LinearLayout) rootView, conTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
