/*
 * Binds the fragment_starsociety_nearby layout, keeping its RelativeLayout root and 24 public view
 * fields. Of these fields, 23 are found by id, and rootRl is the root itself. Both inflate
 * overloads create the tree and hand it to bind. bind checks each id in a fixed order and builds
 * the binding only after all are present; otherwise it throws a NullPointerException naming the
 * first absent id. Each found view must also match its field's type, which mixes Android widgets,
 * Lottie views, a sliding tab layout and the app's CircleImageView.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentStarsocietyNearbyBinding implements ViewBinding {
  /**
   * The same reference as rootRl, since the constructor receives the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottleLottieLv;

  @NonNull
  public final LottieAnimationView bottleLottieView;

  @NonNull
  public final AppCompatImageButton emailImg;

  @NonNull
  public final RelativeLayout emailRl;

  @NonNull
  public final TextView emailWriteTv;

  @NonNull
  public final TextView kaojinTv;

  @NonNull
  public final AppCompatImageButton kuolieImg;

  @NonNull
  public final RelativeLayout kuolieRl;

  @NonNull
  public final RecyclerView kuolieRlv;

  @NonNull
  public final RelativeLayout locationRefuseRl;

  @NonNull
  public final ImageView openBottleImg;

  @NonNull
  public final TextView openBottleTv;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final RecyclerView photoRlv;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not looked up by id: bind passes the root itself here, so rootRl and getRoot() always return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ImageView sxImg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LottieAnimationView yaoLottieView;

  @NonNull
  public final LottieAnimationView yaoView;

  @NonNull
  public final AppCompatImageButton yaoyaoImg;

  @NonNull
  public final RelativeLayout yaoyaoRl;

  /**
   * Only bind calls this, with rootView and rootRl as the same reference and every other argument
   * already checked non-null.
   */
  private FragmentStarsocietyNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottleLottieLv, @NonNull LottieAnimationView bottleLottieView,
      @NonNull AppCompatImageButton emailImg, @NonNull RelativeLayout emailRl,
      @NonNull TextView emailWriteTv, @NonNull TextView kaojinTv,
      @NonNull AppCompatImageButton kuolieImg, @NonNull RelativeLayout kuolieRl,
      @NonNull RecyclerView kuolieRlv, @NonNull RelativeLayout locationRefuseRl,
      @NonNull ImageView openBottleImg, @NonNull TextView openBottleTv, @NonNull TextView openTv,
      @NonNull CircleImageView photoImg, @NonNull RecyclerView photoRlv,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rootRl,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ImageView sxImg,
      @NonNull ViewPager viewPager, @NonNull LottieAnimationView yaoLottieView,
      @NonNull LottieAnimationView yaoView, @NonNull AppCompatImageButton yaoyaoImg,
      @NonNull RelativeLayout yaoyaoRl) {
    this.rootView = rootView;
    this.bottleLottieLv = bottleLottieLv;
    this.bottleLottieView = bottleLottieView;
    this.emailImg = emailImg;
    this.emailRl = emailRl;
    this.emailWriteTv = emailWriteTv;
    this.kaojinTv = kaojinTv;
    this.kuolieImg = kuolieImg;
    this.kuolieRl = kuolieRl;
    this.kuolieRlv = kuolieRlv;
    this.locationRefuseRl = locationRefuseRl;
    this.openBottleImg = openBottleImg;
    this.openBottleTv = openBottleTv;
    this.openTv = openTv;
    this.photoImg = photoImg;
    this.photoRlv = photoRlv;
    this.recyclerview = recyclerview;
    this.rootRl = rootRl;
    this.slidingTabLayout = slidingTabLayout;
    this.sxImg = sxImg;
    this.viewPager = viewPager;
    this.yaoLottieView = yaoLottieView;
    this.yaoView = yaoView;
    this.yaoyaoImg = yaoyaoImg;
    this.yaoyaoRl = yaoyaoRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarsocietyNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarsocietyNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater does not attach, so the result is the
    // inflated root that bind needs, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_starsociety_nearby, parent, false);
    // attachToParent true with a null parent throws from addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarsocietyNearbyBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Example of the order: if email_img is absent, bottle_lottie_lv and bottle_lottie_view pass,
    // id becomes R.id.email_img, the break fires, and the 20 lookups after it are skipped, so only
    // the first gap in this order is ever reported.
    missingId: {
      id = R.id.bottle_lottie_lv;
      LinearLayout bottleLottieLv = ViewBindings.findChildViewById(rootView, id);
      if (bottleLottieLv == null) {
        break missingId;
      }

      id = R.id.bottle_lottie_view;
      LottieAnimationView bottleLottieView = ViewBindings.findChildViewById(rootView, id);
      if (bottleLottieView == null) {
        break missingId;
      }

      id = R.id.email_img;
      AppCompatImageButton emailImg = ViewBindings.findChildViewById(rootView, id);
      if (emailImg == null) {
        break missingId;
      }

      id = R.id.email_rl;
      RelativeLayout emailRl = ViewBindings.findChildViewById(rootView, id);
      if (emailRl == null) {
        break missingId;
      }

      id = R.id.email_write_tv;
      TextView emailWriteTv = ViewBindings.findChildViewById(rootView, id);
      if (emailWriteTv == null) {
        break missingId;
      }

      id = R.id.kaojin_tv;
      TextView kaojinTv = ViewBindings.findChildViewById(rootView, id);
      if (kaojinTv == null) {
        break missingId;
      }

      id = R.id.kuolie_img;
      AppCompatImageButton kuolieImg = ViewBindings.findChildViewById(rootView, id);
      if (kuolieImg == null) {
        break missingId;
      }

      id = R.id.kuolie_rl;
      RelativeLayout kuolieRl = ViewBindings.findChildViewById(rootView, id);
      if (kuolieRl == null) {
        break missingId;
      }

      id = R.id.kuolie_rlv;
      RecyclerView kuolieRlv = ViewBindings.findChildViewById(rootView, id);
      if (kuolieRlv == null) {
        break missingId;
      }

      id = R.id.location_refuse_rl;
      RelativeLayout locationRefuseRl = ViewBindings.findChildViewById(rootView, id);
      if (locationRefuseRl == null) {
        break missingId;
      }

      id = R.id.open_bottle_img;
      ImageView openBottleImg = ViewBindings.findChildViewById(rootView, id);
      if (openBottleImg == null) {
        break missingId;
      }

      id = R.id.open_bottle_tv;
      TextView openBottleTv = ViewBindings.findChildViewById(rootView, id);
      if (openBottleTv == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.photo_img;
      // photo_img must be the app's CircleImageView or a subclass. A plain ImageView there fails
      // with a ClassCastException on this assignment, not with the missing-view error.
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.photo_rlv;
      RecyclerView photoRlv = ViewBindings.findChildViewById(rootView, id);
      if (photoRlv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because findChildViewById never matches rootView
      // itself. The cast runs mid-sequence, so a root that is not a RelativeLayout throws a
      // ClassCastException here, even if later ids are also missing.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.sliding_tabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.sx_img;
      ImageView sxImg = ViewBindings.findChildViewById(rootView, id);
      if (sxImg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yao_lottie_view;
      LottieAnimationView yaoLottieView = ViewBindings.findChildViewById(rootView, id);
      if (yaoLottieView == null) {
        break missingId;
      }

      id = R.id.yao_view;
      LottieAnimationView yaoView = ViewBindings.findChildViewById(rootView, id);
      if (yaoView == null) {
        break missingId;
      }

      id = R.id.yaoyao_img;
      AppCompatImageButton yaoyaoImg = ViewBindings.findChildViewById(rootView, id);
      if (yaoyaoImg == null) {
        break missingId;
      }

      id = R.id.yaoyao_rl;
      RelativeLayout yaoyaoRl = ViewBindings.findChildViewById(rootView, id);
      if (yaoyaoRl == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; rootView and rootRl go in as the same reference.
      return new FragmentStarsocietyNearbyBinding((RelativeLayout) rootView, bottleLottieLv,
          bottleLottieView, emailImg, emailRl, emailWriteTv, kaojinTv, kuolieImg, kuolieRl,
          kuolieRlv, locationRefuseRl, openBottleImg, openBottleTv, openTv, photoImg, photoRlv,
          recyclerview, rootRl, slidingTabLayout, sxImg, viewPager, yaoLottieView, yaoView,
          yaoyaoImg, yaoyaoRl);
    }
    // The name is in package:type/entry form, so the message points at the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
