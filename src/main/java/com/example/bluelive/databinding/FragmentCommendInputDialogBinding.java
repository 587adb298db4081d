package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

/**
 * View binding for fragment_commend_input_dialog.xml.
 */
public final class FragmentCommendInputDialogBinding implements ViewBinding {
  /**
   * This property stores a reference to the root FrameLayout in the layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This property is used to store an AppCompatEditText object.
   */
  @NonNull
  public final AppCompatEditText commendInputEt;

  /**
   * This property stores a reference to a RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout rldlgview;

  /**
   * Only bind calls this, after every child lookup has succeeded, so the public fields are never
   * null.
   */
  private FragmentCommendInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText commendInputEt, @NonNull RelativeLayout rldlgview) {
    this.rootView = rootView;
    this.commendInputEt = commendInputEt;
    this.rldlgview = rldlgview;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a FragmentCommendInputDialogBinding object from the layout resource.
   * 
   * @param inflater the inflater used to inflate the layout
   * @return a FragmentCommendInputDialogBinding object
   */
  @NonNull
  public static FragmentCommendInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a FragmentCommendInputDialogBinding object from the layout resource.
   * @param inflater The inflater used to inflate the layout.
   * @param parent The parent view of the layout.
   * @param attachToParent Whether or not to attach the layout to the parent view.
   * @return A FragmentCommendInputDialogBinding object.
   */
  @NonNull
  public static FragmentCommendInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout parameters; attaching is done below.
    // With a null parent those attributes are dropped.
    View root = inflater.inflate(R.layout.fragment_commend_input_dialog, parent, false);
    // Requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the Fragment Commend Input Dialog Binding to the root view.
   * @param rootView The root view of the Fragment Commend Input Dialog Binding.
   * @return The Fragment Commend Input Dialog Binding.
   */
  @NonNull
  public static FragmentCommendInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view. commend_input_et is checked before rldlgview, so if both are absent the error names
    // commend_input_et.
    missingId: {
      id = R.id.commend_input_et;
      AppCompatEditText commendInputEt = ViewBindings.findChildViewById(rootView, id);
      if (commendInputEt == null) {
        break missingId;
      }

      id = R.id.rldlgview;
      RelativeLayout rldlgview = ViewBindings.findChildViewById(rootView, id);
      if (rldlgview == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentCommendInputDialogBinding((FrameLayout) rootView, commendInputEt,
          rldlgview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
