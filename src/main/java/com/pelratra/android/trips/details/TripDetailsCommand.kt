/*
 * One operation that acts on a given TripDetailsFragment when executed.
 */
package com.pelratra.android.trips.details

interface TripDetailsCommand {

    fun execute(fragment: TripDetailsFragment)
}
