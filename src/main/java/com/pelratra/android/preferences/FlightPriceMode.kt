/*
 * Two extension properties map PriceDisplayMode and PriceBasis to each other, pairing PERSON_TAXES
 * with PER_PERSON and TOTAL_TAXES with TOTAL, so a round trip returns the starting value.
 */
package com.pelratra.android.preferences

import com.pelratra.android.search.flight.data.model.PriceBasis

val PriceDisplayMode.priceModeEnum: PriceBasis
    get() {
        // The when has no else branch, so a new constant in either enum stops compilation until it
        // is mapped here.
        return when (this) {
            PriceDisplayMode.PERSON_TAXES -> PriceBasis.PER_PERSON
            PriceDisplayMode.TOTAL_TAXES -> PriceBasis.TOTAL
        }
    }

val PriceBasis.priceOption: PriceDisplayMode
    get() {
        return when (this) {
            PriceBasis.PER_PERSON -> PriceDisplayMode.PERSON_TAXES
            PriceBasis.TOTAL -> PriceDisplayMode.TOTAL_TAXES
        }
    }
