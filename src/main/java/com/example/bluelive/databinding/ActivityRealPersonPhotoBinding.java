/*
 * Builds and binds the activity_real_person_photo layout. inflate creates the view tree from the
 * layout resource and always hands the root to bind. bind looks up the layout_title child by id,
 * wraps it in a nested XuiTitlebarLayoutBinding, and keeps it together with the LinearLayout root.
 * If the child is missing, bind throws instead of returning a partial binding.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;

public final class ActivityRealPersonPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XuiTitlebarLayoutBinding layoutTitle;

  private ActivityRealPersonPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull XuiTitlebarLayoutBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPersonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPersonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get its layout params. Attaching is decided
    // separately by attachToParent, and that needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_real_person_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPersonPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from this labelled block skips the return and falls through to the exception. Any
    // successful path returns from inside the block.
    missingId: {
      id = R.id.layout_title;
      // A null result means no view with this id exists under the root, and that sends control to
      // the error path.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      XuiTitlebarLayoutBinding binding_layoutTitle = XuiTitlebarLayoutBinding.bind(layoutTitle);

      // Casting to LinearLayout throws ClassCastException if bind is given a root of another type.
      return new ActivityRealPersonPhotoBinding((LinearLayout) rootView, binding_layoutTitle);
    }
    // The resource name is looked up only on failure, so a successful bind never pays for that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
