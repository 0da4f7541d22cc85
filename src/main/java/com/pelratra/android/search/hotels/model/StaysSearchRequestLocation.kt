/*
 * Turns an autocomplete result from the smarty model into a parcelable stays-search location, and
 * restores it from a Parcel. The secondary constructor passes the result to companion helpers that
 * pick the display name, city name, location type and location ID from the result's runtime
 * subtype. locationTypeOf and idOf test hotels, then place IDs, then the other subtypes in nearly
 * the same order, so the chosen type and ID describe the same entity. writeToParcel and
 * ParcelCreator depend on one shared field order.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.smarty.model.CityAware
import com.pelratra.android.smarty.model.SmartyLatLonResultBase
import com.pelratra.android.smarty.model.SmartyResultAddress
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultCountry
import com.pelratra.android.smarty.model.SmartyResultFreeRegion
import com.pelratra.android.smarty.model.SmartyResultHotel
import com.pelratra.android.smarty.model.SmartyResultLandmark
import com.pelratra.android.smarty.model.SmartyResultNeighborhood
import com.pelratra.android.smarty.model.SmartyResultOffice
import com.pelratra.android.smarty.model.SmartyResultRegion
import com.pelratra.android.smarty.model.SmartyResultSubRegion

/**
 * displayName, searchFormPrimary, locationType and locationID are non-null, and createFromParcel
 * reads them back with !!. The remaining fields default to null.
 */
