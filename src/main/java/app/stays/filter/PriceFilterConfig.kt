package app.stays.filter

import pricing.PriceRange

/**
 * FilterConfigRouter.set hands this to the price accessor by its runtime type.
 */
data class PriceFilterConfig(
    val range: PriceRange,
    val counts: List<Int>,
    val priceValues: List<Int>,
    val priceMode: PriceDisplayOption,
    val supportedPriceModes: List<PriceDisplayOption>,
) : FilterConfig
