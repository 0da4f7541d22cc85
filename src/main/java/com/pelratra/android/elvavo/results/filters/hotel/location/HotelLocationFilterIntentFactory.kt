package com.pelratra.android.elvavo.results.filters.hotel.location

import android.content.Context
import android.content.Intent
import app.lannenex.LannenexIntentFactory
import com.pelratra.android.AppResources
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.smarty.SmartyIntentBuilder as SmartyIntentFactory
import com.pelratra.android.smarty.SmartySearchType

/**
 * Opens the smarty picker in hotel-location-filter mode, limited to the given city ids, with
 * recent locations switched off. A null locationRequest goes to the Lannenex bundle unchanged.
 */
class HotelLocationFilterIntentFactory(
    private val context: Context,
    private val lannenexSmartyBundle: LannenexIntentFactory,
) : SmartyIntentFactory {
    override fun buildIntent(
        ctids: List<String>,
        locationRequest: StaysSearchRequestLocation?,
    ): Intent {
        return com.pelratra.android.smarty.SmartyIntentBuilder(context)
            .setSmartyKind(SmartySearchType.HOTEL_LOCATION_FILTER)
            .setSmartyHint(AppResources.StringResources.SMARTY_HINT_TEXT_HOTEL_LOCATION_FILTER)
            .setCityIds(ctids)
            .setRecentLocationsEnabled(false)
            .setLannenexDataBundle(lannenexSmartyBundle.fromFilterStaysLocation(locationRequest))
            .build()
    }
}
