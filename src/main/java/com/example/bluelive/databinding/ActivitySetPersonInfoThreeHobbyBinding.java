/*
 * Binds the hobby-selection variant of the third person-info layout, with a nested title-bar
 * binding, a RecyclerView, a count text, a ProgressBar and a button. inflate produces the views
 * and bind pulls out each required child once. A missing child stops bind with an exception naming
 * its id; otherwise callers get typed fields and the root LinearLayout.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivitySetPersonInfoThreeHobbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the title bar as its own binding, built from the included view, so its children need no
   * separate lookups.
   */
  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView likeRl;

  @NonNull
  public final TextView myNumTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button subBtn;

  private ActivitySetPersonInfoThreeHobbyBinding(@NonNull LinearLayout rootView,
      @NonNull XuiTitlebarLayoutBinding layoutTitle, @NonNull RecyclerView likeRl,
      @NonNull TextView myNumTv, @NonNull ProgressBar progressBar, @NonNull Button subBtn) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.likeRl = likeRl;
    this.myNumTv = myNumTv;
    this.progressBar = progressBar;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPersonInfoThreeHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPersonInfoThreeHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means the returned binding always wraps
    // the layout's own root, with or without a parent.
    View root = inflater.inflate(R.layout.activity_set_person_info_three_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPersonInfoThreeHobbyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order is layout_title, like_rl, my_num_tv, progressBar, sub_btn. The first id not found is
    // the one reported, and no lookup after it runs.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so this call runs even when a later child
      // is absent.
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.like_rl;
      RecyclerView likeRl = ViewBindings.findChildViewById(rootView, id);
      if (likeRl == null) {
        break missingId;
      }

      id = R.id.my_num_tv;
      TextView myNumTv = ViewBindings.findChildViewById(rootView, id);
      if (myNumTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivitySetPersonInfoThreeHobbyBinding((LinearLayout) rootView, binding_layoutTitle,
          likeRl, myNumTv, progressBar, subBtn);
    }
    // The failing id from the break becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
