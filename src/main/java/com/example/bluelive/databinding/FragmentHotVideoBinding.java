package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_hot_video.xml.
 */
public final class FragmentHotVideoBinding implements ViewBinding {
  /**
   * This property stores a reference to the root view of the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This property stores a LinearLayout object.
   */
  @NonNull
  public final LinearLayout nodataLv;

  /**
   * This property stores a SmartRefreshLayout object.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This property stores a RecyclerView object.
   */
  @NonNull
  public final RecyclerView rvTiktok;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentHotVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout nodataLv, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvTiktok) {
    this.rootView = rootView;
    this.nodataLv = nodataLv;
    this.refresh = refresh;
    this.rvTiktok = rvTiktok;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a FragmentHotVideoBinding object from the layout resource.
   * 
   * @param inflater The inflater used to create the layout.
   * @return The inflated FragmentHotVideoBinding object.
   */
  @NonNull
  public static FragmentHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a FragmentHotVideoBinding object from the layout resource.
   * 
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the parent view of the inflated layout
   * @param attachToParent whether the inflated layout should be attached to the parent view
   * @return the inflated FragmentHotVideoBinding object
   */
  @NonNull
  public static FragmentHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is done by hand so the inflater
    // always returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_hot_video, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to a FragmentHotVideoBinding object.
   *
   * @param rootView The root view of the layout.
   * @return A FragmentHotVideoBinding object.
   */
  @NonNull
  public static FragmentHotVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run nodata_lv, refresh, rv_tiktok. The exception names the first absent one because
    // id is set before each search.
    missingId: {
      id = R.id.nodata_lv;
      LinearLayout nodataLv = ViewBindings.findChildViewById(rootView, id);
      if (nodataLv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_tiktok;
      RecyclerView rvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rvTiktok == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentHotVideoBinding((RelativeLayout) rootView, nodataLv, refresh, rvTiktok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
