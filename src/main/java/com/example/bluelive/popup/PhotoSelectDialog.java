/*
 * Bottom-anchored dialog from dialog_photo_select, filling the screen, with a single sub_btn that
 * calls the registered onClickback and then dismisses. The window animation and bottom gravity are
 * applied in show, after super.show(), every time the dialog is shown.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.example.bluelive.R;

public class PhotoSelectDialog extends Dialog {
    Context mContext;
    public onClickback onClickback;
    public PhotoSelectDialog(Context context) {
        this(context, R.layout.dialog_photo_select, R.style.dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public PhotoSelectDialog(Context context, int layoutResID, int dialog, int width, int height) {
        super(context, dialog);
        mContext = context;
        setContentView(layoutResID);

        setCanceledOnTouchOutside(true);// 外部点击取消
        // 设置窗口的宽高
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        this.getWindow().setAttributes(lp);
        setListener();
    }


    private void setListener() {
        // onClickback must be set through setOnClickback before this button is tapped, because it
        // is called without a null check.
        findViewById(R.id.sub_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickback.onConfirm();
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        this.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        this.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setOnClickback(onClickback onClickback) {
        this.onClickback = onClickback;
    }

    /**
     * onConfirm takes no arguments; it only signals that sub_btn was tapped.
     */
    public interface onClickback {
        void onConfirm();
    }
}
