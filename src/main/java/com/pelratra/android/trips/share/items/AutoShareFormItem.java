/*
 * Carries the trip-share listener for the auto-share form row. It holds the listener through a
 * weak reference, so the row does not keep the listener reachable.
 */
package com.pelratra.android.trips.share.items;

import java.lang.ref.WeakReference;

public class AutoShareFormItem {

    private final WeakReference<TripShareContract.TripShareListener> listener;

    public AutoShareFormItem(TripShareContract.TripShareListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Returns null once the listener has been garbage collected.
     */
    public TripShareContract.TripShareListener getListener() {
        return listener.get();
    }
}
