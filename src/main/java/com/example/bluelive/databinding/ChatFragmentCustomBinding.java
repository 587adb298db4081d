/*
 * Binds the chat_fragment_custom layout, a LinearLayout root holding a single ChatViewCustom under
 * the id chat_layout. inflate creates the tree and passes its root to bind. bind finds the chat
 * view, wraps it with the root, and throws with the id's resource name if the view is absent.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.ui.mine.chat.ChatViewCustom;

public final class ChatFragmentCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; it is typed as the app's ChatViewCustom, so that class's members are
   * reachable without a cast.
   */
  @NonNull
  public final ChatViewCustom chatLayout;

  private ChatFragmentCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ChatViewCustom chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.chat_fragment_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentCustomBinding bind(@NonNull View rootView) {
    // The id of the missing child view is reported in the exception.
    int id;
    missingId: {
      id = R.id.chat_layout;
      ChatViewCustom chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ChatFragmentCustomBinding((LinearLayout) rootView, chatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
