/*
 * Collects the views of activity_video_publisher_ui under one LinearLayout root: text views, a
 * RoundedImageView, a SelectionEditText, a Button, a LinearLayout and a nested
 * XuiTitlebarLayoutBinding for the title bar. inflate builds the tree and calls bind, which
 * resolves each view in field order. bind exits at the first missing view with a
 * NullPointerException naming it, and constructs the holder only after every lookup succeeds. The
 * root is also exposed as rootLv.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.at_user_helper.SelectionEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVideoPublisherUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atFriendTv;

  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final SelectionEditText descriptEt;

  /**
   * This field is a binding object for the title bar layout, not a view; the title bar's children
   * are reached through it.
   */
  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final Button releaseBtn;

  /**
   * This is the same object as getRoot(). It is assigned from the cast root, not found by id.
   */
  @NonNull
  public final LinearLayout rootLv;

  @NonNull
  public final TextView selectFaceTv;

  @NonNull
  public final TextView selectLabelTv;

  @NonNull
  public final LinearLayout taTv;

  private ActivityVideoPublisherUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView atFriendTv, @NonNull RoundedImageView coverImg,
      @NonNull SelectionEditText descriptEt, @NonNull XuiTitlebarLayoutBinding layoutTitle,
      @NonNull Button releaseBtn, @NonNull LinearLayout rootLv, @NonNull TextView selectFaceTv,
      @NonNull TextView selectLabelTv, @NonNull LinearLayout taTv) {
    this.rootView = rootView;
    this.atFriendTv = atFriendTv;
    this.coverImg = coverImg;
    this.descriptEt = descriptEt;
    this.layoutTitle = layoutTitle;
    this.releaseBtn = releaseBtn;
    this.rootLv = rootLv;
    this.selectFaceTv = selectFaceTv;
    this.selectLabelTv = selectLabelTv;
    this.taTv = taTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPublisherUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPublisherUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout params.
    // attachToParent true then adds the root manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_publisher_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublisherUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView atFriendTv = ViewBindings.findChildViewById(rootView, R.id.at_friend_tv);
      if (atFriendTv == null) {
        id = R.id.at_friend_tv;
        break missingId;
      }
      RoundedImageView coverImg = ViewBindings.findChildViewById(rootView, R.id.cover_img);
      if (coverImg == null) {
        id = R.id.cover_img;
        break missingId;
      }
      SelectionEditText descriptEt = ViewBindings.findChildViewById(rootView, R.id.descript_et);
      if (descriptEt == null) {
        id = R.id.descript_et;
        break missingId;
      }
      // The title bar is found as a plain View first, so a missing layout_title reports its own id
      // before any of the title bar's children are bound.
      View layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // The title bar's children are bound from the view found above, before the remaining lookups
      // below run.
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      Button releaseBtn = ViewBindings.findChildViewById(rootView, R.id.release_btn);
      if (releaseBtn == null) {
        id = R.id.release_btn;
        break missingId;
      }
      // The root is cast without a lookup. A root that is not a LinearLayout throws
      // ClassCastException at this point, after the earlier lookups have already succeeded.
      LinearLayout rootLv = (LinearLayout) rootView;

      TextView selectFaceTv = ViewBindings.findChildViewById(rootView, R.id.select_face_tv);
      if (selectFaceTv == null) {
        id = R.id.select_face_tv;
        break missingId;
      }
      TextView selectLabelTv = ViewBindings.findChildViewById(rootView, R.id.select_label_tv);
      if (selectLabelTv == null) {
        id = R.id.select_label_tv;
        break missingId;
      }
      // ta_tv is bound as a LinearLayout. The field type must match the view class in the layout,
      // or the assignment from findChildViewById fails with ClassCastException.
      LinearLayout taTv = ViewBindings.findChildViewById(rootView, R.id.ta_tv);
      if (taTv == null) {
        id = R.id.ta_tv;
        break missingId;
      }
      return new ActivityVideoPublisherUiBinding((LinearLayout) rootView, atFriendTv, coverImg,
          descriptEt, binding_layoutTitle, releaseBtn, rootLv, selectFaceTv, selectLabelTv, taTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
