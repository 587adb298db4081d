/*
 * Binds the comment dialog layout, whose RelativeLayout root must contain sixteen required
 * children. Besides plain image, text and layout views, these include a SmartRefreshLayout, a
 * RecyclerView, a LottieAnimationView and a ViewPager. Both inflate overloads end in bind, which
 * walks the ids in a fixed order and stops at the first one it cannot find. When every id is
 * found, bind passes all the references to the private constructor. Each lookup result is assigned
 * straight to its declared type, so the layout and these field types must agree or binding throws
 * ClassCastException.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.example.bluelive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViewDialogCommentBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; the sixteen public fields are its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView atImg;

  @NonNull
  public final LinearLayout bottomSendLv;

  @NonNull
  public final RelativeLayout dialogCloseComment;

  @NonNull
  public final RecyclerView dialogCommentRecycle;

  @NonNull
  public final TextView dialogCommentsEdit;

  @NonNull
  public final LinearLayout dialogCommentsLayout;

  @NonNull
  public final TextView dialogCommentsNum;

  @NonNull
  public final LinearLayout dialogSendComment;

  @NonNull
  public final LinearLayout ivImage;

  @NonNull
  public final RelativeLayout llFacechoose;

  @NonNull
  public final LottieAnimationView mainLoadView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView smileyBtn;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final ViewPager vpContains;

  /**
   * Private so that only bind creates instances, after every argument has passed its null check.
   */
  private ViewDialogCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView atImg,
      @NonNull LinearLayout bottomSendLv, @NonNull RelativeLayout dialogCloseComment,
      @NonNull RecyclerView dialogCommentRecycle, @NonNull TextView dialogCommentsEdit,
      @NonNull LinearLayout dialogCommentsLayout, @NonNull TextView dialogCommentsNum,
      @NonNull LinearLayout dialogSendComment, @NonNull LinearLayout ivImage,
      @NonNull RelativeLayout llFacechoose, @NonNull LottieAnimationView mainLoadView,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView smileyBtn, @NonNull TextView subTv, @NonNull ViewPager vpContains) {
    this.rootView = rootView;
    this.atImg = atImg;
    this.bottomSendLv = bottomSendLv;
    this.dialogCloseComment = dialogCloseComment;
    this.dialogCommentRecycle = dialogCommentRecycle;
    this.dialogCommentsEdit = dialogCommentsEdit;
    this.dialogCommentsLayout = dialogCommentsLayout;
    this.dialogCommentsNum = dialogCommentsNum;
    this.dialogSendComment = dialogSendComment;
    this.ivImage = ivImage;
    this.llFacechoose = llFacechoose;
    this.mainLoadView = mainLoadView;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.smileyBtn = smileyBtn;
    this.subTv = subTv;
    this.vpContains = vpContains;
  }

  /**
   * Returns the RelativeLayout type so callers can use the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root; with true the inflater would
    // return parent, and bind would search from the wrong view.
    @NonNull View root = inflater.inflate(R.layout.view_dialog_comment, parent, false);
    // Attaching here is explicit, so parent must not be null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogCommentBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the code after the labeled block can name the one that was
    // not found.
    int id;
    // A break from any check skips the constructor call and falls through to the exception below.
    missingId: {
      id = R.id.at_img;
      // findChildViewById returns null when no descendant carries the id; a view of a different
      // class under this id throws ClassCastException on assignment.
      ImageView atImg = ViewBindings.findChildViewById(rootView, id);
      if (atImg == null) {
        break missingId;
      }

      id = R.id.bottom_send_lv;
      LinearLayout bottomSendLv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSendLv == null) {
        break missingId;
      }

      id = R.id.dialog_close_comment;
      RelativeLayout dialogCloseComment = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseComment == null) {
        break missingId;
      }

      id = R.id.dialog_comment_recycle;
      RecyclerView dialogCommentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentRecycle == null) {
        break missingId;
      }

      id = R.id.dialog_comments_edit;
      TextView dialogCommentsEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentsEdit == null) {
        break missingId;
      }

      id = R.id.dialog_comments_layout;
      LinearLayout dialogCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentsLayout == null) {
        break missingId;
      }

      id = R.id.dialog_comments_num;
      TextView dialogCommentsNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentsNum == null) {
        break missingId;
      }

      id = R.id.dialog_send_comment;
      LinearLayout dialogSendComment = ViewBindings.findChildViewById(rootView, id);
      if (dialogSendComment == null) {
        break missingId;
      }

      id = R.id.iv_image;
      LinearLayout ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_facechoose;
      RelativeLayout llFacechoose = ViewBindings.findChildViewById(rootView, id);
      if (llFacechoose == null) {
        break missingId;
      }

      id = R.id.mainLoadView;
      // The Lottie view is required like the others, so a layout without mainLoadView cannot be
      // bound at all.
      LottieAnimationView mainLoadView = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Both the SmartRefreshLayout and the RecyclerView below are checked individually. Either
      // one missing stops binding, even if its sibling exists.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smiley_btn;
      ImageView smileyBtn = ViewBindings.findChildViewById(rootView, id);
      if (smileyBtn == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.vp_contains;
      // Last lookup: reaching the return below means all sixteen children were found.
      ViewPager vpContains = ViewBindings.findChildViewById(rootView, id);
      if (vpContains == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a root of any other type throws ClassCastException here.
      return new ViewDialogCommentBinding((RelativeLayout) rootView, atImg, bottomSendLv,
          dialogCloseComment, dialogCommentRecycle, dialogCommentsEdit, dialogCommentsLayout,
          dialogCommentsNum, dialogSendComment, ivImage, llFacechoose, mainLoadView, refresh,
          rlTitle, smileyBtn, subTv, vpContains);
    }
    // Converts the numeric id into its resource name, so the message names an entry such as at_img
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
