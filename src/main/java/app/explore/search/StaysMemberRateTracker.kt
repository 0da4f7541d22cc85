package app.explore.search

/**
 * The same stay id for banner, popup and badge; it is sent as the event's component id.
 */
interface StaysMemberRateTracker {
    fun trackStaysMemberRateBannerShow(stayId: String)
    fun trackStaysMemberRatePopupShow(stayId: String)
    fun trackStaysMemberRateBadgeShow(stayId: String)
}
