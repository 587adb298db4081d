// Stand-in for UGCKit (not published): what a recording hands back.
package com.tencent.qcloud.ugckit;

public class UGCKitResult {
    public int errorCode;
    public String descMsg;
    public String outputPath;
    public String coverPath;
    public long duration;
}
