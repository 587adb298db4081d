/*
 * A bottom-anchored input dialog where the user types text or picks smileys, and the trimmed text
 * is passed to an OnTextSendListener from the send button or from the keyboard's send or done
 * action. The inputType string decides whether the soft keyboard or the smiley panel is showing.
 * Taps on the smiley button and on the edit box flip it and post delayed messages to mHandler,
 * which does the actual showing and hiding. The dialog also closes on an outside tap, on the back
 * key, and when a layout change of the smiley panel shows the keyboard has just been hidden.
 */
package com.example.bluelive.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewpager.widget.ViewPager;

import com.example.bluelive.R;
import com.example.bluelive.base.BlueBaseApplication;
import com.example.bluelive.utils.CommentUtils;
import com.example.bluelive.utils.CommonUtils;
import com.example.bluelive.utils.smiley.SmileManager;
import com.example.bluelive.utils.smiley.Smiley;

import java.util.ArrayList;

public class InputTextMsgDialog extends AppCompatDialog {

    private Context mContext;

    private OnTextSendListener mOnTextSendListener;

    /**
     * 表情图标
     */
    private ImageView iv_expression;

    /**
     * 表情区域
     */
    private ViewPager vp_contains;

    private LinearLayout layout_point;

    /**
     * 输入框
     */
    private EditText messageTextView;

    /**
     * 内容外区域，点击后退出对话框
     */
    private LinearLayout rlDlg;

    private int position;

    private ArrayList<ArrayList<Smiley>> emojis;

    private InputMethodManager imm;

    private RelativeLayout ll_facechoose;
    /**
     * The screen height hidden below the visible window frame, positive while the keyboard covers
     * part of the screen. dismiss() resets it so a reopened dialog starts without a stale value.
     */
    private int mLastDiff        = 0;
    private int maxNumber        = 100;        //最大字数限制
    private TextView tvNumber;

    /**
     * Holds only the literals "text" or "smiley". The == comparisons in the smiley button handler
     * therefore compare the same interned strings.
     */
    private String inputType = "text";

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    /**
     * The counter label is updated only when that view exists. The new limit always applies to
     * both send paths.
     */
    public void setMaxNumber(int maxNumber){
        this.maxNumber = maxNumber;
        if (tvNumber != null) {
            tvNumber.setText("0/"+maxNumber);
        }
    }

    public void setHint(String hint){
        messageTextView.setHint(hint);
    }

