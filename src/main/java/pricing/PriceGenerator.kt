package pricing

import java.math.BigDecimal

/**
 * One price of a sponsored ad, for its price class (e.g. a star rating), for a stay of roomCount
 * rooms and dayCount nights.
 */
interface PriceGenerator {
    val priceClass: String

    fun generatePrice(roomCount: Int, dayCount: Int): BigDecimal
}
