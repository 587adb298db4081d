/*
 * Binds the activity_team_up screen: a LinearLayout root with title text, back and release images,
 * a "my release" text, a SmartRefreshLayout and two RecyclerViews. Both inflate methods funnel
 * into bind, which resolves the seven children by id inside a labeled block. The first lookup that
 * returns null breaks out to code that turns the current id into a resource name and throws. Only
 * a full set of seven views reaches the private constructor, so every public field is non-null
 * once an instance exists.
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

public final class ActivityTeamUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView myReleaseTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView releaseImg;

  @NonNull
  public final RecyclerView tabRecyclerview;

  @NonNull
  public final TextView titleTv;

  private ActivityTeamUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView myReleaseTv, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageView releaseImg,
      @NonNull RecyclerView tabRecyclerview, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.myReleaseTv = myReleaseTv;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.releaseImg = releaseImg;
    this.tabRecyclerview = tabRecyclerview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself, which bind needs; with true it
    // would return the parent. Attaching is left to the check below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamUpBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.back_img;
      // findChildViewById searches rootView's descendants, and its result is cast to the declared
      // type. A view with this id but another class therefore gives ClassCastException rather than
      // the missing-view error.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.my_release_tv;
      TextView myReleaseTv = ViewBindings.findChildViewById(rootView, id);
      if (myReleaseTv == null) {
        break missingId;
      }

      // Example: if back_img and my_release_tv are found but recyclerview is not, id now holds
      // R.id.recyclerview. The break skips the remaining lookups, and the message ends in that
      // resource's name.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.release_img;
      ImageView releaseImg = ViewBindings.findChildViewById(rootView, id);
      if (releaseImg == null) {
        break missingId;
      }

      id = R.id.tab_recyclerview;
      RecyclerView tabRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position, and recyclerview and tabRecyclerview
      // share a type, so swapping them would still compile yet wire the wrong lists.
      return new ActivityTeamUpBinding((LinearLayout) rootView, backImg, myReleaseTv, recyclerview,
          refresh, releaseImg, tabRecyclerview, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