    private void init() {
        setContentView(R.layout.dialog_input_text_msg);
        // Fetched first because both send paths use it to hide the keyboard.
        imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        iv_expression = (ImageView) findViewById(R.id.smiley_btn);
        TextView tv = (TextView) findViewById(R.id.sub_tv);
        messageTextView = (EditText) findViewById(R.id.dialog_comments_edit);
        ll_facechoose = (RelativeLayout) findViewById(R.id.ll_facechoose);
        layout_point = (LinearLayout) findViewById(R.id.iv_image);
        vp_contains = (ViewPager) findViewById(R.id.vp_contains);
        messageTextView.requestFocus();


        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // A tap in the box switches back to text mode and hides the panel, then reopens the
        // keyboard after 500 ms. Returning false lets the EditText still handle the touch, for
        // example to place the cursor.
        messageTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                inputType = "text";
                ll_facechoose.setVisibility(View.GONE);
                mHandler.sendEmptyMessageDelayed(2, 500);
                return false;
            }
        });
        // Toggles between modes. Going to smileys hides the keyboard and shows the panel 300 ms
        // later. Going back hides the panel and shows the keyboard 300 ms later.
        iv_expression.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inputType == "text") {
                    inputType = "smiley";
                    //点击的时候，让软键盘隐藏
                    CommonUtils.hideInputKeyboard(messageTextView, mContext);
                    // The smiley pager is built lazily on the first switch to smileys, then reused
                    // while emojis stays non-empty.
                    if (emojis == null || emojis.isEmpty()) {
                        SmileManager smileManager = new SmileManager();
                        emojis = smileManager.initSmileData();
                        CommentUtils commentUtils = new CommentUtils();
                        commentUtils.Init_viewPager(messageTextView, mContext, emojis);
                        commentUtils.Init_Point(mContext, layout_point);
                        commentUtils.Init_Data(vp_contains);
                    }
                    mHandler.sendEmptyMessageDelayed(1, 300);
                } else if (inputType == "smiley") {
                    inputType = "text";
                    ll_facechoose.setVisibility(View.GONE);
                    mHandler.sendEmptyMessageDelayed(2, 300);
                }
            }
        });
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String contentStr = messageTextView.getText().toString().trim();
                // Over-limit text returns early and keeps the typed text. An empty or
                // whitespace-only entry only shows the prompt toast.
                if (contentStr.length() > maxNumber) {
                    Toast.makeText(mContext, "超过最大字数限制" + maxNumber, Toast.LENGTH_LONG).show();
                    return;
                } else {
                    if (!TextUtils.isEmpty(contentStr)) {
                        mOnTextSendListener.onTextSend(contentStr);
                        imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                        messageTextView.setText("");
                        dismiss();
                    } else {
                        Toast.makeText(BlueBaseApplication.Companion.getCONTEXT(), "请输入文字", Toast.LENGTH_LONG).show();
                    }
                }
                // Runs after both the sent and the empty branches, so only the over-limit return
                // keeps the text.
                messageTextView.setText(null);
            }
        });

        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEND) {
                    // actionId is also compared with KeyEvent.KEYCODE_ENTER. Any other action
                    // returns false, which leaves the keyboard's default handling in place.
                    if (actionId != EditorInfo.IME_ACTION_DONE && actionId != KeyEvent.KEYCODE_ENTER) {
                        return false;
                    }

                    // This path measures the untrimmed length for both checks but sends the
                    // trimmed text.
                    if (messageTextView.getText().length() > maxNumber) {
                        Toast.makeText(mContext, "超过最大字数限制", Toast.LENGTH_LONG).show();
                    } else {
                        if (messageTextView.getText().length() > 0) {
                            mOnTextSendListener.onTextSend(messageTextView.getText().toString().trim());
                            imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                            messageTextView.setText("");
                            dismiss();
                        } else {
                            Toast.makeText(mContext, "请输入文字", Toast.LENGTH_LONG).show();
                        }
                    }

                    return true;
                }
                // A SEND action re-enters this method as DONE, so both actions share the checks
                // above.
                return onEditorAction(v, EditorInfo.IME_ACTION_DONE, event);
            }
        });
        /**
         * 处理外部点击消失
         */
        rlDlg = (LinearLayout) findViewById(R.id.rl_outside_view);
        rlDlg.setOnClickListener(new View.OnClickListener() { // 点击内容外区域，退出对话框
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

        // diff is the root height minus the bottom of the visible frame. For example, a root of
        // 2000 px with a visible bottom of 1200 px gives 800 while the keyboard is up. When a
        // later layout gives 0 and the previous value was 800, the dialog closes. This check runs
        // only when the smiley panel itself is laid out again.
        ll_facechoose.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int diff = getWindow().getDecorView().getRootView().getHeight() - rect.bottom;

                // 软键盘收起时退出对话框
                if (diff <= 0 && mLastDiff > 0) {
                    InputTextMsgDialog.this.dismiss();
                }
                mLastDiff = diff;
                Log.e("mLastDiff", mLastDiff + "**");
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                // Only the first back press closes the dialog, not auto-repeats. Returning false
                // keeps the default back handling.
                if (arg1 == KeyEvent.KEYCODE_BACK && arg2.getRepeatCount() == 0) {
                    InputTextMsgDialog.this.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Message 1 shows the smiley panel with the keyboard icon, message 2 opens the keyboard with
     * the smiley icon, and message 3 hides the panel with the smiley icon.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ll_facechoose.setVisibility(View.VISIBLE);
                iv_expression.setImageResource(R.drawable.icon_key);
            } else if (msg.what == 2) {
                CommonUtils.showInputKeyboard(messageTextView, mContext);
                iv_expression.setImageResource(R.drawable.icon_face_smile);
            } else if (msg.what == 3) {
                ll_facechoose.setVisibility(View.GONE);
                iv_expression.setImageResource(R.drawable.icon_face_smile);
            }
        }
    };


    @Override
    public void show() {
        super.show();
    }

    /**
     * 设置dialog的位置在底部
     */
    private void setLayout() {
        Window window = getWindow(); // 得到对话框窗口
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = window.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // 设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        /** 弹出时显示软键盘 **/
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mLastDiff = 0;
        if (mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }
    }



    /**
     * onTextSend receives the trimmed text. dismiss() is called on every close, whether or not
     * anything was sent.
     */
    public interface OnTextSendListener {
        /**
         * 发送文本
         *
         * @param msg
         */
        public void onTextSend(String msg);

        public void dismiss();
    }


}
