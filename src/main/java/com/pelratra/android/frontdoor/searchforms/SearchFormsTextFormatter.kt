/*
 * Builds display strings for search-form summaries through StringResources. Bags, travelers and
 * other options are formatted either as plurals or as resource ids taken from the enum values. The
 * bag text depends on two server flags read from SearchFormServerState on each call.
 */
package com.pelratra.android.frontdoor.searchforms

import com.pelratra.android.R
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.FareType
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType

class SearchFormsTextFormatter(private val i18NUtils: StringResources, private val serverConfigHandler: SearchFormServerState) {

    /**
     * The flags are read on every call, so a server change affects the next format without
     * rebuilding the formatter.
     */
    fun formatBagsCount(carryOnBagsCount: Int, checkedBagsCount: Int): String {
        var baggageText = i18NUtils.getQuantityString(R.plurals.FLIGHT_CARRY_ON_BAGS_COUNT, carryOnBagsCount, carryOnBagsCount)
        val checkedText = i18NUtils.getQuantityString(R.plurals.FLIGHT_CHECKED_BAGS_COUNT, checkedBagsCount, checkedBagsCount)

        val cabinBagFees = serverConfigHandler.isCabinBagFeesEnabled
        val bfcEnabled = serverConfigHandler.isBFCEnabled

        // With both flags on, the carry-on and checked texts are combined into one string. With
        // cabin fees on but BFC off, only the carry-on text is returned. With cabin fees off, only
        // the checked text is returned, whatever BFC is. For example, 1 carry-on, 2 checked and
        // cabin fees off yields just the checked-bags plural for 2.
        if (cabinBagFees && bfcEnabled) {
            baggageText = i18NUtils.getString(R.string.FLIGHT_SEARCH_FORM_INCLUDED_BAGS_COUNT, baggageText, checkedText)
        } else if (!cabinBagFees) {
            baggageText = checkedText
        }

        return baggageText
    }

    fun formatCabinClass(cabinClass: CabinClassType): String {
        // toHumanString yields a string resource id, which getString then resolves.
        val resId = cabinClass.toHumanString()
        return i18NUtils.getString(resId)
    }

    fun formatFareType(fareType: FareType): String {
        val resId = fareType.toHumanString()
        return i18NUtils.getString(resId)
    }

    fun formatStops(stopsFilterType: StopsFilterType): String {
        val resId = stopsFilterType.toHumanString()
        return i18NUtils.getString(resId)
    }

    fun formatTransportationTypes(selectedTransportationTypes: HashMap<String, String>): String {
        val transportationTypes = i18NUtils.getString(R.string.FLIGHT_TRANSPORT_TYPES_AMPERSAND)
        val transportationTypesOptions = ArrayList<String>(selectedTransportationTypes.size)
        // Keys are ignored. Values follow HashMap iteration order, which is not insertion order,
        // so the joined text can list types in any order.
        for ((_, value) in selectedTransportationTypes) {
            transportationTypesOptions.add(value)
        }

        return StringUtils.join(transportationTypes, transportationTypesOptions)
    }

    /**
     * The count both picks the plural form and fills the number placeholder.
     */
    fun formatTravelers(numberOfTravelers: Int): String {
        return i18NUtils.getQuantityString(R.plurals.NUMBER_OF_TRAVELERS, numberOfTravelers, numberOfTravelers)
    }
}
