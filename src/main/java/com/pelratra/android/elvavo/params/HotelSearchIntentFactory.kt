/*
 * Builds the Smarty search Intent for a stays location field, with popular destinations based on a
 * flight origin. That origin comes from the live flight search params in SearchParamsStorage and
 * falls back to the user's home airport. The Lannenex bundle carries the current location and the
 * pinned stay as an inline search.
 */
package com.pelratra.android.elvavo.params

import android.content.Context
import android.content.Intent
import app.lannenex.LannenexIntentFactory
import com.pelratra.android.AppResources
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartySearchType
import user.resources.UserResources

class HotelSearchIntentFactory(
    private val lannenexSmartyBundle: LannenexIntentFactory,
    private val context: Context,
    private val userResources: UserResources,
) {

    fun buildIntent(location: StaysSearchRequestLocation?, pinnedStayId: String?): Intent {
        val flightOriginAirport =
            SearchParamsStorage.getFlightOrigin(context, SearchParamsStorage.StorageType.LIVE_STORE_FLIGHTS, null)
        val defaultHomeAirport = userResources.currentHomeAirport

        val homeAirportCode = defaultHomeAirport?.code ?: "BOS" // NON-NLS
        // A stored flight origin supplies both code and name. Without one, the code falls back to
        // the home airport or the literal code above, and the name may be null.
        val originCode = if (flightOriginAirport != null) flightOriginAirport.airportCode else homeAirportCode
        val originName = if (flightOriginAirport != null) flightOriginAirport.displayName else defaultHomeAirport?.name

        val intentBuilder = SmartyIntentBuilder(context)
        intentBuilder.setSmartyKind(SmartySearchType.HOTEL_V2)
        intentBuilder
            .setShowPopularDestinations(true)
            .setOriginAirportCodeForPopularResults(originCode)
            .setOriginCityNameForPopularResults(originName)
            .setSmartyHint(AppResources.string.SMARTY_HINT_TEXT_HOTEL_SEARCH)
            .setSearchHistoryEnabled(true)
            .setCurrentLocationConfig(CurrentLocationConfig.RETURN_PLACEHOLDER_AROUND_ME)
            .setLannenexDataBundle(lannenexSmartyBundle.fromStaysSearch(isInline = true, location, pinnedStayId))
        return intentBuilder.build()
    }
}
