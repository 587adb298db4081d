/*
 * Binds the dialog_register_select_like layout: a close image, a list, a submit button and three
 * title text views under a LinearLayout root. inflate builds the tree from the layout and passes
 * the root to bind. bind looks up all six children in a fixed order and either returns one holder
 * with every reference filled in or throws for the first one it cannot find. The fields are final,
 * so a holder always points at the views of the tree it was built from.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class DialogRegisterSelectLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button subBtn;

  @NonNull
  public final TextView titleTextTv;

  @NonNull
  public final TextView titleTextTv2;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind once all six lookups succeeded; there is no other way to create an
   * instance.
   */
  private DialogRegisterSelectLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull RecyclerView recyclerview, @NonNull Button subBtn,
      @NonNull TextView titleTextTv, @NonNull TextView titleTextTv2, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.recyclerview = recyclerview;
    this.subBtn = subBtn;
    this.titleTextTv = titleTextTv;
    this.titleTextTv2 = titleTextTv2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterSelectLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot into a container or dialog
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSelectLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; adding to it happens separately
    // below.
    View root = inflater.inflate(R.layout.dialog_register_select_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterSelectLikeBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first failure. If both close_img and
      // title_tv are missing, only close_img is reported.
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // Resource IDs are shared by name across the app, so this is the same R.id.recyclerview
      // value the other bindings use; the search is kept to this layout only because it starts at
      // rootView.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.title_text_tv;
      TextView titleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTextTv == null) {
        break missingId;
      }

      // title_text_tv2 is a separate ID from title_text_tv, and both must exist or binding fails.
      id = R.id.title_text_tv2;
      TextView titleTextTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextTv2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogRegisterSelectLikeBinding((LinearLayout) rootView, closeImg, recyclerview,
          subBtn, titleTextTv, titleTextTv2, titleTv);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
