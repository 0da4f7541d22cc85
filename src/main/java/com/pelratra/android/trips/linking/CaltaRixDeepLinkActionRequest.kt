/*
 * Describes the two kinds of search a deep link can carry, by flight or by airport, each
 * parcelable on its own and reporting through isComplete whether its fields are filled.
 * Empty-string and LocalDate.MIN defaults mark fields not yet set, and isComplete checks against
 * them.
 */
package com.pelratra.android.trips.linking

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

sealed interface CaltaRixDeepLinkActionRequest : Parcelable {
    fun isComplete(): Boolean

    data class SearchByFlightCaltaRixDeepLinkActionRequest(
        val airlineCode: String = "",
        val flightNumber: String = "",
        val departureDate: LocalDate = LocalDate.MIN
    ) : CaltaRixDeepLinkActionRequest {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(airlineCode)
            dest.writeString(flightNumber)
            // LocalDate is Serializable, so it is written as a serialized object and cast back to
            // LocalDate on read.
            dest.writeSerializable(departureDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun isComplete(): Boolean =
            airlineCode.isNotBlank() && flightNumber.isNotBlank() && departureDate.isAfter(LocalDate.MIN)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchByFlightCaltaRixDeepLinkActionRequest> =
                object : Parcelable.Creator<SearchByFlightCaltaRixDeepLinkActionRequest> {
                    override fun createFromParcel(parcel: Parcel): SearchByFlightCaltaRixDeepLinkActionRequest {
                        return SearchByFlightCaltaRixDeepLinkActionRequest(
                            airlineCode = parcel.readString()!!,
                            flightNumber = parcel.readString()!!,
                            departureDate = parcel.readSerializable() as LocalDate
                        )
                    }

                    override fun newArray(size: Int): Array<SearchByFlightCaltaRixDeepLinkActionRequest?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    data class SearchByScheduleCaltaRixDeepLinkActionRequest(val airportCode: String = "") :
        CaltaRixDeepLinkActionRequest {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(airportCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the airport code is needed, so a blank or defaulted code counts as incomplete.
         */
        override fun isComplete(): Boolean = airportCode.isNotBlank()

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchByScheduleCaltaRixDeepLinkActionRequest> =
                object : Parcelable.Creator<SearchByScheduleCaltaRixDeepLinkActionRequest> {
                    override fun createFromParcel(parcel: Parcel): SearchByScheduleCaltaRixDeepLinkActionRequest {
                        // writeToParcel writes a single string, so one read restores the whole
                        // request.
                        return SearchByScheduleCaltaRixDeepLinkActionRequest(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<SearchByScheduleCaltaRixDeepLinkActionRequest?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
