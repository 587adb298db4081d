/*
 * Builds a wrap-content menu popup from activity_message_menu_popup. Its three entries
 * (add_friend_tv, sao_tv, add_group_tv) all report to one caller-supplied click listener, and the
 * popup closes when its in_detaile_popup container is tapped. All setup happens in the
 * constructor, and the base class's initAttributes and initViews hooks are left empty.
 */
package com.example.bluelive.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.bluelive.R;
import com.example.bluelive.popup.base.BaseMessagePopup;

public class MessageMenuPopup extends BaseMessagePopup {
    Context context;
    private View mMenuView;
    private TextView addFriendTv;
    private TextView saoTv;
    private TextView addGroupTv;
    private final RelativeLayout detailePopup;

    public MessageMenuPopup(Activity context, View.OnClickListener itemsOnClick) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.activity_message_menu_popup, null);
        addFriendTv = mMenuView.findViewById(R.id.add_friend_tv);
        saoTv = mMenuView.findViewById(R.id.sao_tv);
        addGroupTv = mMenuView.findViewById(R.id.add_group_tv);
        detailePopup = mMenuView.findViewById(R.id.in_detaile_popup);

        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);

        // One listener serves all three entries, so it has to tell them apart by the clicked
        // view's id.
        addFriendTv.setOnClickListener(itemsOnClick);
        saoTv.setOnClickListener(itemsOnClick);
        addGroupTv.setOnClickListener(itemsOnClick);
        initData();

    }

    private void initData() {
        // Tapping the container area closes the popup, then clears any animation still set on that
        // view.
        detailePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                detailePopup.clearAnimation();
            }
        });
    }

    /**
     * Empty; the constructor performs all setup.
     */
    @Override
    protected void initAttributes() {

    }

    @Override
    protected void initViews(View contentView, BaseMessagePopup popup) {

    }


}
