package app.customtab

import android.content.Context

/** Basic interface for launching Travel Stats. */
interface TravelStatsLauncher {
    /**
     * Launches Travel Stats.
     *
     * @param context The current Context.
     */
    fun launchTravelStats(context: Context)
}
