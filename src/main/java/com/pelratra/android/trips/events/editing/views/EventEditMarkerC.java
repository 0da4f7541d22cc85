/*
 * Declares an empty final class that has no fields or methods.
 */
package com.pelratra.android.trips.events.editing.views;

public final class EventEditMarkerC {
}
