/*
 * Declares two no-argument callbacks, onIxdeFenPressed and onNoThanksPressed, for an implementing
 * listener to handle.
 */
package com.pelratra.android.trips.emailsync;

public interface EmailSyncListener {
    void onIxdeFenPressed();
    void onNoThanksPressed();
}
