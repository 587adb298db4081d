// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the input bar of a chat: the text field and send button; in a group, typing @ asks for a member
// to mention; a "more" panel with the actions the chat view adds; the panel of the member's
// collected emoticons (the app server's /Emoticon list: a tap sends one, the first cell adds one).
// The fork keeps the member's server token and id here (tokenStr, member_my_id) for its requests.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.FaceHotItemAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.EmotionBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.UrlAddress;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class InputView extends LinearLayout {
    public static String tokenStr = "";
    public static String member_my_id = "";
    /**
     * Drafts live only in this static map, keyed by chat id, and are lost with the process,
     * whereas TUIKit keeps a draft as the conversation's draft in the IM SDK.
     */
    private static final Map<String, String> drafts = new HashMap<>();

    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }

    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    private final EditText input;
    private final LinearLayout morePanel;
    private final RecyclerView facePanel;
    private OnStartActivityListener startActivityListener;
    private MessageHandler messageHandler;
    private View.OnClickListener onAddFaceListener;
    private ChatInfo chatInfo;
    private final List<String> atUserIds = new ArrayList<>();

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chat_input_layout, this, true);
        input = findViewById(R.id.chat_message_input);
        morePanel = findViewById(R.id.more_groups);
        facePanel = findViewById(R.id.face_list);
        facePanel.setLayoutManager(new GridLayoutManager(context, 4));
        findViewById(R.id.send_btn).setOnClickListener(v -> send());
        findViewById(R.id.more_btn).setOnClickListener(v -> {
            facePanel.setVisibility(GONE);
            morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
        findViewById(R.id.face_btn).setOnClickListener(v -> {
            morePanel.setVisibility(GONE);
            facePanel.setVisibility(facePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
            if (facePanel.getVisibility() == VISIBLE) loadCollectFaces();
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && chatInfo != null && TUIChatUtils.isGroupChat(chatInfo.getType())
                        && startActivityListener != null) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // Restoring takes the draft out of the map, so a draft is filled in only once; setDraft
        // must run again on leaving the chat to keep it.
        String draft = drafts.remove(chatInfo.getId());
        if (draft != null) input.setText(draft);
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setStartActivityListener(OnStartActivityListener listener) {
        startActivityListener = listener;
    }

    public void setOnAddFaceListener(View.OnClickListener listener) {
        onAddFaceListener = listener;
    }

    /** Adds a button to the "more" panel. */
    public void addMoreAction(String name, View.OnClickListener listener) {
        TextView action = new TextView(getContext());
        action.setText(name);
        action.setPadding(30, 20, 30, 20);
        action.setOnClickListener(v -> {
            morePanel.setVisibility(GONE);
            listener.onClick(v);
        });
        morePanel.addView(action);
    }

    public void appendText(String text) {
        input.append(text);
    }

    /** Puts the names of the members chosen to mention after the @ just typed. */
    public void updateInputText(List<String> names, List<String> ids) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            text.append(i == 0 ? "" : "@").append(names.get(i)).append(' ');
        }
        input.append(text);
        atUserIds.addAll(ids);
    }

    /** Mentions a member: @name at the end of the text. */
    public void addInputText(String name, String id) {
        input.append("@" + name + " ");
        atUserIds.add(id);
    }

    public void setDraft() {
        if (chatInfo != null && input.getText().length() > 0) {
            drafts.put(chatInfo.getId(), input.getText().toString());
        }
    }

    private void send() {
        String text = input.getText().toString();
        if (text.trim().isEmpty() || messageHandler == null) {
            return;
        }
        // Mentions gathered in atUserIds are not passed on: the text goes out as a plain text
        // message and the list is then cleared, where TUIKit sends a group @ message naming those
        // members.
        messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
        input.setText("");
        atUserIds.clear();
    }

    /** Shows the member's collected emoticons, after the cell that adds one. */
    public void loadCollectFaces() {
        OkHttpUtils.post().url(UrlAddress.EMOTION_INDEX).addHeader("Authorization", tokenStr).params(new HashMap<>()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmotionBean bean = new Gson().fromJson(response, EmotionBean.class);
                        List<EmotionBean.EmotionItemBean> faces = new ArrayList<>(Collections.singletonList(new EmotionBean.EmotionItemBean()));
                        if (bean.getData() != null) faces.addAll(bean.getData());
                        FaceHotItemAdapter adapter = new FaceHotItemAdapter(faces, getContext(), true);
                        adapter.setOnClickInterface(new FaceHotItemAdapter.OnClickInterface() {
                            @Override
                            public void onClick(EmotionBean.EmotionItemBean face) {
                                sendFace(face);
                            }

                            @Override
                            public void onLongClick(EmotionBean.EmotionItemBean face) {
                            }

                            @Override
                            public void onAddCollect() {
                                if (onAddFaceListener != null) onAddFaceListener.onClick(facePanel);
                            }

                            @Override
                            public void onTipCollect(View addView) {
                            }
                        });
                        facePanel.setAdapter(adapter);
                    }
                });
    }

    /** Adds the uploaded image at url to the member's emoticons, then shows them again. */
    public void addCollectFace(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("pic", url);
        OkHttpUtils.post().url(UrlAddress.EMOTION_ADD).addHeader("Authorization", tokenStr).params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadCollectFaces();
                    }
                });
    }

    private void sendFace(EmotionBean.EmotionItemBean face) {
        Map<String, String> data = new HashMap<>();
        data.put("businessID", "face_link");
        data.put("image_url", face.getPic());
        data.put("name", "");
        String json = new Gson().toJson(data);
        if (messageHandler != null) messageHandler.sendMessage(ChatMessageBuilder.buildCustomMessage(json, json, json.getBytes()));
    }
}
