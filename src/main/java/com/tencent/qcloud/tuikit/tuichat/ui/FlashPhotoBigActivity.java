/*
 * Shows a flash image full screen and reveals it only while a finger stays on the screen. The
 * image URL, image id and optional group id arrive as intent extras; onCreate stores them, and
 * init loads the image and sets up a 5000 ms count-back progress ring. A move event schedules a
 * task that, after 350 ms and while the flashRl layer is visible, hides that layer, restarts the
 * ring and posts a read report. Lifting the finger cancels the pending task and closes the screen,
 * and so does the ring counting down to zero.
 */
package com.tencent.qcloud.tuikit.tuichat.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.UrlAddress;
import com.example.bluelive.widget.CircleProgressbar;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class FlashPhotoBigActivity extends BaseLightActivity {


    private final static String TAG = "MyGesture";
    ImageView photoImg;
    RelativeLayout rootLv;
    String url;
    String flash_img_id;
    String groupId;
    RelativeLayout flashRl;
    CircleProgressbar mCircleProgressbar;
    /**
     * The label shows progress divided by 20 with integer division, so progress 100 shows 5 and
     * progress 19 shows 0. The screen finishes when the what=1 countdown reaches 0.
     */
    private CircleProgressbar.OnCountdownProgressListener progressListener = new CircleProgressbar.OnCountdownProgressListener() {
        @Override
        public void onProgress(int what, int progress) {
            mCircleProgressbar.setText("" + progress / 20);

            if (what == 1 && progress == 0) {
                FlashPhotoBigActivity.this.finish();
            }
        }
    };

    private MyGestureListener mgListener;
    private GestureDetector mDetector;
    private int mDownX;
    private int mDownY;

    private long mLastDownTime;

    private boolean isDoubleClick = false;

    /**
     * Delay in milliseconds between a move event and the task that reveals the image.
     */
    private int MAX_LONG_PRESS_TIME = 350;
    private int MAX_SINGLE_CLICK_TIME = 50;
    private int MAX_MOVE_FOR_CLICK = 50;

    private int mClickcount = 0;
    private Handler mBaseHandler = new Handler();
    /**
     * Runs on the main thread's handler. Each move event posts another copy, so the visibility
     * check lets only the first copy that runs while the layer is visible restart the ring and
     * send the report.
     */
    private Runnable mLongPressTask = new Runnable() {

        @Override
        public void run() {
            mClickcount = 0;

            if (flashRl.getVisibility() == View.VISIBLE) {
                mCircleProgressbar.reStart();
                flashRl.setVisibility(View.GONE);
                // flash_img_id is put even when the extra was missing, because HashMap accepts
                // null. groupId is added only when present and non-empty.
                Map<String, String> map = new HashMap();
                map.put("flash_img_id", flash_img_id);
                if (groupId != null && !groupId.equals("")) {
                    map.put("groupId", groupId);
                }
                Log.e("getHotFace", map.toString());
                getHotFace(map);
            }


        }
    };
    private Runnable mSingleClickTask = new Runnable() {

        @Override
        public void run() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_photo_big);
        // The extras are read before init because init passes url straight to the image loader.
        url = getIntent().getStringExtra("image_url");
        flash_img_id = getIntent().getStringExtra("flash_img_id");
        groupId = getIntent().getStringExtra("groupId");
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    private void init() {
        mgListener = new MyGestureListener();
        mDetector = new GestureDetector(this, mgListener);

        flashRl = (RelativeLayout) findViewById(R.id.flash_rl);

        photoImg = (ImageView) findViewById(R.id.photo_img);
        rootLv = (RelativeLayout) findViewById(R.id.root_lv);
        mCircleProgressbar = (CircleProgressbar) findViewById(R.id.tv_red_skip);

        GlideEngine.loadImage(photoImg, url);

        mCircleProgressbar.setOutLineColor(0);
        mCircleProgressbar.setInCircleColor(Color.parseColor("#70000000"));
        mCircleProgressbar.setProgressColor(Color.parseColor("#ffffff"));
        mCircleProgressbar.setProgressLineWidth(5);
        mCircleProgressbar.setProgressType(CircleProgressbar.ProgressType.COUNT_BACK);
        mCircleProgressbar.setTimeMillis(5000);
        // The 1 passed here is the what value the listener checks before finishing.
        mCircleProgressbar.setCountdownProgressListener(1, progressListener);
    }

    private class MyGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            Log.d(TAG, "onDown:按下");
            //按下
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            Log.d(TAG, "onShowPress:手指按下一段时间,不过还没到长按");
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Log.d(TAG, "onSingleTapUp:手指离开屏幕的一瞬间");

            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            Log.d(TAG, "onScroll:在触摸屏上滑动");

            return false;
        }


        /**
         * Hides the layer only. Unlike the handler's long-press task, it neither restarts the ring
         * nor sends the read report.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            Log.d(TAG, "onLongPress:长按并且没有松开");
            //长按

            flashRl.setVisibility(View.GONE);

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            Log.d(TAG, "onFling:迅速滑动，并松开");
            return false;
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e(TAG, event.getAction() + "**");
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Cancelling first keeps a pending reveal and report from running after the screen has
            // been told to finish.
            mBaseHandler.removeCallbacks(mLongPressTask);
            finish();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mLastDownTime = System.currentTimeMillis();
            mDownX = (int) event.getX();
            mDownY = (int) event.getY();
            mClickcount++;
            if (mSingleClickTask != null) {
                mBaseHandler.removeCallbacks(mSingleClickTask);
            }

            if (!isDoubleClick) {
                // A copy is posted on every move event without removing earlier ones, so a steady
                // drag queues one task per event, each 350 ms after its event.
                mBaseHandler.postDelayed(mLongPressTask, MAX_LONG_PRESS_TIME);
            }

        }
        return false;
    }


    /**
     * Sends the map as form parameters, with the shared token as the Authorization header. The
     * outcome is only logged, so a failed report is neither retried nor shown to the user.
     */
    public void getHotFace(Map map) {
        OkHttpUtils.post()
                .addHeader("Authorization", InputView.tokenStr)
                .url(UrlAddress.FLASHIMG_READ)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // String.valueOf keeps a null exception message printable as "null".
                        Log.e("OkHttpUtils", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        Log.e("OkHttpUtils", response);
                    }
                });
    }
}
