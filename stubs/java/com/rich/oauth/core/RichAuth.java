// Stand-in for RichAuth (carrier one-click login, a sign-in service, not served): no
// authorization page is ever opened here, so there is none to close.
package com.rich.oauth.core;

public class RichAuth {
    private static final RichAuth INSTANCE = new RichAuth();

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void closeOauthPage() {
    }
}
