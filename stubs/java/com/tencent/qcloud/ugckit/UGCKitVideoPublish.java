// Stand-in for UGCKit (not published): its publish view. The app only declares a field of this
// type and never makes one.
package com.tencent.qcloud.ugckit;

public class UGCKitVideoPublish {
}
