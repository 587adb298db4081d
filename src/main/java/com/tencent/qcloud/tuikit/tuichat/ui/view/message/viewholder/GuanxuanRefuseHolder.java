/*
 * Renders the notice that a guanxuan request was refused. It picks the wording and the background
 * by whether the current user in InputView.member_my_id sent the refusal.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGuanxuanRefuseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;

public class GuanxuanRefuseHolder extends MessageContentHolder {

    private TextView textView;
    private LinearLayout rootLv;

    public GuanxuanRefuseHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text);
        rootLv = itemView.findViewById(R.id.root_lv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_guanxuan_refuse_layout;
    }


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String fromAccount = "";
        String toAccount = "";
        String userId = "";
        // Only a CustomGuanxuanRefuseMessageBean fills the accounts; for other types fromAccount
        // stays an empty string when it is compared below.
        if (msg instanceof CustomGuanxuanRefuseMessageBean) {

            CustomGuanxuanRefuseMessageBean linkBean = (CustomGuanxuanRefuseMessageBean) msg;
            fromAccount = linkBean.getFromAccount();
            toAccount = linkBean.getToAccount();
            userId = msg.getV2TIMMessage().getUserID();
            // String.valueOf turns a null nickname into the text "null", so the logger never
            // receives a null message.
            Log.e("getV2TIMMessage", String.valueOf(msg.getV2TIMMessage().getNickName()));

        }


        // The one who refused sees the yellow "you refused" text, and the requester sees the white
        // "the other party refused" text.
        if (fromAccount.equals(InputView.member_my_id)) {
            textView.setText("您拒绝了他的官宣申请");
            rootLv.setBackgroundResource(R.drawable.chat_hobby_border_yellow);
        }else{
            textView.setText("对方拒绝了您的官宣申请");
            rootLv.setBackgroundResource(R.drawable.chat_guanxuan_white);
        }

    }


}
