package hotelbadges

import com.pelratra.android.search.hotels.model.HotelResultItem

/**
 * A stays result badge that highlights its result card: the list draws the card with a stroke
 * when one of the result's badges is a HighlightBadge.
 */
interface HighlightBadge : HotelResultItem
