/*
 * Binds the attention-select-list screen layout, whose root is a LinearLayout, and exposes seven
 * typed views including a RecyclerView, a SmartRefreshLayout and an AZWaveSideBarView. inflate
 * turns the layout resource into a view tree and hands it to bind. bind resolves each child in
 * declaration order and stops at the first one that is absent, throwing with that view's resource
 * name. Callers either get a fully populated binding or an exception.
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

import com.example.bluelive.R;
import com.example.bluelive.widget.azlist.AZWaveSideBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAttentionSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AZWaveSideBarView barList;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Unlike the root, this is a RelativeLayout nested somewhere below it and located by its own ID.
   */
  @NonNull
  public final RelativeLayout rootLv;

  @NonNull
  public final TextView titleTv;

  private ActivityAttentionSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull AZWaveSideBarView barList,
      @NonNull TextView completeTv, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rootLv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.barList = barList;
    this.completeTv = completeTv;
    this.recyclerList = recyclerList;
    this.refresh = refresh;
    this.rootLv = rootLv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityAttentionSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent shape the root's layout params
    // without attaching it. The manual addView only runs when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attention_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionSelectListBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being resolved, which lets the code after the block name
    // the failing view.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bar_list;
      // findChildViewById is generic, so a view with this ID but a different class would fail at
      // this assignment with a ClassCastException rather than returning null.
      AZWaveSideBarView barList = ViewBindings.findChildViewById(rootView, id);
      if (barList == null) {
        break missingId;
      }

      id = R.id.complete_tv;
      TextView completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.root_lv;
      RelativeLayout rootLv = ViewBindings.findChildViewById(rootView, id);
      if (rootLv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-LinearLayout root throws a
      // ClassCastException here, after every child lookup has succeeded.
      return new ActivityAttentionSelectListBinding((LinearLayout) rootView, backImg, barList,
          completeTv, recyclerList, refresh, rootLv, titleTv);
    }
    // Turns the last recorded ID into its resource name, so a missing refresh view produces a
    // message ending in id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
