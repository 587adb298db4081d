/*
 * Binds the popup_notication_dialog layout: a LinearLayout root, an ImageView and a TextView found
 * by id, and rootLv, which reuses the root. bind checks close_img first and sure_tv second. If
 * either is missing, the first one missing is named in the thrown exception and nothing is
 * constructed. The inflate overloads only create the tree and delegate to bind.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class PopupNoticationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * The same object that getRoot() returns; it is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final TextView sureTv;

  private PopupNoticationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull LinearLayout rootLv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.rootLv = rootLv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoticationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // No lookup is made here, so id keeps R.id.close_img until the next assignment; a failure
      // can only name close_img or sure_tv.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      return new PopupNoticationDialogBinding((LinearLayout) rootView, closeImg, rootLv, sureTv);
    }
    // For example, if close_img is present but sure_tv is not, id is R.id.sure_tv here and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
