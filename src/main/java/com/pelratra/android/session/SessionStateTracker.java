/*
 * Records analytics events about how a session arrives. Whichever session callback comes first
 * after construction consumes an app-launch flag atomically, so at most one launch event is
 * recorded per instance: timeout, offline or received. Every received session also records a
 * separate track event, whatever the launch state.
 */
package com.pelratra.android.session;

import app.network.NetworkErrors;
import app.network.NetworkStatus;

import com.pelratra.android.core.session.SessionListener2;

import java.util.concurrent.atomic.AtomicBoolean;

import di.ServiceLocator;
import tracking.TrackingManager;

public class SessionStateTracker implements SessionListener2 {

    private static final String CATEGORY = "session-handling";
    private static final String ACTION = "app-launch";

    private static final String NO_SESSION_TIMEOUT_LABEL = "no-session-timeout";
    private static final String NO_SESSION_OFFLINE_LABEL = "no-session-offline";
    private static final String SESSION_RECEIVED_LABEL = "session-received";
    private static final String ACTION_SESSION_TRACKING = "track";

    /**
     * True until the first session callback. getAndSet(false) lets exactly one callback, even
     * across threads, claim the launch.
     */
    private final AtomicBoolean isAppLaunch;
    private final TrackingManager trackingManager;

    public SessionStateTracker() {
        isAppLaunch = new AtomicBoolean(true);
        trackingManager = ServiceLocator.get(TrackingManager.class);
    }

    private boolean isDeviceOffline() {
        return ServiceLocator.get(NetworkStatus.class).isDeviceOffline();
    }

    @Override
    public void onSessionError(Throwable error) {
        if (isAppLaunch.getAndSet(false)) {
            // Timeout is checked before connectivity, so a timeout while offline is labeled a
            // timeout. An error that is neither still consumes the launch flag, without any event.
            if (NetworkErrors.isTimeOutError(error)) {
                trackingManager.trackGAEvent(CATEGORY, ACTION, NO_SESSION_TIMEOUT_LABEL);
            } else if (isDeviceOffline()) {
                trackingManager.trackGAEvent(CATEGORY, ACTION, NO_SESSION_OFFLINE_LABEL);
            }
        }
    }

    @Override
    public void onSessionOffline() {
        // getAndSet runs first and && short-circuits after it. The flag is therefore consumed even
        // when the device turns out to be online and nothing is logged.
        if (isAppLaunch.getAndSet(false) && isDeviceOffline()) {
            trackingManager.trackGAEvent(CATEGORY, ACTION, NO_SESSION_OFFLINE_LABEL);
        }
    }

    @Override
    public void onSessionReceived() {
        if (isAppLaunch.getAndSet(false)) {
            trackingManager.trackGAEvent(CATEGORY, ACTION, SESSION_RECEIVED_LABEL);
        }
        // Runs on every received session, so the first one produces two events, the launch event
        // and this one.
        trackingManager.trackGAEvent(CATEGORY, ACTION_SESSION_TRACKING, SESSION_RECEIVED_LABEL);
    }

}
