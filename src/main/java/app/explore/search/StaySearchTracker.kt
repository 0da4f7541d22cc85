package app.explore.search

interface StaySearchTracker {
    fun trackStaysSearchEnd()
    /**
     * smartTags and resultPosition may both be null, but stayId is always required.
     */
    fun trackStaysSmartTagsImpression(smartTags: String?, stayId: String, resultPosition: Int?)
}
