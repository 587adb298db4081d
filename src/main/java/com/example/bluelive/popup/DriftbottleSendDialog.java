/*
 * Centered dialog for sending a new bottle. The user writes text with a length counter against 50
 * and can switch anonymity on or off. The send button passes both values to the callback when the
 * text is not empty. The short constructor delegates to the long one, which wires the listeners
 * before the callback is stored; this works because the handlers read the callback only at click
 * time.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.bluelive.R;
import com.suke.widget.SwitchButton;

public class DriftbottleSendDialog extends Dialog {
    Context mContext;
    Button subBtn;
    TextView conLengthTv;
    EditText contentEt;
    private onClickback callback;
    /**
     * Starts as false and changes only when the switch reports a change, so the value sent follows
     * the switch's latest event.
     */
    private boolean isAnonymous = false;
    SwitchButton switchButton;

    public DriftbottleSendDialog(Context context, onClickback callback) {
        this(context,
                R.layout.dialog_drift_bottle_send,
                R.style.dialog,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // This is assigned after setListener has already run, which works because the send handler
        // reads callback only when clicked.
        this.callback = callback;
        mContext = context;

    }

    public DriftbottleSendDialog(Context context, int resLayout, int resStyle,
                                 int width, int height) {
        super(context, resStyle);
        setContentView(resLayout);
        contentEt = findViewById(R.id.content_et);
        subBtn = findViewById(R.id.sub_btn);
        conLengthTv = findViewById(R.id.con_length_tv);
        switchButton = findViewById(R.id.switchButton);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        this.getWindow().setAttributes(lp);

        setListener();

    }

    private void setListener() {
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // For example, 7 characters reads "7/50".
                conLengthTv.setText(length + "/50");
            }
        });
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                isAnonymous = isChecked;
            }
        });
        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEt.getText().toString();
                // Only an exact empty string is blocked with a toast. The dialog is not dismissed
                // after onSend, so closing it is up to the callback.
                if (content.isEmpty()) {
                    ToastUtils.showShort("请输入内容");
                } else {
                    callback.onSend(isAnonymous, content);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Gravity is set after showing so the dialog is centered on screen.
        this.getWindow().setGravity(Gravity.CENTER);

    }

    public interface onClickback {
        void onSend(boolean isAnonymous, String content);
    }
}
