/*
 * Centered reply dialog for a fished-out bottle. setData fills in the sender's avatar, nickname,
 * message and time from a SkybottleFishOutBean. The user types a reply while a counter shows its
 * length out of 150, and the send button passes any non-empty text to the callback. The report
 * text calls onResponse with an empty string. The short constructor delegates to the long one,
 * which finds the views and attaches the listeners; only after that is the callback stored, which
 * works because the handlers read the field at click time.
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
import com.example.bluelive.ui.starsociety.bean.SkybottleFishOutBean;
import com.example.bluelive.utils.GlideUtils;
import com.example.bluelive.widget.CircleImageView;

public class DriftbottleRespondDialog extends Dialog {
    Context mContext;
    Button subBtn;
    TextView conLengthTv;
    EditText contentEt;
    private onClickback callback;

    TextView nikeTv;
    TextView sendConTv;
    TextView dateTv;
    TextView responseTv;

    public DriftbottleRespondDialog(Context context, onClickback callback) {
        this(context,
                R.layout.dialog_drift_bottle_response,
                R.style.dialog,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // This is assigned after this(...) has already run setListener, and that works because the
        // click handlers read callback only when clicked.
        this.callback = callback;
        mContext = context;

    }

    CircleImageView photoImg;

    /**
     * bean.getMemberInfo() must be non-null, since it is called on directly. The avatar is loaded
     * through GlideUtils as a circular image.
     */
    public void setData(SkybottleFishOutBean bean) {
        GlideUtils.loadCircleImage(mContext, bean.getMemberInfo().getAvatar(), photoImg);
        nikeTv.setText(bean.getMemberInfo().getNickname());
        sendConTv.setText(bean.getTitle());
        dateTv.setText(bean.getUpdate_time());
    }

    public DriftbottleRespondDialog(Context context, int resLayout, int resStyle,
                                    int width, int height) {
        // mContext is assigned afterwards, by the two-argument constructor, and setData uses it
        // for image loading.
        super(context, resStyle);
        setContentView(resLayout);
        contentEt = findViewById(R.id.content_et);
        subBtn = findViewById(R.id.sub_btn);
        conLengthTv = findViewById(R.id.con_length_tv);
        photoImg = findViewById(R.id.photo_img);
        nikeTv = findViewById(R.id.nike_name_tv);
        responseTv = findViewById(R.id.report_tv);
        sendConTv = findViewById(R.id.send_con_tv);
        dateTv = findViewById(R.id.date_tv);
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
                // Shows the current length against 150; for example, 12 characters reads "12/150".
                conLengthTv.setText(length + "/150");
            }
        });
        subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEt.getText().toString();
                // Only an exact empty string is rejected, so text made only of spaces is still
                // sent. The dialog stays open after sending, so closing it is up to the callback.
                if (content.isEmpty()) {
                    ToastUtils.showShort("请输入内容");
                } else {
                    callback.onSend(content);
                }
            }
        });

        responseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty string as the imgUri argument.
                callback.onResponse("");
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Gravity is set after showing so the dialog sits in the middle of the screen.
        this.getWindow().setGravity(Gravity.CENTER);

    }

    public interface onClickback {
        void onSend(String content);

        void onResponse(String imgUri);
    }
}
