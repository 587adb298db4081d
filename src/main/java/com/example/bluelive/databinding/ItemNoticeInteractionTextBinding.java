/*
 * Holds the views of the item_notice_interaction_text layout: two images, three text views and an
 * unread-count view, under a LinearLayout root. Each inflate overload builds the tree and ends in
 * bind. bind looks up the six children in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException naming it. Only when all six are found does it wrap them with the
 * root.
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
import com.example.bluelive.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;

public final class ItemNoticeInteractionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView faceImg;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView nikeNameTv;

  /**
   * The layout's notice_unread_tv must be an UnreadCountTextView; a view of another class fails
   * with ClassCastException at its lookup.
   */
  @NonNull
  public final UnreadCountTextView noticeUnreadTv;

  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final TextView timeTv;

  private ItemNoticeInteractionTextBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView faceImg, @NonNull TextView msgTv, @NonNull TextView nikeNameTv,
      @NonNull UnreadCountTextView noticeUnreadTv, @NonNull CircleImageView photoImg,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.faceImg = faceImg;
    this.msgTv = msgTv;
    this.nikeNameTv = nikeNameTv;
    this.noticeUnreadTv = noticeUnreadTv;
    this.photoImg = photoImg;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeInteractionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeInteractionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the tree is attached below by addView, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_notice_interaction_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeInteractionTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing one is named in the exception.
    int id;
    // Lookups run face_img, msg_tv, nike_name_tv, notice_unread_tv, photo_img, time_tv. If both
    // msg_tv and time_tv are absent, the break at msg_tv leaves id there, so only msg_tv is
    // reported.
    missingId: {
      id = R.id.face_img;
      RoundedImageView faceImg = ViewBindings.findChildViewById(rootView, id);
      if (faceImg == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.nike_name_tv;
      TextView nikeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeNameTv == null) {
        break missingId;
      }

      id = R.id.notice_unread_tv;
      UnreadCountTextView noticeUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeUnreadTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; every child reference passed here is non-null
      // because of the checks above.
      return new ItemNoticeInteractionTextBinding((LinearLayout) rootView, faceImg, msgTv,
          nikeNameTv, noticeUnreadTv, photoImg, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
