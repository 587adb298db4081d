// Stand-in for LoadSir (not served): puts a registered view in a frame where one state at a time
// (the content itself, or a callback's view) shows; a tap on a callback's view asks to reload.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

public class LoadService<T> {
    private final LoadSir loadSir;
    private final View content;
    private final FrameLayout frame;
    private final Callback.OnReloadListener onReloadListener;

    LoadService(LoadSir loadSir, View content, Callback.OnReloadListener onReloadListener) {
        this.loadSir = loadSir;
        this.content = content;
        this.onReloadListener = onReloadListener;
        frame = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(frame, index, params);
        }
        frame.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (loadSir.defaultCallback != null) {
            showCallback(loadSir.defaultCallback);
        }
    }

    public void showSuccess() {
        for (int i = frame.getChildCount() - 1; i > 0; i--) {
            frame.removeViewAt(i);
        }
        content.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = loadSir.callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException("The Callback (" + callbackClass.getSimpleName() + ") is nonexistent.");
        }
        showSuccess();
        content.setVisibility(View.INVISIBLE);
        // Each call inflates a fresh view, and a tap on it always reloads; LoadSir keeps one view
        // per callback and lets the callback's onReloadEvent decline the reload.
        View view = callback.inflate(frame.getContext());
        view.setOnClickListener(v -> {
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        frame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
