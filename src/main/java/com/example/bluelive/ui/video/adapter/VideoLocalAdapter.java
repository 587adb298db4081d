/*
 * Binds TiktokBean items into item_video_local rows and adds a straight-line distance from the
 * cached current location to each poster. onBindViewHolder sets the cover, avatar, nickname and
 * title. It then unescapes the poster's stored location, parses it with Gson into a
 * LocationSaveBean and, when both ends have coordinates, shows the distance in whole kilometres. A
 * row tap reports the bound position to OnItemClickCallBack, which has no null check.
 */
package com.example.bluelive.ui.video.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bluelive.R;
import com.example.bluelive.ext.CacheUtil;
import com.example.bluelive.ui.teamup.bean.LocationSaveBean;
import com.example.bluelive.ui.video.bean.TiktokBean;
import com.example.bluelive.utils.AMapUtils;
import com.example.bluelive.utils.GlideUtils;
import com.google.gson.Gson;

import java.util.List;

public class VideoLocalAdapter extends RecyclerView.Adapter<VideoLocalAdapter.TikTokListViewHolder> {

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

    public VideoLocalAdapter(Context context, List<TiktokBean> tiktokList) {
        this.data = tiktokList;
        this.mContext = context;
    }

    @Override
    public TikTokListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_video_local, parent, false);
        return new TikTokListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TikTokListViewHolder holder, int position) {
        TiktokBean detail = data.get(position);
        GlideUtils.loadImage(mContext, data.get(position).getCoverImgUrl(), holder.mThumb);
        // There is no else branch, so a recycled row keeps the previous item's avatar and nickname
        // when this item has no user info.
        if (detail.getUserInfo() != null) {
            GlideUtils.loadCircleImage(mContext, detail.getUserInfo().getAvatar(), holder.tiktok_avatar);
            holder.nikeNameTv.setText(detail.getUserInfo().getNickname());
        }
        holder.tiktok_title.setText(detail.getTitle());
        // Any failure in this block leaves the distance text empty. That covers missing user
        // info, bad JSON, a null parse result and non-numeric coordinates.
        holder.distanceTv.setText("");
        try {
            // fromHtml unescapes HTML entities, so that &quot; becomes a quote mark and an escaped
            // JSON string can still be parsed.
            String json = Html.fromHtml(detail.getUserInfo().getLocation()).toString();
            Gson gson = new Gson();
            LocationSaveBean locationSaveBean = gson.fromJson(json, LocationSaveBean.class);
            String userLong = locationSaveBean.getLongitude();
            String useLat = locationSaveBean.getLatitude();
            // The cached current location and both of the poster's coordinate strings must be
            // present; otherwise the text stays empty.
            if (CacheUtil.getLocation() != null && userLong != null && useLat != null) {
                // Arguments go latitude then longitude for the poster, then the same pair for the
                // current location; the result is treated as metres.
                double distanceM = AMapUtils.calculateLineDistance(Double.parseDouble(useLat), Double.parseDouble(userLong),
                        Double.parseDouble(CacheUtil.getLocation().getLatitude()), Double.parseDouble(CacheUtil.getLocation().getLongitude()));
                // The integer cast truncates: 2750 m gives 2 km, and anything under 1000 m shows
                // as 0km.
                int distanceKM = (int) (distanceM / 1000);//公里
                holder.distanceTv.setText(distanceKM + "km");
            }
        } catch (Exception e) {

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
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
     * Caches the five row views, found once when the holder is created.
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
