/*
 * Gives the activity_team_up_details screen typed access to fourteen views under its
 * RelativeLayout root. Among them are an LMBanners banner, a CircleImageView avatar, two Buttons
 * and a LinearLayout named operationLv. inflate creates the tree and passes it to bind. bind
 * checks the children one after another, in the same order as the constructor's parameters, and
 * stops at the first one that is absent.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoto.lbanners.LMBanners;
import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class ActivityTeamUpDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final Button delBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LMBanners homeBanner;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final ImageView moreImg;

  /**
   * Typed LinearLayout, so the layout's element with this id must be a LinearLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout operationLv;

  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Button updateBtn;

  private ActivityTeamUpDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView backImg, @NonNull TextView chatTv,
      @NonNull Button delBtn, @NonNull TextView descriptionTv, @NonNull LMBanners homeBanner,
      @NonNull TextView joinTv, @NonNull TextView memberNameTv, @NonNull ImageView moreImg,
      @NonNull LinearLayout operationLv, @NonNull CircleImageView photoImg, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.backImg = backImg;
    this.chatTv = chatTv;
    this.delBtn = delBtn;
    this.descriptionTv = descriptionTv;
    this.homeBanner = homeBanner;
    this.joinTv = joinTv;
    this.memberNameTv = memberNameTv;
    this.moreImg = moreImg;
    this.operationLv = operationLv;
    this.photoImg = photoImg;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamUpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_up_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamUpDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the earliest is
      // reported; a layout lacking both join_tv and photo_img fails on join_tv.
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.del_btn;
      Button delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.home_banner;
      // Example: if address_tv, back_img, chat_tv, del_btn and description_tv are present but
      // home_banner is absent, id holds R.id.home_banner when the break fires, and the exception
      // message carries that resource's name.
      LMBanners homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      TextView memberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.operation_lv;
      LinearLayout operationLv = ViewBindings.findChildViewById(rootView, id);
      if (operationLv == null) {
        break missingId;
      }

      // The result is cast to CircleImageView, so a plain ImageView with this id would throw
      // ClassCastException here instead of the missing-view error.
      id = R.id.photo_img;
      CircleImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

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

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Fourteen views plus the root go to the constructor by position. Several share the TextView
      // or Button type, so a reordering would compile yet wire the wrong views.
      return new ActivityTeamUpDetailsBinding((RelativeLayout) rootView, addressTv, backImg, chatTv,
          delBtn, descriptionTv, homeBanner, joinTv, memberNameTv, moreImg, operationLv, photoImg,
          timeTv, titleTv, updateBtn);
    }
    // Control arrives here only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
