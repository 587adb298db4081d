/*
 * Wraps the activity_like_friend layout so callers reach its ten named child views through final
 * fields instead of repeated findViewById calls. Either inflate overload creates the view tree and
 * passes it to bind. bind looks up every required id in a fixed order and, if all are found, hands
 * them to the private constructor, which is the only way to get an instance. If any id is missing,
 * bind stops at the first one and throws, so a returned binding never holds a null field.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class ActivityLikeFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText conEt;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final LinearLayout editLv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView peiduiTv;

  @NonNull
  public final LinearLayout photoLv;

  @NonNull
  public final CircleImageView photoOneImg;

  @NonNull
  public final CircleImageView photoTwoImg;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView username;

  /**
   * Private, so bind is the only way in; it stores views that bind has already checked and adds no
   * checks of its own.
   */
  private ActivityLikeFriendBinding(@NonNull ConstraintLayout rootView, @NonNull EditText conEt,
      @NonNull TextView continueTv, @NonNull LinearLayout editLv, @NonNull TextView likeTv,
      @NonNull TextView peiduiTv, @NonNull LinearLayout photoLv, @NonNull CircleImageView photoOneImg,
      @NonNull CircleImageView photoTwoImg, @NonNull TextView sendTv, @NonNull TextView username) {
    this.rootView = rootView;
    this.conEt = conEt;
    this.continueTv = continueTv;
    this.editLv = editLv;
    this.likeTv = likeTv;
    this.peiduiTv = peiduiTv;
    this.photoLv = photoLv;
    this.photoOneImg = photoOneImg;
    this.photoTwoImg = photoTwoImg;
    this.sendTv = sendTv;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: passing parent still lets the
    // inflater build layout params suited to it, and the addView below does the attaching. When
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_like_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeFriendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup breaks out of this labeled block on a null result, skipping the constructor and
    // falling through to the throw below. With con_et absent, for example, id still holds
    // R.id.con_et.
    missingId: {
      id = R.id.con_et;
      EditText conEt = ViewBindings.findChildViewById(rootView, id);
      if (conEt == null) {
        break missingId;
      }

      id = R.id.continue_tv;
      TextView continueTv = ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.edit_lv;
      LinearLayout editLv = ViewBindings.findChildViewById(rootView, id);
      if (editLv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.peidui_tv;
      TextView peiduiTv = ViewBindings.findChildViewById(rootView, id);
      if (peiduiTv == null) {
        break missingId;
      }

      id = R.id.photo_lv;
      LinearLayout photoLv = ViewBindings.findChildViewById(rootView, id);
      if (photoLv == null) {
        break missingId;
      }

      id = R.id.photo_one_img;
      CircleImageView photoOneImg = ViewBindings.findChildViewById(rootView, id);
      if (photoOneImg == null) {
        break missingId;
      }

      id = R.id.photo_two_img;
      CircleImageView photoTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoTwoImg == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type makes
      // it throw ClassCastException.
      return new ActivityLikeFriendBinding((ConstraintLayout) rootView, conEt, continueTv, editLv,
          likeTv, peiduiTv, photoLv, photoOneImg, photoTwoImg, sendTv, username);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
