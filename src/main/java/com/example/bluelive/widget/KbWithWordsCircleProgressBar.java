/*
 * Draws a grey full ring, a white arc from the top for the current progress and the percentage
 * text in the centre. setProgress stores the value and redraws.
 */
package com.example.bluelive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills with the upload's progress (0 to 100) and shows the percentage inside.
 */
public class KbWithWordsCircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress;

    public KbWithWordsCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
        paint.setTextSize(28);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // The value is not limited here. The sweep is 3.6° per unit, so 100 closes the circle.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring is inset by the whole stroke width, more than the half that lies outside the
        // path, so no part of the stroke is cut at the view's edges.
        float inset = paint.getStrokeWidth();
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(ring, paint);
        paint.setColor(Color.WHITE);
        canvas.drawArc(ring, -90, 360f * progress / 100, false, paint);
        // Fill style is switched on for the text, which would otherwise be drawn as outlines.
        paint.setStyle(Paint.Style.FILL);
        // Adding a third of the text size to the centre's y lowers the baseline so the digits sit
        // roughly in the middle.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
