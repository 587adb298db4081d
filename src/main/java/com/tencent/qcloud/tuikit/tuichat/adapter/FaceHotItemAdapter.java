/*
 * Binds a list of emoji items to rows, each loading the item's picture through GlideEngine. When
 * built with isCollect true, the row at position 0 shows the add_emoji view instead of its
 * picture, and every other row shows its picture. Taps, long presses and taps on the add view are
 * passed to the OnClickInterface that the caller sets. Each bind of position 1 also posts
 * onTipCollect with that row's picture view. When no listener is set, none of these events produce
 * a callback.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.EmotionBean;

import java.util.List;

public class FaceHotItemAdapter extends RecyclerView.Adapter<FaceHotItemAdapter.ViewHolder> {


    private LayoutInflater Inflater;
    private Context mContext;
    private List<EmotionBean.EmotionItemBean> Datas;
    /**
     * When true, the cell at index 0 shows the add view and hides its picture. The item at that
     * index is still loaded, but it is never displayed.
     */
    private boolean isCollect;

    public FaceHotItemAdapter(List<EmotionBean.EmotionItemBean> data, Context context, boolean isCollect) {
        this.Datas = data;
        this.isCollect = isCollect;
        this.Inflater = LayoutInflater.from(context);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView faceImg, addImg;

        public ViewHolder(View
                                  itemView) {
            super(itemView);
            faceImg = (ImageView) itemView.findViewById(R.id.face_img);
            // The add view is looked up in every row, but only collect mode ever makes it visible.
            addImg = itemView.findViewById(R.id.add_emoji);
        }
    }

    @Override
    public FaceHotItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_face_other_item, null, false);
        FaceHotItemAdapter.ViewHolder holder = new FaceHotItemAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The image is loaded for every position, including position 0 in collect mode, where the
        // picture view is hidden right after.
        GlideEngine.loadImage(holder.faceImg, Datas.get(position).getPic());
        // Holders are recycled, so in collect mode both views get an explicit visibility: a holder
        // last used for position 0 arrives with its picture hidden. In the other mode the picture
        // is never hidden, so only the add view needs hiding.
        if (isCollect) {
            if (position == 0) {
                holder.addImg.setVisibility(View.VISIBLE);
                holder.faceImg.setVisibility(View.GONE);
            } else {
                holder.faceImg.setVisibility(View.VISIBLE);
                holder.addImg.setVisibility(View.GONE);
            }
        } else {
            holder.addImg.setVisibility(View.GONE);
        }
        holder.faceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the click happens, so a listener set after binding
                // still gets the event. The item is looked up by the position captured at bind
                // time.
                if (onClickInterface != null) onClickInterface.onClick(Datas.get(position));
            }
        });
        holder.faceImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onClickInterface != null)
                    onClickInterface.onLongClick(Datas.get(position));
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });
        holder.addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickInterface != null) onClickInterface.onAddCollect();
            }
        });
        // Posting defers the tip until the current binding pass has finished. It is posted again
        // every time position 1 is bound, for example after that row scrolls out of view and back.
        if (position == 1) {
            holder.faceImg.post(new Runnable() {
                @Override
                public void run() {
                    if (onClickInterface != null) onClickInterface.onTipCollect(holder.faceImg);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return Datas.size();
    }

    public OnClickInterface onClickInterface;

    public OnClickInterface getOnClickInterface() {
        return onClickInterface;
    }

    public void setOnClickInterface(OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    /**
     * Callbacks for the hosting screen: a tapped emoji, a long-pressed emoji, a tap on the add
     * view, and the picture view of position 1 for the collect tip.
     */
    public interface OnClickInterface {
        void onClick(EmotionBean.EmotionItemBean pictureBean);

        void onLongClick(EmotionBean.EmotionItemBean pictureBean);

        void onAddCollect();

        void onTipCollect(View addView);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as item ids, as in the row adapter above.
        return i;
    }
}
