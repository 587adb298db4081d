// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): a request to add a friend.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    private final String userID;
    private int addType;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }
}
