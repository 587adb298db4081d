/*
 * Binds the first person-info setup layout: a RecyclerView, a CircleImageView, a nested title-bar
 * binding, an EditText, a ProgressBar and a button. Callers create it through inflate, which
 * builds the views and passes the root to bind. bind looks up each child in order, and a missing
 * one ends the lookups with an exception naming its id. The included title view is not stored as a
 * view; it is wrapped by XuiTitlebarLayoutBinding.bind, and the result is kept as layoutTitle.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;

public final class ActivitySetPersonInfoFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attributeRl;

  @NonNull
  public final CircleImageView cameraImg;

  /**
   * Holds a binding built from the included title view, not the view itself; its own fields give
   * access to the title bar's children.
   */
  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final EditText nikeNameEt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button subBtn;

  private ActivitySetPersonInfoFirstBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attributeRl, @NonNull CircleImageView cameraImg,
      @NonNull XuiTitlebarLayoutBinding layoutTitle, @NonNull EditText nikeNameEt,
      @NonNull ProgressBar progressBar, @NonNull Button subBtn) {
    this.rootView = rootView;
    this.attributeRl = attributeRl;
    this.cameraImg = cameraImg;
    this.layoutTitle = layoutTitle;
    this.nikeNameEt = nikeNameEt;
    this.progressBar = progressBar;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPersonInfoFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a detached root, which suits calls such as
    // setContentView that place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPersonInfoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below when attachToParent is
    // set, so inflate returns a binding for the layout root either way.
    View root = inflater.inflate(R.layout.activity_set_person_info_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPersonInfoFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run attribute_rl, camera_img, layout_title, nike_name_et, progressBar, sub_btn. A
    // break leaves id on the first one not found, and none after it is tried.
    missingId: {
      id = R.id.attribute_rl;
      RecyclerView attributeRl = ViewBindings.findChildViewById(rootView, id);
      if (attributeRl == null) {
        break missingId;
      }

      id = R.id.camera_img;
      CircleImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The title is found as a plain View and only then wrapped, so this null check covers the
      // included view's presence, while anything checked inside XuiTitlebarLayoutBinding.bind is
      // separate from this block.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This wrapping happens before the later lookups, so it runs even when one of the remaining
      // views is absent.
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.nike_name_et;
      EditText nikeNameEt = ViewBindings.findChildViewById(rootView, id);
      if (nikeNameEt == null) {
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

      // The root must be a LinearLayout; another root type fails at this cast even after every
      // child was found.
      return new ActivitySetPersonInfoFirstBinding((LinearLayout) rootView, attributeRl, cameraImg,
          binding_layoutTitle, nikeNameEt, progressBar, subBtn);
    }
    // The id left by the break is resolved to its resource name, so the exception names the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
