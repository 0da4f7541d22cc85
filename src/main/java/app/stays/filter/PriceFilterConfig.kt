/*
 * Price filter state: integer range, count and price lists, active and supported display modes.
 */
package app.stays.filter

data class PriceFilterConfig(
    val range: IntRange,
    val counts: List<Int>,
    val priceValues: List<Int>,
    val priceMode: PriceDisplayOption,
    val supportedPriceModes: List<PriceDisplayOption>,
) : FilterConfig
