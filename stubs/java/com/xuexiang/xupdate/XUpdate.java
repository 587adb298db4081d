// Stand-in for XUpdate (not served): the update-check builder the star-sky screens call. The check
// itself (fetching the version and parsing it) belongs to the update-check job; here update() does
// not check yet.
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.proxy.IUpdateParser;

public class XUpdate {
    public static Builder newBuild(Context context) {
        return new Builder();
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
        }
    }
}
