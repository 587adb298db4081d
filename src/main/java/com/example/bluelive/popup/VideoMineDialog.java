/*
 * Shows a bottom action sheet for one video. Each row reports a code through the single
 * onShare(int) callback and then dismisses the dialog, except cancel, which only dismisses. The
 * five-argument constructor inflates the layout and attaches the listeners. The public constructor
 * then stores callback, attribute and type and adjusts the rows, so the top row's label and which
 * share rows are visible depend on the values passed in.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.bluelive.R;

public class VideoMineDialog extends Dialog {
    TextView topView;
    private onClickback callback;
    private int attribute;
    private int type;

    /**
     * When attribute is 1, top_tv gets the first label, and any other value gets the second. When
     * type is 0, the wx, qq and hot rows are hidden, which leaves self-top, delete and cancel.
     */
    public VideoMineDialog(Context context, int attribute, int type, onClickback callback) {
        this(context, R.layout.dialog_mine_video, R.style.dialog,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.callback = callback;
        this.attribute = attribute;
        this.type = type;

        if (topView != null) {
            if (attribute == 1) {
                topView.setText("取消置顶");
            } else {
                topView.setText("置顶");
            }
        }
        if (type == 0) {
            findViewById(R.id.tv_wx).setVisibility(View.GONE);
            findViewById(R.id.tv_qq).setVisibility(View.GONE);
            findViewById(R.id.tv_hot).setVisibility(View.GONE);
        }

    }

    /**
     * The listeners are attached here, before callback is assigned, which works because each
     * listener reads callback only when it is tapped.
     */
    public VideoMineDialog(Context context, int layout, int style, int width, int height) {

        super(context, style);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
        topView = (TextView) findViewById(R.id.top_tv);
        setListener();
    }

    /**
     * The codes sent to onShare are tv_wx 1, tv_qq 2, tv_hot 3, tv_self_top 4 and tv_delete 5, and
     * tv_cancal sends no code.
     */
    private void setListener() {
        findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onShare(1);
                dismiss();
            }
        });
        findViewById(R.id.tv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onShare(2);
                dismiss();
            }
        });
        findViewById(R.id.tv_hot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onShare(3);
                dismiss();
            }
        });
        findViewById(R.id.tv_self_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onShare(4);
                dismiss();
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onShare(5);
                dismiss();
            }
        });
        findViewById(R.id.tv_cancal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface onClickback {
        void onShare(int type);
    }
}
