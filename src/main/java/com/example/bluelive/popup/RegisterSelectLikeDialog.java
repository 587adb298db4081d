/*
 * Bottom-sheet attribute picker with a transparent window, a close icon instead of a cancel
 * button, and titleTv showing how many items are checked. setData stores the caller's list by
 * reference along with the isSing mode, then builds the four-column grid and all handlers, so no
 * tap does anything until it has been called. Taps edit the beans' checked flags in place, with a
 * cap of three in multi mode and a single selection otherwise. sub_btn joins the checked names
 * with commas and passes them to onClickback.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bluelive.R;
import com.example.bluelive.ui.mine.adapter.RegisterLikeItemAdapter;
import com.example.bluelive.ui.mine.bean.AttributeBean;

import java.util.ArrayList;
import java.util.List;

public class RegisterSelectLikeDialog extends Dialog {
    Context mContext;
    public onClickback onClickback;
    RecyclerView recyclerView;
    ImageView closeImg;
    List<AttributeBean> registerLikeBeans = new ArrayList<>();
    RegisterLikeItemAdapter registerLikeItemAdapter;
    TextView titleTv;
    boolean isSing;

    public RegisterSelectLikeDialog(Context context) {
        // Default: dialog_register_select_like with the dialog2 style, full width and content
        // height.
        this(context, R.layout.dialog_register_select_like, R.style.dialog2, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public RegisterSelectLikeDialog(Context context, int layoutResID, int dialog, int width, int height) {
        super(context, dialog);
        mContext = context;
        setContentView(layoutResID);
        setCanceledOnTouchOutside(true);// 外部点击取消
        // Makes the window background fully transparent, so only the layout's own drawing is
        // visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        getWindow().setBackgroundDrawable(dw);
        recyclerView = findViewById(R.id.recyclerview);
        closeImg = findViewById(R.id.close_img);
        titleTv = findViewById(R.id.title_tv);
        // 设置窗口的宽高
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        this.getWindow().setAttributes(lp);
    }

    public void setData(List<AttributeBean> registerLikeBeans, boolean isSing) {
        this.registerLikeBeans = registerLikeBeans;
        this.isSing = isSing;
        setListener();
    }

    private void setListener() {
        // The title starts at the number of items already checked in the given list; two
        // preselected beans show "2".
        int count = 0;
        for (AttributeBean data : registerLikeBeans) {
            if (data.getChecked()) {
                count++;
            }
        }
        titleTv.setText(count + "");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        registerLikeItemAdapter = new RegisterLikeItemAdapter(registerLikeBeans, mContext);
        recyclerView.setAdapter(registerLikeItemAdapter);
        registerLikeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AttributeBean attributeBean = registerLikeBeans.get(position);
                // Multi mode refuses to check a new item when three are already checked, while
                // unchecking is always allowed. After the toggle the checked items are counted
                // again, so going from 2 to 3 shows "3".
                if (!isSing) {
                    if (!attributeBean.getChecked()) {
                        int size = 0;
                        for (AttributeBean data : registerLikeBeans) {
                            if (data.getChecked()) {
                                size++;
                            }
                        }
                        if (size >= 3) {
                            ToastUtils.showShort("最多选择3个");
                            return;
                        }
                    }
                    attributeBean.setChecked(!attributeBean.getChecked());
                    registerLikeBeans.set(position, attributeBean);
                    int sex = 0;
                    for (AttributeBean data : registerLikeBeans) {
                        if (data.getChecked()) {
                            sex++;
                        }
                    }
                    titleTv.setText(sex + "");
                } else {
                    // Single mode clears all flags and checks the tapped item, so the count is
                    // always 1 and is written directly.
                    for (AttributeBean data : registerLikeBeans) {
                        data.setChecked(false);
                    }
                    attributeBean.setChecked(true);
                    registerLikeBeans.set(position, attributeBean);
                    titleTv.setText("1");
                }
                // Redraws the whole grid because single mode may have unchecked other items.
                registerLikeItemAdapter.notifyDataSetChanged();

            }
        });


        findViewById(R.id.sub_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins checked names in list order, comma-separated, giving "A,C" for A and C.
                // With nothing checked the handler returns early, leaving the dialog open and the
                // callback uncalled.
                List<AttributeBean> temp = new ArrayList<>();
                for (AttributeBean data : registerLikeBeans) {
                    if (data.getChecked()) {
                        temp.add(data);
                    }
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < temp.size(); i++) {
                    AttributeBean attributeBean = temp.get(i);
                    if (i == temp.size() - 1) {
                        stringBuilder.append(attributeBean.getName());
                    } else {
                        stringBuilder.append(attributeBean.getName() + ",");
                    }
                }
                if (stringBuilder.toString().isEmpty()) {
                    return;
                }
                // The callback runs before dismiss. setOnClickback must have been called first,
                // since the callback is invoked without a check.
                onClickback.onConfirm(stringBuilder.toString());
                dismiss();
            }
        });
        // The close icon only dismisses; checked flags already changed in the caller's list stay
        // changed.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public void setOnClickback(onClickback onClickback) {
        this.onClickback = onClickback;
    }

    @Override
    public void show() {
        super.show();
        this.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        this.getWindow().setGravity(Gravity.BOTTOM);
    }


    public interface onClickback {
        void onConfirm(String names);
    }
}
