/*
 * An overlay control layer for a video player page. It inflates a layout with a thumbnail, a play
 * button and action buttons, and sends every tap to a TikTokViewController along with this item's
 * position and bean. A GestureDetector turns raw touches into three actions: a single tap toggles
 * playback, a double tap shows a heart and likes the item at most once, and a long press shares.
 * The player calls attach and onPlayStateChanged to drive the thumbnail and play button. The click
 * and gesture handlers use the controller and bean stored by setOnTikTokViewCallBack, so that call
 * belongs before the view takes input.
 */
package com.example.bluelive.widget.dk.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.bluelive.R;
import com.example.bluelive.ui.video.bean.TiktokBean;
import com.example.bluelive.widget.CircleImageView;
import com.example.bluelive.widget.FollowAnimationButton;
import com.example.bluelive.widget.controller.TikTokViewController;
import com.example.bluelive.widget.likeAnimal.Love;
import com.example.bluelive.widget.likebutton.LikeButton;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * 抖音主控制器
 */
public class TikTokView extends FrameLayout implements IControlComponent, View.OnClickListener {
    /**
     * Set by attach and used only to toggle playback on a single tap, where it is checked for null
     * first.
     */
    private ControlWrapper mControlWrapper;
    /**
     * Receives every user action and the error state, and is used without a null check, so it must
     * be set through setOnTikTokViewCallBack.
     */
    private TikTokViewController mTikTokViewController;
    /**
     * Index of this item in its list, passed unchanged to every controller call.
     */
    private int mPosition;

