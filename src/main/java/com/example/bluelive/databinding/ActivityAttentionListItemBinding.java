/*
 * Wraps the inflated attention-list-item layout and exposes nine of its views as typed final
 * fields. Both inflate overloads inflate the layout and pass the root to bind, which can also be
 * called on a view that was inflated elsewhere. bind looks up each required child by ID and builds
 * the instance through the private constructor. If any view is missing, it throws an exception
 * naming that view's resource instead, so a returned binding never holds a null field.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class ActivityAttentionListItemBinding implements ViewBinding {
  /**
   * This is the layout's root; bind stores this same object in rootLv as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conLv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final CircleImageView islineImg;

  @NonNull
  public final TextView kmTv;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final FrameLayout photoRl;

  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final TextView signatureTv;

  /**
   * Private, so every instance comes from bind after all of its lookups have succeeded.
   */
  private ActivityAttentionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conLv, @NonNull TextView infoTv,
      @NonNull CircleImageView islineImg, @NonNull TextView kmTv, @NonNull TextView nikeTv,
      @NonNull CircleImageView photoImg, @NonNull FrameLayout photoRl, @NonNull LinearLayout rootLv,
      @NonNull TextView signatureTv) {
    this.rootView = rootView;
    this.conLv = conLv;
    this.infoTv = infoTv;
    this.islineImg = islineImg;
    this.kmTv = kmTv;
    this.nikeTv = nikeTv;
    this.photoImg = photoImg;
    this.photoRl = photoRl;
    this.rootLv = rootLv;
    this.signatureTv = signatureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it can supply layout params for
   * the root without adopting it. The root is added only when attachToParent is true, which means
   * parent must then be non-null.
   */
  @NonNull
  public static ActivityAttentionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attention_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block records each ID in id before looking it up. A null result breaks out with id
   * still naming the view that failed, so only the first missing view is reported.
   */
  @NonNull
  public static ActivityAttentionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.con_lv;
      LinearLayout conLv = ViewBindings.findChildViewById(rootView, id);
      if (conLv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.isline_img;
      CircleImageView islineImg = ViewBindings.findChildViewById(rootView, id);
      if (islineImg == null) {
        break missingId;
      }

      id = R.id.km_tv;
      TextView kmTv = ViewBindings.findChildViewById(rootView, id);
      if (kmTv == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.photo_rl;
      FrameLayout photoRl = ViewBindings.findChildViewById(rootView, id);
      if (photoRl == null) {
        break missingId;
      }

      // rootLv is not searched for; it is the root itself. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException rather than the missing-ID exception.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.signature_tv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      return new ActivityAttentionListItemBinding((LinearLayout) rootView, conLv, infoTv,
          islineImg, kmTv, nikeTv, photoImg, photoRl, rootLv, signatureTv);
    }
    // Reached only through a break. It converts the recorded numeric ID into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
