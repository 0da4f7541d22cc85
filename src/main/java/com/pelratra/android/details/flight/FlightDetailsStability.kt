/*
 * Declares an empty class with no members or behavior.
 */
package com.pelratra.android.details.flight

class FlightDetailsStability
