/*
 * Maps each PriceDisplayOption to three counterparts: the search-filter tracker's price mode, the
 * hotel search model's display mode and a title string resource. Each mapping is a when over every
 * enum value with no else branch, so adding a value stops compilation until all three mappings
 * cover it.
 */
package app.stays.filter

import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.stays.common.R
import app.explore.search.SearchFilterTracker.HotelPriceMode

val PriceDisplayOption.hotelsPriceMode: HotelPriceMode
    get() = when (this) {
        PriceDisplayOption.NightlyBase -> HotelPriceMode.PER_NIGHT
        PriceDisplayOption.NightlyPlusTaxes -> HotelPriceMode.PER_NIGHT_PLUS_TAXES
        PriceDisplayOption.TotalPlusTaxes -> HotelPriceMode.TOTAL_PLUS_TAXES
    }

val PriceDisplayOption.priceOptionsHotels: HotelPriceDisplayMode
get() = when (this) {
    PriceDisplayOption.NightlyBase -> HotelPriceDisplayMode.NIGHTLY_BASE
    PriceDisplayOption.NightlyPlusTaxes -> HotelPriceDisplayMode.NIGHTLY_TAXES
    PriceDisplayOption.TotalPlusTaxes -> HotelPriceDisplayMode.TOTAL_TAXES
}

/**
 * Gives a string resource id, not text, so callers must resolve it through resources.
 */
val PriceDisplayOption.titleTextResId: Int
    get() = when (this) {
        PriceDisplayOption.NightlyBase -> R.string.PRICE_DISPLAY_NIGHTLY_BASE
        PriceDisplayOption.NightlyPlusTaxes -> R.string.PRICE_DISPLAY_NIGHTLY_TAXES
        PriceDisplayOption.TotalPlusTaxes -> R.string.PRICE_DISPLAY_TOTAL_STAY_TAXES
    }
