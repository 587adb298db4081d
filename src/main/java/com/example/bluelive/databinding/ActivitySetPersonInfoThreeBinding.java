/*
 * Binds the third person-info setup layout, which has a nested title-bar binding, a RecyclerView,
 * a count text, a ProgressBar and a button. inflate creates the tree and delegates to bind. bind
 * finds each child in turn and either throws, naming the first one absent, or returns an instance
 * holding all of them.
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

public final class ActivitySetPersonInfoThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding that wraps the included title view rather than the raw view; the title bar's
   * parts are reached through it.
   */
  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView otherLikeRl;

  @NonNull
  public final TextView otherNumTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button subBtn;

  private ActivitySetPersonInfoThreeBinding(@NonNull LinearLayout rootView,
      @NonNull XuiTitlebarLayoutBinding layoutTitle, @NonNull RecyclerView otherLikeRl,
      @NonNull TextView otherNumTv, @NonNull ProgressBar progressBar, @NonNull Button subBtn) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.otherLikeRl = otherLikeRl;
    this.otherNumTv = otherNumTv;
    this.progressBar = progressBar;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPersonInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent and no parent layout params until a caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPersonInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachment happens below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_person_info_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPersonInfoThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run layout_title, other_like_rl, other_num_tv, progressBar, sub_btn. Because
    // layout_title comes first, a layout without the title include fails before any other view is
    // searched.
    missingId: {
      id = R.id.layout_title;
      // The include is fetched as a plain View and only then wrapped; this null test covers the
      // include itself, not the views inside it.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.other_like_rl;
      RecyclerView otherLikeRl = ViewBindings.findChildViewById(rootView, id);
      if (otherLikeRl == null) {
        break missingId;
      }

      id = R.id.other_num_tv;
      TextView otherNumTv = ViewBindings.findChildViewById(rootView, id);
      if (otherNumTv == null) {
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

      // The cast fixes the root type to LinearLayout, so a different root type throws here even
      // when every child was found.
      return new ActivitySetPersonInfoThreeBinding((LinearLayout) rootView, binding_layoutTitle,
          otherLikeRl, otherNumTv, progressBar, subBtn);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a name a
    // maintainer can match against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
