/*
 * Runs a chat screen's shared behaviour: it inflates a custom chat layout, wires the chat view's
 * click, forward, recall and mention listeners, and turns activity results and EventBus events
 * into sent messages or new screens. Results are routed by request code: 1 for member mentions, 2
 * for the announcement target, 101 for forwarding, 111 for gallery picks, 112 for face images and
 * 100 for a picked location. Some state is shared across calls: the forward mode and message list
 * are saved when forwarding starts and read when request 101 returns, and flashPick marks a
 * gallery pick begun by pickImage until the next request 111 result. onCreateView must run before
 * initView, because initView looks up views inside baseView. EventBus delivery works only when the
 * fragment had arguments at view creation, and it is unregistered in onDestroy.
 */
package com.example.bluelive.ui.mine.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.example.bluelive.R;
import com.example.bluelive.ext.CacheUtil;
import com.example.bluelive.ui.login.bean.MobileLoginEntity;
import com.example.bluelive.ui.mine.ReportContentActivity;
import com.example.bluelive.ui.mine.chat.bean.ChatFlashSuccessEventBus;
import com.example.bluelive.ui.mine.chat.bean.ChatLocationSuccessEventBus;
import com.example.bluelive.ui.mine.chat.bean.FileUpdateBean;
import com.example.bluelive.ui.mine.chat.bean.GuanxuanBean;
import com.example.bluelive.ui.mine.chat.group.TUIGroupChatActivity;
import com.example.bluelive.ui.teamup.MapGaodeActivity;
import com.example.bluelive.ui.teamup.bean.LocationSelectSuccessEventBus;
import com.example.bluelive.ui.video.activity.PersonInfoActivity;
import com.example.bluelive.utils.GlideEngine2;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatRecommendSuccessEventBus;
import com.tencent.qcloud.tuikit.tuichat.bean.JumpPersonEventBus;
import com.tencent.qcloud.tuikit.tuichat.bean.LocationMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.UrlAddress;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TUIBaseChatFragmentCustom extends BaseFragment {
    private static final String TAG = TUIBaseChatFragmentCustom.class.getSimpleName();
    /**
     * Root view inflated in onCreateView; initView finds the chat layout inside it, so it must be
     * set before initView runs.
     */
    protected View baseView;
    protected ChatViewCustom chatView;
    protected TitleBarLayout titleBar;
    /**
     * Static handle to whichever instance most recently created its view; each onCreateView
     * overwrites it.
     */
    public static TUIBaseChatFragmentCustom tuiBaseChatFragmentCustom;

    /**
     * Returns null in this class, yet most paths below dereference the result directly for the
     * chat id or type; only the forward loop checks it for null.
     */
    public ChatInfo getChatInfo() {
        return null;
    }
    /**
     * Also returns null here; onResume and onPause check for null, but the forward result path
     * calls it without a check.
     */
    public ChatPresenter getPresenter() {
        return null;
    }
    /**
     * Mode of the forward in progress, stored when the forward-select screen is launched and
     * passed to forwardMessage when request 101 returns.
     */
    private int mForwardMode;
    /**
     * True from pickImage until the next request 111 result; it is the fallback for the
     * "flashType" extra, so a flash pick is still recognised when the result intent lacks that
     * flag.
     */
    private boolean flashPick;
    /**
     * Messages chosen for forwarding, kept across the round trip to the forward-select screen;
     * null or empty makes the 101 result do nothing.
     */
    private List<TUIMessageBean> mForwardSelectMsgInfos = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        tuiBaseChatFragmentCustom = this;
        baseView = inflater.inflate(R.layout.chat_fragment_custom, container, false);
        // Without arguments the view is returned before registering, so none of the @Subscribe
        // handlers below will receive events for this instance.
        if (getArguments() == null) {
            return baseView;
        }
        EventBus.getDefault().register(this);
        return baseView;
    }


    /**
     * Must be called after onCreateView; it binds chatView and titleBar and installs every
     * listener that later starts activities whose results come back to onActivityResult.
     */
    protected void initView() {
        chatView = baseView.findViewById(R.id.chat_layout);
        chatView.initDefault();
        titleBar = chatView.getTitleBar();
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The title bar's left button closes the whole host activity, not just this
                // fragment.
                getActivity().finish();
            }
        });
        chatView.setForwardSelectActivityListener(new ChatViewCustom.ForwardSelectActivityListener() {
            @Override
            public void onStartForwardSelectActivity(int forwardMode, List<? extends TUIMessageBean> forwardSelectMsgInfos) {
                // Saved here because the forward-select screen returns only conversation ids; the
                // messages and mode must come from this fragment when request 101 completes.
                mForwardMode = forwardMode;
                mForwardSelectMsgInfos = (List<TUIMessageBean>) forwardSelectMsgInfos;
                Bundle bundle = new Bundle();
                bundle.putInt("forward_mode", forwardMode);
                TUICore.startActivity(TUIBaseChatFragmentCustom.this, "TUIForwardSelectActivity", bundle, 101);
            }
        });
        chatView.getMessageLayout().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                // Compares the message sender with the logged-in member id: your own avatar opens
                // your profile, and any other opens the profile for the current chat's id.
                if(messageInfo.getV2TIMMessage().getSender().equals(CacheUtil.getUser().getMember_id().toString())){
                    Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("member_id",CacheUtil.getUser().getMember_id());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("member_id",getChatInfo().getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {

            }

            @Override
            public void onReEditRevokeMessage(View view, int position, TUIMessageBean messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                // Only type 1, commented as text, can be re-edited; its text is appended to the
                // input box, and any other type is just logged.
                int type = messageInfo.getMsgType();
                switch (type) {
                    // text message
                    case 1 :
                        chatView.getInputLayout().appendText(messageInfo.getV2TIMMessage().getTextElem().getText());
                        break;
                    default:
                        TUIChatLog.e(TAG, "error type: " + type);
                        break;
                }
            }

            @Override
            public void onRecallClick(View view, int position, TUIMessageBean messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                // Assumes the message is a calling message; call type 1 dials audio, 2 dials
                // video, and any other value leaves the media type empty. The call goes to the
                // message's user id through the "TUICallingService" service.
                int callType = ((CallingMessageBean) messageInfo).getCallType();
                String mediaType = "";
                if (callType == 1) {
                    mediaType = "audio";
                } else if (callType == 2) {
                    mediaType = "video";
                }
                Map<String, Object> param = new HashMap<>();
                String[] callParticipantIdList = new String[]{messageInfo.getUserId()};
                param.put("userIDs", callParticipantIdList);
                param.put("type", mediaType);
                TUICore.callService("TUICallingService", "call", param);
            }
            @Override
            public void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
                TUIChatLog.d(TAG, "chatfragment onTextSelected selectedText = ");
                // Long press and text selection both open the pop menu at position - 1; text
                // selection first records the selected position in the message layout.
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onTextSelected(View view, int position, TUIMessageBean messageInfo) {
                chatView.getMessageLayout().setSelectedPosition(position);
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }
        });
        chatView.getInputLayout().setStartActivityListener(new InputView.OnStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                Bundle bundle = new Bundle();
                // Passes the current chat id as "group_id" and uses request code 1, so the chosen
                // members come back through the first branch of onActivityResult.
                bundle.putString("group_id", getChatInfo().getId());
                TUICore.startActivity(TUIBaseChatFragmentCustom.this, "StartGroupMemberSelectActivity", bundle, 1);
            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // group members selected for the input text
        if (requestCode == 1) {
            // Only result code 3 carries the selected ids and name cards; the names and ids are
            // inserted into the input text as mentions.
            if (resultCode == 3) {
                ArrayList<String> userIds = data.getStringArrayListExtra("user_id_select");
                ArrayList<String> userNames = data.getStringArrayListExtra("user_namecard_select");
                chatView.getInputLayout().updateInputText(userNames, userIds);
            }
        }
        // group member selected for the announcement
        if (requestCode == 2) {
            if (resultCode == 3) {
                ArrayList<String> userIds = data.getStringArrayListExtra("user_id_select");
                ArrayList<String> userNames = data.getStringArrayListExtra("user_namecard_select");
                // Only the first selected member id is used as the announcement target.
                sendGroupGuanxuan(userIds.get(0));
            }
        } else if (requestCode == 101) {
            if (data == null) {
                return;
            }
            if (resultCode == 101) {
                // Nothing is forwarded if the saved message list is empty, even when conversations
                // were chosen.
                if (mForwardSelectMsgInfos == null || mForwardSelectMsgInfos.isEmpty()) {
                    return;
                }
                // Maps each chosen conversation id to a flag, which is passed to forwardMessage as
                // isForwardSelectConversationResult.
                HashMap<String, Boolean> conversationForwardResult = (HashMap<String, Boolean>) data.getSerializableExtra("forward_select_conversation_key");
                if (conversationForwardResult == null || conversationForwardResult.isEmpty()) {
                    return;
                }
                Iterator<Map.Entry<String, Boolean>> iterator = conversationForwardResult.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Boolean> entry = iterator.next();
                    boolean isForwardSelectConversationResult = entry.getValue();
                    String forwardSelectConversationId = entry.getKey();
                    ChatInfo info = getChatInfo();
                    // A null chat info ends the whole loop, so any conversations still left in the
                    // map are not forwarded to.
                    if (info == null) {
                        return;
                    }
                    String title = "";
                    // A title is built only for one-to-one chats: your nickname, or the login user
                    // id when it is empty, followed by the peer's chat name, or the chat id when
                    // the name is empty. For example, "Ann" and "Bob" give "AnnBob"; group chats
                    // keep an empty title.
                    if (!TUIChatUtils.isGroupChat(info.getType())) {
                        String fromUser = TUIConfig.getSelfNickName();
                        if (TextUtils.isEmpty(fromUser)) {
                            fromUser = TUILogin.getLoginUser();
                        }
                        String toUser = TextUtils.isEmpty(getChatInfo().getChatName()) ? getChatInfo().getId() : getChatInfo().getChatName();
                        title = fromUser + toUser;
                    }
                    // True when the target conversation is the chat currently open; a null target
                    // id gives false.
                    boolean onlyOneConversation = forwardSelectConversationId != null && forwardSelectConversationId.equals(info.getId());
                    // Each chosen conversation gets its own forwardMessage call with the same
                    // saved messages; success and failure are only logged.
                    getPresenter().forwardMessage(mForwardSelectMsgInfos, isForwardSelectConversationResult, forwardSelectConversationId, title, mForwardMode, onlyOneConversation, new IUIKitCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            TUIChatLog.v(TAG, "sendMessage onSuccess:");
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            TUIChatLog.v(TAG, "sendMessage fail:" + errCode + "=" + errMsg);
                        }
                    });
                }
            }
        } else if(requestCode == 111){
            if (data == null) {
                return;
            }
            // Request 111 comes back from pickImage and from any other gallery launch that uses
            // this code.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //如果是闪照
            boolean isFlash = data.getBooleanExtra("flashType", flashPick);
            // Reset right away so that a later ordinary pick with code 111 is not treated as a
            // flash photo.
            flashPick = false;
            // The flash flag comes from the result intent, or else from pickImage, which the
            // flash action opened the gallery with. Otherwise request 111 is an ordinary image or
            // video pick.
            if(isFlash){
                // A flash pick uses only the first selected item, preferring the compressed file,
                // and hands it to the static chatFragment of TUIC2CChatActivity when the chat type
                // is 1, or of TUIGroupChatActivity otherwise, after showing that activity's
                // loading view.
                String tempPath;
                if (selectList.get(0).isCompressed()) {
                    tempPath = selectList.get(0).getCompressPath();
                } else {
                    tempPath = selectList.get(0).getPath();
                }
                if (getChatInfo().getType() == 1) {
                    TUIC2CChatActivity.loading.show();
                    TUIC2CChatActivity.chatFragment.uploadImg(tempPath);
                }else{
                    TUIGroupChatActivity.loading.show();
                    TUIGroupChatActivity.chatFragment.uploadImg(tempPath);
                }
            }else {
                // Each selected item becomes its own message: MP4 items become video messages and
                // everything else becomes an image message.
                for (LocalMedia media : selectList) {
                    TUIMessageBean messageBean;
                    String filePath;
                    if (media.getMimeType().equals(PictureMimeType.ofMP4())) {
                        filePath = media.getRealPath();
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(filePath);
                        // Takes the first sync frame at or after time 0 as the video's cover, and
                        // releases the retriever before the null check so it is freed on both
                        // paths.
                        Bitmap bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                        releaseRetriever(retriever);
                        if (bitmap == null) {
                            TUIChatLog.e(TAG, "buildVideoMessage() bitmap is null");
                            // A missing frame returns from the whole method, so this item and
                            // every item after it in the selection are not sent.
                            return;
                        }
                        // The cover is saved under "JCamera", and its path, the video path, size
                        // and duration build the video message.
                        String snapPath = FileUtil.saveBitmap("JCamera", bitmap);
                        messageBean = ChatMessageBuilder.buildVideoMessage(snapPath, filePath, media.getWidth(), media.getHeight(), media.getDuration());
                    } else {
                        if (media.isCompressed()) {
                            filePath = media.getCompressPath();
                        } else {
                            filePath = media.getPath();
                        }
                        messageBean = ChatMessageBuilder.buildImagePathMessage(filePath);
                    }
                    // A null message also returns, abandoning the rest of the selection.
                    if (messageBean == null) {
                        return;
                    }
                    // Chats whose type is not 1 upload the file at filePath first, under the form
                    // field "file" with the Authorization token. The message is sent only if the
                    // server answers status "200"; type 1 chats send it right away.
                    if (getChatInfo().getType() != 1) {
                        TUIMessageBean finalInfo = messageBean;
                        OkHttpUtils.post()
                                .url(UrlAddress.UPLOAD_IMAGE)
                                .addHeader("Authorization", InputView.tokenStr)
                                .addFile("file", "01.png", new File(filePath))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        Log.e("OkHttpUtils", String.valueOf(e.getMessage()));
                                        ToastUtils.showShort("发送失败");
                                    }
                                    @Override
                                    public void onResponse(String response, int i) {
                                        Log.e("OkHttpUtils", response);
                                        // The response is parsed as FileUpdateBean; any status
                                        // other than "200" shows a toast and the message is
                                        // dropped.
                                        FileUpdateBean fileUpdateBean = new Gson().fromJson(response, FileUpdateBean.class);
                                        String bean = fileUpdateBean.getStatus();
                                        if (bean.equals("200")) {
                                            chatView.sendMessage(finalInfo, false);
                                        } else {
                                            ToastUtils.showShort("图片违法");
                                        }
                                    }
                                });
                    } else {
                        chatView.sendMessage(messageBean, false);
                    }
                }
            }
        }else if(requestCode == 112){
            if (data == null) {
                return;
            }
            // Face images use the same first-item, compressed-first rule as the flash path, but
            // call uploadFaceImg on the matching activity's static chatFragment.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String tempPath;
            if (selectList.get(0).isCompressed()) {
                tempPath = selectList.get(0).getCompressPath();
            } else {
                tempPath = selectList.get(0).getPath();
            }
            if (getChatInfo().getType() == 1) {
                TUIC2CChatActivity.loading.show();
                TUIC2CChatActivity.chatFragment.uploadFaceImg(tempPath);
                Log.e("onActivityResult", "***" + tempPath);
            }else{
                TUIGroupChatActivity.loading.show();
                TUIGroupChatActivity.chatFragment.uploadFaceImg(tempPath);
            }
        }else if(requestCode == 100){
            if(data == null){
                return;
            }else{
                // The picked place comes back as a serialized LocationSelectSuccessEventBus under
                // "location".
                LocationSelectSuccessEventBus eventBus = (LocationSelectSuccessEventBus) data.getSerializableExtra("location");
                Gson gson = new Gson();
                LocationMessage message = new LocationMessage();
                // The location is sent as a custom message: the LocationMessage is turned into
                // JSON, and that string is passed twice along with its bytes to
                // buildCustomMessage.
                message.businessID = "location_link";
                message.version = TUIChatConstants.version;
                message.lat = eventBus.getLat();
                message.lng = eventBus.getLng();
                message.province = eventBus.getProvince();
                message.city = eventBus.getCity();
                message.district = eventBus.getDict();
                message.title = eventBus.getName();
                message.address = eventBus.getDetailsAddress();
                String strInfo = gson.toJson(message);
                TUIMessageBean messageBean = ChatMessageBuilder.buildCustomMessage(strInfo, strInfo, strInfo.getBytes());
                chatView.sendMessage(messageBean, false);
            }
        }
    }
    /**
     * Has no effect until initView has set chatView.
     */
    public void setOtherInfo( MobileLoginEntity info) {
        if(chatView!=null) {
            chatView.setOtherInfo(info);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().setChatFragmentShow(true);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (chatView != null) {
            if (chatView.getInputLayout() != null) {
                chatView.getInputLayout().setDraft();
            }
            if (getPresenter() != null) {
                getPresenter().setChatFragmentShow(false);
            }
        }
        AudioPlayer.getInstance().stopPlay();
    }
    @Override
    public void onDestroy() {
        // Unregisters from EventBus and exits the chat view when the fragment is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (chatView != null) {
            chatView.exitChat();
        }
    }
    /**
     * On a successful flash event, asks for permission type 2 and, once granted, permission type
     * 3, then opens the gallery through pickImage; a denial at either step does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatFlashSuccessEventBus chatFlashSuccessEventBus) {
        if (chatFlashSuccessEventBus != null && chatFlashSuccessEventBus.isSucess()) {
            PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            pickImage();
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }

                @Override
                public void onDenied() {
                    // 拒绝授权
                }
            });
        }
    }
    /**
     * On a successful location event, asks for permission type 4, then opens the map picker with
     * chatType "chat" under request 100. If the fragment is no longer attached to an activity,
     * nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatLocationSuccessEventBus locationSuccessEventBus) {
        if (locationSuccessEventBus != null && locationSuccessEventBus.isSucess()) {
            PermissionHelper.requestPermission(4, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), MapGaodeActivity.class);
                        intent.putExtra("chatType","chat");
                        startActivityForResult(intent, 100);
                    }
                }
                @Override
                public void onDenied() {
                    // 拒绝授权
                }
            });
        }
    }

    /**
     * Sets flashPick before opening the gallery, so the request 111 result is handled as a flash
     * photo. The picker allows one image, with no crop and compression at quality 50.
     */
    public void pickImage() {
        flashPick = true;
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 只查看图片，ofVideo为视频，ofImage为图片
                .enableCrop(false)
                .maxSelectNum(1)
                .compress(true)
                .compressQuality(50)// 图片压缩后输出质量
                .withAspectRatio(1, 1)// 裁剪比例，如16:9 3:2 3:4 1:1 可自定义
                .imageEngine(GlideEngine2.createGlideEngine())
                .forResult(111);
    }

    /**
     * Opens the profile of the user id carried by a successful recommend event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatRecommendSuccessEventBus chatRecommendSuccessEventBus) {
        if (chatRecommendSuccessEventBus != null && chatRecommendSuccessEventBus.isSucess()) {
           Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
           Bundle bundle = new Bundle();
           bundle.putString("member_id", chatRecommendSuccessEventBus.getUserid());
           intent.putExtras(bundle);
           startActivity(intent);
        }
    }

    /**
     * Opens the report screen with type 2; the event id is sent both as "report_id" in the bundle
     * and as the "user_id" extra.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JumpPersonEventBus jumpPersonEventBus) {
        if (jumpPersonEventBus != null ) {
            Intent intent = new Intent(getActivity(), ReportContentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("report_id", jumpPersonEventBus.id);
            intent.putExtra("type", 2);
            intent.putExtra("user_id", jumpPersonEventBus.id);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Passes the uploaded face path to the chat view's getHotCollectFace.
     */
    public void uploadFace(String path){
        chatView.getHotCollectFace(path);
    }

    /**
     * Catches and logs any failure from release, so the video-message path continues even if the
     * retriever cannot be freed.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            TUIChatLog.e(TAG, "release retriever failed: " + e.getMessage());
        }
    }

    /**
     * Posts the announcement request with your member id as fromAccount, the chosen member as
     * toAccount and the current chat id as groupId. Success is silent, any status other than "200"
     * shows the server's message, and a network error shows a toast.
     */
    public void sendGroupGuanxuan(String userId){
        Map<String, String> params = new HashMap<>();
        params.put("fromAccount", CacheUtil.getUser().getMember_id());
        params.put("toAccount", userId);
        params.put("groupId", getChatInfo().getId());
        Log.e("sendGuanxuan",params.toString());
        OkHttpUtils.post().addHeader("Authorization", InputView.tokenStr).url(UrlAddress.ANNOUNCESENDANNOUNCE).params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("OkHttpUtils", String.valueOf(e.getMessage()));
                        ToastUtils.showShort("发送失败");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("OkHttpUtils", response);
                        GuanxuanBean guanxuanBean = new Gson().fromJson(response, GuanxuanBean.class);
                        if(!guanxuanBean.getStatus().equals("200")){
                            ToastUtils.showShort(guanxuanBean.getMsg());
                        }

                    }
                });
    }
}
