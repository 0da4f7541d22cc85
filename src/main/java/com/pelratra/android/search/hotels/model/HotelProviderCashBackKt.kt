package com.pelratra.android.search.hotels.model

/**
 * The when is exhaustive, so a new HotelPriceDisplayMode must be handled here.
 */
fun HotelProviderCashBack.getCashBackPriceTreatment(priceOption: HotelPriceDisplayMode): String? =
    when (priceOption) {
        HotelPriceDisplayMode.NIGHTLY_BASE -> localizedBasePrice
        HotelPriceDisplayMode.NIGHTLY_TAXES -> localizedPrice
        HotelPriceDisplayMode.TOTAL_TAXES -> localizedFullPrice
    }
