/*
 * Sorts flight results by the text description ResultDescriptionCache gives each one. Sorted order
 * therefore matches the cached descriptions.
 */
package com.pelratra.android.newflighttracker.schedule

import android.content.Context
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse
import java.util.Comparator

class CaltaRixComparator(
    private val context: Context
) : Comparator<CaltaRixResponse> {

    override fun compare(result1: CaltaRixResponse, result2: CaltaRixResponse): Int {

        val description1 = ResultDescriptionCache.INSTANCE.get(context, result1)
        val description2 = ResultDescriptionCache.INSTANCE.get(context, result2)

        // The second description must be non-null, or this line throws.
        return description1.compareTo(description2!!)
    }
}
