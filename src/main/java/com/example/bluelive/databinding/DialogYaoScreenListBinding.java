/*
 * Binds the dialog_yao_screen_list layout, whose root is a RelativeLayout, not a LinearLayout. The
 * root holds an image, three text views, an edit field, a CircleImageView and a list. inflate
 * inflates the layout and bind resolves all seven children in order. bind returns a holder with
 * typed references to each, or throws, naming the first missing ID. getRoot returns the
 * RelativeLayout type, so callers get that type without a cast.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class DialogYaoScreenListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView conTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final CircleImageView photoView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sureTv;

  /**
   * Private and called only from bind after all seven lookups succeed; each field is set once.
   */
  private DialogYaoScreenListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImg,
      @NonNull TextView cancelTv, @NonNull TextView conTv, @NonNull EditText contentEt,
      @NonNull CircleImageView photoView, @NonNull RecyclerView recyclerview,
      @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.cancelTv = cancelTv;
    this.conTv = conTv;
    this.contentEt = contentEt;
    this.photoView = photoView;
    this.recyclerview = recyclerview;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYaoScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYaoScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the flag is applied by the
    // addView below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yao_screen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYaoScreenListBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      // The seven lookups stop at the first failure; if add_img and sure_tv are both missing, only
      // add_img is reported.
      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.con_tv;
      TextView conTv = ViewBindings.findChildViewById(rootView, id);
      if (conTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      // Typed as EditText; a view with content_et of another type makes the assignment throw
      // ClassCastException.
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // The lookup result is cast to the app's own CircleImageView type, so the layout must
      // declare that class for this ID, not a plain ImageView.
      CircleImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a layout with a different top element makes this cast
      // throw.
      return new DialogYaoScreenListBinding((RelativeLayout) rootView, addImg, cancelTv, conTv,
          contentEt, photoView, recyclerview, sureTv);
    }
    // Only the ID of the first missing child reaches the message, because the lookups stop at the
    // first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
