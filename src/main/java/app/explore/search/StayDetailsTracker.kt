/*
 * Declares stay-detail tracking hooks. Eight sections come in pairs: an impression call that takes
 * a nullable stay ID, and a long-impression call that also takes a Long time. The other calls
 * report amenity list toggles, review filter, sort, pagination and click-out, and language
 * expansion, all without a stay ID.
 */
package app.explore.search

interface StayDetailsTracker {

    fun trackOverviewImpression(stayID: String?)

    fun trackOverviewLongImpression(time: Long, stayID: String?)

    fun trackRatesImpression(stayID: String?)

    fun trackRatesLongImpression(time: Long, stayID: String?)

    fun trackAmenitiesImpression(stayID: String?)

    fun trackAmenitiesLongImpression(time: Long, stayID: String?)

    fun trackMapImpression(stayID: String?)

    fun trackMapLongImpression(time: Long, stayID: String?)

    fun trackReviewsImpression(stayID: String?)

    fun trackReviewsLongImpression(time: Long, stayID: String?)

    fun trackSimilarStaysImpression(stayID: String?)

    fun trackSimilarStaysLongImpression(time: Long, stayID: String?)

    fun trackKeepInMindImpression(stayID: String?)

    fun trackKeepInMindLongImpression(time: Long, stayID: String?)

    fun trackReviewFilterClicked(type: String, isSelected: Boolean)

    fun trackReviewSortUpdated(type: String)

    fun trackShowAllAmenitiesClicked()

    fun trackShowFewerAmenitiesClicked()

    fun trackHighlightedProviderImpression(stayID: String?)

    fun trackHighlightedProviderLongImpression(time: Long, stayID: String?)

    fun trackShowAllLanguagesClicked()

    /**
     * Reports review paging with the highest rank reached, the scroll count and the total count.
     */
    fun trackReviewOnScrollPagination(maxRank: Int, scrollNum: Int, totalNum: Int)

    fun trackReviewClickOut()
}
