/*
 * Declares an empty class that has no members or behavior.
 */
package com.pelratra.android.elvavo.results.details.flight

class FlightDetailsStability
