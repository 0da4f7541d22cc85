package com.pelratra.android.search.hotels.model

/**
 * The when is exhaustive, so a new PriceOption must be handled here. NIGHTLY_BASE shows no
 * cash-back price.
 */
fun HotelProviderCashBack.getCashBackPriceTreatment(priceOption: PriceOption): String? =
    when (priceOption) {
        PriceOption.NIGHTLY_BASE -> null
        PriceOption.NIGHTLY_TAXES -> localizedPrice
        PriceOption.TOTAL_TAXES -> localizedFullPrice
    }
