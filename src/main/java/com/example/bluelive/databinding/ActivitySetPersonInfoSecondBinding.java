/*
 * Binds the second person-info setup layout. It exposes birthday and weight RelativeLayouts, year,
 * month, day and weight texts, a nested title-bar binding, a ProgressBar and a button. inflate
 * builds the tree, and bind collects the nine required children in one pass. The first absent
 * child aborts the pass and is reported by resource name; when all are found, bind returns an
 * instance with every field set. Callers then use the fields and getRoot without further lookups.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivitySetPersonInfoSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout birthdayRl;

  @NonNull
  public final TextView dayTv;

  /**
   * Holds the binding that wraps the included title view, so title-bar children are reached
   * through this object's fields.
   */
  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button subBtn;

  @NonNull
  public final RelativeLayout weightRl;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView yearTv;

  private ActivitySetPersonInfoSecondBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout birthdayRl, @NonNull TextView dayTv,
      @NonNull XuiTitlebarLayoutBinding layoutTitle, @NonNull TextView monthTv,
      @NonNull ProgressBar progressBar, @NonNull Button subBtn, @NonNull RelativeLayout weightRl,
      @NonNull TextView weightTv, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.birthdayRl = birthdayRl;
    this.dayTv = dayTv;
    this.layoutTitle = layoutTitle;
    this.monthTv = monthTv;
    this.progressBar = progressBar;
    this.subBtn = subBtn;
    this.weightRl = weightRl;
    this.weightTv = weightTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPersonInfoSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params and attached nowhere; the three-argument form
    // is for fitting it into an existing container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPersonInfoSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root; the parent, when present, only
    // contributes layout params, and attachment follows attachToParent below.
    View root = inflater.inflate(R.layout.activity_set_person_info_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPersonInfoSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Nine lookups run in this order: birthday_rl, day_tv, layout_title, month_tv, progressBar,
    // sub_btn, weight_rl, weight_tv, year_tv. Only the first gap is reported; if month_tv and
    // year_tv are both absent, the message names month_tv because it comes earlier.
    missingId: {
      id = R.id.birthday_rl;
      RelativeLayout birthdayRl = ViewBindings.findChildViewById(rootView, id);
      if (birthdayRl == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title is wrapped as soon as it is found, before the remaining six lookups, so
      // this call runs even if a later view turns out to be missing.
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      // The id name here is progressBar in camel case, unlike the snake-case names of the other
      // views, and must match the layout exactly.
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

      id = R.id.weight_rl;
      RelativeLayout weightRl = ViewBindings.findChildViewById(rootView, id);
      if (weightRl == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout at this point, so a layout with another root type fails
      // here with ClassCastException.
      return new ActivitySetPersonInfoSecondBinding((LinearLayout) rootView, birthdayRl, dayTv,
          binding_layoutTitle, monthTv, progressBar, subBtn, weightRl, weightTv, yearTv);
    }
    // Control arrives here only via a break; id then holds the failed lookup, and its resource
    // name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
