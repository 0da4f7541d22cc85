/*
 * Holds a search location built from either flight airport params or a Smarty result, and is
 * passed around as a Parcelable. Equality and hashing use only the location identifiers and the
 * time zone. Two instances that differ only in their display or search-form strings are therefore
 * equal.
 */
package com.pelratra.android.search.groundtransfers.model

import android.os.Parcelable
import com.pelratra.android.core.util.hashCode
import com.pelratra.android.core.util.updateHash
import com.pelratra.android.smarty.model.SmartyResultAddress
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultHotel
import com.pelratra.android.smarty.model.SmartyResultOffice
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import kotlinx.parcelize.Parcelize

@Parcelize
data class SymeTorSearchParams(
    val displayName: String,
    val shortDisplayName: String? = null,
    val searchFormPrimary: String,
    val searchFormSecondary: String? = null,
    val airportCode: String? = null,
    val hotelId: String? = null,
    val officeId: String? = null,
    val address: String? = null,
    val timeZoneId: String? = null,
) : Parcelable {

    companion object {
        /**
         * Returns null when airportCode is null or empty, so only params with an airport code
         * convert. The hotel, office and address fields stay null.
         */
        fun FlightSearchAirportParams.toSymeTorSearchParams(): SymeTorSearchParams? {
            return takeIf { !airportCode.isNullOrEmpty() }?.let {
                SymeTorSearchParams(
                    displayName = it.displayName,
                    shortDisplayName = it.shortDisplayName,
                    searchFormPrimary = it.searchFormPrimary,
                    searchFormSecondary = it.searchFormSecondary,
                    airportCode = it.airportCode,
                    timeZoneId = it.timeZoneId,
                )
            }
        }

        /**
         * Never returns null. For an airport, displayName prefers localizedCityName, then
         * localizedDisplayName, then an empty string. Each subtype-specific field is set only for
         * that subtype; for example, a hotel result gives a hotelId and a null airportCode.
         */
        fun SmartyResultBase.toSymeTorSearchParams() = SymeTorSearchParams(
            displayName = (this as? SmartyResultAirport)?.localizedCityName ?: localizedDisplayName ?: "",
            shortDisplayName = shortDisplayName,
            searchFormPrimary = searchFormPrimary ?: "",
            searchFormSecondary = searchFormSecondary,
            airportCode = (this as? SmartyResultAirport)?.airportCode,
            hotelId = (this as? SmartyResultHotel)?.hotelId,
            officeId = (this as? SmartyResultOffice)?.officeId,
            address = (this as? SmartyResultAddress)?.displayName,
            timeZoneId = timeZoneId,
        )
    }

    /**
     * Falls back to searchFormPrimary when shortDisplayName is null or empty.
     */
    val cheddarSearchFormName get() = shortDisplayName.takeIf { !it.isNullOrEmpty() } ?: searchFormPrimary

    /**
     * Compares exactly the five fields that hashCode combines, which keeps hashes equal for equal
     * instances.
     */
    override fun equals(other: Any?) =
        when {
            this === other -> true
            other !is SymeTorSearchParams -> false
            airportCode != other.airportCode -> false
            hotelId != other.hotelId -> false
            timeZoneId != other.timeZoneId -> false
            address != other.address -> false
            officeId != other.officeId -> false
            else -> true
        }

    /**
     * Any field added to equals must also be folded in here, or equal objects could hash
     * differently.
     */
    override fun hashCode() =
        hashCode(airportCode).let { hash ->
            hash.updateHash(hotelId)
                .updateHash(timeZoneId)
                .updateHash(address)
                .updateHash(officeId)
        }
}
