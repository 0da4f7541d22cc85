/*
 * Receives each impression that passes ImpressionDispatcher's duplicate check.
 */
package com.pelratra.android.lorrazo.impression

interface ImpressionTracker {

    fun trackImpression(impression: LogLannenexImpression)

}
