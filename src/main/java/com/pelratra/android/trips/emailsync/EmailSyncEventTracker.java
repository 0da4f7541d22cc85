package com.pelratra.android.trips.emailsync;

import java.io.Serializable;

/**
 * Tracks the connect-your-inbox screen for the place it was opened from; passed to the screen as an
 * intent extra.
 */
public interface EmailSyncEventTracker extends Serializable {
    void onInterstitialPresented();
}
