/*
 * Forwards flight, stay and car search events to a user-condition tracker as counter increments,
 * one counter per search type. It holds no state of its own.
 */
package com.pelratra.android

import app.tracking4.UserConditionTracker

class SearchRatingTracker(private val appRatingConditionTracker: UserConditionTracker) {

    fun trackFlightSearch() {
        appRatingConditionTracker.incrementFlightSearchCount()
    }

    fun trackStaySearch() {
        appRatingConditionTracker.incrementStaySearchCount()
    }

    fun trackCarSearch() {
        appRatingConditionTracker.incrementCarSearchCount()
    }
}
