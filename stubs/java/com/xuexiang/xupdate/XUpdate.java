// Stand-in for XUpdate (not served): the update-check builder the star-sky screens call. The check
// itself (fetching the version and parsing it) belongs to the update-check job; here update() only
// records the request.
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.proxy.IUpdateParser;

public class XUpdate {
    private static String lastUrl;

    public static Builder newBuild(Context context) {
        return new Builder();
    }

    public static String lastUpdateUrl() {
        return lastUrl;
    }

    public static class Builder {
        private String url;

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder isWifiOnly(boolean wifiOnly) {
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            return this;
        }

        public void update() {
            lastUrl = url;
        }
    }
}
