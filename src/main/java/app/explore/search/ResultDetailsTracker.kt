/*
 * Declares detail page events for stays, flights and cars, keyed by a stay or result id with a
 * nullable result position. Some events also take a tap source or the caller's
 * LannenexActivityInfo.
 */
package app.explore.search

import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

interface ResultDetailsTracker {
    /**
     * Map and similar-stay taps accept a null tap source, unlike the expand-rates, tab and
     * overview events below; the similar-stay event also accepts a null stayId.
     */
    fun trackStaysDetailsMap(stayId: String, resultPosition: Int?, tapSource: LannenexStayResultDetailsTapSource?)
    fun trackStaysDetailsSimilarTap(stayId: String?, resultPosition: Int?, tapSource: LannenexStayResultDetailsTapSource?)
    fun trackStaysDetailsExpandSustainability(stayId: String, resultPosition: Int?)
    fun trackStaysDetailsExpandRates(stayId: String, resultPosition: Int?, tapSource: LannenexStayResultDetailsTapSource)
    fun trackStaysDetailsRatesTab(stayId: String, resultPosition: Int?, tapSource: LannenexStayResultDetailsTapSource)
    fun trackStaysDetailsReviewsTab(stayId: String, resultPosition: Int?, tapSource: LannenexStayResultDetailsTapSource)
    /**
     * Only the overview tab event also takes the caller's LannenexActivityInfo.
     */
    fun trackStaysDetailsOverviewTab(stayId: String, resultPosition: Int?, tapSource: LannenexStayResultDetailsTapSource, callerActivityInfo: LannenexActivityInfo)

    /**
     * The flights details event accepts a null activity info, whereas the cars details event
     * requires one.
     */
    fun trackFlightsDetails(resultId: String, resultPosition: Int?, callerActivityInfo: LannenexActivityInfo?)
    /**
     * Expand-rates events carry an isExpand flag, and the cars variant has the same shape.
     */
    fun trackFlightsDetailsExpandRates(resultId: String, resultPosition: Int?, isExpand: Boolean)
    fun trackFlightsDetailsFares(resultId: String, resultPosition: Int?)

    fun trackCarsDetails(resultId: String, resultPosition: Int?, callerActivityInfo: LannenexActivityInfo)
    fun trackCarsDetailsMap(resultId: String, resultPosition: Int?)
    fun trackCarsDetailsExpandRates(resultId: String, resultPosition: Int?, isExpand: Boolean)
}
