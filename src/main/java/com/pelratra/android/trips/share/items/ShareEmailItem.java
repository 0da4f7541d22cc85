/*
 * Carries the trip-share listener for the share-by-e-mail row. It holds the listener weakly, so
 * the row does not keep it reachable.
 */
package com.pelratra.android.trips.share.items;

import java.lang.ref.WeakReference;

public class ShareEmailItem {
    private WeakReference<TripShareContract.TripShareListener> listener;

    public ShareEmailItem(TripShareContract.TripShareListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Returns null once the listener has been garbage collected.
     */
    public TripShareContract.TripShareListener getListener() {
        return listener.get();
    }
}
