package com.pelratra.android.core.session;

import androidx.annotation.NonNull;

/**
 * Interface used to get notified of session events.
 */
public interface SessionListener2 {

    /**
     * Called when a session has been received.
     */
    void onSessionReceived();

    /**
     * Called when an error occurs while fetching a session.
     *
     * @param throwable the throwable that caused the error
     */
    void onSessionError(@NonNull Throwable throwable);

    /**
     * Called when the session could not be fetched because the server is offline.
     */
    void onSessionOffline();
}
