/*
 * Declares tracking hooks that each take a Bundle. All but trackSmartyInputEvent also take one or
 * two SmartyData values, and the car and flight variants add a page type string.
 */
package app.explore.search

import android.os.Bundle

interface SearchHistoryTracker {

    fun trackHistoryEvent(bundle: Bundle, smartyData: SmartyData)

    fun trackHistoryEvent(bundle: Bundle, originSmartyData: SmartyData, destinationSmartyData: SmartyData)

    fun trackCarHistoryEvent(bundle: Bundle, originSmartyData: SmartyData, pageType: String)

    fun trackCarHistoryEvent(bundle: Bundle, originSmartyData: SmartyData, destinationSmartyData: SmartyData, pageType: String)

    fun trackFlightHistoryEvent(bundle: Bundle, originSmartyData: SmartyData, destinationSmartyData: SmartyData, pageType: String)

    fun trackSmartyInputEvent(bundle: Bundle)

    fun trackSmartyEvent(bundle: Bundle, smartyData: SmartyData)
}
