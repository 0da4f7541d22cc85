/*
 * Login methods, each tied to a fixed tracking label string that getTrackingLabel returns.
 */
package com.pelratra.android.core.user.login;

public enum LoginMethod {
    GOOGLE("login-google"),
    NAVER("login-naver"),
    KAYAK("login-kayak"),
    STORED("login-stored"),
    TOKEN("login-token"),
    EXTERNAL("external-auth");

    private final String trackingLabel;

    LoginMethod(String trackingLabel) {
        this.trackingLabel = trackingLabel;
    }

    public String getTrackingLabel() {
        return trackingLabel;
    }
}
