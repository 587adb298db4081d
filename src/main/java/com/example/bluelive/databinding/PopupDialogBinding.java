/*
 * Binds the popup_dialog layout: a LinearLayout root with three TextViews and a plain View looked
 * up by id, plus rootLv, which is the root itself. The inflate overloads build the tree and defer
 * to bind. bind checks each id in turn and builds the binding only when all four views are found.
 * Its shape matches PopupAddTagsDialogBinding, except that content_tv is bound as a TextView.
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

public final class PopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Bound as TextView, so an EditText with this id would also pass the assignment, since EditText
   * extends TextView.
   */
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View leftView;

  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final TextView sureTv;

  private PopupDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView contentTv, @NonNull View leftView, @NonNull LinearLayout rootLv,
      @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.leftView = leftView;
    this.rootLv = rootLv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root. When attachToParent
    // is true, the next step adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // rootLv is the root itself, so changes made through rootLv and through getRoot() act on the
      // same LinearLayout.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // The root is cast twice, here and for rootLv above; both casts test the same object, so
      // they succeed or fail together.
      return new PopupDialogBinding((LinearLayout) rootView, cancelTv, contentTv, leftView, rootLv,
          sureTv);
    }
    // Only the first missing view in the order cancel_tv, content_tv, left_view, sure_tv is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
