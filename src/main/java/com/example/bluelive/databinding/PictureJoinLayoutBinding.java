/*
 * Binds the picture_join_layout layout: a RelativeLayout root holding one required
 * UGCKitPictureJoin view. inflate creates the view tree and passes it to bind, which looks the
 * child up by id. bind builds the binding only if the child is found, and otherwise throws with
 * the view's resource name.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.tencent.qcloud.ugckit.UGCKitPictureJoin;

public final class PictureJoinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The single required descendant, found by R.id.picture_transition. The generic result of
   * findChildViewById is cast at the assignment in bind, so a view of another type with that id
   * fails there with ClassCastException.
   */
  @NonNull
  public final UGCKitPictureJoin pictureTransition;

  private PictureJoinLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitPictureJoin pictureTransition) {
    this.rootView = rootView;
    this.pictureTransition = pictureTransition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its LayoutParams type apply to the root. Attaching is left to the
    // next step, so the view returned here is the layout root.
    View root = inflater.inflate(R.layout.picture_join_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureJoinLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picture_transition;
      UGCKitPictureJoin pictureTransition = ViewBindings.findChildViewById(rootView, id);
      if (pictureTransition == null) {
        break missingId;
      }

      return new PictureJoinLayoutBinding((RelativeLayout) rootView, pictureTransition);
    }
    // Reached only when the lookup above broke out; id still holds R.id.picture_transition, so the
    // message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
