/*
 * Binds the views of R.layout.fragment_other_person_details into one object of typed, final
 * fields, so callers can reach each view without doing their own lookups. Either inflate overload
 * inflates that layout and passes the new root to bind, or a caller can call bind directly on a
 * root it already has. bind looks up each required id in a fixed order. It either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. Fields are assigned once in the private constructor, so a binding never changes after it
 * is created.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.utils.expand.ExpandableTextView;
import com.example.bluelive.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference for each required view, all resolved by bind. Instances come only from
 * bind, because the constructor is private.
 */
public final class FragmentOtherPersonDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as rootLv, since bind
   * passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is the view with the matching id in the layout, found by bind.
   * Once a binding exists, none of them is null.
   */
  @NonNull
  public final TextView agoTimeTv;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout attentionLv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView attributeTv;

  @NonNull
  public final ImageView backImgBlack;

  @NonNull
  public final LinearLayout chatLv;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final RelativeLayout coverLv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView ipTv;

  @NonNull
  public final RecyclerView listRlv;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView myFanStrTv;

  @NonNull
  public final TextView myFanTv;

  @NonNull
  public final TextView myLikeTv;

  @NonNull
  public final TextView myattentionStrTv;

  @NonNull
  public final TextView myattentionTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nikeName;

  @NonNull
  public final LinearLayout otherL;

  @NonNull
  public final CircleImageView photoView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout rootLv;

  @NonNull
  public final ExpandableTextView signatureTv;

  @NonNull
  public final Toolbar tbAtfToolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Only stores the references it is given. Every check that the views are present happens in bind
   * before this is called.
   */
  private FragmentOtherPersonDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agoTimeTv, @NonNull AppBarLayout appbarLayout,
      @NonNull LinearLayout attentionLv, @NonNull TextView attentionTv,
      @NonNull TextView attributeTv, @NonNull ImageView backImgBlack,
      @NonNull LinearLayout chatLv, @NonNull TextView chatTv,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView coverImg,
      @NonNull RelativeLayout coverLv, @NonNull TextView distanceTv, @NonNull TextView ipTv,
      @NonNull RecyclerView listRlv, @NonNull RelativeLayout llTop, @NonNull TextView myFanStrTv,
      @NonNull TextView myFanTv, @NonNull TextView myLikeTv, @NonNull TextView myattentionStrTv,
      @NonNull TextView myattentionTv, @NonNull TextView nameTv, @NonNull TextView nikeName,
      @NonNull LinearLayout otherL, @NonNull CircleImageView photoView,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageView rightIcon,
      @NonNull RelativeLayout rootLv, @NonNull ExpandableTextView signatureTv,
      @NonNull Toolbar tbAtfToolbar, @NonNull ImageView topImage, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.agoTimeTv = agoTimeTv;
    this.appbarLayout = appbarLayout;
    this.attentionLv = attentionLv;
    this.attentionTv = attentionTv;
    this.attributeTv = attributeTv;
    this.backImgBlack = backImgBlack;
    this.chatLv = chatLv;
    this.chatTv = chatTv;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coverImg = coverImg;
    this.coverLv = coverLv;
    this.distanceTv = distanceTv;
    this.ipTv = ipTv;
    this.listRlv = listRlv;
    this.llTop = llTop;
    this.myFanStrTv = myFanStrTv;
    this.myFanTv = myFanTv;
    this.myLikeTv = myLikeTv;
    this.myattentionStrTv = myattentionStrTv;
    this.myattentionTv = myattentionTv;
    this.nameTv = nameTv;
    this.nikeName = nikeName;
    this.otherL = otherL;
    this.photoView = photoView;
    this.refresh = refresh;
    this.rightIcon = rightIcon;
    this.rootLv = rootLv;
    this.signatureTv = signatureTv;
    this.tbAtfToolbar = tbAtfToolbar;
    this.topImage = topImage;
    this.topRl = topRl;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached. The caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentOtherPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout_ attributes into layout
    // params for that parent. Attaching is always false here: with true, inflate would return the
    // parent, and bind would search the wrong view. Attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.fragment_other_person_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this same layout. Its top-level view must be a
   * RelativeLayout, or the casts below throw ClassCastException. Any missing id ends in the
   * NullPointerException at the end, never in a partly filled binding.
   */
  @NonNull
  public static FragmentOtherPersonDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control falls
    // to the throw with id still holding the id that was not found. Lookups run in this order, so
    // when several views are missing only the first one in the sequence is reported. For example,
    // if both chat_tv and name_tv are absent, the message names chat_tv.
    missingId: {
      id = R.id.ago_time_tv;
      // findChildViewById searches the descendants of rootView for the id. Its generic result is
      // cast to the declared variable type, so a view of some other class under this id fails with
      // ClassCastException here rather than returning null.
      TextView agoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (agoTimeTv == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.attention_lv;
      LinearLayout attentionLv = ViewBindings.findChildViewById(rootView, id);
      if (attentionLv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.attribute_tv;
      TextView attributeTv = ViewBindings.findChildViewById(rootView, id);
      if (attributeTv == null) {
        break missingId;
      }

      id = R.id.back_img_black;
      ImageView backImgBlack = ViewBindings.findChildViewById(rootView, id);
      if (backImgBlack == null) {
        break missingId;
      }

      id = R.id.chat_lv;
      LinearLayout chatLv = ViewBindings.findChildViewById(rootView, id);
      if (chatLv == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.cover_lv;
      RelativeLayout coverLv = ViewBindings.findChildViewById(rootView, id);
      if (coverLv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.ip_tv;
      TextView ipTv = ViewBindings.findChildViewById(rootView, id);
      if (ipTv == null) {
        break missingId;
      }

      id = R.id.list_rlv;
      RecyclerView listRlv = ViewBindings.findChildViewById(rootView, id);
      if (listRlv == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.myFan_str_tv;
      TextView myFanStrTv = ViewBindings.findChildViewById(rootView, id);
      if (myFanStrTv == null) {
        break missingId;
      }

      id = R.id.myFan_tv;
      TextView myFanTv = ViewBindings.findChildViewById(rootView, id);
      if (myFanTv == null) {
        break missingId;
      }

      id = R.id.myLike_tv;
      TextView myLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (myLikeTv == null) {
        break missingId;
      }

      id = R.id.myattention_str_tv;
      TextView myattentionStrTv = ViewBindings.findChildViewById(rootView, id);
      if (myattentionStrTv == null) {
        break missingId;
      }

      id = R.id.myattention_tv;
      TextView myattentionTv = ViewBindings.findChildViewById(rootView, id);
      if (myattentionTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nikeName;
      TextView nikeName = ViewBindings.findChildViewById(rootView, id);
      if (nikeName == null) {
        break missingId;
      }

      id = R.id.other_l;
      LinearLayout otherL = ViewBindings.findChildViewById(rootView, id);
      if (otherL == null) {
        break missingId;
      }

      id = R.id.photo_view;
      CircleImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // rootLv comes from the root view itself instead of a lookup. So rootLv and getRoot refer to
      // the same RelativeLayout, and no missing-id check applies to it.
      RelativeLayout rootLv = (RelativeLayout) rootView;

      id = R.id.signature_tv;
      ExpandableTextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.tb_atf_toolbar;
      Toolbar tbAtfToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbAtfToolbar == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every field of the new binding is
      // non-null.
      return new FragmentOtherPersonDetailsBinding((RelativeLayout) rootView, agoTimeTv, appbarLayout,
          attentionLv, attentionTv, attributeTv, backImgBlack, chatLv, chatTv,
          collapsingToolbarLayout, coverImg, coverLv, distanceTv, ipTv, listRlv, llTop, myFanStrTv,
          myFanTv, myLikeTv, myattentionStrTv, myattentionTv, nameTv, nikeName, otherL, photoView,
          refresh, rightIcon, rootLv, signatureTv, tbAtfToolbar, topImage, topRl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
