/*
 * Wraps an inflated fragment_star_society layout and holds direct references to 21 of its child
 * views plus the RelativeLayout root, so callers can reach them without repeated lookups. Both
 * inflate overloads create the view tree and hand it to bind. bind looks up each required id below
 * the root in a fixed order and calls the private constructor only when every one is found. The
 * first absent id stops binding with a NullPointerException naming that resource, so a layout edit
 * that drops or renames one of these ids fails at bind time, not later on field access.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.bluelive.R;

public final class FragmentStarSocietyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object passed to bind, cast to
   * RelativeLayout; a root of any other type fails bind with a ClassCastException, but only after
   * all 21 lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottleLottieLv;

  @NonNull
  public final LottieAnimationView bottleLottieView;

  @NonNull
  public final TextView bottleThrowTv;

  @NonNull
  public final AppCompatTextView configTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatImageButton meetIBnt;

  @NonNull
  public final LottieAnimationView meetIView;

  @NonNull
  public final LinearLayout meetLeftLv;

  @NonNull
  public final RelativeLayout meetRootRl;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final ImageView openBottleImg;

  @NonNull
  public final TextView openBottleTv;

  @NonNull
  public final RecyclerView photoRlv;

  @NonNull
  public final AppCompatImageButton photoWallIBnt;

  @NonNull
  public final RelativeLayout photoWallRl;

  @NonNull
  public final ImageView shaixuanImg;

  @NonNull
  public final LottieAnimationView starIView;

  @NonNull
  public final LottieAnimationView starIView2;

  @NonNull
  public final LottieAnimationView starIView3;

  @NonNull
  public final AppCompatImageButton teamUpIBnt;

  @NonNull
  public final LottieAnimationView yaoLottieView;

  private FragmentStarSocietyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottleLottieLv, @NonNull LottieAnimationView bottleLottieView,
      @NonNull TextView bottleThrowTv, @NonNull AppCompatTextView configTv,
      @NonNull View lineView, @NonNull AppCompatImageButton meetIBnt,
      @NonNull LottieAnimationView meetIView, @NonNull LinearLayout meetLeftLv,
      @NonNull RelativeLayout meetRootRl, @NonNull TextView onlineTv,
      @NonNull ImageView openBottleImg, @NonNull TextView openBottleTv,
      @NonNull RecyclerView photoRlv, @NonNull AppCompatImageButton photoWallIBnt,
      @NonNull RelativeLayout photoWallRl, @NonNull ImageView shaixuanImg,
      @NonNull LottieAnimationView starIView, @NonNull LottieAnimationView starIView2,
      @NonNull LottieAnimationView starIView3, @NonNull AppCompatImageButton teamUpIBnt,
      @NonNull LottieAnimationView yaoLottieView) {
    this.rootView = rootView;
    this.bottleLottieLv = bottleLottieLv;
    this.bottleLottieView = bottleLottieView;
    this.bottleThrowTv = bottleThrowTv;
    this.configTv = configTv;
    this.lineView = lineView;
    this.meetIBnt = meetIBnt;
    this.meetIView = meetIView;
    this.meetLeftLv = meetLeftLv;
    this.meetRootRl = meetRootRl;
    this.onlineTv = onlineTv;
    this.openBottleImg = openBottleImg;
    this.openBottleTv = openBottleTv;
    this.photoRlv = photoRlv;
    this.photoWallIBnt = photoWallIBnt;
    this.photoWallRl = photoWallRl;
    this.shaixuanImg = shaixuanImg;
    this.starIView = starIView;
    this.starIView2 = starIView2;
    this.starIView3 = starIView3;
    this.teamUpIBnt = teamUpIBnt;
    this.yaoLottieView = yaoLottieView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created detached and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root from it.
    // Attaching is left false here and done below by hand, because inflating with attach true
    // would return the parent, while bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_star_society, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing, the NullPointerException is thrown
    // after the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStarSocietyBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // findChildViewById searches the views below rootView and skips rootView itself, so each id
    // must sit on a descendant. Example: if bottle_lottie_lv is found but bottle_lottie_view is
    // not, the block exits at the second check with id equal to R.id.bottle_lottie_view, and the
    // later 19 lookups never run.
    missingId: {
      id = R.id.bottle_lottie_lv;
      // A view that carries the id but has another type fails with a ClassCastException on this
      // assignment, not with the missing-view error below.
      LinearLayout bottleLottieLv = ViewBindings.findChildViewById(rootView, id);
      if (bottleLottieLv == null) {
        break missingId;
      }

      id = R.id.bottle_lottie_view;
      LottieAnimationView bottleLottieView = ViewBindings.findChildViewById(rootView, id);
      if (bottleLottieView == null) {
        break missingId;
      }

      id = R.id.bottle_throw_tv;
      TextView bottleThrowTv = ViewBindings.findChildViewById(rootView, id);
      if (bottleThrowTv == null) {
        break missingId;
      }

      id = R.id.config_tv;
      AppCompatTextView configTv = ViewBindings.findChildViewById(rootView, id);
      if (configTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Typed as plain View, so any widget carrying line_view passes this check.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.meet_IBnt;
      AppCompatImageButton meetIBnt = ViewBindings.findChildViewById(rootView, id);
      if (meetIBnt == null) {
        break missingId;
      }

      id = R.id.meet_IView;
      LottieAnimationView meetIView = ViewBindings.findChildViewById(rootView, id);
      if (meetIView == null) {
        break missingId;
      }

      id = R.id.meet_left_lv;
      LinearLayout meetLeftLv = ViewBindings.findChildViewById(rootView, id);
      if (meetLeftLv == null) {
        break missingId;
      }

      id = R.id.meet_root_rl;
      RelativeLayout meetRootRl = ViewBindings.findChildViewById(rootView, id);
      if (meetRootRl == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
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

      id = R.id.photo_rlv;
      RecyclerView photoRlv = ViewBindings.findChildViewById(rootView, id);
      if (photoRlv == null) {
        break missingId;
      }

      id = R.id.photo_wall_IBnt;
      AppCompatImageButton photoWallIBnt = ViewBindings.findChildViewById(rootView, id);
      if (photoWallIBnt == null) {
        break missingId;
      }

      id = R.id.photo_wall_rl;
      RelativeLayout photoWallRl = ViewBindings.findChildViewById(rootView, id);
      if (photoWallRl == null) {
        break missingId;
      }

      id = R.id.shaixuan_img;
      ImageView shaixuanImg = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanImg == null) {
        break missingId;
      }

      id = R.id.star_IView;
      LottieAnimationView starIView = ViewBindings.findChildViewById(rootView, id);
      if (starIView == null) {
        break missingId;
      }

      id = R.id.star_IView2;
      LottieAnimationView starIView2 = ViewBindings.findChildViewById(rootView, id);
      if (starIView2 == null) {
        break missingId;
      }

      id = R.id.star_IView3;
      LottieAnimationView starIView3 = ViewBindings.findChildViewById(rootView, id);
      if (starIView3 == null) {
        break missingId;
      }

      id = R.id.team_up_IBnt;
      AppCompatImageButton teamUpIBnt = ViewBindings.findChildViewById(rootView, id);
      if (teamUpIBnt == null) {
        break missingId;
      }

      id = R.id.yao_lottie_view;
      LottieAnimationView yaoLottieView = ViewBindings.findChildViewById(rootView, id);
      if (yaoLottieView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the root cast happens here, after
      // them.
      return new FragmentStarSocietyBinding((RelativeLayout) rootView, bottleLottieLv,
          bottleLottieView, bottleThrowTv, configTv, lineView, meetIBnt, meetIView, meetLeftLv,
          meetRootRl, onlineTv, openBottleImg, openBottleTv, photoRlv, photoWallIBnt, photoWallRl,
          shaixuanImg, starIView, starIView2, starIView3, teamUpIBnt, yaoLottieView);
    }
    // getResourceName yields the package:type/entry form, such as <package>:id/bottle_throw_tv, so
    // the message names the exact layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding means no caller ever holds this
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
