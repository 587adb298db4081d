/*
 * Binds the view_comment_child_item layout: a LinearLayout root and eight required descendants.
 * These are an ImageView, five TextViews, a LikeButton from the app's widget package and a nested
 * LinearLayout. inflate creates the tree and passes it to bind, which looks up the eight ids in a
 * fixed order. bind constructs the binding only when all eight are present; the first absent one
 * aborts binding with a NullPointerException carrying its resource name. The fields are final, so
 * a binding stays tied to the tree it was built from.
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
import com.example.bluelive.widget.likebutton.LikeButton;

public final class ViewCommentChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentChildAvatar;

  @NonNull
  public final TextView commentChildContent;

  @NonNull
  public final TextView commentChildCreateTime;

  /**
   * Typed as the custom LikeButton: the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LikeButton commentChildIsLike;

  @NonNull
  public final TextView commentChildLikeSum;

  @NonNull
  public final TextView commentChildNickname;

  @NonNull
  public final TextView commentChildReply;

  /**
   * A nested LinearLayout found by id and distinct from the root, unlike the rootLv fields of the
   * popup bindings, which alias the root.
   */
  @NonNull
  public final LinearLayout commentContentLayout;

  /**
   * Called only from bind with views already checked non-null; the parameter order matches the
   * order of the lookups in bind.
   */
  private ViewCommentChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentChildAvatar, @NonNull TextView commentChildContent,
      @NonNull TextView commentChildCreateTime, @NonNull LikeButton commentChildIsLike,
      @NonNull TextView commentChildLikeSum, @NonNull TextView commentChildNickname,
      @NonNull TextView commentChildReply, @NonNull LinearLayout commentContentLayout) {
    this.rootView = rootView;
    this.commentChildAvatar = commentChildAvatar;
    this.commentChildContent = commentChildContent;
    this.commentChildCreateTime = commentChildCreateTime;
    this.commentChildIsLike = commentChildIsLike;
    this.commentChildLikeSum = commentChildLikeSum;
    this.commentChildNickname = commentChildNickname;
    this.commentChildReply = commentChildReply;
    this.commentContentLayout = commentContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. With true it would
    // return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.view_comment_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so when one returns null the error path knows which view
      // was missing. For example, if avatar and content are found but create_time is not, the
      // break leaves id at R.id.comment_child_create_time.
      id = R.id.comment_child_avatar;
      ImageView commentChildAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentChildAvatar == null) {
        break missingId;
      }

      id = R.id.comment_child_content;
      TextView commentChildContent = ViewBindings.findChildViewById(rootView, id);
      if (commentChildContent == null) {
        break missingId;
      }

      id = R.id.comment_child_create_time;
      TextView commentChildCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (commentChildCreateTime == null) {
        break missingId;
      }

      id = R.id.comment_child_is_like;
      // The generic result is cast to LikeButton at this assignment, so a mismatched view type
      // fails here with ClassCastException, before the null check is reached.
      LikeButton commentChildIsLike = ViewBindings.findChildViewById(rootView, id);
      if (commentChildIsLike == null) {
        break missingId;
      }

      id = R.id.comment_child_likeSum;
      TextView commentChildLikeSum = ViewBindings.findChildViewById(rootView, id);
      if (commentChildLikeSum == null) {
        break missingId;
      }

      id = R.id.comment_child_nickname;
      TextView commentChildNickname = ViewBindings.findChildViewById(rootView, id);
      if (commentChildNickname == null) {
        break missingId;
      }

      id = R.id.comment_child_reply;
      TextView commentChildReply = ViewBindings.findChildViewById(rootView, id);
      if (commentChildReply == null) {
        break missingId;
      }

      id = R.id.comment_content_layout;
      LinearLayout commentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentContentLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ViewCommentChildItemBinding((LinearLayout) rootView, commentChildAvatar,
          commentChildContent, commentChildCreateTime, commentChildIsLike, commentChildLikeSum,
          commentChildNickname, commentChildReply, commentContentLayout);
    }
    // Only the first missing view is reported and the lookups after it are skipped, so fixing one
    // reported id can reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
