/*
 * Binds each LikeFriendItemBean to a card view: it loads the avatar, shows age/height/weight, and
 * fills a horizontal hobby list from a comma-separated string. The left and right buttons move the
 * card to the end of the shared mData list and remember it in removeItem. The refresh button later
 * moves that remembered card back to the front. The right, close and screen buttons also report to
 * an optional cardInterface listener, which may be null.
 */
package com.example.bluelive.ui.starsociety.cardview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bluelive.R;
import com.example.bluelive.ui.starsociety.adapter.LikeFriendHobbyItemAdapter;
import com.example.bluelive.ui.starsociety.bean.LikeFriendItemBean;
import com.example.bluelive.ui.starsociety.cardview.base.BaseRecyclerAdapter;
import com.example.bluelive.ui.starsociety.cardview.base.ViewHolder;
import com.example.bluelive.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardRecycleAdapter extends BaseRecyclerAdapter<LikeFriendItemBean> {

    /**
     * The last card sent to the back by the left or right button, kept for the refresh button to
     * restore; null when there is nothing to restore.
     */
    public LikeFriendItemBean removeItem;
    public cardInterface cardinterface;


    public CardRecycleAdapter(Context context, List<LikeFriendItemBean> list) {
        super(context, list);
        // Every card uses item_layout, registered under the default view type.
        putItemLayoutId(VIEW_TYPE_DEFAULT, R.layout.item_layout);
    }



    @Override
    public void onBind(final ViewHolder holder, final LikeFriendItemBean item, int position) {
        ImageView imageView = holder.getView(R.id.iv_image);

        GlideUtils.loadImage(mContext,item.getAvatar(),imageView);

        TextView attr_tv = holder.getView(R.id.attr_tv);
        // For example, age 25, height 180 and weight 70 display as "25/180/70".
        attr_tv.setText(item.getAge() + "/" + item.getHeight() + "/" + item.getWeight());

        RecyclerView hobby_rl = holder.getView(R.id.hobby_rl);
        // A null hobby string hides the list. An empty string still shows it, because
        // "".split(",") yields one empty entry.
        if (item.getHobby() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            hobby_rl.setLayoutManager(layoutManager);
            // For example, "music,travel" gives two entries. They are copied into an ArrayList
            // because Arrays.asList returns a fixed-size view.
            List<String> roughHobbies = Arrays.asList(item.getHobby().split(","));
            ArrayList<String> finalHobbies = new ArrayList<>(roughHobbies);
            LikeFriendHobbyItemAdapter likeFriendHobbyItemAdapter = new LikeFriendHobbyItemAdapter(finalHobbies);
            hobby_rl.setAdapter(likeFriendHobbyItemAdapter);
            hobby_rl.setVisibility(View.VISIBLE);
        }else {
            hobby_rl.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind, replacing the old ones, so each click acts on
        // the item currently bound to this holder.
        holder.getView(R.id.refresh_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeItem != null) {
                    // Moves the card from the back to the front. removeItem is cleared after this, so a
                    // second tap adds nothing.
                    mData.remove(removeItem);
                    mData.add(0,removeItem);
                    notifyDataSetChanged();
                    removeItem =null;
                }
            }
        });
        holder.getView(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one card is remembered; a second left or right tap overwrites the first, so
                // refresh can restore just the latest.
                removeItem =item;
                // Tag 1 marks a left-button dismissal on the item view; the right button sets 2.
                holder.itemView.setTag(1);
                remove(item);
                // Re-adding at the tail keeps the card in the list, so the deck cycles instead of
                // running out.
                mData.add(item);
            }
        });
        holder.getView(R.id.right_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeItem =item;
                holder.itemView.setTag(2);
                remove(item);
                mData.add(item);
                if (cardinterface != null) {
                    cardinterface.right(item);
                }
            }
        });
        holder.getView(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardinterface != null) {
                    cardinterface.onClose();
                }
            }
        });
        holder.getView(R.id.screen_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardinterface != null) {
                    cardinterface.onScreen(item);
                }
            }
        });
    }


    public cardInterface getCardinterface() {
        return cardinterface;
    }

    public void setCardinterface(cardInterface cardinterface) {
        this.cardinterface = cardinterface;
    }

    /**
     * Callbacks the host supplies through setCardinterface. Every call site checks for null first,
     * so leaving the listener unset just skips these events.
     */
    public interface cardInterface{
        void refresh();
        void right(LikeFriendItemBean item);
        void onClose();
        void onScreen(LikeFriendItemBean item);
    }

}
