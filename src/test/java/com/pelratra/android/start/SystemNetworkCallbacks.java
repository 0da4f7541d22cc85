package com.pelratra.android.start;

import android.net.ConnectivityManager;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The system's connectivity service as the start command's app meets it: a callback registered for the default network
 * is told at once of the network that is up, with its internet capabilities and not blocked, as the system tells it
 * (Robolectric tells a callback nothing until a test does).
 */
@Implements(ConnectivityManager.class)
public class SystemNetworkCallbacks extends ShadowConnectivityManager {

    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        super.registerDefaultNetworkCallback(callback);
        AppStart.tellNetwork(callback, getActiveNetwork());
    }

    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback, Handler handler) {
        super.registerDefaultNetworkCallback(callback, handler);
        AppStart.tellNetwork(callback, getActiveNetwork());
    }
}
