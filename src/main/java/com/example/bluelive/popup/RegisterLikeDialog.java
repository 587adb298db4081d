/*
 * Bottom sheet that lets the user pick AttributeBean items from a four-column grid and returns the
 * chosen names joined by commas. The constructor wires nothing. setData stores the list and the
 * isSing mode, then builds the adapter and every click handler, so it must be called before the
 * dialog does anything. Item taps flip checked flags on the beans in the caller's own list, which
 * is stored by reference, and confirm reads those flags back. With isSing false a tap cannot check
 * a fourth item; with it true a tap leaves exactly one checked.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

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

public class RegisterLikeDialog extends Dialog {
    Context mContext;
    public onClickback onClickback;
    RecyclerView recyclerView;
    List<AttributeBean> registerLikeBeans = new ArrayList<>();
    RegisterLikeItemAdapter registerLikeItemAdapter;
    boolean isSing;

    public RegisterLikeDialog(Context context) {
        this(context, R.layout.dialog_register_like, R.style.dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public RegisterLikeDialog(Context context, int layoutResID, int dialog, int width, int height) {
        super(context, dialog);
        mContext = context;
        setContentView(layoutResID);
        setCanceledOnTouchOutside(true);// 外部点击取消
        recyclerView = findViewById(R.id.recyclerview);
        // 设置窗口的宽高
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Call once before show; each call creates a new adapter and re-attaches all listeners for the
     * given list.
     */
    public void setData(List<AttributeBean> registerLikeBeans, boolean isSing) {
        this.registerLikeBeans = registerLikeBeans;
        this.isSing = isSing;
        setListener();
    }

    private void setListener() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        registerLikeItemAdapter = new RegisterLikeItemAdapter(registerLikeBeans, mContext);
        recyclerView.setAdapter(registerLikeItemAdapter);
        registerLikeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes registerLikeBeans directly, which holds because the adapter was
                // built on this same list.
                AttributeBean attributeBean = registerLikeBeans.get(position);
                // Multi mode: checking is refused when three or more items are already checked.
                // For example, with three checked, a tap on a fourth shows the toast and changes
                // nothing. Unchecking a checked item is never blocked.
                if (!isSing) {
                    if (!attributeBean.getChecked()) {
                        List<AttributeBean> temp = new ArrayList<>();
                        for (AttributeBean data : registerLikeBeans) {
                            if (data.getChecked()) {
                                temp.add(data);
                            }
                        }
                        if (temp.size() >= 3) {
                            ToastUtils.showShort("最多只能选择3个");
                            return;
                        }
                    }
                    attributeBean.setChecked(!attributeBean.getChecked());
                    registerLikeBeans.set(position, attributeBean);
                } else {
                    // Single mode: clear every flag, then check the tapped one, so tapping the
                    // already-checked item keeps it checked.
                    for (AttributeBean data : registerLikeBeans) {
                        data.setChecked(false);
                    }
                    attributeBean.setChecked(true);
                    registerLikeBeans.set(position, attributeBean);
                }
                // The whole grid is redrawn because single mode may have changed other rows too.
                registerLikeItemAdapter.notifyDataSetChanged();

            }
        });

        findViewById(R.id.tv_cancal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects checked names in list order and joins them with commas, so checked A
                // and C gives "A,C". Nothing checked yields an empty string, and the dialog then
                // stays open without calling back.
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
                // onClickback must be set by setOnClickback before confirm, as it is invoked
                // directly.
                onClickback.onConfirm(stringBuilder.toString());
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
