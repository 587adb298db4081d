/*
 * ItemTouchHelper callback for a card stack. A swipe in any of the four directions moves the
 * swiped card's data to the end of the adapter's list and reports it to an optional cardSwipe
 * listener. While a card is dragged, onChildDraw lifts and enlarges the cards beneath it toward
 * the next position in proportion to the drag distance. Drag-reordering is turned off.
 */
package com.example.bluelive.ui.starsociety.cardview.callback;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bluelive.ui.starsociety.bean.LikeFriendItemBean;
import com.example.bluelive.ui.starsociety.cardview.CardRecycleAdapter;
import com.example.bluelive.ui.starsociety.cardview.manager.CardSwipeLayoutManager;

public class CardSwipeCallback extends ItemTouchHelper.SimpleCallback {

    private Context context;

    private CardRecycleAdapter adapter;

    public cardSwipe cardSwipe;

    public cardSwipe getCardSwipe() {
        return cardSwipe;
    }

    public void setCardSwipe(cardSwipe cardSwipe) {
        this.cardSwipe = cardSwipe;
    }

    public CardSwipeCallback(Context context, CardRecycleAdapter adapter) {
        //滑动方向 上/下/左/右
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN | ItemTouchHelper.UP);
        this.context = context;
        this.adapter = adapter;
    }



    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The card is removed at its layout position and then appended after the listener call.
        // notifyDataSetChanged rebinds the whole stack so the swiped card reappears at the back.
        LikeFriendItemBean removeItemData =adapter.getmData().remove(viewHolder.getLayoutPosition());
        if (direction == ItemTouchHelper.LEFT) {
             if(cardSwipe != null){
                 cardSwipe.onLeftSwipe(removeItemData);
             }
        } else {
            if(cardSwipe != null){
                cardSwipe.onRightSwipe(removeItemData);
            }
        }
        adapter.getmData().add(removeItemData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // Distance is the straight-line length of the drag, e.g. dX 300 and dY 400 give 500.
        double swipValue = Math.sqrt(dX * dX + dY * dY);//滑动距离

        // Progress is measured against half the width (integer division). A width of 1080 gives
        // 540, so 500 / 540 ≈ 0.93.
        double fraction = swipValue / (double) (recyclerView.getWidth() / 2);// 滑动比例

        //边界修正 最大为1
        if (fraction > 1) {
            fraction = 1;
        }
        //对每个ChildView进行缩放 位移
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = recyclerView.getChildAt(i);
            // The last child (the dragged top card) has level 0 and is skipped; a fourth card is
            // laid out at level MAX_SHOW_COUNT - 2 and stays there.
            int level = childCount - i - 1;
            if (level > 0 && level < CardSwipeLayoutManager.CardConfig.MAX_SHOW_COUNT - 1) {

                // A card at level L moves up from L·TRANS_Y_GAP toward (L−1)·TRANS_Y_GAP; at
                // fraction 1, level 1 reaches offset 0, the top card's spot.
                childView.setTranslationY((float) (CardSwipeLayoutManager.CardConfig.TRANS_Y_GAP * (level - fraction)));

                // Scale grows by SCALE_GAP·fraction from 1 − SCALE_GAP·L, so at fraction 1 a
                // level-1 card reaches full scale 1.
                childView.setScaleX((float) (1 - CardSwipeLayoutManager.CardConfig.SCALE_GAP * level + (CardSwipeLayoutManager.CardConfig.SCALE_GAP * fraction)));
                childView.setScaleY((float) (1 - CardSwipeLayoutManager.CardConfig.SCALE_GAP * level + (CardSwipeLayoutManager.CardConfig.SCALE_GAP * fraction)));
            }
        }
    }

    /**
     * Listener for completed swipes, receiving the removed item before it is appended back to the
     * list; may be left null.
     */
    public interface cardSwipe{
        void onLeftSwipe(LikeFriendItemBean friendItemBean);
        void onRightSwipe(LikeFriendItemBean friendItemBean);
    }

}
