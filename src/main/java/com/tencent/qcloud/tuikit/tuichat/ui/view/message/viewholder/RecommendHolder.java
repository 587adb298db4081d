/*
 * Binds a recommendation chat message to a card with an avatar, a text blurb and a horizontal row
 * of hobby items, and turns a tap on the card into an EventBus post. layoutVariableViews pulls the
 * fields from a CustomLinkRecommendMessageBean, loads the avatar through GlideEngine and splits
 * the comma-separated hobby string into a list for ChatLikeItemAdapter. It then sets a listener
 * that posts a ChatRecommendSuccessEventBus carrying the message id.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.ChatLikeItemAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatRecommendSuccessEventBus;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkRecommendMessageBean;
import com.example.bluelive.widget.CircleImageView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//自定义布局
public class RecommendHolder extends MessageContentHolder {

    private CircleImageView image;
    private TextView infoTv;

    private RecyclerView hobbyRlv;

    public RecommendHolder(View itemView) {
        super(itemView);
        //可以在这里实现view的初始化操作
        image = itemView.findViewById(R.id.photo_img);
        infoTv = itemView.findViewById(R.id.info_tv);
        hobbyRlv = itemView.findViewById(R.id.hobby_rl);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_recommend_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        //处理数据展示
        String id = "";
        // Empty defaults let other message types render blank; in that case id stays empty, and
        // the empty id is what a click posts.
        String name = "";
        String avatar = "";
        String detailsInfo = "";
        String hobbys = "";
        if (msg instanceof CustomLinkRecommendMessageBean) {
            CustomLinkRecommendMessageBean recommendBean = (CustomLinkRecommendMessageBean) msg;
            id = recommendBean.getId();
            name = recommendBean.getName();
            avatar = recommendBean.getAvatar();
            detailsInfo = recommendBean.getDetailsInfo();
            hobbys = recommendBean.getHobbys();
        }

        GlideEngine.loadImage(image,avatar);
        msgContentFrame.setClickable(true);

        //交友信息
        infoTv.setText(detailsInfo);

        //"登山,音乐,美食,合影,徒步"
        if(hobbys != null && !hobbys.equals("")){
            // Example: "登山,音乐" yields two items. split drops trailing empty pieces but keeps the
            // leading empty one from ",a". When hobbys is null or empty, the RecyclerView is
            // cleared in the else branch below.
            List<String> hobbyList = Arrays.asList(hobbys.split(","));
            // A new layout manager and adapter are built on every bind, so the row always reflects
            // the current message's list.
            LinearLayoutManager mManager = new LinearLayoutManager(hobbyRlv.getContext());
            mManager.setOrientation(RecyclerView.HORIZONTAL);
            hobbyRlv.setLayoutManager(mManager);
            ChatLikeItemAdapter mAdapter = new ChatLikeItemAdapter(hobbyList,hobbyRlv.getContext());
            hobbyRlv.setAdapter(mAdapter);
        } else {
            // Clearing the adapter stops a recycled holder from still showing the hobbies of the
            // message it displayed before.
            hobbyRlv.setAdapter(null);
        }

        // This copy is needed because id is reassigned in the if, and the listener can capture
        // only an effectively final local.
        String finalId = id;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The true flag and the id reach only the subscribers registered on the default
                // bus at the time of the post.
                EventBus.getDefault().post(new ChatRecommendSuccessEventBus(true, finalId));
            }
        });

    }
}
