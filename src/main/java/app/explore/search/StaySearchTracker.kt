package app.explore.search

interface StaySearchTracker {
    fun trackStaysSearchEnd()
    /**
     * resultPosition may be null; smartTags and stayId are always required.
     */
    fun trackStaysSmartTagsImpression(smartTags: String, stayId: String, resultPosition: Int?)
}
