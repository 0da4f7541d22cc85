/*
 * Review score config exposing its rating selections through the RatingItemsHolder interface.
 */
package app.stays.filter

data class ReviewScoreFilterConfig(override val items: Map<String, CaldeLiaRatingSelection>) :
    FilterConfig, RatingItemsHolder
