/*
 * Gives typed, non-null access to the views of one dialog layout whose root is a LinearLayout:
 * three range sliders, five buttons, a RecyclerView, a location row with its text, and a switch.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and stops
 * at the first one that is absent. If every lookup succeeds, bind passes all views to the private
 * constructor, which only stores them. A binding object therefore exists only when all required
 * views were found, and callers reach the views through its final fields and the root through
 * getRoot.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.suke.widget.SwitchButton;
import com.xuexiang.xui.widget.picker.XRangeSlider;

public final class LayoutDialogStarSocietyBinding implements ViewBinding {
  /**
   * The layout's root, reached from outside only through getRoot; the public rootLv field holds
   * the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRangeSlider XRangeSliderAge;

  @NonNull
  public final XRangeSlider XRangeSliderHeight;

  @NonNull
  public final XRangeSlider XRangeSliderWeight;

  @NonNull
  public final Button dialogLoginBnt;

  @NonNull
  public final RecyclerView hobbyRl;

  @NonNull
  public final RelativeLayout locationRl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final Button oneBtn;

  @NonNull
  public final Button resetBtn;

  /**
   * Not found by a child lookup: bind sets this to the root view itself, so it is always the same
   * instance as rootView.
   */
  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final SwitchButton switchButton2;

  @NonNull
  public final Button threeBtn;

  @NonNull
  public final Button twoBtn;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument arrives as null.
   */
  private LayoutDialogStarSocietyBinding(@NonNull LinearLayout rootView,
      @NonNull XRangeSlider XRangeSliderAge, @NonNull XRangeSlider XRangeSliderHeight,
      @NonNull XRangeSlider XRangeSliderWeight, @NonNull Button dialogLoginBnt,
      @NonNull RecyclerView hobbyRl, @NonNull RelativeLayout locationRl,
      @NonNull TextView locationTv, @NonNull Button oneBtn, @NonNull Button resetBtn,
      @NonNull LinearLayout rootLv, @NonNull SwitchButton switchButton2, @NonNull Button threeBtn,
      @NonNull Button twoBtn) {
    this.rootView = rootView;
    this.XRangeSliderAge = XRangeSliderAge;
    this.XRangeSliderHeight = XRangeSliderHeight;
    this.XRangeSliderWeight = XRangeSliderWeight;
    this.dialogLoginBnt = dialogLoginBnt;
    this.hobbyRl = hobbyRl;
    this.locationRl = locationRl;
    this.locationTv = locationTv;
    this.oneBtn = oneBtn;
    this.resetBtn = resetBtn;
    this.rootLv = rootLv;
    this.switchButton2 = switchButton2;
    this.threeBtn = threeBtn;
    this.twoBtn = twoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutDialogStarSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogStarSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent rather
    // than the inflated root when it attaches. The parent is still passed so the root's layout
    // params are built for that parent type.
    View root = inflater.inflate(R.layout.layout_dialog_star_society, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogStarSocietyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this block to the exception below. For example, if hobby_rl is
    // absent, the three sliders and the login button are found, id is left at R.id.hobby_rl, and
    // the message names that resource.
    missingId: {
      id = R.id.XRangeSlider_age;
      XRangeSlider XRangeSliderAge = ViewBindings.findChildViewById(rootView, id);
      if (XRangeSliderAge == null) {
        break missingId;
      }

      id = R.id.XRangeSlider_height;
      XRangeSlider XRangeSliderHeight = ViewBindings.findChildViewById(rootView, id);
      if (XRangeSliderHeight == null) {
        break missingId;
      }

      id = R.id.XRangeSlider_weight;
      XRangeSlider XRangeSliderWeight = ViewBindings.findChildViewById(rootView, id);
      if (XRangeSliderWeight == null) {
        break missingId;
      }

      id = R.id.dialog_login_bnt;
      Button dialogLoginBnt = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginBnt == null) {
        break missingId;
      }

      id = R.id.hobby_rl;
      RecyclerView hobbyRl = ViewBindings.findChildViewById(rootView, id);
      if (hobbyRl == null) {
        break missingId;
      }

      id = R.id.location_rl;
      RelativeLayout locationRl = ViewBindings.findChildViewById(rootView, id);
      if (locationRl == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.one_btn;
      Button oneBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // This is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout rootLv = (LinearLayout) rootView;

      id = R.id.switchButton2;
      SwitchButton switchButton2 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton2 == null) {
        break missingId;
      }

      id = R.id.three_btn;
      Button threeBtn = ViewBindings.findChildViewById(rootView, id);
      if (threeBtn == null) {
        break missingId;
      }

      id = R.id.two_btn;
      Button twoBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoBtn == null) {
        break missingId;
      }

      return new LayoutDialogStarSocietyBinding((LinearLayout) rootView, XRangeSliderAge,
          XRangeSliderHeight, XRangeSliderWeight, dialogLoginBnt, hobbyRl, locationRl,
          locationTv, oneBtn, resetBtn, rootLv, switchButton2, threeBtn, twoBtn);
    }
    // Converts the numeric id to its resource name so the message can show a readable identifier
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
