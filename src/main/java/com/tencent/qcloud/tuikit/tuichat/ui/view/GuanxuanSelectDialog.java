/*
 * Shows a full-screen dialog that, when confirmed, posts a refusal to the announce refuse endpoint
 * for a pair of accounts and an optional group. Callers construct it, pass the ids through
 * setData, then show it; the confirm button reads those fields only when tapped. The request
 * carries the shared auth token, and only a failed reply gives feedback, as a toast built from the
 * parsed response.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GuanxuanResultBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.UrlAddress;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class GuanxuanSelectDialog extends Dialog {

    Context mContext;


    /**
     * Set by setData; these stay null if the confirm button is tapped before setData has been
     * called.
     */
    public String fromId;
    public String toId;
    public String groupId;//关选群Id

    public GuanxuanSelectDialog(Context context) {
        //引用自定义布局样式，宽高充满屏幕。
        this(context, R.layout.popup_guanxuan_dialog, R.style.dialog, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }


    public void setData(String fromId, String toId, String groupId) {
        this.fromId = fromId;
        this.toId = toId;
        this.groupId = groupId;
    }

    /**
     * The layout must be set before setListener runs, because setListener finds its buttons with
     * findViewById.
     */
    public GuanxuanSelectDialog(Context context, int resLayout, int style, int width, int height) {
        super(context, style);
        mContext = context;
        setContentView(resLayout);
        setCanceledOnTouchOutside(true);//点击区域外关闭
        // The given width and height go into the window attributes; the one-argument constructor
        // passes MATCH_PARENT for both.
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = width;
        p.height = height;
        getWindow().setAttributes(p);

        setListener();
    }


    private void setListener() {
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuanxuanSelectDialog.this.dismiss();

            }
        });

        findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request runs asynchronously, so the dialog is dismissed at once without
                // waiting for the reply; any error toast appears afterwards.
                refuseGuanxuan(fromId, toId);

                GuanxuanSelectDialog.this.dismiss();
            }
        });
    }

    /**
     * Posts fromAccount and toAccount as form parameters, with the Authorization header read from
     * InputView.tokenStr at the moment of the call.
     */
    public void refuseGuanxuan(String fromAccount, String toAccount) {
        Map<String, String> map = new HashMap<>();
        map.put("fromAccount", fromAccount);
        map.put("toAccount", toAccount);
        // groupId is sent only when it is non-null and non-empty; otherwise the parameter is left
        // out.
        if (groupId != null && !groupId.isEmpty()) {
            map.put("groupId", groupId);
        }


        OkHttpUtils.post()
                .url(UrlAddress.ANNOUNCEREFUSEANNOUNCE)
                .addHeader("Authorization", InputView.tokenStr)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("OkHttpUtils", String.valueOf(e.getMessage()));
                        ToastUtil.toastShortMessage("网络错误，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("OkHttpUtils", response);
                        Gson gson = new Gson();
                        GuanxuanResultBean guanxuanResultBean;
                        try {
                            guanxuanResultBean = gson.fromJson(response, GuanxuanResultBean.class);
                        } catch (JsonParseException e) {
                            // Malformed JSON is treated like an empty reply, so it falls through
                            // to the generic failure toast.
                            guanxuanResultBean = null;
                        }
                        // Any status other than the string "200" counts as failure: the server's
                        // msg is shown when present, otherwise the fallback text; a success shows
                        // nothing.
                        if (guanxuanResultBean == null || !"200".equals(guanxuanResultBean.getStatus())) {
                            ToastUtil.toastShortMessage(guanxuanResultBean != null && guanxuanResultBean.getMsg() != null ? guanxuanResultBean.getMsg() : "操作失败");
                        }
                    }
                });
    }

    @Override
    public void show() {
        // Gravity is applied after super.show(), once the window is displayed, to center it.
        super.show();
        //窗口居中
        getWindow().setGravity(Gravity.CENTER);
    }
}
