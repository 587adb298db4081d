/*
 * A bottom-anchored comment box that turns typed smiley codes into inline images, lets the user
 * tag followed users with @mentions, and hands the finished text to an OnTextSendListener. The
 * constructor inflates the layout, builds the smiley pager and the EmotionKeyboard, and wires the
 * send, delete, @ and outside-tap views before it sizes the window. Every edit passes through
 * mTextWatcher, which keeps sendStr in step with the box and swaps the last bracketed code for a
 * sticker span. The @ button only opens the follow list. The chosen user comes back as a
 * TaDataEventbus event, received only between show() and onStop(), which register and unregister
 * the dialog.
 */
package com.example.bluelive.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewpager.widget.ViewPager;

import com.example.bluelive.R;
import com.example.bluelive.base.BlueBaseApplication;
import com.example.bluelive.ui.login.bean.MobileLoginEntity;
import com.example.bluelive.ui.mine.FollowListActivity;
import com.example.bluelive.ui.mine.bean.TaDataEventbus;
import com.example.bluelive.utils.CommentUtils;
import com.example.bluelive.utils.StickerSpan;
import com.example.bluelive.utils.smiley.SmileManager;
import com.example.bluelive.utils.smiley.Smiley;
import com.example.bluelive.widget.at_user_helper.AtUserHelper;
import com.example.bluelive.widget.at_user_helper.SelectionEditText;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputTextMsg2Dialog extends AppCompatDialog {

    private Context mContext;
    /**
     * Binds the smiley panel, the content root, the edit box and the smiley button together. The
     * Context given to the constructor must be an Activity, or the cast in init() throws
     * ClassCastException.
     */
    private EmotionKeyboard mEmotionKeyboard;
    /**
     * 表情图标
     */
    private ImageView iv_expression;
    /**
     * 表情区域
     */
    private ViewPager vp_contains;
    private LinearLayout layout_point;
    private LinearLayout rlDlg;
    private ImageView deleteEmojiImg;
    private ImageView taTv;
    private int position;
    private View view;
    private ArrayList<ArrayList<Smiley>> emojis;
    private OnTextSendListener mOnTextSendListener;
    private InputMethodManager imm;
    private LinearLayout ll_facechoose;
    private int mLastDiff        = 0;
    /**
     * Checked against the trimmed text on send. Longer text is refused with a toast and left in
     * the box.
     */
    private int maxNumber        = 100;        //最大字数限制
    private String inputType = "text";

    /**
     * 发送的字符串
     */
    private String sendStr;

    /**
     * Order matters: init() inflates the content view that setLayout() then sizes, and the window
     * animation is set before the dialog is ever shown.
     */
    public InputTextMsg2Dialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    /**
     * Changes the limit used by the send check and resets the counter label to zero of the new
     * limit.
     */
    public void setMaxNumber(int maxNumber){
        this.maxNumber = maxNumber;
        tvNumber.setText("0/"+maxNumber);
    }

    public void setHint(String hint){
        messageTextView.setHint(hint);
    }
    private SelectionEditText messageTextView;
    private TextView tvNumber;
    /**
     * 为true时把输入的表情代码替换为表情图片
     */
    public static boolean isTextChange = true;
    /**
     * Runs once, from the constructor. It looks up the views, builds the smiley panel and attaches
     * every listener.
     */
    private void init() {
        setContentView(R.layout.dialog_input_text_msg);
        messageTextView =  findViewById(R.id.dialog_comments_edit);
        ll_facechoose = (LinearLayout) findViewById(R.id.ll_facechoose);
        layout_point = (LinearLayout) findViewById(R.id.iv_image);
        vp_contains = (ViewPager) findViewById(R.id.vp_contains);
        iv_expression = findViewById(R.id.smiley_btn);
        final TextView tv = findViewById(R.id.sub_tv);
        deleteEmojiImg = (ImageView) findViewById(R.id.delete_emoji_img);
        taTv = (ImageView) findViewById(R.id.ta_tv);
        view  = findViewById(R.id.view_root);
        // Focus goes to the box up front so the SOFT_INPUT_STATE_VISIBLE mode set in setLayout()
        // opens the keyboard onto it.
        messageTextView.requestFocus();

        // emojis is still null during construction, so the smiley data is loaded here and the
        // pager, page dots and page data are wired to the edit box.
        if (emojis == null || emojis.isEmpty()) {
            SmileManager smileManager = new SmileManager();
            emojis = smileManager.initSmileData();
            CommentUtils commentUtils = new CommentUtils();
            commentUtils.Init_viewPager(messageTextView, mContext, emojis);
            commentUtils.Init_Point(mContext, layout_point);
            commentUtils.Init_Data(vp_contains);
        }

        mEmotionKeyboard = EmotionKeyboard.with((Activity) mContext)
                .setEmotionView(ll_facechoose)//绑定表情面板
                .bindToContent(findViewById(R.id.view_root))//绑定内容区
                .bindToEditText(messageTextView, iv_expression)//绑定输入框
                .bindToEmotionButton(iv_expression)//绑定表情按钮
                .build();
        //发送，超出最大字数时提示
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit is compared with the trimmed text, so leading and trailing spaces do
                // not count toward maxNumber.
                if (messageTextView.getText().toString().trim().length() > maxNumber) {
                    Toast.makeText(mContext, "超过最大字数限制" + maxNumber, Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // sendStr is copied from the box by mTextWatcher on every edit, so an empty
                    // box shows the prompt toast instead of sending.
                    if (!TextUtils.isEmpty(sendStr)) {
                        // AtUserHelper.toAtUser works on a fresh Editable copy rather than the
                        // box's own text. The listener must be set before the user can send,
                        // because it is called here without a null check.
                        Editable editable = AtUserHelper.toAtUser(Editable.Factory.getInstance()
                                .newEditable(messageTextView.getText()));
                        Log.e("messageTextView", editable.toString());
                        Log.e("messageTextView", AtUserHelper.getUserIds(editable));
                        mOnTextSendListener.onTextSend(editable.toString());
                        sendStr = "";
                        messageTextView.setText("");
                        // Re-arms smiley conversion, which the watcher switches off after each
                        // replacement, before the dialog closes.
                        isTextChange = true;
                        dismiss();
                    } else {
                        Toast.makeText(BlueBaseApplication.Companion.getCONTEXT(), "请输入文字", Toast.LENGTH_LONG).show();
                    }
                }
                // Runs after both the sent and the empty-text branches, so only the over-limit
                // return keeps what was typed.
                messageTextView.setText(null);
            }
        });
        //点击表情删除键
        deleteEmojiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Synthesizes a DEL press and release so the panel's delete button removes text
                // through the same key handling as the keyboard's backspace.
                KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                messageTextView.onKeyDown(KeyEvent.KEYCODE_DEL, down);
                messageTextView.onKeyUp(KeyEvent.KEYCODE_DEL, up);
            }
        });
        messageTextView.addTextChangedListener(mTextWatcher);
        AtUserHelper.addSelectionChangeListener(messageTextView);
        //@用户
        taTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> tagFlag = new ArrayList<>();
                String s = messageTextView.getText().toString();
                // Only opens the follow list. The picked user arrives later through onEvent() on
                // the EventBus, not through an activity result.
                Intent intent = new Intent(mContext, FollowListActivity.class);
                mContext.startActivity(intent);
            }
        });
        //点击对话框以外的view,退出对话框
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    /**
     * 监听文本框内容变化
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        // Snapshots of the text taken before and during each edit. They are copied so that later
        // changes to the live Editable do not alter them.
        private SpannableStringBuilder beforeText;
        private SpannableStringBuilder afterText;
        private int beforeEditStart;
        private int beforeEditEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //记录改变前的文字、选中区域
            beforeText = new SpannableStringBuilder(s);
            //返回所选内容开始位置
            beforeEditStart = messageTextView.getSelectionStart();
            //返回所选内容结束位置
            beforeEditEnd = messageTextView.getSelectionEnd();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            afterText = new SpannableStringBuilder(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Hands the before and after snapshots, the live Editable, the pre-edit selection and
            // the watcher itself to AtUserHelper.isRemoveAt before anything else runs for this
            // edit.
            AtUserHelper.isRemoveAt(messageTextView, mTextWatcher, beforeText, afterText, s
                    , beforeEditStart, beforeEditEnd);
            sendStr = s.toString();
            // isTextChange is static, so the flag is shared by every instance of this dialog.
            if (isTextChange) {
                //获取文本框字体高度，单位px
                int textSize = SmileManager.getFontHeight(messageTextView);
                String input = s.toString();

                // Only the span from the last "[" to the last "]" is examined. For "hi[a][b]" that
                // is "[b]", at indexStart 5 and indexEnd 7. For "[a]x[b" the last "[" comes after
                // the last "]", so nothing is converted.
                int indexStart =
                        input.lastIndexOf("[");
                int indexEnd = input.lastIndexOf("]");
                if (indexStart != -1 && indexEnd != -1 && indexStart < indexEnd) {
                    String temp = input.substring(indexStart, indexEnd + 1);
                    //全部的表情
                    SpannableString spannableString = new SpannableString(temp);
                    int index = 0;
                    int i = 0;
                    int j = 0;
                    // i and j move past each "]" that is found. With temp "[b]", the first pass
                    // finds start 0 and end 2, takes code "[b]" and sets index to 2. The next pass
                    // finds no "[", moves index to 4 and ends the loop.
                    while (index < temp.length()) {
                        if (temp.indexOf("[", i) != -1 && temp.indexOf("]", j) != -1) {
                            //筛选出单个表情
                            int start = temp.indexOf("[", i);
                            int end = temp.indexOf("]", j);
                            i = end;
                            j = end + 1;
                            end = end + 1;
                            String smileycode = temp.substring(start, end);
                            //将表情的code，换成表情的资源res
                            List<Smiley> list = SmileManager.getSmileData();
                            int srcId = 0;
                            // Codes are matched by exact string equality. If several entries share
                            // a code, the last one in the list wins.
                            for (int m = 0; m < list.size(); m++) {
                                if ((list.get(m)).getCode().equals(smileycode)) {
                                    srcId = (list.get(m)).getResCode();
                                }
                            }

                            try {
                                Drawable drawable = mContext.getResources().getDrawable(srcId);
                                if (drawable != null) {
                                    // The image is sized to the box's font height, so the sticker
                                    // fills one line of text.
                                    drawable.setBounds(0, 0, textSize, textSize);
                                    spannableString.setSpan(new StickerSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), start, end, Spannable
                                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            } catch (SecurityException e) {
                                e.printStackTrace();
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                            index = i;
                        } else {
                            i = i + 1;
                            j = j + 1;
                            index = j;
                        }
                    }
                    // The flag is cleared before the append and replace below, because both
                    // re-enter afterTextChanged. With the flag off, those nested calls only
                    // refresh sendStr. It stays off until show() or a send sets it back.
                    isTextChange = false;
                    // The spanned copy is appended and the plain code is then removed from its old
                    // range, so the sticker ends up at the end of the text. For "x[b]y" the result
                    // is "xy" followed by the sticker.
                    messageTextView.append(spannableString);
                    messageTextView.getText().replace(indexStart, indexEnd + 1, "");
                    // Puts the cursor after the appended sticker.
                    messageTextView.setSelection(messageTextView.getText().length());
                }
            }
        }
    };

    @Override
    public void show() {
        isTextChange = true;
        // Registration happens on every show and is paired with the unregister in onStop(), so
        // mention events are received only while the dialog is open.
        EventBus.getDefault().register(this);
        super.show();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The user most recently picked from the follow list, as delivered by onEvent().
     */
    MobileLoginEntity selectUser = null;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaDataEventbus event) {
        if (event != null && event.isSuccess()) {
            selectUser = event.getSelectUsers();
            Editable editable = AtUserHelper.toAtUser(Editable.Factory.getInstance()
                    .newEditable(messageTextView.getText()));
            // Skips the insert when the nickname already occurs anywhere in the converted text,
            // checked as a plain substring.
            if (editable!=null&&editable.toString().contains(selectUser.getNickname())){
                ToastUtil.toastShortMessage("已经@过他了");
                return;
            }
            // The "@" is appended here. AtUserHelper.appendChooseUser then adds the nickname with
            // a trailing space, along with the member id, the watcher and the highlight colour.
            messageTextView.append("@");
            AtUserHelper.appendChooseUser(messageTextView,selectUser.getNickname()+" ",selectUser.getMember_id(),
                    mTextWatcher,(mContext.getColor(R.color.blue_bg)));
            messageTextView.requestFocus();
            // Focus is taken back and the keyboard forced open, because the user is returning from
            // the follow list screen.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(messageTextView,InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 设置dialog的位置在底部
     */
    private void setLayout() {
        // Pins the window to the bottom of the screen, full width, with a height that wraps its
        // content.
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
        // The window closes first. mLastDiff is then reset and the listener is notified, which
        // happens here only if a listener is set.
        super.dismiss();
        mLastDiff = 0;
        if (mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }
    }

    /**
     * onTextSend receives the converted message. dismiss() is called on every close, whether or
     * not anything was sent.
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
