/*
 * Implements the app.customtab launcher contract by starting TravelStatsActivity with an explicit
 * intent from the given context.
 */
package com.pelratra.android.trips.summaries.activities

import android.content.Context
import android.content.Intent

class TravelStatsLauncher : app.customtab.TravelStatsLauncher {
    override fun launchTravelStats(context: Context) {
        context.startActivity(Intent(context, TravelStatsActivity::class.java))
    }
}
