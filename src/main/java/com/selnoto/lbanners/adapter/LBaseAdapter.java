package com.selnoto.lbanners.adapter;

import android.content.Context;
import android.view.View;

import com.selnoto.lbanners.LMBanners;

/**
 * Makes the page of a banner for one item.
 */
public interface LBaseAdapter<T> {
    View getView(LMBanners banners, Context context, int position, T item);
}
