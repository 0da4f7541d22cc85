/*
 * Collects an optional price limit and star rating and joins them into one filter string. Setters
 * return the builder for chaining, and passing null clears a value.
 */
package com.pelratra.android.linking

class HotelFilterBuilder {
    private var hotelStars: Int? = null
    private var priceLimit: Int? = null

    fun setHotelStars(hotelStarts: Int?): HotelFilterBuilder {
        this.hotelStars = hotelStarts
        return this
    }

    fun setPriceLimit(priceLimit: Int?): HotelFilterBuilder {
        this.priceLimit = priceLimit
        return this
    }

    fun transformToString(): String? {
        val buffer = StringBuilder()
        if (priceLimit != null) {
            // The price becomes a range starting at 0, ended by a semicolon. For example,
            // priceLimit 300 gives price=0-300;.
            buffer.append(HS_PRICE_PARAM).append("0").append(RANGE_SEPARATOR).append(priceLimit.toString()).append(FILTER_SEPARATOR)
        }
        // Zero counts as no star filter, just like null.
        if (hotelStars != null && hotelStars != 0) {
            buffer.append(HS_STARS_PARAM)
            // Each known star count appends fixed text straight after stars=. A value outside 2 to
            // 5 leaves a bare stars=. For example, price 300 with stars 5 gives
            // price=0-300;stars=5.
            when (hotelStars) {
                TWO_STARS -> buffer.append(RANGE_SEPARATOR).append("0")
                THREE_STARS -> buffer.append(RANGE_SEPARATOR).append("0,2")
                FOUR_STARS -> buffer.append("4,5")
                FIVE_STARS -> buffer.append("5")
            }
        }
        // Returns null, not an empty string, when neither filter produced any text.
        return if (buffer.isEmpty()) null else buffer.toString()
    }

    companion object {
        private const val FILTER_SEPARATOR = ";"
        private const val RANGE_SEPARATOR = "-"
        private const val HS_STARS_PARAM = "stars="
        private const val HS_PRICE_PARAM = "price="
        private const val TWO_STARS = 2
        private const val THREE_STARS = 3
        private const val FOUR_STARS = 4
        private const val FIVE_STARS = 5
    }
}
