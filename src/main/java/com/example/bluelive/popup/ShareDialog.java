/*
 * A bottom share sheet. The constructor builds a full-width dialog and binds each option view to a
 * type number; a tap passes that number to the callback and closes the sheet. show places the
 * sheet at the bottom with its animation.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.example.bluelive.R;

/**
 * The share sheet of a video: 1 WeChat, 2 QQ, 3 report, 4 not interested (block the author).
 */
public class ShareDialog extends Dialog {
    private final onClickback callback;

    public ShareDialog(Context context, onClickback callback) {
        super(context, R.style.dialog);
        this.callback = callback;
        // The content view must be set before the window sizing and the findViewById lookups
        // below.
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        choice(R.id.tv_wx, 1);
        choice(R.id.tv_qq, 2);
        choice(R.id.tv_report, 3);
        choice(R.id.tv_dislike, 4);
        // Cancel closes the sheet without calling the callback.
        findViewById(R.id.tv_cancal).setOnClickListener(v -> dismiss());
    }

    private void choice(int id, int type) {
        findViewById(id).setOnClickListener(v -> {
            // The type is reported before dismiss, so the callback runs while the dialog is still
            // showing.
            callback.onShare(type);
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface onClickback {
        void onShare(int id);
    }
}
