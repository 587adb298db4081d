/*
 * Touch layer over a video that tells single taps from double taps by timing. A released tap posts
 * a task that toggles play through the ControlWrapper 220 ms later. A second press within 400 ms
 * of the first counts as a double tap: it drops a heart image at the touch point and asks the
 * TikTokViewController to update the like for the bound position and bean, and the next single-tap
 * task then skips the toggle. onTouchEvent and the two Handler tasks share the click count,
 * timestamps and double-tap flag. setControl and setTikTokViewController must be called first, or
 * the toggle and the like update are skipped.
 */
package com.example.bluelive.widget.likeAnimal;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.bluelive.R;
import com.example.bluelive.ui.video.bean.TiktokBean;
import com.example.bluelive.widget.controller.TikTokViewController;
import com.example.bluelive.widget.likebutton.LikeButton;

import java.util.Random;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public class LikeView extends RelativeLayout {
    /**
     * Delay in ms before a released tap counts as a single tap; a new press inside this window
     * cancels it.
     */
    private final static int MAX_SINGLE_CLICK_TIME = 220;
    /**
     * Limit in ms both for how long a press may be held and for the gap between the two presses of
     * a double tap.
     */
    private final static int MAX_LONG_PRESS_TIME = 400;
    /**
     * Side in pixels of the square heart image added on a double tap.
     */
    private int likeViewSize = 300;
    /**
     * Possible tilt angles for the heart, one picked at random per heart.
     */
    private int[] angles = new int[]{-30, 0, 30};
    private boolean isDoubleClick = false;
    private static final int MIN_DISTANCE = 8;  //单击边界
    private long mLastDownTime;
    private int mDownX;
    private int mDownY;
    private long mFirstClick;
    private long mSecondClick;
    private int mPosition;
    private TiktokBean mTiktokBean;

    ControlWrapper mControlWrapper;
    private final Handler mBaseHandler = new Handler();
    /**
     * Set on a recognised double tap and cleared by the single-tap task, which checks it to skip
     * the play toggle.
     */
    private boolean isDoubleClickEnable = false;
    /**
     * Presses since the last reset; the single-tap task, the long-press task, a drag and an
     * over-long hold each reset it to 0.
     */
    private int mClickCount;
    LikeButton likeImg;

    public LikeView (Context context) {
        super(context);
    }

    public LikeView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setControl(ControlWrapper controlWrapper){
        mControlWrapper = controlWrapper;
    }

    private GestureDetector gestureDetector;

    TikTokViewController tikTokViewController;

    public void setTikTokViewController(TikTokViewController tikTokViewController, int position, TiktokBean tiktokBean, LikeButton likeButton) {
        this.tikTokViewController = tikTokViewController;
        mPosition = position;
        mTiktokBean = tiktokBean;
        likeImg = likeButton;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownTime = System.currentTimeMillis();
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();
                // 点击次数的判断
                mClickCount++;
                if (mSingleClickTask != null) {
                    // A new press cancels any pending single tap, which is what lets a quick
                    // second press become a double tap.
                    mBaseHandler.removeCallbacks(mSingleClickTask);
                }
                if (!isDoubleClick) {
                    // 长按任务的延时
                    mBaseHandler.postDelayed(mLongPressTask, MAX_LONG_PRESS_TIME);
                }
                // 按下的时间
                if (1 == mClickCount) {
                    mFirstClick = System.currentTimeMillis();
                } else if (mClickCount == 2) {
                    mSecondClick = System.currentTimeMillis();
                    // 双击的间隔时间判断
                    long duration = mSecondClick - mFirstClick;
                    // Example: a first press at t=1000 and a second at t=1300 give 300 ≤ 400, a
                    // double tap. The single-tap task resets the count 220 ms after the first
                    // release, so the second press must come within that window to be counted as
                    // 2.
                    if (duration <= MAX_LONG_PRESS_TIME) {
                        isDoubleClickEnable = true;
                        addImageView(event);
                        // 处理双点击事件
                        if(tikTokViewController!=null){
                            tikTokViewController.setLikeTextView(mPosition,mTiktokBean,likeImg);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int downUpX = (int) event.getX();
                int downUpY = (int) event.getY();
                //如果移动大于MIN_DISTANCE个像素，则不是点击，取消单击和长按任务
                if (Math.abs(downUpX - mDownX) > MIN_DISTANCE || Math.abs(downUpY - mDownY) > MIN_DISTANCE) {
                    mBaseHandler.removeCallbacks(mLongPressTask);
                    mBaseHandler.removeCallbacks(mSingleClickTask);
                    isDoubleClick = false;
                    mClickCount = 0;
                }
                break;

            case MotionEvent.ACTION_UP:
                long currentTime = System.currentTimeMillis();
                int downUpX2 = (int) event.getX();
                int downUpY2 = (int) event.getY();
                //如果移动大于MIN_DISTANCE个像素，则不是点击
                if (Math.abs(downUpX2 - mDownX) > MIN_DISTANCE || Math.abs(downUpY2 - mDownY) > MIN_DISTANCE) {
                    mClickCount = 0;
                } else {
                    // A press held over 400 ms is dropped: the long-press task has already reset
                    // the count, and no single-tap task is posted.
                    if (currentTime - mLastDownTime > MAX_LONG_PRESS_TIME) {
                        // 超过长按的时长
                        mClickCount = 0;
                    } else {
                        // A short press cancels its pending long-press reset before the single-tap
                        // delay starts.
                        mBaseHandler.removeCallbacks(mLongPressTask);

                        if (!isDoubleClick) {
                            // 启动单击任务
                            mBaseHandler.postDelayed(mSingleClickTask, MAX_SINGLE_CLICK_TIME);
                        }
                    }
                }

                if (isDoubleClick) {
                    isDoubleClick = false;
                }
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the MOVE and UP events of
        // the gesture coming to this view.
        return true;
    }

    /**
     * 单击任务
     */
    private final Runnable mSingleClickTask = new Runnable() {
        @Override
        public void run() {
            // 单击执行的逻辑
            mClickCount = 0;

            // After a double tap the flag suppresses the toggle, so a double tap only likes;
            // clearing it lets the next lone tap toggle again.
            if (!isDoubleClickEnable) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
            isDoubleClickEnable = false;

        }
    };
    /**
     * 长按任务
     */
    private final Runnable mLongPressTask = new Runnable() {
        @Override
        public void run() {
            // Runs 400 ms after a press that is still held, so a long hold never counts toward a
            // tap.
            mClickCount = 0;
        }
    };

    private void addImageView(MotionEvent ev) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_like));
        addView(imageView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(likeViewSize, likeViewSize);
        // The margins centre the image on the touch: a touch at (500, 800) gives margins 350 and
        // 650 for the 300 px square.
        layoutParams.leftMargin = (int) ev.getX() - likeViewSize / 2;
        layoutParams.topMargin = (int) ev.getY() - likeViewSize / 2;
        imageView.setLayoutParams(layoutParams);
        playAnim(imageView);
    }

    /**
     * 点赞图标动画：随机角度旋转，缩放淡入，再放大上移淡出，结束后移除
     */
    private void playAnim(ImageView imageView) {
        // Passing true makes every child use the set's interpolator instead of its own. Timeline:
        // the 0 ms rotate sets the tilt at once, 0 to 100 ms scales from 2x to 1x while fading in,
        // then 300 to 800 ms grows to 1.8x, fades out and rises 400 px.
        final AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(AnimUtils.rotateAnim(0,0,angles[new Random().nextInt(3)]));
        animSet.addAnimation(AnimUtils.scaleAnim(100, 2f, 1f,0));
        animSet.addAnimation(AnimUtils.alphaAnim(0,1f, 100,0));
        animSet.addAnimation(AnimUtils.scaleAnim(500, 1f, 1.8f,300));
        animSet.addAnimation(AnimUtils.alphaAnim(1f, 0, 500,300));
        animSet.addAnimation(AnimUtils.translationAnim(500, 0, 0, 0, -400,300));
        animSet.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted rather than done inside the callback, so the view leaves the
                // layout after the animation pass that reported the end has finished.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        removeView(imageView);
                    }
                });
            }
        });
        imageView.startAnimation(animSet);
    }
}
