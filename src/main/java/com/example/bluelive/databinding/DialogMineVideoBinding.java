/*
 * Holds typed references to the views of the dialog_mine_video layout: a LinearLayout root with
 * two text views and five LinearLayout rows. Both inflate overloads build the tree and pass it to
 * bind. Bind looks up the seven children by id in order and constructs the instance only when none
 * is missing, leaving every field final.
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

@SuppressWarnings("all")
public final class DialogMineVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tvCancal;

  /**
   * This field and the next four are LinearLayouts despite their tv prefix, so TextView methods
   * are not available on them.
   */
  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final LinearLayout tvHot;

  @NonNull
  public final LinearLayout tvQq;

  @NonNull
  public final LinearLayout tvSelfTop;

  @NonNull
  public final LinearLayout tvWx;

  /**
   * Private; only bind calls it, after all seven lookups have returned non-null views.
   */
  private DialogMineVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView topTv,
      @NonNull TextView tvCancal, @NonNull LinearLayout tvDelete, @NonNull LinearLayout tvHot,
      @NonNull LinearLayout tvQq, @NonNull LinearLayout tvSelfTop, @NonNull LinearLayout tvWx) {
    this.rootView = rootView;
    this.topTv = topTv;
    this.tvCancal = tvCancal;
    this.tvDelete = tvDelete;
    this.tvHot = tvHot;
    this.tvQq = tvQq;
    this.tvSelfTop = tvSelfTop;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params. The addView below
    // attaches the root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mine_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tv_cancal;
      TextView tvCancal = ViewBindings.findChildViewById(rootView, id);
      if (tvCancal == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      LinearLayout tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      LinearLayout tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      LinearLayout tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_self_top;
      LinearLayout tvSelfTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfTop == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      LinearLayout tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new DialogMineVideoBinding((LinearLayout) rootView, topTv, tvCancal, tvDelete, tvHot,
          tvQq, tvSelfTop, tvWx);
    }
    // For example, if tv_qq is missing, id holds R.id.tv_qq, tv_self_top and tv_wx are skipped,
    // and the message ends with tv_qq's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
