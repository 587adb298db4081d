/*
 * Binds the fragment_mine_new layout, rooted at a NestedScrollView, to typed references for six
 * child views, among them a tab strip and a WrapContentHeightViewPager. inflate creates the tree
 * and defers to bind, which resolves each child by id in declaration order. The binding is built
 * only when all six are found; otherwise bind throws a NullPointerException naming the first
 * missing id.
 */
package com.example.bluelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bluelive.R;
import com.example.bluelive.widget.CircleImageView;
import com.example.bluelive.widget.WrapContentHeightViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container and callers can use its
   * scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout huRl;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final RecyclerView likeRlv;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private FragmentMineNewBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout huRl, @NonNull CircleImageView imageView,
      @NonNull RecyclerView likeRlv, @NonNull ImageView moreImg,
      @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.huRl = huRl;
    this.imageView = imageView;
    this.likeRlv = likeRlv;
    this.moreImg = moreImg;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root stays unattached and receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.hu_rl;
      RelativeLayout huRl = ViewBindings.findChildViewById(rootView, id);
      if (huRl == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.like_rlv;
      RecyclerView likeRlv = ViewBindings.findChildViewById(rootView, id);
      if (likeRlv == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.sliding_tabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Declared as WrapContentHeightViewPager, so the layout must use that class or a subclass
      // for this id; a plain ViewPager here would throw ClassCastException rather than the
      // missing-view error.
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; this line runs only after all
      // six lookups succeeded.
      return new FragmentMineNewBinding((NestedScrollView) rootView, huRl, imageView, likeRlv,
          moreImg, slidingTabLayout, viewPager);
    }
    // Resolves the id left over from the failed lookup to its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
