/*
 * Builds and binds the activity_search_person layout. Its LinearLayout root holds four required
 * children: a back ImageView, a RecyclerView, a search EditText and a search TextView. inflate
 * creates the tree and hands it to bind. bind checks each view by id in a fixed order and returns
 * them all in one binding. If one is absent, it throws an exception naming the first missing view.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivitySearchPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  /**
   * The constructor is private, so instances come only from bind once all four views are found,
   * and the public fields are never null.
   */
  private ActivitySearchPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView recyclerview, @NonNull EditText searchEt, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.recyclerview = recyclerview;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The root is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is back_img, recyclerview, search_et, search_tv. If search_et and search_tv are
      // both missing, the break at search_et leaves its id, so the message names search_et.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_et;
      // A view with id search_et that is not an EditText makes this generic lookup throw
      // ClassCastException instead of giving null.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException at this
      // point.
      return new ActivitySearchPersonBinding((LinearLayout) rootView, backImg, recyclerview,
          searchEt, searchTv);
    }
    // The stored id becomes a full resource name such as com.example.bluelive:id/search_tv for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
