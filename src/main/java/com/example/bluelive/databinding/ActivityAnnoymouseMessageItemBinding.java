/*
 * View binding for the activity_annoymouse_message_item row layout: a LinearLayout root with a
 * circular photo inside its own container, name, content and date texts, and an unread-count badge
 * from the TUICore component. inflate inflates detached and attaches the root to the parent only
 * on request. bind resolves all seven children by id and stops at the first one absent. The
 * binding only holds these view references.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;

public final class ActivityAnnoymouseMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout dateLv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  /**
   * The badge's view type comes from the TUICore library, not from the framework.
   */
  @NonNull
  public final UnreadCountTextView noticeUnreadTv;

  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final RelativeLayout photoRl;

  private ActivityAnnoymouseMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull LinearLayout dateLv, @NonNull TextView dateTv,
      @NonNull TextView nameTv, @NonNull UnreadCountTextView noticeUnreadTv,
      @NonNull CircleImageView photoImg, @NonNull RelativeLayout photoRl) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateLv = dateLv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.noticeUnreadTv = noticeUnreadTv;
    this.photoImg = photoImg;
    this.photoRl = photoRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnoymouseMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row's root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnoymouseMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the row's layout_ attributes while leaving attachment to the
    // caller.
    View root = inflater.inflate(R.layout.activity_annoymouse_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnoymouseMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_lv;
      LinearLayout dateLv = ViewBindings.findChildViewById(rootView, id);
      if (dateLv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.notice_unread_tv;
      UnreadCountTextView noticeUnreadTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeUnreadTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      // CircleImageView is the app's own widget class and is found like any other view.
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.photo_rl;
      RelativeLayout photoRl = ViewBindings.findChildViewById(rootView, id);
      if (photoRl == null) {
        break missingId;
      }

      // The seven children are passed in, with the root cast to LinearLayout.
      return new ActivityAnnoymouseMessageItemBinding((LinearLayout) rootView, contentTv, dateLv,
          dateTv, nameTv, noticeUnreadTv, photoImg, photoRl);
    }
    // getResourceName gives the full package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
