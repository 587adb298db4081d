// Stand-in for LoadSir (not served): a state that can stand over a registered view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    public View inflate(Context context) {
        View view = View.inflate(context, onCreateView(), null);
        onViewCreate(context, view);
        return view;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
