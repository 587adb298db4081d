/*
 * Binds the commend_item_layout layout, a LinearLayout root holding an image view mIvHead and two
 * text views mTvContent and mTvNickName. inflate builds the tree and hands its root to bind. bind
 * looks the children up in that order and builds the binding only once all three are found.
 * Otherwise it throws, naming the first id that is missing.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class CommendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvNickName;

  private CommendItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvHead,
      @NonNull TextView mTvContent, @NonNull TextView mTvNickName) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mTvContent = mTvContent;
    this.mTvNickName = mTvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root, not the parent, is needed by bind, so attachToRoot is kept false here.
    View root = inflater.inflate(R.layout.commend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommendItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception.
    int id;
    // The lookups are checked in sequence; if both mTvContent and mTvNickName are missing, id
    // still holds mTvContent's id when the break runs, so only that one is reported.
    missingId: {
      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (mTvNickName == null) {
        break missingId;
      }

      // All three children are known to be non-null here; the cast requires the root to be a
      // LinearLayout.
      return new CommendItemLayoutBinding((LinearLayout) rootView, mIvHead, mTvContent, mTvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
