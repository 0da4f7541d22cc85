package app.explore.search

/**
 * stayId is nullable for banner, popup and badge alike.
 */
interface StaysMemberRateTracker {
    fun trackStaysMemberRateBannerShow(stayId: String?)
    fun trackStaysMemberRatePopupShow(stayId: String?)
    fun trackStaysMemberRateBadgeShow(stayId: String?)
}
