/*
 * Describes one search location, which may be an airport, hotel, office or address, holding
 * display text plus identifying fields. It is built from flight airport params or from smarty
 * results. It travels between Android components through a hand-written Parcelable. Identity rests
 * only on five identifier fields, so equals and hashCode ignore all display strings.
 */
package com.pelratra.android.search.common.model

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.util.Hashing
import com.pelratra.android.smarty.model.SmartyResultAddress
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultHotel
import com.pelratra.android.smarty.model.SmartyResultOffice
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams

/**
 * displayName and searchFormPrimary are non-null; createFromParcel asserts this when reading them
 * back.
 */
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
        @JvmField
        val CREATOR: Parcelable.Creator<SymeTorSearchParams> = object : Parcelable.Creator<SymeTorSearchParams> {
            // Reads fields in exactly the order writeToParcel writes them; changing either order
            // would shift values into the wrong fields. The !! throws if a null was written for a
            // non-null field.
            override fun createFromParcel(parcel: Parcel): SymeTorSearchParams = SymeTorSearchParams(
                displayName = parcel.readString()!!,
                shortDisplayName = parcel.readString(),
                searchFormPrimary = parcel.readString()!!,
                searchFormSecondary = parcel.readString(),
                airportCode = parcel.readString(),
                hotelId = parcel.readString(),
                officeId = parcel.readString(),
                address = parcel.readString(),
                timeZoneId = parcel.readString(),
            )

            override fun newArray(size: Int): Array<SymeTorSearchParams?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null when airportCode is null or empty, so a result always identifies an
         * airport; hotelId, officeId and address stay null.
         */
        fun FlightSearchAirportParams.toSymeTorSearchParams(): SymeTorSearchParams? {
            if (this.airportCode.isNullOrEmpty()) {
                return null
            }
            return SymeTorSearchParams(
                displayName = this.displayName,
                shortDisplayName = this.shortDisplayName,
                searchFormPrimary = this.searchFormPrimary,
                searchFormSecondary = this.searchFormSecondary,
                airportCode = this.airportCode,
                timeZoneId = this.timeZoneId
            )
        }

        /**
         * Only the identifier matching the runtime subtype is filled. For example, a
         * SmartyResultHotel yields its hotelId while airportCode, officeId and address stay null.
         */
        fun SmartyResultBase.toSymeTorSearchParams(): SymeTorSearchParams {
            // For airports, the localized city name wins over the general display name; missing
            // values fall back to an empty string so the non-null field holds.
            val displayName = (this as? SmartyResultAirport)?.localizedCityName ?: this.localizedDisplayName ?: ""
            val searchFormPrimary = this.searchFormPrimary ?: ""
            val airportCode = (this as? SmartyResultAirport)?.airportCode
            val hotelId = (this as? SmartyResultHotel)?.hotelId
            val officeId = (this as? SmartyResultOffice)?.officeId
            val address = (this as? SmartyResultAddress)?.displayName

            return SymeTorSearchParams(
                displayName = displayName,
                shortDisplayName = this.shortDisplayName,
                searchFormPrimary = searchFormPrimary,
                searchFormSecondary = this.searchFormSecondary,
                airportCode = airportCode,
                hotelId = hotelId,
                officeId = officeId,
                address = address,
                timeZoneId = this.timeZoneId
            )
        }

        /**
         * Non-extension entry point that is callable from Java; it delegates to the extension
         * above.
         */
        fun of(smartyResultBase: SmartyResultBase): SymeTorSearchParams = smartyResultBase.toSymeTorSearchParams()
    }

    override fun describeContents() = 0
    /**
     * Write order must stay in step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(shortDisplayName)
        dest.writeString(searchFormPrimary)
        dest.writeString(searchFormSecondary)
        dest.writeString(airportCode)
        dest.writeString(hotelId)
        dest.writeString(officeId)
        dest.writeString(address)
        dest.writeString(timeZoneId)
    }

    /**
     * Example: a shortDisplayName of null or "" gives searchFormPrimary, while "NYC" gives "NYC".
     */
    val cheddarSearchFormName: String get() = shortDisplayName.takeIf { !it.isNullOrEmpty() } ?: searchFormPrimary

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SymeTorSearchParams) {
            return false
        }
        // Two params with the same identifiers but different displayName or searchFormPrimary
        // compare equal.
        return airportCode == other.airportCode && hotelId == other.hotelId && timeZoneId == other.timeZoneId &&
                address == other.address && officeId == other.officeId
    }

    /**
     * Combines the same five fields that equals compares, so equal objects produce equal hashes.
     */
    override fun hashCode(): Int {
        var hash = Hashing.hashCode(airportCode)
        hash = Hashing.updateHash(hash, hotelId)
        hash = Hashing.updateHash(hash, timeZoneId)
        hash = Hashing.updateHash(hash, address)
        hash = Hashing.updateHash(hash, officeId)
        return hash
    }
}
