/*
 * Binds a pending guanxuan request and lets its recipient answer it. On each bind the accept and
 * refuse listeners are rebuilt with the message's accounts and group id. The sender's copy shows
 * only a waiting text, while the recipient's copy shows both buttons. Accepting posts through
 * acceptGuanxuan, refusing opens GuanxuanSelectDialog with the same values, and the user id and
 * token come from static fields on InputView.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GuanxuanResultBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGuanxuanMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.UrlAddress;
import com.tencent.qcloud.tuikit.tuichat.ui.view.GuanxuanSelectDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class GuanxuanHolder extends MessageContentHolder {

    private TextView refuseTv, acceptTv, loadingTv;
    private LinearLayout buttonLv, rootLv;

    public GuanxuanHolder(View itemView) {
        super(itemView);
        refuseTv = itemView.findViewById(R.id.refuse_tv);
        acceptTv = itemView.findViewById(R.id.accept_tv);
        buttonLv = itemView.findViewById(R.id.button_lv);
        loadingTv = itemView.findViewById(R.id.loading_tv);
        rootLv = itemView.findViewById(R.id.guanxuan_lv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_guanxuan_layout;
    }


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String text = "";
        String fromAccount = "";
        String toAccount = "";
        String userId = "";
        String groupId = "";
        // Only a CustomGuanxuanMessageBean fills these values; for other types they all stay empty
        // strings, so the click checks compare against empty strings.
        if (msg instanceof CustomGuanxuanMessageBean) {

            CustomGuanxuanMessageBean linkBean = (CustomGuanxuanMessageBean) msg;
            text = linkBean.getText();
            fromAccount = linkBean.getFromAccount();
            toAccount = linkBean.getToAccount();
            userId = msg.getV2TIMMessage().getUserID();
            groupId = msg.getGroupId();

        }

        // Effectively final copies are needed for the anonymous listeners; setting the listeners
        // on every bind keeps a recycled holder from acting on an earlier message's accounts.
        String finalToAccount = toAccount;
        String finalGroupId1 = groupId;
        String finalFromAccount = fromAccount;
        acceptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the addressee may accept, and the accept request names the current user as
                // fromAccount and the original sender as toAccount: a request from "A" to "B",
                // accepted by "B", posts fromAccount "B" and toAccount "A".
                if (finalToAccount.equals(InputView.member_my_id)) {
                    acceptGuanxuan(InputView.member_my_id, finalFromAccount, finalGroupId1);
                } else {
                    // Any other viewer, including the sender, gets a toast instead of a request.
                    ToastUtil.toastShortMessage("未向与您发布官宣");
                }
            }
        });
        refuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalToAccount.equals(InputView.member_my_id)) {
                    //显示弹窗
                    GuanxuanSelectDialog dialog = new GuanxuanSelectDialog(msgContentFrame.getContext());
                    dialog.setData(InputView.member_my_id, finalFromAccount, finalGroupId1);
                    dialog.show();
                } else {
                    ToastUtil.toastShortMessage("未向与您发布官宣");
                }
            }
        });

        // Senders cannot answer their own request, so they get the waiting text on the yellow
        // background with the buttons hidden, while the recipient gets the buttons on white.
        if (fromAccount.equals(InputView.member_my_id)) {
            buttonLv.setVisibility(View.GONE);
            loadingTv.setVisibility(View.VISIBLE);
            rootLv.setBackgroundResource(R.drawable.chat_hobby_border_yellow);
        } else {
            buttonLv.setVisibility(View.VISIBLE);
            loadingTv.setVisibility(View.GONE);
            rootLv.setBackgroundResource(R.drawable.chat_guanxuan_white);
        }

    }

    /**
     * 接受官宣申请请求
     *
     * @param fromAccount
     */

    public void acceptGuanxuan(String fromAccount, String toAccount, String groupId) {
        // Sends the answer as a form POST with the stored token in the Authorization header; the
        // result comes back on the library's callback, and nothing here updates the message views.
        Map<String, String> map = new HashMap<>();
        map.put("fromAccount", fromAccount);
        map.put("toAccount", toAccount);
        // A null or empty group id is left out of the form rather than sent as an empty field.
        if (groupId != null && !groupId.isEmpty()) {
            map.put("groupId", groupId);
        }


        PostFormBuilder builder = OkHttpUtils.post().addHeader("Authorization", InputView.tokenStr).url(UrlAddress.ANNOUNCEAGREEANNOUNCE);
        builder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("OkHttpUtils", String.valueOf(e.getMessage()));
                ToastUtil.toastShortMessage("网络错误，请稍后重试");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("OkHttpUtils", response);
                Gson gson = new Gson();
                GuanxuanResultBean bean;
                try {
                    bean = gson.fromJson(response, GuanxuanResultBean.class);
                } catch (JsonParseException e) {
                    // Unparseable JSON is handled like a failed status, so it also reaches the
                    // failure toast.
                    bean = null;
                }
                // Only failures are shown, using the server's msg. Success gives no feedback here,
                // and network errors show a generic toast.
                if (bean == null || !"200".equals(bean.getStatus())) {
                    ToastUtil.toastShortMessage(bean != null && bean.getMsg() != null ? bean.getMsg() : "操作失败");
                }
            }
        });
    }


}
