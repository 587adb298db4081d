/*
 * Binds the dialog_drift_bottle_response layout: a ConstraintLayout root with six TextViews, an
 * EditText, a Button, and the app's CircleImageView. inflate builds the tree and hands its root to
 * bind. bind looks up the eight children in a fixed order and returns a binding holding all of
 * them, or throws naming the first id it could not find. Callers use the fields to read the input
 * field and to fill or react to the other views.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class DialogDriftBottleResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conLengthTv;

  /**
   * The only editable child; the other text children are read-only TextViews.
   */
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nikeNameTv;

  /**
   * Typed as the app's CircleImageView, so the element with id photo_img must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final TextView sendConTv;

  @NonNull
  public final Button subBtn;

  /**
   * Private; every argument comes from bind after its null check passes.
   */
  private DialogDriftBottleResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conLengthTv, @NonNull EditText contentEt, @NonNull TextView dateTv,
      @NonNull TextView nikeNameTv, @NonNull CircleImageView photoImg, @NonNull TextView reportTv,
      @NonNull TextView sendConTv, @NonNull Button subBtn) {
    this.rootView = rootView;
    this.conLengthTv = conLengthTv;
    this.contentEt = contentEt;
    this.dateTv = dateTv;
    this.nikeNameTv = nikeNameTv;
    this.photoImg = photoImg;
    this.reportTv = reportTv;
    this.sendConTv = sendConTv;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriftBottleResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriftBottleResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns this dialog's root instead of the parent; attaching,
    // when requested, is done by addView.
    View root = inflater.inflate(R.layout.dialog_drift_bottle_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriftBottleResponseBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception.
    int id;
    // The eight lookups run in declaration order; if photo_img and sub_btn were both absent, the
    // break would happen at photo_img, so only that id is named.
    missingId: {
      id = R.id.con_length_tv;
      TextView conLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (conLengthTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.nike_name_tv;
      TextView nikeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeNameTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.send_con_tv;
      TextView sendConTv = ViewBindings.findChildViewById(rootView, id);
      if (sendConTv == null) {
        break missingId;
      }

      // Resource ids are shared app-wide, so this is the same sub_btn constant other layouts use;
      // lookup is scoped to this root, so only this dialog's button is found.
      id = R.id.sub_btn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw.
      return new DialogDriftBottleResponseBinding((ConstraintLayout) rootView, conLengthTv,
          contentEt, dateTv, nikeNameTv, photoImg, reportTv, sendConTv, subBtn);
    }
    // getResourceName gives the package:type/entry form, so a missing report_tv gives a message
    // ending in id/report_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
