// Stand-in for NewbieGuide (not served): told when a guide page's layout is inflated.
package com.app.hubert.guide.listener;

import android.view.View;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view);
}
