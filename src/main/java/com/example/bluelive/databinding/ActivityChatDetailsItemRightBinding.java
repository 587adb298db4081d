/*
 * Binds the right-hand chat message row, with a LinearLayout root holding a content text, a date
 * text and a circular avatar. inflate builds the tree from the layout resource and passes it to
 * bind. bind checks con_tv, date_tv and photo_img in turn and throws on the first missing one,
 * with its resource name in the message. Any binding returned has all three views set.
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

public final class ActivityChatDetailsItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CircleImageView photoImg;

  /**
   * Only bind calls this, and only after every required view has been found.
   */
  private ActivityChatDetailsItemRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conTv, @NonNull TextView dateTv, @NonNull CircleImageView photoImg) {
    this.rootView = rootView;
    this.conTv = conTv;
    this.dateTv = dateTv;
    this.photoImg = photoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailsItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailsItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent just supplies layout params, and addView below attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_details_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailsItemRightBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.con_tv;
      TextView conTv = ViewBindings.findChildViewById(rootView, id);
      if (conTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout.
      return new ActivityChatDetailsItemRightBinding((LinearLayout) rootView, conTv, dateTv,
          photoImg);
    }
    // Uses the last ID stored before the break, for example date_tv if the content text was found
    // but the date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
