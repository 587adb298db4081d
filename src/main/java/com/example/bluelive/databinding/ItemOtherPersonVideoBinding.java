/*
 * Holds the item_other_person_video views: a cover image and seven text views under a LinearLayout
 * root. Both inflate overloads end in bind, which resolves the eight children in a fixed order. It
 * stops at the first missing id and throws a NullPointerException naming it. Otherwise it returns
 * a holder whose fields never change after construction.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOtherPersonVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final TextView dayTv;

  /**
   * The layout's line_lv must be a TextView; a view of another class fails with ClassCastException
   * at its lookup.
   */
  @NonNull
  public final TextView lineLv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView zanTv;

  private ItemOtherPersonVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTv,
      @NonNull RoundedImageView coverImg, @NonNull TextView dayTv, @NonNull TextView lineLv,
      @NonNull TextView monthTv, @NonNull TextView shareTv, @NonNull TextView titleTv,
      @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.coverImg = coverImg;
    this.dayTv = dayTv;
    this.lineLv = lineLv;
    this.monthTv = monthTv;
    this.shareTv = shareTv;
    this.titleTv = titleTv;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherPersonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPersonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater a type for layout params, while false defers attaching to
    // addView; passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_other_person_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherPersonVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one is named in the exception.
    int id;
    // The order is comment_tv, cover_img, day_tv, line_lv, month_tv, share_tv, title_tv, zan_tv.
    // With day_tv absent, comment_tv and cover_img pass, id is left at R.id.day_tv, and the five
    // later ids are never looked up.
    missingId: {
      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.cover_img;
      RoundedImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.line_lv;
      TextView lineLv = ViewBindings.findChildViewById(rootView, id);
      if (lineLv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // All eight children are non-null at this point; the cast requires a LinearLayout root.
      return new ItemOtherPersonVideoBinding((LinearLayout) rootView, commentTv, coverImg, dayTv,
          lineLv, monthTv, shareTv, titleTv, zanTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
