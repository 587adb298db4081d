/*
 * Holds typed references to the views of the activity_photo_publisher layout: title and content
 * edit fields, a photo RecyclerView, a release button, label and friend text, two LinearLayout
 * sections, a divider view and the included title bar. bind looks up ten ids under the root, wraps
 * layout_title in XuiTitlebarLayoutBinding, and builds the binding only when all ten are present.
 * inflate inflates the layout and calls bind. A missing id ends binding with a
 * NullPointerException naming that id.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.at_user_helper.SelectionEditText;

public final class ActivityPhotoPublisherBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout by bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atFriendTv;

  /**
   * Typed to the app's SelectionEditText, so content_et must hold that widget; a plain EditText
   * there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SelectionEditText contentEt;

  /**
   * A nested binding for the included title bar, not a View; that layout's views are reached
   * through its fields.
   */
  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout otherLv;

  @NonNull
  public final RecyclerView photoRlv;

  @NonNull
  public final Button releaseBtn;

  @NonNull
  public final TextView selectLabelTv;

  /**
   * Declared as LinearLayout, so the view under ta_tv must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout taTv;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final View titleLine;

  /**
   * Private, so bind is the only caller, and only after all ten lookups returned views.
   */
  private ActivityPhotoPublisherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atFriendTv, @NonNull SelectionEditText contentEt,
      @NonNull XuiTitlebarLayoutBinding layoutTitle, @NonNull LinearLayout otherLv,
      @NonNull RecyclerView photoRlv, @NonNull Button releaseBtn, @NonNull TextView selectLabelTv,
      @NonNull LinearLayout taTv, @NonNull EditText titleEt, @NonNull View titleLine) {
    this.rootView = rootView;
    this.atFriendTv = atFriendTv;
    this.contentEt = contentEt;
    this.layoutTitle = layoutTitle;
    this.otherLv = otherLv;
    this.photoRlv = photoRlv;
    this.releaseBtn = releaseBtn;
    this.selectLabelTv = selectLabelTv;
    this.taTv = taTv;
    this.titleEt = titleEt;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and reports only the first one missing: with photo_rlv and
   * title_line both absent, the message names photo_rlv.
   */
  @NonNull
  public static ActivityPhotoPublisherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Falling out of this labelled block means a lookup returned null; id then still holds that
    // lookup's id.
    missingId: {
      id = R.id.at_friend_tv;
      TextView atFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (atFriendTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      SelectionEditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs as soon as the include root is found, before the later lookups, so an exception
      // thrown while binding the title bar surfaces before any later missing view is checked.
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      id = R.id.other_lv;
      LinearLayout otherLv = ViewBindings.findChildViewById(rootView, id);
      if (otherLv == null) {
        break missingId;
      }

      id = R.id.photo_rlv;
      RecyclerView photoRlv = ViewBindings.findChildViewById(rootView, id);
      if (photoRlv == null) {
        break missingId;
      }

      id = R.id.release_btn;
      Button releaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (releaseBtn == null) {
        break missingId;
      }

      id = R.id.select_label_tv;
      TextView selectLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (selectLabelTv == null) {
        break missingId;
      }

      id = R.id.ta_tv;
      LinearLayout taTv = ViewBindings.findChildViewById(rootView, id);
      if (taTv == null) {
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, even when every id was found.
      return new ActivityPhotoPublisherBinding((ConstraintLayout) rootView, atFriendTv, contentEt,
          binding_layoutTitle, otherLv, photoRlv, releaseBtn, selectLabelTv, taTv, titleEt,
          titleLine);
    }
    // getResourceName gives a form such as com.example.bluelive:id/title_et, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
