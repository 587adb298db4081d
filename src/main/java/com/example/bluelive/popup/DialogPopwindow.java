/*
 * Full-screen confirm popup with a message and two buttons. The message and the confirm label come
 * from the constructor. Both buttons share one caller listener, so that listener must check the
 * clicked view to tell cancel from confirm.
 */
package com.example.bluelive.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bluelive.R;

public class DialogPopwindow extends PopupWindow {

    Context context;
    private View mMenuView;
    private View rootRv;
    private View leftView;
    private TextView cancelTv;
    private TextView sureTv;
    private TextView contentTv;
    private RecyclerView recyclerView;

    public DialogPopwindow(Context context, View.OnClickListener itemsOnClick, String content, String cancel, String sure) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_dialog, null);
        rootRv = mMenuView.findViewById(R.id.root_lv);
        cancelTv = mMenuView.findViewById(R.id.cancel_tv);
        sureTv = mMenuView.findViewById(R.id.sure_tv);
        contentTv = mMenuView.findViewById(R.id.content_tv);
        leftView = mMenuView.findViewById(R.id.left_view);
        contentTv.setText(content);
        sureTv.setText(sure);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        // It is not focusable and outside touch is off, so the popup closes only through the
        // shared listener.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.setContentView(mMenuView);

        //设置按钮监听
        cancelTv.setOnClickListener(itemsOnClick);
        sureTv.setOnClickListener(itemsOnClick);
    }


}
