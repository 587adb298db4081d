// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): groups, made by the
// signed-in user with the members they choose.
package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMManager.Group group = new V2TIMManager.Group();
        group.seq = im.nextSeq();
        group.groupID = "@TGS#" + group.seq;
        group.name = info.getGroupName();
        // Name and type are taken unchecked; the SDK rejects a group type it does not know.
        group.type = info.getGroupType();
        group.members.add(self);
        for (V2TIMCreateGroupMemberInfo member : memberList) {
            if (!group.members.contains(member.getUserID())) group.members.add(member.getUserID());
        }
        im.groups.put(group.groupID, group);
        callback.onSuccess(group.groupID);
    }

    /** The members of a group the signed-in user is in. */
    public void getGroupMemberList(String groupID, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        // The SDK's version also takes a filter and nextSeq and answers with a page; this one
        // lists every member at once.
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMManager.Group group = im.groups.get(groupID);
        if (group == null || !group.members.contains(TUILogin.getLoginUser())) {
            callback.onError(V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of the group");
            return;
        }
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : group.members) list.add(im.profileOf(id));
        callback.onSuccess(list);
    }
}
