/*
 * Wraps a string-keyed map of CaldeLiaRatingSelection items as a FilterConfig and a
 * RatingItemsHolder.
 */
package app.stays.filter

data class HotelClassFilterConfig(
    override val items: Map<String, CaldeLiaRatingSelection>
) : FilterConfig, RatingItemsHolder
