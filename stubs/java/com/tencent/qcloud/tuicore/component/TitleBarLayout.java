// Stand-in for TUIKit's TUICore (the IM UI kit, a source module that cannot be had here): a title
// bar with a back button, the title, a text button and an icon button on the right.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView title;
    private final TextView rightTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        leftIcon.setImageResource(android.R.drawable.ic_media_previous);
        title = new TextView(context);
        title.setTextSize(17);
        rightTitle = new TextView(context);
        rightIcon = new ImageView(context);
        rightIcon.setImageResource(android.R.drawable.ic_menu_more);
        addView(leftIcon);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightTitle);
        addView(rightIcon);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }
}
