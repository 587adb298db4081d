/*
 * Layout that spawns a floating heart on each addLoveView call. A 200 px ImageView is added,
 * driven for 2 s along a random cubic Bézier from near the touch point to the top edge while
 * scaling from 0.6x to 1.5x, and removed when its animation ends. addLoveView stores the start
 * position in mWidth and mHeight and the icon's LayoutParams in params, and getPointFs reads them,
 * so they must be set before the animators are built. Each call overwrites them, but each heart's
 * curve is fixed when its animator is created.
 */
package com.example.bluelive.widget.likeAnimal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.bluelive.R;

import java.util.Random;

public class Love extends RelativeLayout {
    private int mWidth;
    private int mHeight;
    private RelativeLayout.LayoutParams params;
    /**
     * All four slots hold the same drawable resource, so the random pick in addLoveView shows the
     * same heart image.
     */
    private Drawable [] icons = new Drawable[4];
    /**
     * One interpolator is picked at random per heart, so hearts move along their curves at
     * different pacing.
     */
    private Interpolator [] interpolators = new Interpolator[4];
    private Context context;

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    private void initView() {

        icons[0]=getResources().getDrawable(R.drawable.heart_love);
        icons[1]=getResources().getDrawable(R.drawable.heart_love);
        icons[2]=getResources().getDrawable(R.drawable.heart_love);
        icons[3]=getResources().getDrawable(R.drawable.heart_love);

        interpolators[0]= new AccelerateDecelerateInterpolator(); //加速减速
        interpolators[1]= new AccelerateInterpolator(); //加速
        interpolators[2]= new DecelerateInterpolator(); //减速
        interpolators[3]= new LinearInterpolator(); //匀速
    }

    public void addLoveView(float evX,float evY){

        // The start point is the touch minus 100, so the 200 px icon is centered on it: a touch at
        // (350, 900) starts at (250, 800). A y under 100 or an x under 101 becomes 101, giving 1, because
        // nextInt needs a positive bound.
        if (evY < 100)
            evY = 101;
        mHeight = (int) (evY - 100);

        if (evX < 101)
            evX = 101;
        mWidth = (int) (evX - 100);
        //初始化Love图标
        final ImageView mImgLove = new ImageView(context);
        params = new RelativeLayout.LayoutParams(200, 200);
        mImgLove.setLayoutParams(params);
        mImgLove.setImageDrawable(icons[new Random().nextInt(4)]);
        addView(mImgLove);
        //初始化动画
        final AnimatorSet mAnimatorSet = getAnimatorSet(mImgLove);
        //开始动画
        mAnimatorSet.start();
        //动画的监听，动画结束
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            // This listener is attached after start but still fires, since the set ends on a later
            // frame. Removing the image keeps finished hearts from piling up in the layout.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //移除
                removeView(mImgLove);
            }
        });
    }

    private AnimatorSet getAnimatorSet(ImageView mImgLove) {
        //alpha 透明度动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mImgLove, "alpha", 0.3f, 1f);
        //缩放
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mImgLove, "scaleX", 0.6f, 1.5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mImgLove, "scaleY", 0.6f, 1.5f);

        final AnimatorSet set = new AnimatorSet();
        // Alpha and both scales run together, and the set's 2000 ms duration overrides each
        // child's own.
        set.playTogether(alpha, scaleX, scaleY);
        //持续2S
        set.setDuration(2000);
        ValueAnimator bzierAnimator = getBzierAnimator(mImgLove);
        //与贝塞尔动画同时执行
        final AnimatorSet set2 = new AnimatorSet();
        // Plays the alpha and scale group alongside the path animation, so both run for the same 2
        // s.
        set2.playTogether(set, bzierAnimator);
        set2.setTarget(mImgLove);
        return set2;
    }

    private ValueAnimator getBzierAnimator(final ImageView view) {
        PointF[] pointFs = getPointFs(view);
        // pointFs[0] and pointFs[3] are the endpoints handed to the animator; pointFs[1] and
        // pointFs[2] are the fixed control points given to BasEvaluator.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BasEvaluator(pointFs[1],pointFs[2]), pointFs[0], pointFs[3]);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                view.setX(pointF.x);
                view.setY(pointF.y);
                // On each frame the view is moved to the curve point, and alpha is set to one
                // minus the interpolated fraction, so the heart fades as it nears the top.
                view.setAlpha(1-animation.getAnimatedFraction());
            }
        });
        valueAnimator.setTarget(view);
        valueAnimator.setDuration(2000);
        valueAnimator.setInterpolator(interpolators[new Random().nextInt(4)]);
        return valueAnimator;
    }

    private PointF[] getPointFs(ImageView view){

        PointF points []=new PointF[4];

        //起点
        PointF pointF0= new PointF();

        // The start is the icon's top-left corner, because the update listener passes the point to
        // setX and setY.
        pointF0.x= mWidth;
        pointF0.y= mHeight;

        //控制点 半个面积随机
        PointF pointF1= new PointF();
        // Control point 1 sits low: with mHeight 800 its y falls in [600, 1000), which is half the
        // height plus the 200 px icon height plus up to half the height. Its x falls in [0,
        // mWidth), which needs mWidth of at least 1, as addLoveView ensures.
        pointF1.x=new Random().nextInt(mWidth);
        pointF1.y=new Random().nextInt(Math.max(mHeight/2, 1))+mHeight/2+params.height;
        PointF pointF2= new PointF();
        pointF2.x=new Random().nextInt(mWidth);
        // Control point 2 sits in the upper half, with y in [0, 400) for mHeight 800; the max
        // keeps the bound at least 1 when mHeight is 0 or 1.
        pointF2.y=new Random().nextInt(Math.max(mHeight/2, 1));
        //终点
        PointF pointF3= new PointF();
        pointF3.x=new Random().nextInt(mWidth);
        // The curve ends on the top edge at a random x.
        pointF3.y=0;
        points[0]=pointF0;
        points[1]=pointF1;
        points[2]=pointF2;
        points[3]=pointF3;
        return points;
    }
}
