/*
 * Holds typed references to the views of the dialog_kuolie layout: a ConstraintLayout root with
 * four LinearLayout containers, five text views and a SwitchButton. Both inflate overloads build
 * the tree and hand it to bind. Bind resolves all ten children by id in a fixed order and
 * constructs the instance only after every lookup succeeds. The fields are final, so the
 * references stay fixed for the life of the binding.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.suke.widget.SwitchButton;

@SuppressWarnings("all")
public final class DialogKuolieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout friendLv;

  @NonNull
  public final TextView friendTv;

  @NonNull
  public final LinearLayout keLv;

  @NonNull
  public final LinearLayout subLv;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tuodanLv;

  @NonNull
  public final TextView tuodanTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private DialogKuolieBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout friendLv,
      @NonNull TextView friendTv, @NonNull LinearLayout keLv, @NonNull LinearLayout subLv,
      @NonNull SwitchButton switchButton, @NonNull TextView title, @NonNull LinearLayout tuodanLv,
      @NonNull TextView tuodanTv, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.friendLv = friendLv;
    this.friendTv = friendTv;
    this.keLv = keLv;
    this.subLv = subLv;
    this.switchButton = switchButton;
    this.title = title;
    this.tuodanLv = tuodanLv;
    this.tuodanTv = tuodanTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKuolieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKuolieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params. Attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_kuolie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKuolieBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.friend_lv;
      LinearLayout friendLv = ViewBindings.findChildViewById(rootView, id);
      if (friendLv == null) {
        break missingId;
      }

      id = R.id.friend_tv;
      TextView friendTv = ViewBindings.findChildViewById(rootView, id);
      if (friendTv == null) {
        break missingId;
      }

      id = R.id.ke_lv;
      LinearLayout keLv = ViewBindings.findChildViewById(rootView, id);
      if (keLv == null) {
        break missingId;
      }

      id = R.id.sub_lv;
      LinearLayout subLv = ViewBindings.findChildViewById(rootView, id);
      if (subLv == null) {
        break missingId;
      }

      // The same switchButton id is also looked up in DialogDriftBottleSendBinding. Each lookup is
      // scoped to the rootView passed in, so each binding finds the view in its own tree.
      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tuodan_lv;
      LinearLayout tuodanLv = ViewBindings.findChildViewById(rootView, id);
      if (tuodanLv == null) {
        break missingId;
      }

      id = R.id.tuodan_tv;
      TextView tuodanTv = ViewBindings.findChildViewById(rootView, id);
      if (tuodanTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new DialogKuolieBinding((ConstraintLayout) rootView, friendLv, friendTv, keLv, subLv,
          switchButton, title, tuodanLv, tuodanTv, tv1, tv2);
    }
    // Only the first missing view is reported. For example, if title is absent, id holds
    // R.id.title, the break skips tuodan_lv through tv2, and title's full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
