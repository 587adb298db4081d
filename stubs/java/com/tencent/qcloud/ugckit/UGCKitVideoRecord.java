// Stand-in for UGCKit's recording view over LiteAV's recorder (native; the camera is a device):
// a record button that starts and stops a recording, an album button and a back button. The
// camera is a plain one: each frame is a solid colour that changes with time. Stopping writes the
// frames, 10 a second, to a real MP4 file (see com.tencent.ugc.MotionJpegMp4) with the first
// frame as its cover, and hands both to the listener.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tencent.ugc.MotionJpegMp4;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UGCKitVideoRecord extends LinearLayout {
    public interface OnRecordListener {
        void onRecordCanceled();

        void onRecordCompleted(UGCKitResult result);
    }

    public interface OnAlbumListener {
        void onAlbumClick();
    }

    private static final int FRAME_MS = 100;
    private static final int WIDTH = 360;
    private static final int HEIGHT = 640;
    /** The longest recording, as the kit's default: 15 seconds. */
    private static final long MAX_MS = 15_000;

    private final Button recordButton;
    private final Button albumButton;
    private final Button backButton;
    private OnRecordListener recordListener;
    private OnAlbumListener albumListener;
    private long startedAt = -1;

    public UGCKitVideoRecord(Context context) {
        this(context, null);
    }

    public UGCKitVideoRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        backButton = button("返回");
        recordButton = button("录制");
        albumButton = button("相册");
        backButton.setOnClickListener(v -> {
            startedAt = -1;
            if (recordListener != null) recordListener.onRecordCanceled();
        });
        recordButton.setOnClickListener(v -> toggle());
        albumButton.setOnClickListener(v -> {
            if (albumListener != null) albumListener.onAlbumClick();
        });
    }

    private Button button(String text) {
        Button button = new Button(getContext());
        button.setText(text);
        addView(button);
        return button;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        recordListener = listener;
    }

    public void setOnAlbumListener(OnAlbumListener listener) {
        albumListener = listener;
    }

    private void toggle() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
            recordButton.setText("停止");
            return;
        }
        // Length is capped at 15 s only when stop is pressed, since nothing stops a longer
        // recording early, unlike the kit's recorder, which ends by itself at its maximum.
        long length = Math.min(MAX_MS, SystemClock.uptimeMillis() - startedAt);
        startedAt = -1;
        recordButton.setText("录制");
        UGCKitResult result = new UGCKitResult();
        try {
            File dir = new File(getContext().getExternalFilesDir(null), "ugc");
            dir.mkdirs();
            String name = "record_" + System.currentTimeMillis();
            List<byte[]> frames = new ArrayList<>();
            // Duration is rounded down to whole 100 ms frames: holding for 2,350 ms gives 23
            // frames and a duration of 2,300, and a tap shorter than 100 ms still gives one frame.
            int count = (int) Math.max(1, length / FRAME_MS);
            for (int i = 0; i < count; i++) {
                frames.add(jpeg(frame(i)));
            }
            File video = new File(dir, name + ".mp4");
            MotionJpegMp4.write(video, frames, FRAME_MS, WIDTH, HEIGHT);
            File cover = new File(dir, name + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cover)) {
                out.write(frames.get(0));
            }
            result.outputPath = video.getPath();
            result.coverPath = cover.getPath();
            result.duration = (long) count * FRAME_MS;
        } catch (IOException e) {
            result.errorCode = -1;
            result.descMsg = e.toString();
        }
        if (recordListener != null) recordListener.onRecordCompleted(result);
    }

    private static Bitmap frame(int index) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.HSVToColor(new float[]{(index * 12) % 360, 0.6f, 0.9f}));
        return bitmap;
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
