/*
 * Shows a centered, full-screen list of YaoDataBean rows through SocietyListDialogAdapter and
 * sends row taps back to the caller. The adapter is bound to a list that the dialog owns, and
 * setData refills that same list in place, refreshes the adapter and switches between the list and
 * an empty view. A tap on a row's photo or content area asks the caller to open details. A tap on
 * its send area restyles that button, passes the row's current chat flag to onSend and then marks
 * the row as chatted.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.bluelive.R;
import com.example.bluelive.ui.starsociety.adapter.SocietyListDialogAdapter;
import com.example.bluelive.ui.starsociety.bean.YaoDataBean;
import com.example.bluelive.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StartSocietyListDialog extends Dialog {

    RecyclerView recyclerView;
    SocietyListDialogAdapter societyListAdapter;
    /**
     * This is the backing list shared with the adapter, so it is cleared and refilled rather than
     * replaced, which keeps the adapter pointed at the same list.
     */
    List<YaoDataBean> likeMeItemBeanList = new ArrayList<>();
    LinearLayout emptyLv;
    private onClickback callback;
    Context mContext;

    /**
     * callback and mContext are assigned by the two-argument constructor only after this body
     * returns. The listeners still work because they read callback when a tap happens.
     */
    public StartSocietyListDialog(Context context, int layout, int style, int width, int height) {

        super(context, style);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
        recyclerView = findViewById(R.id.recyclerview);
        emptyLv = findViewById(R.id.ll_empty);
        societyListAdapter = new SocietyListDialogAdapter(likeMeItemBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(societyListAdapter);
        setListener();

    }

    public StartSocietyListDialog(Context context, onClickback callback) {

        this(context, R.layout.dialog_start_society_list, R.style.dialog, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.callback = callback;
        this.mContext = context;

    }


    /**
     * The given list is copied into the owned list, not kept. An empty list shows ll_empty and
     * hides the RecyclerView, and any other size does the reverse.
     */
    public void setData(List<YaoDataBean> likeMeItemBeanList) {

        this.likeMeItemBeanList.clear();
        this.likeMeItemBeanList.addAll(likeMeItemBeanList);
        if (societyListAdapter != null) {
            societyListAdapter.notifyDataSetChanged();
        }
        if (likeMeItemBeanList.size() == 0) {
            emptyLv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    private void setListener() {
        // Only these three child ids reach the listener, and con_lv and photo_rl share one branch.
        societyListAdapter.addChildClickViewIds(R.id.send_lv, R.id.photo_rl, R.id.con_lv);
        societyListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row's avatar view is looked up before the switch so that the send branch can
                // pass it to onSend.
                CircleImageView headImg = (CircleImageView) societyListAdapter.getViewByPosition(position, R.id.photo_img);
                switch (view.getId()) {
                    case R.id.con_lv:
                    case R.id.photo_rl:
                        callback.onJumpDetails(likeMeItemBeanList.get(position).getUserInfo().getMember_id(), likeMeItemBeanList.get(position).getUserInfo().getStatus());
                        break;
                    // The first tap on a row with isChat false reports false and then sets the
                    // flag, so every later tap on that row reports true.
                    case R.id.send_lv:
                        TextView text = view.findViewById(R.id.send_tv);
                        // View.findViewById also matches the view itself, so sendLl is the tapped
                        // send_lv.
                        LinearLayout sendLl = view.findViewById(R.id.send_lv);
                        sendLl.setBackgroundResource(R.drawable.button_border_black_bg2);
                        text.setTextColor(-0xa831cc);
                        text.setText("聊聊");
                        if (likeMeItemBeanList.get(position).isChat()) {
                            callback.onSend(likeMeItemBeanList.get(position).getUserInfo().getMember_id(), true, likeMeItemBeanList.get(position).getUserInfo().getNickname(), headImg);
                        } else {
                            callback.onSend(likeMeItemBeanList.get(position).getUserInfo().getMember_id(), false, likeMeItemBeanList.get(position).getUserInfo().getNickname(), headImg);
                        }
                        likeMeItemBeanList.get(position).setChat(true);

                        break;
                }
            }
        });
        findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The dialog is centered and no window animation is set, unlike the bottom-anchored
        // dialogs.
        getWindow().setGravity(Gravity.CENTER);
    }

    public interface onClickback {
        void onJumpDetails(String mid, String status);

        void onSend(String mid, Boolean isChat, String nickname, CircleImageView headView);

    }
}
