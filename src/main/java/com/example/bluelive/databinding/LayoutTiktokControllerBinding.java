/*
 * Gives typed, non-null access to the views of a layout whose root is the custom Love view. The
 * children include text views, a circular avatar, two LikeButtons with their count texts, comment,
 * forward and more rows, a follow button, a thumbnail, a play button, a LikeLayout and an
 * expandable title. Both inflate overloads funnel into bind, which looks up each of the 21
 * children by id and stops at the first one missing. Only when all are present does it call the
 * private constructor, which stores every view in a final field. The root is exposed twice, as
 * getRoot and as the loveView field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.utils.expand.ExpandableTextView;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;
import com.example.bluelive.widget.FollowAnimationButton;
import com.example.bluelive.widget.LikeLayout;
import com.example.bluelive.widget.likeAnimal.Love;
import com.example.bluelive.widget.likebutton.LikeButton;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; loveView refers to the same object.
   */
  @NonNull
  private final Love rootView;

  @NonNull
  public final TextView advDetailsTv;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final LinearLayout bottomLv;

  /**
   * The like and collect controls share the LikeButton type, so they differ only by the id bind
   * used to find them.
   */
  @NonNull
  public final LikeButton collectImg;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final AppCompatTextView collectTextView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final FollowAnimationButton followbtn;

  @NonNull
  public final LinearLayout forwardLayout;

  @NonNull
  public final AppCompatTextView forwardTextView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LikeButton likeImg;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final AppCompatTextView likeTextView;

  /**
   * Set by casting the root, not by a child lookup, so it is always the same instance as rootView.
   */
  @NonNull
  public final Love loveView;

  @NonNull
  public final LikeLayout mainMyLikeLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout photoRl;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ExpandableTextView tvTitle;

  /**
   * bind passes the same Love instance twice, once as rootView and once as loveView. It only calls
   * this after all 21 lookups have succeeded, so no argument is null.
   */
  private LayoutTiktokControllerBinding(@NonNull Love rootView, @NonNull TextView advDetailsTv,
      @NonNull CircleImageView avatarImageView, @NonNull LinearLayout bottomLv,
      @NonNull LikeButton collectImg, @NonNull LinearLayout collectLayout,
      @NonNull AppCompatTextView collectTextView, @NonNull LinearLayout commentLayout,
      @NonNull AppCompatTextView commentTextView, @NonNull FollowAnimationButton followbtn,
      @NonNull LinearLayout forwardLayout, @NonNull AppCompatTextView forwardTextView,
      @NonNull ImageView ivThumb, @NonNull LikeButton likeImg, @NonNull LinearLayout likeLayout,
      @NonNull AppCompatTextView likeTextView, @NonNull Love loveView,
      @NonNull LikeLayout mainMyLikeLayout, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout photoRl, @NonNull ImageView playBtn, @NonNull TextView tvContent,
      @NonNull ExpandableTextView tvTitle) {
    this.rootView = rootView;
    this.advDetailsTv = advDetailsTv;
    this.avatarImageView = avatarImageView;
    this.bottomLv = bottomLv;
    this.collectImg = collectImg;
    this.collectLayout = collectLayout;
    this.collectTextView = collectTextView;
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.followbtn = followbtn;
    this.forwardLayout = forwardLayout;
    this.forwardTextView = forwardTextView;
    this.ivThumb = ivThumb;
    this.likeImg = likeImg;
    this.likeLayout = likeLayout;
    this.likeTextView = likeTextView;
    this.loveView = loveView;
    this.mainMyLikeLayout = mainMyLikeLayout;
    this.moreLayout = moreLayout;
    this.photoRl = photoRl;
    this.playBtn = playBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Love getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater.inflate would otherwise return the parent
    // instead of this layout's root. The parent is still supplied so the root's layout params
    // match it.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it identifies exactly which view was
    // absent.
    int id;
    // Lookups run in declaration order and the first null result leaves the block. For example, if
    // only tv_title is missing, the first 20 children are found, id ends as R.id.tv_title, and the
    // exception names that resource.
    missingId: {
      id = R.id.adv_details_tv;
      TextView advDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (advDetailsTv == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bottom_lv;
      LinearLayout bottomLv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLv == null) {
        break missingId;
      }

      id = R.id.collectImg;
      LikeButton collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collectLayout;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collectTextView;
      AppCompatTextView collectTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectTextView == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      AppCompatTextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.followbtn;
      FollowAnimationButton followbtn = ViewBindings.findChildViewById(rootView, id);
      if (followbtn == null) {
        break missingId;
      }

      id = R.id.forwardLayout;
      LinearLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.forwardTextView;
      AppCompatTextView forwardTextView = ViewBindings.findChildViewById(rootView, id);
      if (forwardTextView == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.likeImg;
      LikeButton likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.likeTextView;
      AppCompatTextView likeTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeTextView == null) {
        break missingId;
      }

      // This cast runs only after the first 15 lookups succeed. If one of those is missing, the
      // missing-view exception comes first; otherwise a root that is not a Love throws
      // ClassCastException here.
      Love loveView = (Love) rootView;

      id = R.id.mainMyLikeLayout;
      LikeLayout mainMyLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainMyLikeLayout == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.photo_rl;
      LinearLayout photoRl = ViewBindings.findChildViewById(rootView, id);
      if (photoRl == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ExpandableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // loveView fills both the root slot and the loveView field, so getRoot() and loveView return
      // the same object.
      return new LayoutTiktokControllerBinding(loveView, advDetailsTv, avatarImageView, bottomLv,
          collectImg, collectLayout, collectTextView, commentLayout, commentTextView, followbtn,
          forwardLayout, forwardTextView, ivThumb, likeImg, likeLayout, likeTextView, loveView,
          mainMyLikeLayout, moreLayout, photoRl, playBtn, tvContent, tvTitle);
    }
    // Converts the numeric id to its resource name so the exception message can name the layout
    // entry that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
