/*
 * Wraps one inflated comment row and holds typed references to its twelve required children,
 * including a CircleImageView, a LikeButton, a nested RecyclerView, TextViews and LinearLayouts.
 * Both inflate overloads create the layout and pass its root to bind. bind resolves every child by
 * id and hands the results to the private constructor. The fields are final and public, so code
 * holding the binding reads the views directly and never repeats a lookup. A layout that lacks any
 * of the twelve ids fails in bind with an exception naming the first missing one.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;
import com.example.bluelive.widget.likebutton.LikeButton;

public final class ViewCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView commentAvatar;

  @NonNull
  public final TextView commentChildNum;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final LinearLayout commentContentLayout;

  @NonNull
  public final TextView commentCreateTime;

  @NonNull
  public final LikeButton commentIsLike;

  @NonNull
  public final TextView commentLikeSum;

  @NonNull
  public final TextView commentNickname;

  @NonNull
  public final RecyclerView commentRecyclerview;

  @NonNull
  public final TextView commentReply;

  @NonNull
  public final LinearLayout contentLv;

  @NonNull
  public final LinearLayout zanLv;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ViewCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView commentAvatar, @NonNull TextView commentChildNum,
      @NonNull TextView commentContent, @NonNull LinearLayout commentContentLayout,
      @NonNull TextView commentCreateTime, @NonNull LikeButton commentIsLike,
      @NonNull TextView commentLikeSum, @NonNull TextView commentNickname,
      @NonNull RecyclerView commentRecyclerview, @NonNull TextView commentReply,
      @NonNull LinearLayout contentLv, @NonNull LinearLayout zanLv) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.commentChildNum = commentChildNum;
    this.commentContent = commentContent;
    this.commentContentLayout = commentContentLayout;
    this.commentCreateTime = commentCreateTime;
    this.commentIsLike = commentIsLike;
    this.commentLikeSum = commentLikeSum;
    this.commentNickname = commentNickname;
    this.commentRecyclerview = commentRecyclerview;
    this.commentReply = commentReply;
    this.contentLv = contentLv;
    this.zanLv = zanLv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params. With true it
    // would return the parent instead of the layout's root, and bind would then search the wrong
    // view.
    @NonNull View root = inflater.inflate(R.layout.view_comment_item, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each check leaves this block at the first missing view. Reaching the return at its end means
    // all twelve were found.
    missingId: {
      id = R.id.comment_avatar;
      // findChildViewById returns null when no descendant has the id, and the checks rely on that.
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException.
      CircleImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_childNum;
      TextView commentChildNum = ViewBindings.findChildViewById(rootView, id);
      if (commentChildNum == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_content_layout;
      LinearLayout commentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentContentLayout == null) {
        break missingId;
      }

      id = R.id.comment_create_time;
      TextView commentCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (commentCreateTime == null) {
        break missingId;
      }

      id = R.id.comment_is_like;
      LikeButton commentIsLike = ViewBindings.findChildViewById(rootView, id);
      if (commentIsLike == null) {
        break missingId;
      }

      id = R.id.comment_likeSum;
      TextView commentLikeSum = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeSum == null) {
        break missingId;
      }

      id = R.id.comment_nickname;
      TextView commentNickname = ViewBindings.findChildViewById(rootView, id);
      if (commentNickname == null) {
        break missingId;
      }

      id = R.id.comment_recyclerview;
      RecyclerView commentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerview == null) {
        break missingId;
      }

      id = R.id.comment_reply;
      TextView commentReply = ViewBindings.findChildViewById(rootView, id);
      if (commentReply == null) {
        break missingId;
      }

      id = R.id.content_lv;
      LinearLayout contentLv = ViewBindings.findChildViewById(rootView, id);
      if (contentLv == null) {
        break missingId;
      }

      id = R.id.zan_lv;
      LinearLayout zanLv = ViewBindings.findChildViewById(rootView, id);
      if (zanLv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewCommentItemBinding((LinearLayout) rootView, commentAvatar, commentChildNum,
          commentContent, commentContentLayout, commentCreateTime, commentIsLike, commentLikeSum,
          commentNickname, commentRecyclerview, commentReply, contentLv, zanLv);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // comment_childNum is absent, the message shows that entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when several ids are absent only the first one in that
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
