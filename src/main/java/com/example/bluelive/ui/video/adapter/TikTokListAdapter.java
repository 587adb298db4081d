/*
 * Binds a ranked list of TiktokBean items into RecyclerView rows. onCreateViewHolder inflates
 * item_tiktok_list and the holder caches its views; onBindViewHolder then fills the cover, avatar,
 * title, like count and info text for a position. The first three rows also show a medal image. A
 * row tap passes the bound position to the OnItemClickCallBack, so that callback must be set
 * before any row is tapped.
 */
package com.example.bluelive.ui.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bluelive.R;
import com.example.bluelive.ui.video.bean.TiktokBean;
import com.example.bluelive.utils.GlideUtils;

import java.util.List;

public class TikTokListAdapter extends RecyclerView.Adapter<TikTokListAdapter.TikTokListViewHolder> {

    /**
     * Public and kept by reference from the constructor, so callers that change this list must
     * notify the adapter themselves.
     */
    public List<TiktokBean> data;
    private Context mContext;
    private int mId;
    private OnItemClickCallBack mOnItemClickCallBack;


    public interface OnItemClickCallBack {
        void onClick(int position);
    }


    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        mOnItemClickCallBack = onItemClickCallBack;
    }

    public TikTokListAdapter(Context context, List<TiktokBean> tiktokList) {
        this.data = tiktokList;
        this.mContext = context;
    }

    @Override
    public TikTokListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tiktok_list, parent, false);
        return new TikTokListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TikTokListViewHolder holder, int position) {
        TiktokBean detail = data.get(position);
        GlideUtils.loadImage(mContext, data.get(position).getCoverImgUrl(), holder.mThumb);
        // Without user info the avatar is left as it was, so a recycled row can still show the
        // avatar of the item it held before.
        if (detail.getUserInfo() != null) {
            GlideUtils.loadCircleImage(mContext, detail.getUserInfo().getAvatar(), holder.tiktok_avatar);
        }
        holder.tiktok_title.setText(detail.getTitle());
        holder.tiktok_likeSum.setText(detail.getLikeNum());
        holder.tiktok_info.setText(detail.getInfo());
        // The rank badge depends on the row: positions 0, 1 and 2 get the one_award, two_award and
        // three_award images, and the fourth row (position 3) falls to the else branch.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            holder.award_img.setVisibility(View.VISIBLE);
            holder.award_img.setImageResource(R.mipmap.one_award);
        } else if (holder.getAbsoluteAdapterPosition() == 1) {
            holder.award_img.setVisibility(View.VISIBLE);
            holder.award_img.setImageResource(R.mipmap.two_award);
        } else if (holder.getAbsoluteAdapterPosition() == 2) {
            holder.award_img.setVisibility(View.VISIBLE);
            holder.award_img.setImageResource(R.mipmap.three_award);
        } else {
            // The medal is hidden explicitly because holders are recycled; a row reused from the
            // top three would otherwise keep its medal.
            holder.award_img.setVisibility(View.GONE);
        }
        // The listener captures position at bind time and calls mOnItemClickCallBack directly,
        // with no null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickCallBack.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return data == null ? 0 : data.size();
    }

    public void setImpl(int id) {
        mId = id;
    }


    public class TikTokListViewHolder extends RecyclerView.ViewHolder {
        public ImageView mThumb;
        public ImageView tiktok_avatar;
        public ImageView award_img;
        public TextView tiktok_title;
        public TextView tiktok_likeSum;
        public TextView tiktok_info;


        public TikTokListViewHolder(View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.iv_thumb);
            tiktok_avatar = itemView.findViewById(R.id.tiktok_avatar);
            tiktok_title = itemView.findViewById(R.id.tiktok_title);
            tiktok_likeSum = itemView.findViewById(R.id.tiktok_likeSum);
            tiktok_info = itemView.findViewById(R.id.tiktok_info);
            award_img = itemView.findViewById(R.id.award_img);
        }
    }
}
