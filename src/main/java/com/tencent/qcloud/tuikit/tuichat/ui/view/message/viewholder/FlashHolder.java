/*
 * Binds a flash-image message, always showing the picture blurred, with a label view whose
 * visibility decides whether a tap may open the full image. In one-to-one chats the label follows
 * the comma-separated member list in the message. In groups it starts hidden and is set later by
 * the asynchronous read-status request in getIsRed, which uses the label's tag to match its
 * response to the current binding.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.FlashIsReadBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.FlashPhotoBigActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.UrlAddress;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class FlashHolder extends MessageContentHolder {

    private ImageView image;
    private TextView destoryTv;


    public FlashHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        destoryTv = itemView.findViewById(R.id.destory_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_flash_layout;
    }


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String image_url = "";
        String flash_img_id = "";
        String members_id = "";
        String groupId = "";

        if (msg instanceof CustomLinkMessageBean) {
            CustomLinkMessageBean linkBean = (CustomLinkMessageBean) msg;
            image_url = linkBean.getFlash_url();
            flash_img_id = linkBean.getImg_id();
            members_id = linkBean.getMembers_id();
            groupId = msg.getGroupId();
            Log.e("members_id", members_id);
        }
        if (groupId == null || groupId.equals("")) {
            //非群组
            boolean have = false;
            // The label is shown when the current user's id is in the list; for example,
            // members_id "12,34" with member_my_id "34" makes it visible, and that then blocks the
            // click below.
            String[] members_ids = members_id.split(",");
            for (int i = 0; i < members_ids.length; i++) {
                if (members_ids[i].equals(InputView.member_my_id)) {
                    //存在此成员ID
                    have = true;
                    break;
                }
            }

            // Clearing the tag makes any read-status response still pending from an earlier group
            // binding of this recycled holder fail the tag check and be dropped.
            destoryTv.setTag(null);
            if (have) {
                destoryTv.setVisibility(View.VISIBLE);
            } else {
                destoryTv.setVisibility(View.GONE);
            }

        } else {
            //群组
            destoryTv.setTag(flash_img_id);
            destoryTv.setVisibility(View.GONE);
            getIsRed(flash_img_id, destoryTv);
        }


        GlideEngine.loadBlur(image_url, image);
        msgContentFrame.setClickable(true);
        String finalImageStr = image_url;
        String finalImg_id = flash_img_id;
        String finalGroupId = groupId;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is read at tap time, so a later change made by getIsRed also decides
                // whether the activity starts.
                if (destoryTv.getVisibility() == View.GONE) {
                    Intent intent = new Intent(TUIChatService.getAppContext(), FlashPhotoBigActivity.class);
                    intent.putExtra("image_url", finalImageStr);
                    intent.putExtra("flash_img_id", finalImg_id);
                    intent.putExtra("groupId", finalGroupId);
                    // The app context is not an Activity, and Android requires this flag to start
                    // an activity from such a context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TUIChatService.getAppContext().startActivity(intent);

                }

            }
        });
    }


    /**
     * 是否已阅读
     *
     * @param flashId
     */
    public void getIsRed(String flashId, TextView destoryTv) {
        // Posts the flash image id with the stored token as the Authorization header; network
        // errors are only logged and leave the label hidden.
        Map<String, String> map = new HashMap<>();
        map.put("flash_img_id", flashId);
        Log.e("getIsRed", map.toString());

        PostFormBuilder builder = OkHttpUtils.post().addHeader("Authorization", InputView.tokenStr).url(UrlAddress.FLASH_IS_READ);
        builder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("OkHttpUtils", String.valueOf(e.getMessage()));

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("OkHttpUtils", response);
                // Drops the response when the holder has been rebound: for example, a request is
                // sent for id "a", the holder is then rebound to id "b" and its tag becomes "b",
                // so the "a" response no longer matches.
                if (flashId == null || !flashId.equals(destoryTv.getTag())) {
                    return;
                }
                Gson gson = new Gson();
                FlashIsReadBean bean;
                try {
                    bean = gson.fromJson(response, FlashIsReadBean.class);
                } catch (JsonParseException e) {
                    return;
                }
                // Only a parsed body with status "200" changes the label: data 1 shows it, any
                // other value hides it, and malformed JSON leaves it as it was.
                if (bean != null && "200".equals(bean.getStatus())) {
                    if (bean.getData() == 1) {
                        //已阅读
                        destoryTv.setVisibility(View.VISIBLE);
                    } else {
                        //未阅读
                        destoryTv.setVisibility(View.GONE);
                    }
                }


            }
        });

    }

}
