/*
 * Inflates the item_layout layout and binds its RelativeLayout root to nine children: a TextView,
 * a RecyclerView, six ImageViews and a LinearLayout. Both inflate overloads end in bind. bind
 * looks up all nine in a fixed order and passes them to the private constructor in the same order.
 * A single missing child prevents the binding from being built, and the NullPointerException names
 * the first id that failed.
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

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attrTv;

  @NonNull
  public final RecyclerView hobbyRl;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout oppoLv;

  @NonNull
  public final ImageView refreshImg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView screenImg;

  /**
   * The parameter order must match the argument order used in bind. Several parameters share the
   * ImageView type, so swapping two of them would still compile but bind the wrong views.
   */
  private ItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView attrTv,
      @NonNull RecyclerView hobbyRl, @NonNull ImageView imageClose, @NonNull ImageView ivImage,
      @NonNull ImageView leftImg, @NonNull LinearLayout oppoLv, @NonNull ImageView refreshImg,
      @NonNull ImageView rightImg, @NonNull ImageView screenImg) {
    this.rootView = rootView;
    this.attrTv = attrTv;
    this.hobbyRl = hobbyRl;
    this.imageClose = imageClose;
    this.ivImage = ivImage;
    this.leftImg = leftImg;
    this.oppoLv = oppoLv;
    this.refreshImg = refreshImg;
    this.rightImg = rightImg;
    this.screenImg = screenImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence, each reassigning id first. For example, if attr_tv through
    // oppo_lv succeed but refresh_img fails, the block exits with id equal to R.id.refresh_img,
    // and right_img and screen_img are never searched.
    missingId: {
      id = R.id.attr_tv;
      TextView attrTv = ViewBindings.findChildViewById(rootView, id);
      if (attrTv == null) {
        break missingId;
      }

      id = R.id.hobby_rl;
      RecyclerView hobbyRl = ViewBindings.findChildViewById(rootView, id);
      if (hobbyRl == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // oppo_lv is the only LinearLayout lookup here. The result is held as a LinearLayout, so the
      // view with this id has to be of that type.
      id = R.id.oppo_lv;
      LinearLayout oppoLv = ViewBindings.findChildViewById(rootView, id);
      if (oppoLv == null) {
        break missingId;
      }

      id = R.id.refresh_img;
      ImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.screen_img;
      ImageView screenImg = ViewBindings.findChildViewById(rootView, id);
      if (screenImg == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast then requires the root to
      // be a RelativeLayout.
      return new ItemLayoutBinding((RelativeLayout) rootView, attrTv, hobbyRl, imageClose, ivImage,
          leftImg, oppoLv, refreshImg, rightImg, screenImg);
    }
    // The message uses the full resource name rather than the raw int, so it can be matched
    // against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
