// Stand-in for NewbieGuide (not served): shows guide pages over an activity's content, one layout
// a page; a tap anywhere moves on when the page allows it.
package com.app.hubert.guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Ignored, as is alwaysShow: NewbieGuide uses the label so a guide is shown only once, but
         * here every show() call displays the pages again.
         */
        public Builder setLabel(String label) {
            return this;
        }

        public Builder alwaysShow(boolean always) {
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            showPage(0);
        }

        private void showPage(int index) {
            if (index >= pages.size()) return;
            GuidePage page = pages.get(index);
            ViewGroup content = activity.findViewById(android.R.id.content);
            View view = LayoutInflater.from(activity).inflate(page.getLayoutRes(), content, false);
            content.addView(view);
            if (page.getOnLayoutInflatedListener() != null) page.getOnLayoutInflatedListener().onLayoutInflated(view);
            if (page.isEverywhereCancelable()) {
                view.setOnClickListener(v -> {
                    content.removeView(view);
                    showPage(index + 1);
                });
            }
        }
    }
}
