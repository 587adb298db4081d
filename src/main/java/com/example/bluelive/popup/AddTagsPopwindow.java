/*
 * Builds a full-screen popup from an inflated tag-entry layout. The cancel text dismisses it, and
 * the confirm text runs the click listener the caller passes in; that listener can read the typed
 * tag from the public contentTv field.
 */
package com.example.bluelive.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bluelive.R;

public class AddTagsPopwindow extends PopupWindow {

    private RecyclerView recyclerView;
    Context context;
    private View mMenuView;
    private View rootRv;
    private TextView cancelTv;
    private TextView sureTv;
    public EditText contentTv;
    private View leftView;
    public onClickInterface onInterface;

    public AddTagsPopwindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_add_tags_dialog, null);
        rootRv = mMenuView.findViewById(R.id.root_lv);
        cancelTv = mMenuView.findViewById(R.id.cancel_tv);
        sureTv = mMenuView.findViewById(R.id.sure_tv);
        contentTv = mMenuView.findViewById(R.id.content_tv);
        leftView = mMenuView.findViewById(R.id.left_view);
        // Width and height both match the parent, so the inflated layout fills the whole window.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        // It is focusable so the EditText can take keyboard input. Outside touch is off, so the
        // popup closes through the cancel text or through the caller.
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setContentView(mMenuView);

        //取消按钮
        cancelTv.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                dismiss();
            }
        });
        //设置按钮监听
        sureTv.setOnClickListener(itemsOnClick);
    }

    /**
     * Stores the callback that receives the saved tag key through onSave.
     */
    public void setOnInterface(onClickInterface onInterface) {
        this.onInterface = onInterface;
    }

    //点击事件回调
    interface onClickInterface {
        public void onSave(String key);

    }
}
