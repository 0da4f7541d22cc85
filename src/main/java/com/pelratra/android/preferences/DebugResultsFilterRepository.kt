/*
 * Reads the debug results filter from AppPreferences, using the stored choice only while debug
 * mode is on and otherwise falling back to NONE.
 */
package com.pelratra.android.preferences

import app.preferences.AppPreferences
import com.pelratra.android.admin.overview.DebugResultFilterPreferences

class DebugResultsFilterRepository(
    private val applicationSettings: AppPreferences,
) : DebugResultFilterPreferences {

    val debugResultsFilter: ResultsFilterType
        get() {
            var debugResultsFilterType: ResultsFilterType
            // With debug mode off, the stored filter string is never read, so a bad value there
            // cannot fail.
            if (applicationSettings.isDebugMode) {
                debugResultsFilterType =
                    ResultsFilterType.valueOf(applicationSettings.selectedDebugResultsFilter)
                return debugResultsFilterType
            }
            debugResultsFilterType = ResultsFilterType.NONE
            return debugResultsFilterType

        }

    val isWhiskyDebugResultsFilter: Boolean
        get() = debugResultsFilter == ResultsFilterType.WHISKY

    /**
     * The toString() form of the resolved filter, so with debug mode off it is always that of
     * NONE.
     */
    override val debugResultsFilterName: String
        get() = debugResultsFilter.toString()
}
