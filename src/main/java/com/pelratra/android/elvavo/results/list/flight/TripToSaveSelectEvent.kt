/*
 * An immutable value carrying a result id, an optional list position and a saved flag.
 */
package com.pelratra.android.elvavo.results.list.flight

data class TripToSaveSelectEvent(val resultId: String, val resultPosition: Int?, val isSaved: Boolean)
