/*
 * Binds the popup_add_tags_dialog layout: a LinearLayout root with two TextViews, an EditText and
 * a plain View, all found by id. bind looks them up in a fixed order and throws on the first one
 * missing. rootLv is not a lookup but the root itself, so rootLv and getRoot() return the same
 * object. Instances come only from bind, called directly or through the two inflate overloads.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class PopupAddTagsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Typed as EditText, unlike the TextView bound to the same id in PopupDialogBinding; in this
   * layout the content_tv view must be an EditText, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText contentTv;

  /**
   * Declared as a plain View, so a widget of any type with id left_view satisfies the lookup.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final TextView sureTv;

  private PopupAddTagsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull EditText contentTv, @NonNull View leftView, @NonNull LinearLayout rootLv,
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
  public static PopupAddTagsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddTagsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_add_tags_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddTagsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      EditText contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // The root is reused as rootLv without a lookup and without touching id, so it can never be
      // the view named in the missing-view error.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      return new PopupAddTagsDialogBinding((LinearLayout) rootView, cancelTv, contentTv, leftView,
          rootLv, sureTv);
    }
    // The name comes from whichever id was assigned last. For example, it is R.id.left_view if
    // cancel_tv and content_tv were found but the third lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
