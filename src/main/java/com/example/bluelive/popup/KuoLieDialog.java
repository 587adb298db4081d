/*
 * Shows a dialog with a push on/off switch and three mutually exclusive option rows (friend_lv,
 * tuodan_lv, ke_lv), both preloaded from the cached user. The cached state is applied to the views
 * before any listener exists. Taps then update is_push and current_attribute inside the dialog.
 * The submit row either hands both values to the onClickback as strings or, when no option was
 * ever chosen, just dismisses. Only the two-argument constructor sets callback and mContext, which
 * the click handlers read.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.bluelive.R;
import com.example.bluelive.ext.CacheUtil;
import com.suke.widget.SwitchButton;

public class KuoLieDialog extends Dialog {
    LinearLayout subLv;
    TextView titleTv;
    SwitchButton switchButton;
    TextView friendTv, tiodanTv;
    private onClickback callback;
    Context mContext;
    /**
     * Selected option: 1 for friend_lv, 2 for tuodan_lv, 3 for ke_lv. The value -1 means none is
     * chosen, and then the submit row only dismisses.
     */
    private int current_attribute = -1;
    /**
     * 1 when the switch is on, 0 when off. Set with the initial checked state, then changed by the
     * switch listener, which setListener attaches after that state is applied.
     */
    private int is_push = 1;

    /**
     * Loads the layout and styles the title with the bundled font, drawn filled and stroked. It
     * then mirrors the cached push flag and option onto the views, sizes the window and wires the
     * listeners. It does not set callback or mContext; the two-argument constructor assigns those
     * after this returns.
     */
    public KuoLieDialog(Context context, int layoutResID, int dialog, int width, int height) {
        super(context, dialog);
        setContentView(layoutResID);
        titleTv = findViewById(R.id.title);
        subLv = findViewById(R.id.sub_lv);
        switchButton = findViewById(R.id.switchButton);
        friendTv = findViewById(R.id.friend_tv);
        tiodanTv = findViewById(R.id.tuodan_tv);
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/society.ttf");
        titleTv.setTypeface(typeFace);
        titleTv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        titleTv.getPaint().setStrokeWidth(1.5f);
        // Only "0" and "1" are handled. "0" unchecks the switch and sets is_push to 0, and "1"
        // checks it. Any other string leaves the switch as laid out and is_push at 1.
        String flag = CacheUtil.getUser().is_push();
        if (flag.equals("0")) {
            switchButton.setChecked(false);
            is_push = 0;
        } else if (flag.equals("1")) {
            switchButton.setChecked(true);
        }
        // An empty cached attribute leaves current_attribute at -1 and the rows as laid out.
        // Otherwise the string must parse as an int, since Integer.parseInt throws
        // NumberFormatException if it does not. Only 1, 2 or 3 restyle a row; any other number is
        // kept but highlights nothing.
        if (!CacheUtil.getUser().getCurrent_attribute().isEmpty()) {
            current_attribute = Integer.parseInt(CacheUtil.getUser().getCurrent_attribute());
            if (current_attribute == 1) {
                findViewById(R.id.tuodan_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                findViewById(R.id.friend_lv).setBackgroundResource(R.drawable.shape_select_kuolie_bg);
                findViewById(R.id.ke_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                friendTv.setTextColor(context.getResources().getColor(R.color.color_8058f5));
                tiodanTv.setTextColor(context.getResources().getColor(R.color.textColor2));
            } else if (current_attribute == 2) {
                findViewById(R.id.tuodan_lv).setBackgroundResource(R.drawable.shape_select_kuolie_bg);
                findViewById(R.id.friend_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                findViewById(R.id.ke_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                friendTv.setTextColor(context.getResources().getColor(R.color.textColor2));
                tiodanTv.setTextColor(context.getResources().getColor(R.color.color_8058f5));
            } else if (current_attribute == 3) {
                findViewById(R.id.tuodan_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                findViewById(R.id.friend_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                findViewById(R.id.ke_lv).setBackgroundResource(R.drawable.shape_select_kuolie_bg);
                friendTv.setTextColor(context.getResources().getColor(R.color.textColor2));
                tiodanTv.setTextColor(context.getResources().getColor(R.color.textColor2));
            }
        }


        setCanceledOnTouchOutside(true);// 外部点击取消
        // 设置窗口的宽高
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        this.getWindow().setAttributes(lp);
        setListener();
    }

    /**
     * Default entry point: dialog_kuolie layout, full width, content height. callback and mContext
     * are assigned after the delegated constructor; the click handlers read them only when tapped,
     * after construction has finished.
     */
    public KuoLieDialog(Context context, onClickback callback) {
        this(context, R.layout.dialog_kuolie, R.style.dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.callback = callback;
        mContext = context;
    }

    private void setListener() {
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    is_push = 1;
                } else {
                    is_push = 0;
                }
            }
        });


        // Each row handler repeats the restyle from the constructor's matching branch and records
        // its option number, so keep the two in step when changing colours or drawables.
        findViewById(R.id.friend_lv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.tuodan_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                findViewById(R.id.friend_lv).setBackgroundResource(R.drawable.shape_select_kuolie_bg);
                findViewById(R.id.ke_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                friendTv.setTextColor(mContext.getResources().getColor(R.color.color_8058f5));
                tiodanTv.setTextColor(mContext.getResources().getColor(R.color.textColor2));
                current_attribute = 1;
            }
        });
        findViewById(R.id.tuodan_lv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.tuodan_lv).setBackgroundResource(R.drawable.shape_select_kuolie_bg);
                findViewById(R.id.friend_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                findViewById(R.id.ke_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                friendTv.setTextColor(mContext.getResources().getColor(R.color.textColor2));
                tiodanTv.setTextColor(mContext.getResources().getColor(R.color.color_8058f5));
                current_attribute = 2;
            }
        });
        findViewById(R.id.ke_lv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.tuodan_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                findViewById(R.id.friend_lv).setBackgroundResource(R.drawable.shape_kl_gray_bg);
                findViewById(R.id.ke_lv).setBackgroundResource(R.drawable.shape_select_kuolie_bg);
                friendTv.setTextColor(mContext.getResources().getColor(R.color.textColor2));
                tiodanTv.setTextColor(mContext.getResources().getColor(R.color.textColor2));
                current_attribute = 3;
            }
        });
        // With an option chosen, passes is_push and current_attribute as strings: switch on and
        // tuodan_lv picked gives onConfirm("1", "2"). The dialog is not dismissed on this path.
        subLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current_attribute == -1) {
                    dismiss();
                } else {
                    callback.onConfirm(is_push + "",
                            current_attribute + "");
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        this.getWindow().setGravity(Gravity.CENTER);
    }


    /**
     * Receives the confirmed push flag ("0" or "1") and the option number, both as strings.
     */
    public interface onClickback {
        void onConfirm(String is_push, String current_attribute);
    }
}
