/*
 * Carries one agency location of a car result through Android parcels. writeToParcel writes each
 * property in declaration order, and CarAgencyLocationDetailsCreator, reached through the static
 * CREATOR, rebuilds an instance by reading that same sequence. Strings use Parcel's own string
 * calls. Nullable Boolean, Double, Int and enum values go through ParcelUtils helpers, each paired
 * with its reader. The coordinates use LatLng's own parcel code.
 */
package com.pelratra.android.search.cars.data.model

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.util.ParcelUtils
import com.pelratra.android.search.cars.elvavo.AirportPickupType
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation

/**
 * Where a car agency's pickup or drop-off location is, and how a result card describes it.
 * Distances are in the user's unit (miles or km); a missing distance is null.
 */
data class CarAgencyLocationDetails(
    val cityId: String?,
    val coordinates: LatLng,
    val mainDisplayLine: String?,
    val secondaryDisplayLine: String?,
    val isAirportLocation: Boolean,
    val airportCode: String?,
    val countryCode: String?,
    val terminalName: String?,
    val address: String?,
    val city: String?,
    val distanceToCityCenter: Double?,
    val distanceToSearchLocation: Double?,
    val distanceToUser: Double?,
    val displayDistance: String?,
    val iconResource: Int?,
    val locationType: CarAgencyLocation.LocationType?,
    val locationCategory: AirportPickupType?
) : Parcelable {

    /**
     * Nothing in the parcel is a file descriptor, so the contents flag is 0.
     */
    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityId)
        // The coordinates are written inline with no class name, so the creator reads them with
        // LatLng.CREATOR directly rather than readParcelable; this property is non-null.
        coordinates.writeToParcel(dest, flags)
        dest.writeString(mainDisplayLine)
        dest.writeString(secondaryDisplayLine)
        ParcelUtils.writeBoolean(dest, isAirportLocation)
        dest.writeString(airportCode)
        dest.writeString(countryCode)
        dest.writeString(terminalName)
        dest.writeString(address)
        dest.writeString(city)
        // The three distances are all written the same way, in a fixed order: city centre, search
        // location, user. Swapping two here without swapping them in the creator would silently
        // exchange their values.
        ParcelUtils.writeDouble(dest, distanceToCityCenter)
        ParcelUtils.writeDouble(dest, distanceToSearchLocation)
        ParcelUtils.writeDouble(dest, distanceToUser)
        dest.writeString(displayDistance)
        ParcelUtils.writeInteger(dest, iconResource)
        // The two enums have different classes, and the creator passes each class to
        // ParcelUtils.readEnum in this same order.
        ParcelUtils.writeEnum(dest, locationType)
        ParcelUtils.writeEnum(dest, locationCategory)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CarAgencyLocationDetails> = CarAgencyLocationDetailsCreator()
    }

    class CarAgencyLocationDetailsCreator : Parcelable.Creator<CarAgencyLocationDetails> {
        override fun createFromParcel(parcel: Parcel) = CarAgencyLocationDetails(
            cityId = parcel.readString(),
            coordinates = LatLng.CREATOR.createFromParcel(parcel),
            mainDisplayLine = parcel.readString(),
            secondaryDisplayLine = parcel.readString(),
            isAirportLocation = ParcelUtils.readBoolean(parcel),
            airportCode = parcel.readString(),
            countryCode = parcel.readString(),
            terminalName = parcel.readString(),
            address = parcel.readString(),
            city = parcel.readString(),
            distanceToCityCenter = ParcelUtils.readDouble(parcel),
            distanceToSearchLocation = ParcelUtils.readDouble(parcel),
            distanceToUser = ParcelUtils.readDouble(parcel),
            displayDistance = parcel.readString(),
            iconResource = ParcelUtils.readInteger(parcel),
            locationType = ParcelUtils.readEnum(parcel, CarAgencyLocation.LocationType::class.java),
            locationCategory = ParcelUtils.readEnum(parcel, AirportPickupType::class.java)
        )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<CarAgencyLocationDetails?> = arrayOfNulls(size)
    }
}
