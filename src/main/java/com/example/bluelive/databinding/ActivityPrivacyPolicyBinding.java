/*
 * Binds the activity_privacy_policy layout: a content text view and the included title bar under a
 * LinearLayout root. inflate inflates the layout and calls bind. bind finds content_tv and then
 * layout_title, wraps layout_title in XuiTitlebarLayoutBinding, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * A nested binding for the included title bar rather than a View.
   */
  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull XuiTitlebarLayoutBinding layoutTitle) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added by addView, so the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed: content_tv if both ids are
    // missing.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include root is wrapped so the field exposes the title bar's own views.
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, contentTv,
          binding_layoutTitle);
    }
    // Turns the failing id into its resource name, such as com.example.bluelive:id/content_tv, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
