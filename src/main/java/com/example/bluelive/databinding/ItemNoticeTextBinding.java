/*
 * Holds the item_notice_text views, a picture and a title under a LinearLayout root; inflate
 * builds the tree and defers to bind, which finds both children by id or throws a
 * NullPointerException naming the missing one.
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

public final class ItemNoticeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView picImg;

  @NonNull
  public final TextView titleTv;

  private ItemNoticeTextBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView picImg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.picImg = picImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching with addView keeps bind the single place where views are
    // resolved; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one is named in the exception.
    int id;
    // pic_img is checked before title_tv, so when both are absent the message names pic_img.
    missingId: {
      id = R.id.pic_img;
      RoundedImageView picImg = ViewBindings.findChildViewById(rootView, id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemNoticeTextBinding((LinearLayout) rootView, picImg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
