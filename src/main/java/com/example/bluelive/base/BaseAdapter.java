/*
 * Generic RecyclerView adapter base that owns one backing list of T and keeps the view in step by
 * sending a change notification after each edit. Subclasses bind rows from mList, and callers fill
 * it through setList, the insertList overloads, replaceItem and removeItem. The constructor also
 * keeps its context as an Activity, and the RecyclerView is captured when the adapter is attached.
 */
package com.example.bluelive.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @description 适配器基类
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter {

    protected Context mContext;
    protected Activity mActivity;
    /**
     * Starts empty, and setList copies into this same instance instead of replacing it.
     */
    protected List<T> mList = new ArrayList<>();
    protected OnItemClickListener<T> mOnItemClickListener;
    protected RecyclerView mRecyclerView;

    /**
     * 设置监听事件
     */
    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public BaseAdapter(Context context) {
        mContext = context;
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        mActivity = (Activity) mContext;
        // Stable ids are turned on, and getItemId supplies the adapter position as each id.
        this.setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // This is the only place the field is set, so getRecyclerView returns null until the
        // adapter is attached.
        mRecyclerView = recyclerView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 设置列表
     */
    public void setList(List<T> dataList) {
        mList.clear();
        // A null or empty list leaves the adapter empty after the clear.
        if (dataList != null && dataList.size() > 0) {
            mList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Item插入
     */
    public void insertList(T model) {
        if (model != null) {
            int lastSize = mList.size();
            mList.add(model);
            // The item goes at the old size: with 3 items it lands at index 3 and
            // notifyItemRangeInserted(3, 1) is sent.
            notifyItemRangeInserted(lastSize, 1);
        }
    }

    /**
     * Item插入
     */
    public void insertList(List<T> list) {
        if (list != null && list.size() > 0) {
            int lastSize = mList.size();
            mList.addAll(list);
            // For example, 5 items plus a list of 2 notifies a range that starts at 5 with a count
            // of 2.
            notifyItemRangeInserted(lastSize, list.size());
        }
    }

    public void insertList(int position, T model) {
        if (model != null) {
            // Later items shift, so position must lie within 0..size as List.add requires, and the
            // whole set is refreshed.
            mList.add(position, model);
            notifyDataSetChanged();
        }
    }

    /**
     * Item插入
     */
    public void insertList(int position, List<T> list) {
        if (list != null && list.size() > 0) {
            mList.addAll(position, list);
            notifyDataSetChanged();
        }
    }

    /**
     * 清除列表
     */
    public void clearList() {
        this.mList.clear();
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * 获取当前的model
     */
    public T getItem(int position) {
        // Only the upper end is checked: with 2 items, position 2 returns null instead of
        // throwing.
        if (this.mList.size() > position) {
            return this.mList.get(position);
        }
        return null;
    }

    /**
     * 替换
     */
    public void replaceItem(int position, T model) {
        if (this.mList.size() > position) {
            mList.set(position, model);
            notifyDataSetChanged();
        }
    }


    /**
     * 删除
     */
    public void removeItem(int position) {
        if (this.mList.size() > position) {
            mList.remove(position);
            // The whole set is refreshed because every later position moves down by one.
            notifyDataSetChanged();
        }
    }

}
