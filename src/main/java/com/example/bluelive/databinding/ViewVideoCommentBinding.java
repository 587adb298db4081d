/*
 * Binds a layout whose LinearLayout root must contain a SmartRefreshLayout, a RecyclerView, an
 * ImageView and three TextViews. inflate creates the layout and passes it to bind, which resolves
 * these children by id in a fixed order. One field, bottom, is not looked up at all: bind sets it
 * to the root itself. When every lookup succeeds, the private constructor stores the references in
 * final public fields. The first id that cannot be found ends binding with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViewVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps its capitalised name as declared; callers refer to it as SmartCommentList.
   */
  @NonNull
  public final SmartRefreshLayout SmartCommentList;

  /**
   * Same object as the root returned by getRoot, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView input;

  @NonNull
  public final RecyclerView refreshView;

  @NonNull
  public final TextView tvAuthorSee;

  private ViewVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout SmartCommentList, @NonNull LinearLayout bottom,
      @NonNull ImageView btnFace, @NonNull TextView commentNum, @NonNull TextView input,
      @NonNull RecyclerView refreshView, @NonNull TextView tvAuthorSee) {
    this.rootView = rootView;
    this.SmartCommentList = SmartCommentList;
    this.bottom = bottom;
    this.btnFace = btnFace;
    this.commentNum = commentNum;
    this.input = input;
    this.refreshView = refreshView;
    this.tvAuthorSee = tvAuthorSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, which bind needs. If attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    @NonNull View root = inflater.inflate(R.layout.view_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if it is missing the exception names Smart_commentList even when other
      // ids are also absent.
      id = R.id.Smart_commentList;
      SmartRefreshLayout SmartCommentList = ViewBindings.findChildViewById(rootView, id);
      if (SmartCommentList == null) {
        break missingId;
      }

      // No id lookup or null check here: the root stands in for bottom directly. The cast runs
      // only after Smart_commentList was found, so a non-LinearLayout root throws
      // ClassCastException at this point rather than a missing-id error.
      LinearLayout bottom = (LinearLayout) rootView;

      id = R.id.btn_face;
      // findChildViewById returns null for an absent id, and the result is assigned to the
      // declared type without an explicit check.
      ImageView btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.input;
      TextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.refreshView;
      RecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tvAuthorSee;
      TextView tvAuthorSee = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSee == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once through bottom, so both fields point to
      // the same view.
      return new ViewVideoCommentBinding((LinearLayout) rootView, SmartCommentList, bottom, btnFace,
          commentNum, input, refreshView, tvAuthorSee);
    }
    // The id still holds the lookup that failed; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
