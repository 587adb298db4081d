/*
 * Binds the activity_like_friend_hobby_item layout, whose LinearLayout root holds a single
 * required TextView, con_tv. The inflate overloads build the view and pass it to bind, which looks
 * up that child and either returns a binding or throws naming the missing id.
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

public final class ActivityLikeFriendHobbyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conTv;

  private ActivityLikeFriendHobbyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conTv) {
    this.rootView = rootView;
    this.conTv = conTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeFriendHobbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeFriendHobbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: parent only informs layout params, and addView below attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_like_friend_hobby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeFriendHobbyItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.con_tv;
      TextView conTv = ViewBindings.findChildViewById(rootView, id);
      if (conTv == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayout.
      return new ActivityLikeFriendHobbyItemBinding((LinearLayout) rootView, conTv);
    }
    // Reached only when con_tv is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
