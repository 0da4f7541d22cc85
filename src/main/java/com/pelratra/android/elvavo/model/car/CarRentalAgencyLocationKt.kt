/*
 * Extension properties on CarRentalAgencyLocation that resolve its location type and report
 * whether an address or terminal name is available; the JvmName fixes the Java class name.
 */
@file:JvmName("CarRentalAgencyLocationKt")

package com.pelratra.android.elvavo.model.car

import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation
// Aliased so the extension below is used instead of the member property of the same name
import com.pelratra.android.elvavo.model.car.locationType as resolvedLocationType

val CarRentalAgencyLocation.locationType: CarAgencyLocation.LocationType?
    get() = locationType ?: locationTypeKey?.let {
        CarAgencyLocation.LocationType.fromApiKey(it)
    }

val CarRentalAgencyLocation.isAddressAvailable: Boolean
    get() {
        val hasAirportCode = !StringUtils.isEmpty(airportCode)
        val isKnownLocationType = resolvedLocationType.let {
            it != null && it != CarAgencyLocation.LocationType.CHECK_FOR_DETAILS
        }
        val hasTerminalName = isTerminalNameAvailable

        // Every earlier term needs hasAirportCode, so the result is true exactly when airportCode
        // or city or address is non-empty; e.g. empty airport code with a city set gives true.
        return (hasTerminalName && isKnownLocationType && hasAirportCode)
                || (isKnownLocationType && hasAirportCode)
                || hasAirportCode
                || (!city.isNullOrEmpty() || !address.isNullOrEmpty())
    }

val CarRentalAgencyLocation.isTerminalNameAvailable: Boolean
    get() = !terminalName.isNullOrEmpty()
