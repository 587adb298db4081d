// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): a group's name and type.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private String groupName;
    private String groupType;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
