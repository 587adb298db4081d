/*
 * Shows a full-screen register-success dialog that cannot be cancelled and appears at the bottom
 * with the shared window animation. Both of its buttons call the same onConfirm callback and then
 * dismiss the dialog, so the caller must set the callback with setOnClickback before either button
 * is tapped.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.bluelive.R;

public class RegisterSuccessDialog extends Dialog {

    public onClickback onClickback;
    Context mContext;

    /**
     * The default size is MATCH_PARENT in both directions, and the style is R.style.dialog.
     */
    public RegisterSuccessDialog(@NonNull Context context) {
        this(context, R.layout.dialog_register_success, R.style.dialog, LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.MATCH_PARENT);

    }

    public RegisterSuccessDialog(Context context, int layout, int style, int width, int height) {

        super(context, style);
        mContext=context;
        setContentView(layout);
        // Outside touches and the back key are both disabled, so a user can leave only through one
        // of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);

        setListener();


    }

    private void setListener() {

        findViewById(R.id.sub_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skip button below runs the same two steps, so the callback cannot tell which
                // button was used.
                onClickback.onConfirm();
                dismiss();
            }
        });

        findViewById(R.id.skip_btn).setOnClickListener(new View.OnClickListener() {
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
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setOnClickback(RegisterSuccessDialog.onClickback onClickback) {
        this.onClickback = onClickback;
    }

    public interface onClickback {
        void onConfirm();

    }
}
