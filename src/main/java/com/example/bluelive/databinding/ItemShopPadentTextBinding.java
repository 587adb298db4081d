/*
 * Wraps the item_shop_padent_text layout, which has no id-bound children, so the holder keeps only
 * its LinearLayout root.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.bluelive.R;

public final class ItemShopPadentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShopPadentTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopPadentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPadentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches the view afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_padent_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPadentTextBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check: a null root fails here with the message
    // rootView, since casting null would not throw and the null would be stored in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemShopPadentTextBinding((LinearLayout) rootView);
  }
}
