/*
 * Assembles a chat screen in code. initDefault creates the title bar, message list and input and
 * wires the input's actions; setPresenter then links the presenter to the message list, and
 * setChatInfo fills in the title and the input. Typed messages go out through the presenter. The
 * extra actions either open a gallery whose result returns to the static chat fragment, or post
 * EventBus events for another component to handle. initDefault has to run before the other
 * methods, because every view field is null until then.
 */
package com.example.bluelive.ui.mine.chat;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.example.bluelive.ext.CacheUtil;
import com.example.bluelive.ui.login.bean.MobileLoginEntity;
import com.example.bluelive.ui.mine.chat.bean.ChatFlashSuccessEventBus;
import com.example.bluelive.ui.mine.chat.bean.ChatLocationSuccessEventBus;
import com.example.bluelive.utils.GlideEngine2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The app's chat view: the title bar, the messages and the input, whose "more" panel holds the
 * app's actions (图片, 闪照, 位置, 官宣) and whose emoticon panel adds the member's own emoticons.
 */
public class ChatViewCustom extends LinearLayout {
    private TitleBarLayout titleBar;
    private MessageRecyclerView messageLayout;
    private InputView inputLayout;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;
    private ForwardSelectActivityListener forwardSelectActivityListener;

    public interface ForwardSelectActivityListener {
        void onStartForwardSelectActivity(int forwardMode, List<? extends TUIMessageBean> forwardSelectMsgInfos);
    }

    public ChatViewCustom(Context context) {
        this(context, null);
    }

    public ChatViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initDefault() {
        // Reads the cached user twice, so a logged-in user must be cached before this runs. The
        // token and member id go into InputView's static fields, which every input shares.
        InputView.tokenStr = CacheUtil.getUser().getToken();
        InputView.member_my_id = CacheUtil.getUser().getMember_id();
        titleBar = new TitleBarLayout(getContext());
        messageLayout = new MessageRecyclerView(getContext());
        inputLayout = new InputView(getContext());
        addView(titleBar);
        // Height 0 with weight 1 makes the message list take all the space left between the title
        // and the input.
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout);
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
        // Picks up to nine items of any media type; the result arrives with request code 111 at
        // the fragment held in TUIBaseChatFragmentCustom.tuiBaseChatFragmentCustom.
        inputLayout.addMoreAction("图片", v -> PictureSelector.create(TUIBaseChatFragmentCustom.tuiBaseChatFragmentCustom)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(9)
                .imageEngine(GlideEngine2.createGlideEngine())
                .forResult(111));
        // These two actions only post an event; whichever subscriber receives it does the work.
        inputLayout.addMoreAction("闪照", v -> EventBus.getDefault().post(new ChatFlashSuccessEventBus(true)));
        inputLayout.addMoreAction("位置", v -> EventBus.getDefault().post(new ChatLocationSuccessEventBus(true)));
        inputLayout.addMoreAction("官宣", v -> {
            // chatInfo is read at tap time, so setChatInfo must have run. A group chat opens
            // member selection for its group with request code 2, and a one-to-one chat sends
            // through the static C2C chat fragment.
            if (TUIChatUtils.isGroupChat(chatInfo.getType())) {
                Bundle bundle = new Bundle();
                bundle.putString("group_id", chatInfo.getId());
                TUICore.startActivity(TUIBaseChatFragmentCustom.tuiBaseChatFragmentCustom, "StartGroupMemberSelectActivity", bundle, 2);
            } else {
                TUIC2CChatActivity.chatFragment.sendGuanxuan();
            }
        });
        // Opens the gallery for a single image, which is returned with request code 112.
        inputLayout.setOnAddFaceListener(v -> PictureSelector.create(TUIBaseChatFragmentCustom.tuiBaseChatFragmentCustom)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageEngine(GlideEngine2.createGlideEngine())
                .forResult(112));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        // The presenter shows its messages in the list built by initDefault.
        presenter.setMessageListView(messageLayout);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName());
        inputLayout.setChatInfo(chatInfo);
    }

    /** The partner of a one-to-one chat: their name as the title, and the follow button. */
    public void setOtherInfo(MobileLoginEntity info) {
        // Replaces any title set by setChatInfo, so call it after that to show the partner's
        // nickname.
        titleBar.setTitle(info.getNickname());
        titleBar.getRightTitle().setVisibility(View.VISIBLE);
    }

    public void sendMessage(TUIMessageBean message, boolean retry) {
        // Only failures are shown, as a short toast; a success does nothing here.
        presenter.sendMessage(message, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showShort("发送失败");
            }
        });
    }

    public void setForwardSelectActivityListener(ForwardSelectActivityListener listener) {
        forwardSelectActivityListener = listener;
    }

    /** Adds the uploaded image at path to the member's emoticons. */
    public void getHotCollectFace(String path) {
        inputLayout.addCollectFace(path);
    }

    public void exitChat() {
        // Does nothing when no presenter has been set.
        if (presenter != null) {
            presenter.exit();
        }
    }
}
