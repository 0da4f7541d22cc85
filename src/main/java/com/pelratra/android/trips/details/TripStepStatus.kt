/*
 * Lists the progress states that a trip step can be in.
 */
package com.pelratra.android.trips.details

enum class TripStepStatus {
    NOT_STARTED,
    STARTED,
    NEXT,
    COMPLETED,
}
