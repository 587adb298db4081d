/*
 * Holds typed references to the views of the dialog_loadding layout: a RelativeLayout root with an
 * AVLoadingIndicatorView and two text views. Both inflate overloads build the tree and pass it to
 * bind. Bind checks the three children by id and only then constructs the instance with final
 * fields.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.wang.avi.AVLoadingIndicatorView;

@SuppressWarnings("all")
public final class DialogLoaddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvText;

  private DialogLoaddingBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView cancel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.avi = avi;
    this.cancel = cancel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only gives layout params. Attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loadding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaddingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root throws ClassCastException.
      return new DialogLoaddingBinding((RelativeLayout) rootView, avi, cancel, tvText);
    }
    // For example, if cancel is missing, id is R.id.cancel, tv_text is never looked up, and the
    // exception names cancel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
