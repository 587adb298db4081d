/*
 * Binds the dialog_share layout, whose LinearLayout root holds five required text views. inflate
 * inflates the layout and passes the root to bind. bind resolves the five views in a fixed order
 * and returns them in one holder, or throws, naming the first missing ID. The fields are public
 * and final, so callers can read them directly, for example to set click listeners.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancal;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvWx;

  /**
   * Reached only from bind after all five lookups succeeded; each field is assigned once.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancal,
      @NonNull TextView tvDislike, @NonNull TextView tvQq, @NonNull TextView tvReport,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvCancal = tvCancal;
    this.tvDislike = tvDislike;
    this.tvQq = tvQq;
    this.tvReport = tvReport;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the explicit addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      // Lookup order is tv_cancal, tv_dislike, tv_qq, tv_report, tv_wx. If only tv_report and
      // tv_wx are absent, the message names tv_report.
      id = R.id.tv_cancal;
      // The generic lookup casts to TextView, so a view with this ID of another type throws
      // ClassCastException rather than returning null.
      TextView tvCancal = ViewBindings.findChildViewById(rootView, id);
      if (tvCancal == null) {
        break missingId;
      }

      id = R.id.tv_dislike;
      TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new DialogShareBinding((LinearLayout) rootView, tvCancal, tvDislike, tvQq, tvReport,
          tvWx);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into the resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
