/*
 * Declares a final class with no fields or methods, only the implicit constructor.
 */
package com.pelratra.android.trips.events.editing.views;

public final class EmptyUtilityK {
}
