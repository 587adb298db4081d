/*
 * TypeEvaluator that places a point on a cubic Bézier curve. The two control points are fixed at
 * construction, and the animator supplies the start and end on each call.
 */
package com.example.bluelive.widget.likeAnimal;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BasEvaluator implements TypeEvaluator<PointF> {
    private PointF control1,control2;
    public BasEvaluator(PointF control1,PointF control2){
        this.control1 = control1;
        this.control2 = control2;
    }
    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        PointF point = new PointF();
        // 三阶贝塞尔曲线
        float one = 1.0f - fraction;
        // Bernstein weights: fraction 0 returns the start and 1 the end, while 0.5 weights start,
        // control1, control2 and end by 1/8, 3/8, 3/8 and 1/8. A new PointF is returned on each
        // call.
        point.x = one * one * one * startValue.x
                + 3 * one * one * fraction * control1.x
                + 3 * one * fraction * fraction * control2.x
                + fraction * fraction * fraction * endValue.x;
        point.y = one * one * one * startValue.y
                + 3 * one * one * fraction * control1.y
                + 3 * one * fraction * fraction * control2.y
                + fraction * fraction * fraction * endValue.y;
        return point;
    }
}
