/*
 * Bottom dialog that shows AttributeBean items in a four-column grid and lets the user tick one or
 * many. On submit it joins the ticked names with commas and passes them to onClickback. setData
 * must be called after construction, because it attaches the layout manager, adapter and both
 * listeners to the views the constructor found. setOnClickback must be set before submit is
 * pressed, since the submit handler calls it directly. The checked state is stored on the beans
 * themselves, so the list passed to setData carries the selection after the dialog closes.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bluelive.R;
import com.example.bluelive.ui.mine.adapter.RegisterLikeItemAdapter;
import com.example.bluelive.ui.mine.bean.AttributeBean;

import java.util.ArrayList;
import java.util.List;

public class AttributeSelectDialog extends Dialog {
    Context mContext;

    public AttributeSelectDialog(Context context) {
        this(context,
                R.layout.dialog_attribute_select,
                R.style.dialog,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * When isSing is true the dialog allows a single choice, and when false it allows many.
     * Calling this again rebuilds the adapter over the new list.
     */
    public void setData(List<AttributeBean> registerLikeBeans, boolean isSing) {
        this.registerLikeBeans = registerLikeBeans;
        this.isSing = isSing;
        setListener();

    }

    RegisterLikeItemAdapter registerLikeItemAdapter;
    List<AttributeBean> registerLikeBeans = new ArrayList<>();
    RecyclerView recyclerView;

    /**
     * The style goes to super and the layout is set before findViewById, so the RecyclerView
     * lookup finds the inflated view. Width and height go into the window attributes; the short
     * constructor passes MATCH_PARENT for both.
     */
    public AttributeSelectDialog(Context context, int layout, int style, int width, int height) {
        super(context, style);
        this.mContext = context;
        setContentView(layout);
        setCanceledOnTouchOutside(true); // 外部点击取消

        recyclerView = findViewById(R.id.recyclerview);


        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = width; // 宽度
        lp.height = height; // 高度

        this.getWindow().setAttributes(lp);

    }

    boolean isSing;

    private void setListener() {
        // Shows four items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        registerLikeItemAdapter = new RegisterLikeItemAdapter(registerLikeBeans, mContext);
        recyclerView.setAdapter(registerLikeItemAdapter);
        registerLikeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                AttributeBean registerLikeBean = registerLikeBeans.get(position);
                // In multi-choice mode only the tapped item is toggled. In single-choice mode
                // every item is cleared and then the tapped one is checked, so tapping an item
                // that is already checked keeps it checked.
                if (!isSing) {
                    registerLikeBean.setChecked(!registerLikeBean.getChecked());
                    registerLikeBeans.set(position, registerLikeBean);

                } else {
                    for (AttributeBean bean : registerLikeBeans) {
                        bean.setChecked(false);
                    }
                    registerLikeBean.setChecked(true);
                    registerLikeBeans.set(position, registerLikeBean);
                }

                // A full refresh is used because single-choice mode may have changed every row.
                registerLikeItemAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.sub_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<AttributeBean> list = new ArrayList<>();
                for (AttributeBean bean : registerLikeBeans) {
                    if (bean.getChecked()) {
                        list.add(bean);
                    }
                }
                // A comma is placed only between names: checked names A, B and C give "A,B,C", and
                // a single checked name gives just that name.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    AttributeBean temBean = list.get(i);
                    if (i == (list.size() - 1)) {
                        stringBuilder.append(temBean.getName());
                    } else {
                        stringBuilder.append(temBean.getName() + ",");
                    }
                }
                // If nothing is checked the builder is empty, so submit does nothing and the
                // dialog stays open.
                if (stringBuilder.toString().isEmpty()) {
                    return;
                }
                onClickback.onConfirm(stringBuilder.toString());
                dismiss();

            }
        });
    }

    @Override
    public void show() {
        super.show();
        // 设置Dialog弹出动画
        this.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        this.getWindow().setGravity(Gravity.BOTTOM);
    }


    public onClickback onClickback;

    public void setOnClickback(AttributeSelectDialog.onClickback onClickback) {
        this.onClickback = onClickback;
    }

    public interface onClickback {
        void onConfirm(String tag);
    }
}