    /**
     * All three constructors run init, so the view is built the same way from code or from XML.
     */
    public TikTokView(Context context) {
        super(context);
        init();

    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private ImageView thumb;
    private ImageView mPlayBtn;
    private LinearLayout likeLayout;//点赞
    private LinearLayout commentLayout;//评论
    private LinearLayout collectLayout;//收藏
    private LinearLayout forwardLayout;//转发
    private CircleImageView PhotoImgView;//分享者头像
    private TextView mAdvDetailsTv;//广告详情
    private Love likeView;//点赞动画
    private TextView mLikeTextView;//点赞
    private TextView mCommentTextView;//评论
    private TextView mCollectTextView;//收藏
    private TextView mForwardTextView;//转发
    private LinearLayout moreLayout;//更多
    private LikeButton likeImg;
    private LikeButton collectImg;
    private FollowAnimationButton followBtn;

    private void init() {
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // which is why the findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        // Resets the guard so this view can like its item once by double tap.
        isDoubleClick = false;
        //缩略图
        thumb = findViewById(R.id.iv_thumb);
        //播放按钮
        mPlayBtn = findViewById(R.id.play_btn);
        likeLayout = (LinearLayout) findViewById(R.id.likeLayout);
        commentLayout = (LinearLayout) findViewById(R.id.commentLayout);
        collectLayout = (LinearLayout) findViewById(R.id.collectLayout);
        forwardLayout = (LinearLayout) findViewById(R.id.forwardLayout);

        PhotoImgView = (CircleImageView) findViewById(R.id.avatarImageView);
        mAdvDetailsTv = (TextView) findViewById(R.id.adv_details_tv);
        likeView = (Love) findViewById(R.id.love_view);
        mLikeTextView = (TextView) findViewById(R.id.likeTextView);
        mCommentTextView = (TextView) findViewById(R.id.commentTextView);
        mCollectTextView = (TextView) findViewById(R.id.collectTextView);
        mForwardTextView = (TextView) findViewById(R.id.forwardTextView);
        moreLayout = (LinearLayout) findViewById(R.id.moreLayout);
        likeImg = (LikeButton) findViewById(R.id.likeImg);
        collectImg = (LikeButton) findViewById(R.id.collectImg);
        followBtn = (FollowAnimationButton) findViewById(R.id.followbtn);
        //点赞
        likeLayout.setOnClickListener(this);
        //评论
        commentLayout.setOnClickListener(this);
        //收藏
        collectLayout.setOnClickListener(this);
        //转发
        forwardLayout.setOnClickListener(this);
        //主播头像
        PhotoImgView.setOnClickListener(this);
        //更多
        moreLayout.setOnClickListener(this);
        //广告详情
        mAdvDetailsTv.setOnClickListener(this);
        // The text labels map to the same actions as their layouts in onClick; mLikeTextView gets
        // no listener here.
        mCommentTextView.setOnClickListener(this);
        mCollectTextView.setOnClickListener(this);
        mForwardTextView.setOnClickListener(this);
        followBtn.setOnClickListener(this);
        // 获得ViewConfiguration类的一个静态方法get(context)，用来得到一个默认的配置
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Receives every touch from the listener below and reports taps, double taps and long
        // presses to myOnGestureListener.
        myGestureDetector = new GestureDetector(getContext(), new myOnGestureListener());

        //设置事件
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //调用GestureDetector#onTouchEvent()方法
                myGestureDetector.onTouchEvent(event);
                // Consuming every event, ACTION_DOWN included, keeps the rest of each gesture
                // coming to this view, which the detector needs to recognise double taps and long
                // presses.
                return true;
            }
        });

    }


    //单击 双击，长按的监听
    private GestureDetector myGestureDetector;
    /**
     * Cleared in onDown at the start of each touch and set in onDoubleTap; onSingleTapConfirmed
     * toggles playback only while it is false.
     */
    public boolean isDoubleClickEnable = false;//是否可以双击

    public class myOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            //双击点赞时添加动画
            likeView.addLoveView(e.getRawX(), e.getRawY());
            isDoubleClickEnable =true;
            // The heart is added on every double tap, but the like call runs only when isLike()
            // returns "0" and this view has not liked yet. For example, two double taps on an item
            // whose isLike() is "0" add two hearts but call setLikeTextView once.
            if ("0".equals(mTiktokBean.isLike()) && !isDoubleClick) {
                mTikTokViewController.setLikeTextView(mPosition,mTiktokBean,likeImg);

                isDoubleClick = true;
            }

            return super.onDoubleTap(e);

        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.e("onSingleTapConfirmed","onSingleTapConfirmed");
            // GestureDetector confirms a single tap only after the double-tap timeout passes with
            // no second tap, so a double tap does not also pause or resume the video.
            if (!isDoubleClickEnable) {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Each new touch starts with a cleared flag, so a double tap from an earlier gesture
            // cannot block a later single tap.
            isDoubleClickEnable = false;
            return super.onDown(e);
        }



        @Override
        public void onLongPress(MotionEvent e) {
            // A long press runs the same share action as the forward button.
            mTikTokViewController.setShareTextView(mPosition,mTiktokBean);
        }

    }



    /**
     * Set after the first like by double tap and cleared only in init, so later double taps on
     * this view only animate.
     */
    public boolean isDoubleClick = false;//---------  若已点赞 不允许点击
    private int mScaledTouchSlop;
    private int mStartX, mStartY;


    /**
     * 设置TikTokViewController
     *
     * @param tikTokViewController TikTokViewController
     */
    public void setOnTikTokViewCallBack(TikTokViewController tikTokViewController, int position,
                                        TiktokBean bean) {
        // Stores the position and bean that every later controller call passes. Calling this again
        // binds the view to another item.
        mTikTokViewController = tikTokViewController;
        mPosition = position;
        mTiktokBean = bean;
    }


    @Override
    public void attach(ControlWrapper controlWrapper) {
        // Gives access to the player so that a single tap can toggle playback.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Idle shows the thumbnail. Playing hides both the thumbnail and the play button. Paused
        // hides the thumbnail and shows the play button. Prepared only logs, and an error is
        // handed to the controller.
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);

                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + hashCode());

                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                // Uses the controller without a null check, so the callback must already be set
                // when the player reports an error.
                mTikTokViewController.setVideoError();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {


    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    private TiktokBean mTiktokBean;

    @Override
    public void onClick(View v) {
        // Paired ids fall through to one case, so a layout and its text label trigger the same
        // controller call.
        switch (v.getId()) {
            //点赞
            case R.id.likeLayout:
                // The like button is passed along with the bean; only the layout reaches this
                // case, because the like text has no listener.
                mTikTokViewController.setLikeTextView(mPosition,mTiktokBean,likeImg);
                break;
            //评论
            case R.id.commentLayout:
            case R.id.commentTextView:
                mTikTokViewController.setCommentTextView(mPosition,mTiktokBean);
                break;
            //收藏
            case R.id.collectLayout:
            case R.id.collectTextView:
                // Passes collectImg so the controller gets the button that belongs to this item.
                mTikTokViewController.setCollectTextView(mPosition,mTiktokBean,collectImg);
                break;
            //转发
            case R.id.forwardLayout:
            case R.id.forwardTextView:
                mTikTokViewController.setShareTextView(mPosition,mTiktokBean);
                break;
            //头像
            case R.id.avatarImageView:
                mTikTokViewController.setPhotoView(mPosition, mTiktokBean);
                break;
            case R.id.moreLayout:
                // The more layout calls setDeleteTextView with the current position and bean.
                mTikTokViewController.setDeleteTextView(mPosition, mTiktokBean);
                break;
            case R.id.adv_details_tv:
                mTikTokViewController.setAdvDetailsTextView(mPosition, mTiktokBean);
                break;

            case R.id.followbtn:
                // The follow button calls setForwardTextView and passes the button itself along.
                mTikTokViewController.setForwardTextView(mPosition,mTiktokBean,followBtn);

                break;

            default:
                break;
        }
    }
}
