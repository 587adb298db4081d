/*
 * Full-screen payment-method picker with two rows: alipy_rl sets type 1 and wx_rl sets type 2.
 * Each row swaps the check icons so only the tapped one shows as checked. The submit button will
 * not proceed until a row has been tapped; then it reports type through onClickback and closes.
 * setOnClickback has to be called before a submit with a selection, since the handler calls the
 * callback directly.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.bluelive.R;

public class PaySelectDialog extends Dialog {
    Context mContext;
    ImageView alipyImg, wxImg;
    public onClickback onClickback;
    /**
     * Stays -1 until a row is tapped; after that it is 1 or 2 and never returns to -1.
     */
    private int type = -1;

    public PaySelectDialog(Context context, int layoutResID, int dialog, int width, int height) {
        super(context, dialog);
        mContext = context;
        setContentView(layoutResID);
        alipyImg = findViewById(R.id.alipy_select_img);
        wxImg = findViewById(R.id.wx_select_img);


        setCanceledOnTouchOutside(true);// 外部点击取消
        // 设置窗口的宽高
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        this.getWindow().setAttributes(lp);
        setListener();
    }

    public PaySelectDialog(Context context) {
        // Default: dialog_pay_select filling the screen in both directions.
        this(context, R.layout.dialog_pay_select, R.style.dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void setListener() {
        findViewById(R.id.alipy_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                alipyImg.setImageResource(R.mipmap.icon_check_true);
                wxImg.setImageResource(R.mipmap.icon_check_false);
            }
        });
        findViewById(R.id.wx_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                wxImg.setImageResource(R.mipmap.icon_check_true);
                alipyImg.setImageResource(R.mipmap.icon_check_false);

            }
        });
        findViewById(R.id.sub_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection, a toast asks the user to choose a payment method and the
                // dialog stays open.
                if (type == -1) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                // The callback runs before dismiss, so the dialog is still showing while it
                // executes.
                onClickback.onConfirm(type);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        this.getWindow().setGravity(Gravity.CENTER);
    }

    public void setOnClickback(onClickback onClickback) {
        this.onClickback = onClickback;
    }


    public interface onClickback {
        void onConfirm(int type);
    }
}