data class StaysSearchRequestLocation(
    val displayName: String,
    val shortDisplayName: String? = null,
    val searchFormPrimary: String,
    val searchFormSecondary: String? = null,
    val entityKey: String? = null,
    val objectID: String? = null,
    val timeZoneId: String? = null,
    val cityName: String? = null,
    val locationType: LocationType,
    val locationID: StaysSearchRequestLocationID,
    val cityIdForBuzz: String? = null
) : Parcelable {

    /**
     * Builds a new [StaysSearchRequestLocation] from a [SmartyResultBase].
     */
    constructor(
        smartyResult: SmartyResultBase,
        isStayIdInLocation: Boolean,
        isPlaceIDEnabled: Boolean
    ) : this(
        localizedCityNameOf(smartyResult),
        smartyResult.shortDisplayName,
        smartyResult.searchFormPrimary.orEmpty(),
        smartyResult.searchFormSecondary,
        (smartyResult as? SmartyLatLonResultBase)?.entityKey,
        (smartyResult as? SmartyLatLonResultBase)?.objectID,
        smartyResult.timeZoneId,
        cityNameOf(smartyResult, isStayIdInLocation),
        locationTypeOf(smartyResult, isStayIdInLocation, isPlaceIDEnabled),
        idOf(smartyResult, isStayIdInLocation, isPlaceIDEnabled),
        (smartyResult as? CityAware)?.cityId
    )

    companion object {
        // For an airport, the city's localized name is used, and a null localizedCityName throws
        // NullPointerException here. Every other subtype uses localizedDisplayName, with null
        // turned into an empty string.
        private fun localizedCityNameOf(smartyResult: SmartyResultBase): String {
            return if (smartyResult is SmartyResultAirport) {
                smartyResult.localizedCityName!!
            } else {
                smartyResult.localizedDisplayName.orEmpty()
            }
        }

        // The first matching branch wins. A hotel result counts as a hotel here only when
        // isStayIdInLocation is true; otherwise it is tested against the later branches. A result
        // that matches no branch gives a null cityName.
        private fun cityNameOf(smartyResult: SmartyResultBase, isStayIdInLocation: Boolean): String? {
            return if (smartyResult is SmartyResultHotel && isStayIdInLocation) {
                smartyResult.searchFormSecondary
            } else if (smartyResult is SmartyResultLandmark) {
                smartyResult.localizedCityName
            } else if (smartyResult is SmartyResultAddress) {
                smartyResult.localizedCityName
            } else if (smartyResult is SmartyResultNeighborhood) {
                smartyResult.searchFormSecondary
            } else if (smartyResult is CityAware) {
                smartyResult.localizedCityOnly
            } else if (smartyResult is SmartyResultOffice) {
                smartyResult.localizedCityOnly
            } else {
                null
            }
        }

        private fun locationTypeOf(
            smartyResult: SmartyResultBase,
            isStayIdInLocation: Boolean,
            placeIDEnabled: Boolean
        ): LocationType {
            // The first true condition decides, and an empty ID skips its branch. For example, a
            // hotel with hotelId "h1" and isStayIdInLocation true gives STAY even if placeID is
            // set and enabled. With the flag false, a placeID "p1" and placeIDEnabled give
            // PLACE_ID. An airport with an empty airportCode reaches else and becomes CITY.
            return when {
                smartyResult is SmartyResultHotel && isStayIdInLocation && !smartyResult.hotelId.isNullOrEmpty() -> LocationType.STAY
                !smartyResult.placeID.isNullOrEmpty() && placeIDEnabled -> LocationType.PLACE_ID
                smartyResult is SmartyResultAirport && !smartyResult.airportCode.isNullOrEmpty() -> LocationType.AIRPORT
                smartyResult is SmartyResultLandmark && !smartyResult.landmarkId.isNullOrEmpty() -> LocationType.LANDMARK
                smartyResult is SmartyResultRegion && !smartyResult.regionId.isNullOrEmpty() -> LocationType.REGION
                // subRegionId is checked only for emptiness, without a null check, unlike the
                // other IDs.
                smartyResult is SmartyResultSubRegion && smartyResult.subRegionId.isNotEmpty() -> LocationType.SUB_REGION
                smartyResult is SmartyResultFreeRegion && !smartyResult.freeRegionId.isNullOrEmpty() -> LocationType.FREE_REGION
                smartyResult is SmartyResultNeighborhood && !smartyResult.neighborhoodId.isNullOrEmpty() -> LocationType.NEIGHBORHOOD
                smartyResult is SmartyResultCountry && !smartyResult.countryId.isNullOrEmpty() -> LocationType.COUNTRY
                // Offices share the ADDRESS type with addresses. Their ID comes from locationName
                // in idOf.
                smartyResult is SmartyResultAddress -> LocationType.ADDRESS
                smartyResult is SmartyResultOffice -> LocationType.ADDRESS
                else -> LocationType.CITY
            }
        }

        // The conditions follow locationTypeOf, so a result typed STAY gets its hotelId and one
        // typed PLACE_ID gets its placeID. A result that matches nothing here throws
        // IllegalArgumentException, which makes the secondary constructor fail. locationTypeOf
        // would instead have returned CITY for it.
        private fun idOf(
            smartyResult: SmartyResultBase,
            isStayIdInLocation: Boolean,
            placeIDEnabled: Boolean
        ): StaysSearchRequestLocationID {
            return if (smartyResult is SmartyResultHotel && isStayIdInLocation && !smartyResult.hotelId.isNullOrEmpty()) {
                StaysSearchRequestLocationIDSimple(smartyResult.hotelId!!)
            } else if (!smartyResult.placeID.isNullOrEmpty() && placeIDEnabled) {
                StaysSearchRequestLocationIDSimple(smartyResult.placeID!!)
            } else if (smartyResult is SmartyResultAirport && !smartyResult.airportCode.isNullOrEmpty()) {
                // Airports use the only two-value ID form, carrying airportApiCode alongside the
                // code.
                StaysSearchRequestLocationIDAirport(smartyResult.airportCode!!, smartyResult.airportApiCode)
            } else if (smartyResult is SmartyResultLandmark && !smartyResult.landmarkId.isNullOrEmpty()) {
                StaysSearchRequestLocationIDSimple(smartyResult.landmarkId!!)
            } else if (smartyResult is SmartyResultRegion && !smartyResult.regionId.isNullOrEmpty()) {
                StaysSearchRequestLocationIDSimple(smartyResult.regionId!!)
            } else if (smartyResult is SmartyResultFreeRegion && !smartyResult.freeRegionId.isNullOrEmpty()) {
                StaysSearchRequestLocationIDSimple(smartyResult.freeRegionId!!)
            } else if (smartyResult is SmartyResultSubRegion && smartyResult.subRegionId.isNotEmpty()) {
                StaysSearchRequestLocationIDSimple(smartyResult.subRegionId)
            } else if (smartyResult is SmartyResultNeighborhood && !smartyResult.neighborhoodId.isNullOrEmpty()) {
                StaysSearchRequestLocationIDSimple(smartyResult.neighborhoodId!!)
            } else if (smartyResult is SmartyResultCountry && !smartyResult.countryId.isNullOrEmpty()) {
                StaysSearchRequestLocationIDSimple(smartyResult.countryId!!)
            } else if (smartyResult is SmartyResultAddress) {
                // An address has no ID of its own, so its display text, or an empty string, serves
                // as the ID.
                StaysSearchRequestLocationIDSimple(smartyResult.localizedDisplayName.orEmpty())
            } else if (smartyResult is SmartyResultOffice) {
                StaysSearchRequestLocationIDSimple(smartyResult.locationName)
            } else if (smartyResult is CityAware) {
                // A city-aware result that reaches this branch is identified by its cityId.
                StaysSearchRequestLocationIDSimple(smartyResult.cityId)
            } else {
                throw IllegalArgumentException("No meaningful IDs provided by Smarty")
            }
        }

        // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable
        // mechanism looks for the creator.
        @JvmField
        val CREATOR: Parcelable.Creator<StaysSearchRequestLocation> = ParcelCreator()
    }

    /**
     * The short display name when one is present and the location is not a stay, otherwise the primary search form text.
     */
    val cheddarSearchFormName: String
        get() {
            // toName becomes null only when shortDisplayName is non-empty and the type is not
            // STAY. For example, shortDisplayName "NYC" with type CITY gives "NYC", while with
            // type STAY it gives searchFormPrimary.
            var toName: String? = searchFormPrimary
            if (!shortDisplayName.isNullOrEmpty() && locationType != LocationType.STAY) {
                toName = null
            }
            // The !! cannot fail, because searchFormPrimary is non-null and toName is cleared only
            // when shortDisplayName is non-empty.
            return toName ?: shortDisplayName!!
        }

    class ParcelCreator : Parcelable.Creator<StaysSearchRequestLocation> {
        override fun createFromParcel(parcel: Parcel): StaysSearchRequestLocation {
            // Values are read in exactly the order writeToParcel writes them, so adding or moving
            // a field needs both sides changed. locationID is read with this class's class loader
            // so that its concrete ID class can be resolved. LocationType.valueOf throws
            // IllegalArgumentException on an unknown name.
            return StaysSearchRequestLocation(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                LocationType.valueOf(parcel.readString()!!),
                parcel.readParcelable(StaysSearchRequestLocation::class.java.classLoader)!!,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<StaysSearchRequestLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Nullable fields go through writeString as well, so a null is written and read back
            // as null.
            writeString(displayName)
            writeString(shortDisplayName)
            writeString(searchFormPrimary)
            writeString(searchFormSecondary)
            writeString(entityKey)
            writeString(objectID)
            writeString(timeZoneId)
            writeString(cityName)
            // The enum is stored by its constant name and matched again by valueOf on read.
            writeString(locationType.name)
            // The nested ID writes itself, and the caller's flags are passed on to it.
            writeParcelable(locationID, flags)
            writeString(cityIdForBuzz)
        }
    }
}
