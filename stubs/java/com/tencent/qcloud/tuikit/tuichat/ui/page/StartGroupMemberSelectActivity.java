// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// picks a member of the group "group_id" (other than me): answers result 3 with the member's id
// and name (user_id_select, user_namecard_select).
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;

import java.util.ArrayList;
import java.util.List;

public class StartGroupMemberSelectActivity extends BaseLightActivity {
    private final ArrayList<String> ids = new ArrayList<>();
    private final ArrayList<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        V2TIMManager.getGroupManager().getGroupMemberList(getIntent().getStringExtra("group_id"), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> members) {
                for (V2TIMUserFullInfo member : members) {
                    if (member.getUserID().equals(TUILogin.getLoginUser())) continue;
                    ids.add(member.getUserID());
                    String name = member.getNickName();
                    names.add(name == null || name.isEmpty() ? member.getUserID() : name);
                }
                list.setAdapter(new ArrayAdapter<>(StartGroupMemberSelectActivity.this, android.R.layout.simple_list_item_1, names));
            }

            @Override
            public void onError(int code, String desc) {
                finish();
            }
        });
        // One tap picks one member and closes the screen, so each answer lists exactly one id and
        // one name; TUIKit's own screen lets several members, or everyone, be chosen.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            ArrayList<String> selectedId = new ArrayList<>();
            selectedId.add(ids.get(position));
            ArrayList<String> selectedName = new ArrayList<>();
            selectedName.add(names.get(position));
            result.putStringArrayListExtra("user_id_select", selectedId);
            result.putStringArrayListExtra("user_namecard_select", selectedName);
            setResult(3, result);
            finish();
        });
    }
}
