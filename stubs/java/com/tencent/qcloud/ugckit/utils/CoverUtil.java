// Stand-in for UGCKit's cover helper (not published): saves the chosen frame as a JPEG file and
// hands its path on.
package com.tencent.qcloud.ugckit.utils;

import android.graphics.Bitmap;
import android.util.Log;

import com.tencent.qcloud.ugckit.UGCKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CoverUtil {
    public interface ICoverListener {
        void onCoverPath(String coverPath);
    }

    private static final CoverUtil INSTANCE = new CoverUtil();

    public static CoverUtil getInstance() {
        return INSTANCE;
    }

    /** Without a bitmap there is nothing to save, and the listener is not called. */
    public void saveFace(Bitmap bitmap, ICoverListener listener) {
        if (bitmap == null) return;
        File cover = new File(UGCKit.getAppContext().getExternalFilesDir(null), "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.w("CoverUtil", "cover not saved", e);
            return;
        }
        listener.onCoverPath(cover.getPath());
    }
}
