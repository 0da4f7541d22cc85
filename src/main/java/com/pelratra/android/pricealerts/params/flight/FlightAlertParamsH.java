/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.pricealerts.params.flight;

public final class FlightAlertParamsH {
}
