// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): the friends of the signed-in
// user, kept in this process.
package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMFriendshipManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // The friend is added at once, whatever the application's addType; in the SDK the other
        // user's add-friend setting can leave the request pending.
        friends.computeIfAbsent(self, k -> new HashSet<>()).add(application.getUserID());
        callback.onSuccess(new V2TIMFriendOperationResult(application.getUserID(), 0));
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        changeBlackList(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        changeBlackList(userIDList, false, callback);
    }

    /** The signed-in user's black list, each with the IM profile known on this device. */
    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String id : blackLists.getOrDefault(self, new LinkedHashSet<>())) {
            list.add(new V2TIMFriendInfo(V2TIMManager.getInstance().profileOf(id)));
        }
        callback.onSuccess(list);
    }

    private void changeBlackList(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String self = TUILogin.getLoginUser();
        if (self == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Set<String> blocked = blackLists.computeIfAbsent(self, k -> new LinkedHashSet<>());
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            if (add) blocked.add(id); else blocked.remove(id);
            results.add(new V2TIMFriendOperationResult(id, 0));
        }
        callback.onSuccess(results);
    }
}
