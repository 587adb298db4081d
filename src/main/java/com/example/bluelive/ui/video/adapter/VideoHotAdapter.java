/*
 * Binds TiktokBean items into the item_video_hot row layout of a RecyclerView. Each row shows the
 * cover, the poster's round avatar and nickname, the title, and the like count placed in the view
 * named distanceTv. A row tap reports the bound position to OnItemClickCallBack, which must be set
 * first because it is called without a null check.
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

public class VideoHotAdapter extends RecyclerView.Adapter<VideoHotAdapter.TikTokListViewHolder> {

    /**
     * Kept by reference from the constructor; getItemCount reports a null list as zero rows.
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

    public VideoHotAdapter(Context context, List<TiktokBean> tiktokList) {
        this.data = tiktokList;
        this.mContext = context;
    }

    @Override
    public TikTokListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params and RecyclerView attaches it itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_video_hot, parent, false);
        return new TikTokListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TikTokListViewHolder holder, int position) {
        TiktokBean detail = data.get(position);
        GlideUtils.loadImage(mContext, data.get(position).getCoverImgUrl(), holder.mThumb);
        // Avatar and nickname are set only when user info exists; without it both views are cleared.
        if (detail.getUserInfo() != null) {
            GlideUtils.loadCircleImage(mContext, detail.getUserInfo().getAvatar(), holder.tiktok_avatar);
            holder.nikeNameTv.setText(detail.getUserInfo().getNickname());
        } else {
            GlideUtils.loadCircleImage(mContext, null, holder.tiktok_avatar);
            holder.nikeNameTv.setText("");
        }
        holder.tiktok_title.setText(detail.getTitle());
        // In this adapter distanceTv is filled with the like count, not a distance.
        holder.distanceTv.setText(detail.getLikeNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound, not looked up at click
                // time. It can therefore differ from the holder's current position if items move
                // without a rebind.
                mOnItemClickCallBack.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setImpl(int id) {
        mId = id;
    }


    /**
     * Caches the five views of item_video_hot so that binding does no repeated findViewById
     * lookups.
     */
    public class TikTokListViewHolder extends RecyclerView.ViewHolder {
        public ImageView mThumb;
        public ImageView tiktok_avatar;
        public TextView tiktok_title;
        public TextView nikeNameTv;
        public TextView distanceTv;


        public TikTokListViewHolder(View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.iv_thumb);
            tiktok_avatar = itemView.findViewById(R.id.tiktok_avatar);
            tiktok_title = itemView.findViewById(R.id.tiktok_title);
            nikeNameTv = itemView.findViewById(R.id.nike_name_tv);
            distanceTv = itemView.findViewById(R.id.distance_tv);
        }
    }
}
