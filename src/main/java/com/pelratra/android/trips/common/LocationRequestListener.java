/*
 * Callback for views or screens that need to ask for the device location.
 */
package com.pelratra.android.trips.common;

public interface LocationRequestListener {
    void onRequestLocation();
}
