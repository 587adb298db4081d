/*
 * Shows the items of a list as pages in a ViewPager, with a row of indicator dots, and can advance
 * the pages on the main-thread handler. The ViewPager is inserted as the first child of the
 * inflated container, so it draws beneath that container's other children. setAdapter copies the
 * list into items, builds one dot per item and installs a PagerAdapter that asks the LBaseAdapter
 * for each page. The page-change listener and setAdapter both call showIndicator, so the selected
 * dot follows the pager. startImageTimerTask posts turn after durtion ms, and turn reposts itself
 * every durtion ms until stopImageTimerTask or clearImageTimerTask removes it.
 */
package com.selnoto.lbanners;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selnoto.lbanners.adapter.LBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages made by an LBaseAdapter, with one indicator dot a page; while its timer runs
 * it turns to the next page every durtion milliseconds (back to the first when canLoop).
 */
public class LMBanners extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicatorLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean autoPlay;
    private final boolean canLoop;
    private final int durtion;
    private final int indicatorSelect;
    private final int indicatorUnselect;
    /**
     * Holds a copy of the list given to setAdapter. The PagerAdapter and turn both read it, so its
     * size is the page count.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Stops startImageTimerTask from posting turn a second time, which would advance two pages per
     * period.
     */
    private boolean timerOn;

    /**
     * Each run advances one page and then reposts itself. With 3 items on page 2, next is 3: it
     * wraps to 3 % 3 = 0 when canLoop is set, and otherwise stays on the last page but keeps
     * reposting. With 0 or 1 items it only reposts.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = items.size();
            if (count > 1) {
                int next = pager.getCurrentItem() + 1;
                if (next < count || canLoop) {
                    pager.setCurrentItem(next % count);
                }
            }
            handler.postDelayed(this, durtion);
        }
    };

    public LMBanners(Context context) {
        this(context, null);
    }

    /**
     * The attribute defaults are: autoplay and looping on, a 3000 ms period, and the two banner
     * dot drawables.
     */
    public LMBanners(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LMBanners);
        autoPlay = a.getBoolean(R.styleable.LMBanners_auto_play, true);
        canLoop = a.getBoolean(R.styleable.LMBanners_canLoop, true);
        durtion = a.getInt(R.styleable.LMBanners_durtion, 3000);
        indicatorSelect = a.getResourceId(R.styleable.LMBanners_indicator_select, R.drawable.icon_banner_true);
        indicatorUnselect = a.getResourceId(R.styleable.LMBanners_indicator_unselect, R.drawable.icon_banner_false);
        a.recycle();
        // With attachToRoot true, inflate returns this FrameLayout, so the findViewById calls
        // search the children just inflated into it.
        View layout = LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true);
        indicatorLayout = layout.findViewById(R.id.indicatorLayout);
        pager = new ViewPager(context);
        ((ViewGroup) layout.findViewById(R.id.layout)).addView(pager, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /**
     * The unchecked cast in instantiateItem holds because items contains only the T values copied
     * from list.
     */
    @SuppressWarnings("unchecked")
    public <T> void setAdapter(LBaseAdapter<T> adapter, List<T> list) {
        items.clear();
        items.addAll(list);
        // Adds one dot per item, so the dot count matches the page count. Their images are set by
        // showIndicator(0) at the end of this method.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(6, 0, 6, 0);
            indicatorLayout.addView(dot);
        }
        // A new PagerAdapter on each call makes the pager rebuild every page from the new items.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so a comparison by
                // identity matches it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = adapter.getView(LMBanners.this, getContext(), position, (T) items.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Marks the first dot, because setting an adapter need not fire onPageSelected. With an
        // empty list there are no dots, and nothing changes.
        showIndicator(0);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(i == position ? indicatorSelect : indicatorUnselect);
        }
    }

    /**
     * Does nothing when auto_play is off or the timer is already running. The first turn comes a
     * full durtion after this call.
     */
    public void startImageTimerTask() {
        if (autoPlay && !timerOn) {
            timerOn = true;
            handler.postDelayed(turn, durtion);
        }
    }

    public void stopImageTimerTask() {
        timerOn = false;
        handler.removeCallbacks(turn);
    }

    /**
     * Besides turn, this removes every callback and message posted through this view's own
     * handler.
     */
    public void clearImageTimerTask() {
        stopImageTimerTask();
        handler.removeCallbacksAndMessages(null);
    }
}
