package com.pelratra.android.core.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Price checks shared by the result lists, trips and price alerts. A price that is missing, zero
 * or negative is an "info price": the server had no bookable amount and only informs.
 */
object PriceUtils {

    @JvmStatic
    fun isInfoPrice(price: BigDecimal?): Boolean = price == null || price.signum() <= 0

    /**
     * The price as search results show it: rounded to whole units, halves up.
     */
    @JvmStatic
    fun getSearchDisplayPrice(price: BigDecimal): Int = price.setScale(0, RoundingMode.HALF_UP).toInt()

    /**
     * Orders cheaper prices first; info prices come after every real price.
     */
    @JvmStatic
    fun compareCheapest(first: BigDecimal?, second: BigDecimal?): Int {
        val firstIsInfo = isInfoPrice(first)
        val secondIsInfo = isInfoPrice(second)
        return when {
            firstIsInfo && secondIsInfo -> 0
            firstIsInfo -> 1
            secondIsInfo -> -1
            else -> first!!.compareTo(second)
        }
    }

    /**
     * Equal amounts whatever their scale (10 and 10.00); two missing prices are equal too.
     */
    @JvmStatic
    fun arePricesEqual(first: BigDecimal?, second: BigDecimal?): Boolean =
        if (first == null || second == null) first == second else first.compareTo(second) == 0
}

/**
 * [PriceUtils.isInfoPrice] as an extension on the price.
 */
fun BigDecimal?.isInfoPrice(): Boolean = PriceUtils.isInfoPrice(this)
