/*
 * Binds the left-hand chat message row, with a LinearLayout root holding content text, a date text
 * and a circular avatar. Both inflate overloads produce the view tree and pass it to bind. bind
 * resolves con_tv, date_tv and photo_img in that order and throws on the first one that is absent,
 * naming it by resource name. A returned binding has all three views non-null.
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

public final class ActivityChatDetailsItemLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CircleImageView photoImg;

  /**
   * Private, so instances only come from bind once every lookup has passed.
   */
  private ActivityChatDetailsItemLeftBinding(@NonNull LinearLayout rootView,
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
  public static ActivityChatDetailsItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailsItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences the root's layout params at this point; it is not attached yet.
    View root = inflater.inflate(R.layout.activity_chat_details_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailsItemLeftBinding bind(@NonNull View rootView) {
    // Each step sets id first, so a break leaves id naming the lookup that returned null.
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

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new ActivityChatDetailsItemLeftBinding((LinearLayout) rootView, conTv, dateTv,
          photoImg);
    }
    // Reached only on a break; converts the numeric ID into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
