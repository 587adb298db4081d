// Stand-in for LiteAV UGC's video editor (native): thumbnails of a video that the recorder
// stand-in wrote (see MotionJpegMp4), spread evenly over its length.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class TXVideoEditer {
    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    private String videoPath;

    public TXVideoEditer(Context context) {
    }

    public int setVideoPath(String path) {
        videoPath = path;
        return 0;
    }

    public void release() {
        videoPath = null;
    }

    /** Calls back on the main thread once a thumbnail of count, each width x height. */
    public void getThumbnail(int count, int width, int height, boolean fast, TXThumbnailListener listener) {
        if (count <= 0 || videoPath == null) return;
        MotionJpegMp4.Frames video;
        try {
            video = MotionJpegMp4.read(new File(videoPath));
        } catch (IOException e) {
            Log.w("TXVideoEditer", "no thumbnails", e);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 0; i < count; i++) {
            long timeMs = video.durationMs * i / count;
            int frame = (int) Math.min(video.frames.size() - 1, timeMs * video.frames.size() / Math.max(1, video.durationMs));
            byte[] jpeg = video.frames.get(frame);
            Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            Bitmap bitmap = decoded == null ? null : Bitmap.createScaledBitmap(decoded, width, height, true);
            int index = i;
            main.post(() -> listener.onThumbnail(index, timeMs, bitmap));
        }
    }
}
