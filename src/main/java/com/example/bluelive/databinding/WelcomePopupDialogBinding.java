/*
 * Binds a popup layout whose LinearLayout root must contain three TextViews. inflate creates the
 * layout and passes it to bind, which finds each TextView by id. bind sets rootLv to the root
 * itself rather than looking it up, so rootLv and getRoot refer to one view. A missing TextView
 * stops binding with an exception naming its id.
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

public final class WelcomePopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Same instance as rootView; it is exposed publicly while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final TextView sureTv;

  private WelcomePopupDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView contentTv, @NonNull LinearLayout rootLv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.rootLv = rootLv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and returns the layout's root. Attaching is done below,
    // which needs a non-null parent whenever attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.welcome_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomePopupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancel_tv, content_tv, then sure_tv, so the first absent one in that order is
      // the one reported.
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

      // No lookup: the root is used directly, so it must be a LinearLayout. This cast runs only
      // after both earlier lookups succeed, so a wrong root type is detected here.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // rootView and rootLv are the same object passed twice.
      return new WelcomePopupDialogBinding((LinearLayout) rootView, cancelTv, contentTv, rootLv,
          sureTv);
    }
    // Turns the id that failed into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
