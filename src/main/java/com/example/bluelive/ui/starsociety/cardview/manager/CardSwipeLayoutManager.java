package com.example.bluelive.ui.starsociety.cardview.manager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the cards out as a stack: item 0 on top, each of the next MAX_SHOW_COUNT - 1 cards below it
 * shrunk by SCALE_GAP and moved down by TRANS_Y_GAP per level.
 */
public class CardSwipeLayoutManager extends RecyclerView.LayoutManager {

    public static class CardConfig {
        public static final int MAX_SHOW_COUNT = 4;
        public static final float SCALE_GAP = 0.05f;
        public static final int TRANS_Y_GAP = 40;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), CardConfig.MAX_SHOW_COUNT);
        // The bottom card first, so the top card (item 0) is drawn last.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
            layoutDecorated(view, left, 0, left + getDecoratedMeasuredWidth(view), getDecoratedMeasuredHeight(view));
            int level = Math.min(position, CardConfig.MAX_SHOW_COUNT - 2);
            view.setTranslationY(CardConfig.TRANS_Y_GAP * level);
            view.setScaleX(1 - CardConfig.SCALE_GAP * level);
            view.setScaleY(1 - CardConfig.SCALE_GAP * level);
        }
    }
}
