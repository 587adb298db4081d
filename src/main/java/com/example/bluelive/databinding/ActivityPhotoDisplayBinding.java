/*
 * Collects typed references to the views of the activity_photo_display layout: text views, like
 * and collect buttons, a comment list, a banner, an avatar image and the sections holding them.
 * bind looks up twenty ids under the root in a fixed order, takes the root itself for rootLv, and
 * passes everything to the private constructor. inflate only inflates the layout and calls bind.
 * Any missing id aborts binding with a NullPointerException naming the first id not found, so an
 * instance always has every field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoto.lbanners.LMBanners;
import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;
import com.example.bluelive.widget.likebutton.LikeButton;

public final class ActivityPhotoDisplayBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout; bind passes the same object as rootLv.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomLv;

  /**
   * collectImg and likeImg both use the app's LikeButton widget, so each of their ids must resolve
   * to that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LikeButton collectImg;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final RecyclerView commentRlv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final LMBanners homeBanner;

  @NonNull
  public final LikeButton likeImg;

  @NonNull
  public final TextView likeTv;

  /**
   * line and topLine keep the plain View type, so a view of any class under those ids binds.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView nikeNameTv;

  /**
   * Typed to the app's CircleImageView, so photo_img must hold that widget.
   */
  @NonNull
  public final CircleImageView photoImg;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topLine;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Private, so bind is the only caller, and only after all twenty lookups passed.
   */
  private ActivityPhotoDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout bottomLv, @NonNull LikeButton collectImg,
      @NonNull TextView collectTv, @NonNull TextView commentNumTv,
      @NonNull RecyclerView commentRlv, @NonNull TextView commentTv, @NonNull TextView contentTv,
      @NonNull TextView followTv, @NonNull LMBanners homeBanner, @NonNull LikeButton likeImg,
      @NonNull TextView likeTv, @NonNull View line, @NonNull ImageView moreImg,
      @NonNull TextView nikeNameTv, @NonNull CircleImageView photoImg,
      @NonNull ConstraintLayout rootLv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull View topLine, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLv = bottomLv;
    this.collectImg = collectImg;
    this.collectTv = collectTv;
    this.commentNumTv = commentNumTv;
    this.commentRlv = commentRlv;
    this.commentTv = commentTv;
    this.contentTv = contentTv;
    this.followTv = followTv;
    this.homeBanner = homeBanner;
    this.likeImg = likeImg;
    this.likeTv = likeTv;
    this.line = line;
    this.moreImg = moreImg;
    this.nikeNameTv = nikeNameTv;
    this.photoImg = photoImg;
    this.rootLv = rootLv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topLine = topLine;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params. With
    // attachToParent true the root is then added by addView, which needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_photo_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in alphabetical order of their names, with rootLv taken from the root between
   * photo_img and time_tv. If like_tv and top_rl were both missing, the message would name
   * like_tv.
   */
  @NonNull
  public static ActivityPhotoDisplayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that failed; only a full pass reaches
    // the return inside it.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_lv;
      LinearLayout bottomLv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLv == null) {
        break missingId;
      }

      id = R.id.collect_img;
      LikeButton collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_rlv;
      RecyclerView commentRlv = ViewBindings.findChildViewById(rootView, id);
      if (commentRlv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.home_banner;
      LMBanners homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.like_img;
      LikeButton likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.nike_name_tv;
      TextView nikeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeNameTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      // rootLv is the root view itself, so it is cast from rootView instead of being searched for.
      // This cast runs before the time_tv lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even if a later id is also missing.
      ConstraintLayout rootLv = (ConstraintLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView and rootLv go in as the same object.
      return new ActivityPhotoDisplayBinding((ConstraintLayout) rootView, backImg, bottomLv,
          collectImg, collectTv, commentNumTv, commentRlv, commentTv, contentTv, followTv,
          homeBanner, likeImg, likeTv, line, moreImg, nikeNameTv, photoImg, rootLv, timeTv, titleTv,
          topLine, topRl);
    }
    // Converts the failing id to its resource name, such as com.example.bluelive:id/top_rl, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
