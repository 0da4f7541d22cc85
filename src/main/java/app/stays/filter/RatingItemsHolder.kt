/*
 * Shared read access to string-keyed rating selections, implemented here by
 * ReviewScoreFilterConfig.
 */
package app.stays.filter

interface RatingItemsHolder {
    val items: Map<String, CaldeLiaRatingSelection>
}
