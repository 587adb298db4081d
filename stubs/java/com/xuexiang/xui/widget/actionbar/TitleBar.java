// Stand-in for XUI's TitleBar (not served): a title bar with a back button on the left and a
// title in the middle.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Places a square 48 dp image at the start and a centred black 17 sp title in a frame at least 48
 * dp high; setters return the bar for chaining.
 */
public class TitleBar extends FrameLayout {
    private final ImageView leftImage;
    private final TextView titleText;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        leftImage = new ImageView(context);
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        addView(leftImage, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        titleText = new TextView(context);
        titleText.setTextColor(Color.BLACK);
        titleText.setTextSize(17);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TitleBar setTitle(CharSequence title) {
        titleText.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        titleText.setTextColor(color);
        return this;
    }

    public CharSequence getTitle() {
        return titleText.getText();
    }

    public TitleBar setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
        return this;
    }

    public TitleBar setLeftClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
        return this;
    }
}
