/*
 * Callback type that BaseAdapter stores for passing on a clicked row's position and model.
 */
package com.example.bluelive.base;

/**
 *
 * @description 事件监听类
 */
public interface OnItemClickListener<T> {

    void onItemClick(int position, T model);

}
