/*
 * View binding for activity_anonymouse_chat_details, a LinearLayout screen with a back image,
 * title and delete texts, a RecyclerView, a divider view and an edit row holding a comment
 * EditText and a send text. inflate inflates detached and attaches to the parent only when asked.
 * bind fetches each child by id in declaration order and throws on the first one missing.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityAnonymouseChatDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout editLv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView titleTv;

  private ActivityAnonymouseChatDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText commentEt, @NonNull TextView deleteTv,
      @NonNull LinearLayout editLv, @NonNull View lineView, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout rootLv, @NonNull TextView sendTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.commentEt = commentEt;
    this.deleteTv = deleteTv;
    this.editLv = editLv;
    this.lineView = lineView;
    this.recyclerview = recyclerview;
    this.rootLv = rootLv;
    this.sendTv = sendTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnonymouseChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnonymouseChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, leaving the next step to decide attachment.
    View root = inflater.inflate(R.layout.activity_anonymouse_chat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnonymouseChatDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out here with id set to that view's id.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.edit_lv;
      LinearLayout editLv = ViewBindings.findChildViewById(rootView, id);
      if (editLv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // A missing divider fails the whole bind like any other required view.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Taken from the root directly with no lookup, so it can never be the missing id.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityAnonymouseChatDetailsBinding((LinearLayout) rootView, backImg, commentEt,
          deleteTv, editLv, lineView, recyclerview, rootLv, sendTv, titleTv);
    }
    // For example, with no send_tv in the layout the message ends in the resource name for
    // send_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
