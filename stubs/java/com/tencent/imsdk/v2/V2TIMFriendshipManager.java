// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): the friends and black list of the signed-in
// user, kept in this process.
package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class V2TIMFriendshipManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, Set<String>> blackList = new HashMap<>();

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        friends.computeIfAbsent(self, k -> new HashSet<>()).add(application.getUserID());
        callback.onSuccess(new V2TIMFriendOperationResult(application.getUserID(), 0));
    }

    public void addToBlackList(List<String> userIDs, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDs) {
            blackList.computeIfAbsent(self, k -> new HashSet<>()).add(id);
            results.add(new V2TIMFriendOperationResult(id, 0));
        }
        callback.onSuccess(results);
    }
}
