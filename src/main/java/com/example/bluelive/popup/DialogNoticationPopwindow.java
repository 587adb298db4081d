/*
 * Full-screen notice popup. The confirm text runs the caller's listener, and the close image
 * dismisses the popup itself. It is not focusable, so it takes no keyboard input.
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

public class DialogNoticationPopwindow extends PopupWindow {

    private RecyclerView recyclerView;
    Context context;
    private View mMenuView;
    private View rootRv;
    private TextView sureTv;
    private View leftView;

    public DialogNoticationPopwindow(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_notication_dialog, null);
        rootRv = mMenuView.findViewById(R.id.root_lv);
        sureTv = mMenuView.findViewById(R.id.sure_tv);
        leftView = mMenuView.findViewById(R.id.left_view);
        // Both dimensions match the parent, so the inflated layout covers the whole window.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.setContentView(mMenuView);

        //设置按钮监听
        sureTv.setOnClickListener(onClickListener);

        mMenuView.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
