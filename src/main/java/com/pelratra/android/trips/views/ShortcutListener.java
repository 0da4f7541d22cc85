/*
 * Callback contract for taps on four trip shortcuts: add event, flights, hotels and cars.
 */
package com.pelratra.android.trips.views;

public interface ShortcutListener {

    void onAddEventShortcutClicked();

    void onFlightsShortcutClicked();

    void onHotelsShortcutClicked();

    void onCarsShortcutClicked();
}
