/*
 * A contract for a trip summaries screen: its list adapter, plus actions such as showing an email
 * client chooser or a login challenge.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import android.view.View
import com.pelratra.android.trips.summaries.adapters.TripSummariesAdapter

interface TripSummariesView {
    val adapter: TripSummariesAdapter

    fun openCaltaRix(view: View, encodedString: String)

    fun showEmailClientChooser()

    fun showLoginChallenge()
}
