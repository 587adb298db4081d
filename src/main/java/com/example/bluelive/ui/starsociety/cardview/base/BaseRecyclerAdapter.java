/*
 * Maps each view type to a layout resource in a SparseIntArray. onCreateViewHolder inflates the
 * layout registered for the requested type and records the type on the ViewHolder.
 * onBindViewHolder then hands the item at that position to the subclass's onBind. Subclasses must
 * call putItemLayoutId for every view type they use, because SparseIntArray.get returns 0 for a
 * missing key.
 */
package com.example.bluelive.ui.starsociety.cardview.base;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over mData: each view type has its item layout (putItemLayoutId), and a
 * subclass binds an item to its ViewHolder in onBind.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * getItemViewType returns this unless a subclass overrides it, so the layout registered under
     * 0 is the one inflated.
     */
    public static final int VIEW_TYPE_DEFAULT = 0;

    protected Context mContext;
    protected List<T> mData;
    private final SparseIntArray layoutIds = new SparseIntArray();

    public BaseRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    protected void putItemLayoutId(int viewType, int layoutId) {
        layoutIds.put(viewType, layoutId);
    }

    public abstract void onBind(ViewHolder holder, T item, int position);

    public List<T> getmData() {
        return mData;
    }

    /**
     * indexOf finds the first element equal to item by equals. Only that position is notified, so
     * the following items animate up. An item not in the list is ignored.
     */
    public void remove(T item) {
        int position = mData.indexOf(item);
        if (position < 0) return;
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_DEFAULT;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutIds.get(viewType), parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.viewType = viewType;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBind(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }
}
