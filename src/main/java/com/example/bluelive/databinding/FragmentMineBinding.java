/*
 * Binds the inflated fragment_mine layout to typed, final references for thirty child views found
 * by id, plus its LinearLayout root, so callers reach each view through a field instead of
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind resolves
 * every child in a fixed order and passes them all to the private constructor. Because
 * construction only happens through bind, every instance holds non-null references for all fields.
 * A layout lacking any listed id fails with a NullPointerException naming that id rather than
 * yielding a partly filled binding.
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
import androidx.viewpager.widget.ViewPager;

import com.example.bluelive.R;
import com.example.bluelive.utils.expand.ExpandableTextView;
import com.example.bluelive.widget.CircleImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Same object as rootLv; kept private and handed out through getRoot, which is what the
   * ViewBinding contract exposes as the layout's top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView attributeTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final LinearLayout fangkeLv;

  @NonNull
  public final RecyclerView likeRlv;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout memberActiveRl;

  @NonNull
  public final LinearLayout mineMemberLv;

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
  public final TextView openVipTv;

  @NonNull
  public final CircleImageView photoGuanxuanView;

  @NonNull
  public final CircleImageView photoView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Not looked up by id: bind assigns the root view itself here, so rootLv and getRoot() always
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final LinearLayout shopPatentLv;

  @NonNull
  public final ExpandableTextView signatureTv;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final Toolbar tbAtfToolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView vipTv;

  @NonNull
  public final TextView visitNumTv;

  /**
   * Private so that only bind can create instances, after it has checked each argument for null;
   * the constructor just stores references and validates nothing itself.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull TextView attributeTv,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView editTv,
      @NonNull LinearLayout fangkeLv, @NonNull RecyclerView likeRlv,
      @NonNull RelativeLayout llTop, @NonNull RelativeLayout memberActiveRl,
      @NonNull LinearLayout mineMemberLv, @NonNull TextView myFanStrTv,
      @NonNull TextView myFanTv, @NonNull TextView myLikeTv,
      @NonNull TextView myattentionStrTv, @NonNull TextView myattentionTv,
      @NonNull TextView nameTv, @NonNull TextView nikeName, @NonNull TextView openVipTv,
      @NonNull CircleImageView photoGuanxuanView, @NonNull CircleImageView photoView,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageView rightIcon,
      @NonNull LinearLayout rootLv, @NonNull LinearLayout shopPatentLv,
      @NonNull ExpandableTextView signatureTv, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull Toolbar tbAtfToolbar, @NonNull ImageView topImage, @NonNull RelativeLayout topRl,
      @NonNull ViewPager viewPager, @NonNull TextView vipTv, @NonNull TextView visitNumTv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.attributeTv = attributeTv;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.editTv = editTv;
    this.fangkeLv = fangkeLv;
    this.likeRlv = likeRlv;
    this.llTop = llTop;
    this.memberActiveRl = memberActiveRl;
    this.mineMemberLv = mineMemberLv;
    this.myFanStrTv = myFanStrTv;
    this.myFanTv = myFanTv;
    this.myLikeTv = myLikeTv;
    this.myattentionStrTv = myattentionStrTv;
    this.myattentionTv = myattentionTv;
    this.nameTv = nameTv;
    this.nikeName = nikeName;
    this.openVipTv = openVipTv;
    this.photoGuanxuanView = photoGuanxuanView;
    this.photoView = photoView;
    this.refresh = refresh;
    this.rightIcon = rightIcon;
    this.rootLv = rootLv;
    this.shopPatentLv = shopPatentLv;
    this.signatureTv = signatureTv;
    this.slidingTabLayout = slidingTabLayout;
    this.tbAtfToolbar = tbAtfToolbar;
    this.topImage = topImage;
    this.topRl = topRl;
    this.viewPager = viewPager;
    this.vipTv = vipTv;
    this.visitNumTv = visitNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the inflated tree; after the one-argument inflate this view has no parent
    // yet, so the caller must attach it somewhere.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is left unattached and gets no
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given: the parent still supplies
    // layout params for the root, and attaching is done separately below so that bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every failed lookup one shared error path: a break leaves id holding
    // the id being searched, while success returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both appbar_layout and
      // refresh were missing, the error would name only appbar_layout.
      id = R.id.appbar_layout;
      // The result type is inferred from the assignment, so a view that has this id but a
      // different class fails here with ClassCastException instead of the missing-view error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.attribute_tv;
      TextView attributeTv = ViewBindings.findChildViewById(rootView, id);
      if (attributeTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.fangke_lv;
      LinearLayout fangkeLv = ViewBindings.findChildViewById(rootView, id);
      if (fangkeLv == null) {
        break missingId;
      }

      id = R.id.like_rlv;
      RecyclerView likeRlv = ViewBindings.findChildViewById(rootView, id);
      if (likeRlv == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.member_active_rl;
      RelativeLayout memberActiveRl = ViewBindings.findChildViewById(rootView, id);
      if (memberActiveRl == null) {
        break missingId;
      }

      id = R.id.mine_member_lv;
      LinearLayout mineMemberLv = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberLv == null) {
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

      id = R.id.open_vip_tv;
      TextView openVipTv = ViewBindings.findChildViewById(rootView, id);
      if (openVipTv == null) {
        break missingId;
      }

      id = R.id.photo_guanxuan_view;
      CircleImageView photoGuanxuanView = ViewBindings.findChildViewById(rootView, id);
      if (photoGuanxuanView == null) {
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

      // The root is reused as rootLv with no lookup, so this step can never break out; the cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.shop_patent_lv;
      LinearLayout shopPatentLv = ViewBindings.findChildViewById(rootView, id);
      if (shopPatentLv == null) {
        break missingId;
      }

      id = R.id.signature_tv;
      ExpandableTextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.sliding_tabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      id = R.id.visit_num_tv;
      TextView visitNumTv = ViewBindings.findChildViewById(rootView, id);
      if (visitNumTv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each constructor argument is
      // non-null; rootView is passed both as the private root and as rootLv.
      return new FragmentMineBinding((LinearLayout) rootView, appbarLayout, attributeTv,
          collapsingToolbarLayout, editTv, fangkeLv, likeRlv, llTop, memberActiveRl, mineMemberLv,
          myFanStrTv, myFanTv, myLikeTv, myattentionStrTv, myattentionTv, nameTv, nikeName,
          openVipTv, photoGuanxuanView, photoView, refresh, rightIcon, rootLv, shopPatentLv,
          signatureTv, slidingTabLayout, tbAtfToolbar, topImage, topRl, viewPager, vipTv,
          visitNumTv);
    }
    // id still holds the value from the failed step; getResourceName turns it into a name of the
    // form package:id/entry, and throws Resources.NotFoundException instead if the id is unknown
    // to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers of bind or inflate never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
