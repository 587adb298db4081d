// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): a user's IM profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String userID;
    private String nickName;
    private String faceUrl;
    private String selfSignature;
    private Integer role;

    public String getUserID() {
        return userID;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickname() {
        return nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    public int getRole() {
        return role == null ? 0 : role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /** Takes the fields set on the other profile, keeping the rest (as setSelfInfo changes a profile). */
    void takeGiven(V2TIMUserFullInfo given) {
        if (given.nickName != null) nickName = given.nickName;
        if (given.faceUrl != null) faceUrl = given.faceUrl;
        if (given.selfSignature != null) selfSignature = given.selfSignature;
        if (given.role != null) role = given.role;
    }
}
