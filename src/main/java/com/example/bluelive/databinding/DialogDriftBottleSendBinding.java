/*
 * Holds typed references to the views of the dialog_drift_bottle_send layout: its root
 * ConstraintLayout plus a text view, an edit text, a button and a SwitchButton. Both inflate
 * overloads build the tree and pass it to bind. Bind finds each child by id and constructs the
 * instance only after that, so every field is set and final afterwards.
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
import com.suke.widget.SwitchButton;

@SuppressWarnings("all")
public final class DialogDriftBottleSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conLengthTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final Button subBtn;

  @NonNull
  public final SwitchButton switchButton;

  private DialogDriftBottleSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conLengthTv, @NonNull EditText contentEt, @NonNull Button subBtn,
      @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.conLengthTv = conLengthTv;
    this.contentEt = contentEt;
    this.subBtn = subBtn;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriftBottleSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriftBottleSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Attaching happens
    // below through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_drift_bottle_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriftBottleSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      id = R.id.sub_btn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new DialogDriftBottleSendBinding((ConstraintLayout) rootView, conLengthTv, contentEt,
          subBtn, switchButton);
    }
    // id still holds the failed lookup, so the message names the first missing view. For example,
    // if sub_btn is absent, switchButton is never checked and sub_btn is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
