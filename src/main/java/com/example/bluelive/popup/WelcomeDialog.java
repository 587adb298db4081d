/*
 * Shows a consent dialog with a text block that embeds two clickable, colored, non-underlined
 * links, plus agree and disagree buttons. Each link opens PrivacyPolicyActivity with a different
 * type extra. The buttons do not dismiss the dialog themselves. They forward to the subInface set
 * by the caller, which can close the dialog through onCloseDiglog. setSumitListener can replace
 * the agree button's listener, after which onSure is no longer reached from that button.
 */
package com.example.bluelive.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bluelive.R;
import com.example.bluelive.ext.Config;
import com.example.bluelive.ui.mine.PrivacyPolicyActivity;

public class WelcomeDialog extends Dialog {

    Context context;
    private View rootRv;
    private TextView cancelTv;
    private TextView sureTv;
    private TextView contentTv;
    private RecyclerView recyclerView;
    private View leftView;
    public subInface subinface;

    public WelcomeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initDialog();
    }

    /**
     * This runs once from the constructor. Views are looked up only after setContentView, because
     * findViewById finds nothing before a layout is set.
     */
    protected void initDialog() {
        setContentView(R.layout.welcome_popup_dialog);
        rootRv = findViewById(R.id.root_lv);
        cancelTv = findViewById(R.id.cancel_tv);
        sureTv = findViewById(R.id.sure_tv);
        contentTv = findViewById(R.id.content_tv);
        leftView = findViewById(R.id.left_view);

        // Each link is its own spannable with a ClickableSpan for taps and a ForegroundColorSpan
        // for color, both covering its full length. updateDrawState turns off the default
        // underline.
        SpannableStringBuilder fuwuStr = new SpannableStringBuilder("《服务协议》");
        fuwuStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                // The two links differ only in this extra, which is Config.XIEYI_TYPE here and
                // Config.YINSI_TYPE for the second link.
                intent.putExtra("type", Config.XIEYI_TYPE);
                context.startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, fuwuStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fuwuStr.setSpan(new ForegroundColorSpan(0xff1888fb), 0, fuwuStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString yisiStr = new SpannableString("《隐私政策》");
        yisiStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                intent.putExtra("type", Config.YINSI_TYPE);
                context.startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, yisiStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        yisiStr.setSpan(new ForegroundColorSpan(0xff1888fb), 0, yisiStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText followed by append keeps the spans of each appended spannable, so the text is
        // built in order as plain text, a link, a joiner, a link and plain text.
        contentTv.setText("欢迎您使用与他的服务!\n在您使用与他APP前,请您认真阅读并充分理解");
        contentTv.append(fuwuStr);
        contentTv.append("和");
        contentTv.append(yisiStr);
        contentTv.append(",点击“同意”即表示您已阅读并同意全部条款;如您点击“不同意”,将可能导致您无法继续使用与他的产品或服务。\n" +
                "与他非常重视您的个人信息保护。特向您说明如下:\n" +
                "1、为了保障平台网络安全和运营安全,与他需获取的必要权限为存储权限和设备权限(收集设备信息)。\n" +
                "2、摄像头、麦克风、相册权限,均不会默认开启,只有经过您的明示授权才会在为实现特定功能或服务时使用,您也可以改变或撤回授权。\n");
        // Without LinkMovementMethod the ClickableSpans are drawn but do not receive taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is read at tap time, so setSubinface can be called after
                // construction, and with no callback set the tap does nothing.
                if (subinface != null) {
                    subinface.onCancel();

                }
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subinface != null) {
                    subinface.onSure();
                }
            }
        });
    }

    public void onStartDiglog() {
        show();
    }

    public void onCloseDiglog() {
        dismiss();
    }

    /**
     * A null listener is ignored and leaves the current one in place. A non-null listener replaces
     * the one that calls onSure.
     */
    public void setSumitListener(View.OnClickListener onclick) {
        if (sureTv != null) {
            if (onclick != null) {
                sureTv.setOnClickListener(onclick);
            }
        }
    }

    public subInface getSubinface() {
        return subinface;
    }

    public void setSubinface(subInface subinface) {
        this.subinface = subinface;
    }

    public interface subInface {
        void onSure();

        void onCancel();
    }
}
