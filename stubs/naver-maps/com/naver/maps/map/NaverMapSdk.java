// Stand-in for the Naver Maps SDK's NaverMapSdk (com.naver.maps:map-sdk, not on Maven Central): the SDK
// entry point that takes the client id. Called members only; no authentication is made, so the
// auth-failed listener is only kept.
package com.naver.maps.map;

import android.content.Context;

public final class NaverMapSdk {
    private static NaverMapSdk instance;

    private Client client;
    private OnAuthFailedListener onAuthFailedListener;

    private NaverMapSdk() {
    }

    public static synchronized NaverMapSdk getInstance(Context context) {
        if (instance == null) {
            instance = new NaverMapSdk();
        }
        return instance;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public void setOnAuthFailedListener(OnAuthFailedListener listener) {
        this.onAuthFailedListener = listener;
    }

    public interface Client {
    }

    public static class NaverCloudPlatformClient implements Client {
        private final String clientId;

        public NaverCloudPlatformClient(String clientId) {
            this.clientId = clientId;
        }

        public String getClientId() {
            return clientId;
        }
    }

    public interface OnAuthFailedListener {
        void onAuthFailed(AuthFailedException exception);
    }

    public static class AuthFailedException extends Exception {
        public AuthFailedException(String message) {
            super(message);
        }
    }
}
