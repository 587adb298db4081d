/*
 * Builds a full-screen comment dialog from view_dialog_comment that closes on an outside touch
 * and, once shown, sits at the bottom with the shared window animation. A caller can register an
 * onClickback whose onConfirm takes the comment text.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.bluelive.R;

public class VideoCommentDialog extends Dialog {

    public VideoCommentDialog.onClickback onClickback;
    Context mContext;

    public VideoCommentDialog(@NonNull Context context) {
        this(context, R.layout.view_dialog_comment, R.style.dialog, LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.MATCH_PARENT);

    }

    public void setData() {
        setListener();
    }

    /**
     * The size goes into the window's layout params after setContentView, and the default
     * constructor passes MATCH_PARENT for both dimensions.
     */
    public VideoCommentDialog(Context context, int layout, int style, int width, int height) {

        super(context, style);
        mContext = context;
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }

    private void setListener() {

    }

    @Override
    public void show() {
        // The window animation and bottom gravity are applied on every show, after super.show().
        super.show();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setOnClickback(VideoCommentDialog.onClickback onClickback) {
        this.onClickback = onClickback;
    }

    public interface onClickback {
        void onConfirm(String content);

    }
}
