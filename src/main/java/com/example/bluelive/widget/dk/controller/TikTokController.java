/*
 * Video controller with no layout resource that attaches a DebugInfoView as a control component in
 * each of its three constructors, so the debug overlay is present however the view is created; it
 * answers false when asked whether to show a network warning.
 */
package com.example.bluelive.widget.dk.controller;

import android.content.Context;
import android.util.AttributeSet;

import com.example.bluelive.widget.dk.component.DebugInfoView;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {

    public TikTokController (Context context) {
        super(context);

        //开启调试
        addControlComponent(new DebugInfoView(getContext()));
    }

    public TikTokController (Context context, AttributeSet attrs) {
        super(context, attrs);
        addControlComponent(new DebugInfoView(getContext()));
    }

    public TikTokController (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addControlComponent(new DebugInfoView(getContext()));
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
