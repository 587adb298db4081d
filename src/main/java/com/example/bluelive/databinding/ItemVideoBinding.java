/*
 * Binds the views of the item_video layout, whose root must be a RelativeLayout, to typed final
 * fields: a seek bar, a button and two text views. Both inflate overloads inflate the layout and
 * then pass the root to bind, which also serves callers that already hold an inflated root. bind
 * looks up every child by id and throws at the first one absent, so any binding it returns holds
 * all four views.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

/**
 * A view binding to represent item_video layout file and provide access to its views.
 */
public final class ItemVideoBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the private constructor; on any binding that bind returns, this and every other
   * view field is non-null.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView teAllTiem;

  @NonNull
  public final TextView teNowTiem;

  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar seekbar,
      @NonNull Button start, @NonNull TextView teAllTiem, @NonNull TextView teNowTiem) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.start = start;
    this.teAllTiem = teAllTiem;
    this.teNowTiem = teNowTiem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the
    // root's XML layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand lets parent supply layout parameters without attaching;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.te_allTiem;
      TextView teAllTiem = ViewBindings.findChildViewById(rootView, id);
      if (teAllTiem == null) {
        break missingId;
      }

      id = R.id.te_nowTiem;
      TextView teNowTiem = ViewBindings.findChildViewById(rootView, id);
      if (teNowTiem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new ItemVideoBinding((RelativeLayout) rootView, seekbar, start, teAllTiem, teNowTiem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
