package com.example.bluelive.popup.base;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup placed against an anchor view. Subclasses set their attributes in initAttributes() and
 * wire their views in initViews(), which runs when the content view is set.
 */
public abstract class BaseMessagePopup extends PopupWindow {
    /** Vertical positions for showAtAnchorView. */
    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    /** Horizontal positions for showAtAnchorView (CENTER as above). */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    public BaseMessagePopup() {
        super();
        initAttributes();
    }

    protected abstract void initAttributes();

    protected abstract void initViews(View contentView, BaseMessagePopup popup);

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        if (contentView != null) {
            initViews(contentView, this);
        }
    }

    /** Shows the popup above, below or centred on the anchor, offset by x and y. */
    public void showAtAnchorView(View anchor, int vertPos, int horizPos, int x, int y) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        switch (vertPos) {
            case ABOVE:
                y -= anchor.getHeight() + height;
                break;
            case CENTER:
                y -= (anchor.getHeight() + height) / 2;
                break;
            default:
                break;
        }
        switch (horizPos) {
            case LEFT:
                x -= width;
                break;
            case RIGHT:
                x += anchor.getWidth();
                break;
            case ALIGN_RIGHT:
                x += anchor.getWidth() - width;
                break;
            case CENTER:
                x += (anchor.getWidth() - width) / 2;
                break;
            default:
                break;
        }
        showAsDropDown(anchor, x, y);
    }
}
