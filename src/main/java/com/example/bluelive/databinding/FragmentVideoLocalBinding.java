/*
 * Inflates the fragment_video_local layout and binds its RelativeLayout root to five children: a
 * KbWithWordsCircleProgressBar, a nested RelativeLayout, a SmartRefreshLayout, a RecyclerView and
 * an ImageView. inflate produces the root view and passes it to bind. bind looks up the children
 * one by one and builds the binding only when all five are present. A failed lookup ends in a
 * NullPointerException that carries the resource name of the first missing id.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.KbWithWordsCircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentVideoLocalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KbWithWordsCircleProgressBar circleProgress;

  @NonNull
  public final RelativeLayout layoutUploadVide;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTiktok;

  @NonNull
  public final ImageView uploadFaceImg;

  /**
   * Private, so the only path to an instance is through bind and its null checks.
   */
  private FragmentVideoLocalBinding(@NonNull RelativeLayout rootView,
      @NonNull KbWithWordsCircleProgressBar circleProgress,
      @NonNull RelativeLayout layoutUploadVide, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvTiktok, @NonNull ImageView uploadFaceImg) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.layoutUploadVide = layoutUploadVide;
    this.refresh = refresh;
    this.rvTiktok = rvTiktok;
    this.uploadFaceImg = uploadFaceImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLocalBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order, and the first null one decides the error. For
    // example, if circle_progress and layout_upload_vide exist but refresh does not, the exception
    // names refresh, even if rv_tiktok is also missing.
    missingId: {
      id = R.id.circle_progress;
      KbWithWordsCircleProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.layout_upload_vide;
      RelativeLayout layoutUploadVide = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadVide == null) {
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

      id = R.id.upload_face_img;
      ImageView uploadFaceImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadFaceImg == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new FragmentVideoLocalBinding((RelativeLayout) rootView, circleProgress,
          layoutUploadVide, refresh, rvTiktok, uploadFaceImg);
    }
    // getResourceName turns the int id into a full package:type/entry string, so the message ends
    // in id/ followed by the entry name, such as id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
