/*
 * Reduces a stays search location to two strings: an identifier and a type tag. This lets the
 * location be written to JSON or a Parcel. toStaysLocationParams picks the tag from the
 * LocationType and pulls the identifier from the matching location ID subtype. The JSON and Parcel
 * forms then carry just those two strings.
 */
package com.pelratra.android.elvavo.filterreapply

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import org.json.JSONException
import org.json.JSONObject

/**
 * Both fields default to empty strings rather than null, so every instance has non-null values to
 * write.
 */
data class StaysLocationParams internal constructor(
        val locationId: String = "",
        val locationType: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel, which reads locationId first and then
     * locationType.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locationId)
        dest.writeString(locationType)
    }

    /**
     * Unlike Range, both keys are required: getString throws JSONException when either is missing.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
            json.getString(PROP_LOCATION_ID),
            json.getString(PROP_LOCATION_TYPE)
    )

    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().also { json ->
        json.put(PROP_LOCATION_ID, locationId)
        json.put(PROP_LOCATION_TYPE, locationType)
    }

    class StaysLocationParamsCreator : Parcelable.Creator<StaysLocationParams> {
        /**
         * The !! operators throw if the parcel holds a null string. Strings written by
         * writeToParcel come from non-null fields, so they read back without tripping them.
         */
        override fun createFromParcel(parcel: Parcel): StaysLocationParams = StaysLocationParams(
                locationId = parcel.readString()!!,
                locationType = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<StaysLocationParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaysLocationParams> = StaysLocationParamsCreator()
        private const val PROP_LOCATION_ID = "locationId"
        private const val PROP_LOCATION_TYPE = "locationType"
        /**
         * These tags are the values stored in locationType. Records written earlier keep whatever
         * tag was current when they were saved.
         */
        private const val LOCATION_TYPE_STAY = "stay"
        private const val LOCATION_TYPE_COUNTRY = "country"
        private const val LOCATION_TYPE_REGION = "region"
        private const val LOCATION_TYPE_FREE_REGION = "freeRegion"
        private const val LOCATION_TYPE_SUB_REGION = "subRegion"
        private const val LOCATION_TYPE_NEIGHBORHOOD = "neighborhood"
        private const val LOCATION_TYPE_LANDMARK = "landmark"
        private const val LOCATION_TYPE_ADDRESS = "address"
        private const val LOCATION_TYPE_AIRPORT = "airport"
        private const val LOCATION_TYPE_CITY = "city"
        private const val LOCATION_TYPE_PLACE = "place"
        private const val LOCATION_TYPE_COORDINATES = "coordinates"

        fun toStaysLocationParams(params: StaysSearchRequestLocation): StaysLocationParams {
            // The when is used as an expression without an else, so it must cover every
            // LocationType. A newly added type will not compile until it is mapped here.
            return when (params.locationType) {
                // Each cast throws ClassCastException if locationID is not the subtype expected
                // for that location type.
                LocationType.STAY -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDSimple).id, LOCATION_TYPE_STAY)
                LocationType.COUNTRY -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDSimple).id, LOCATION_TYPE_COUNTRY)
                LocationType.REGION -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDSimple).id, LOCATION_TYPE_REGION)
                LocationType.FREE_REGION -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDSimple).id, LOCATION_TYPE_FREE_REGION)
                LocationType.SUB_REGION -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDSimple).id, LOCATION_TYPE_SUB_REGION)
                LocationType.NEIGHBORHOOD -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDSimple).id, LOCATION_TYPE_NEIGHBORHOOD)
                LocationType.LANDMARK -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDSimple).id, LOCATION_TYPE_LANDMARK)
                LocationType.ADDRESS -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDSimple).id, LOCATION_TYPE_ADDRESS)
                // Airports are identified by their airport code rather than a simple id.
                LocationType.AIRPORT -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDAirport).airportCode, LOCATION_TYPE_AIRPORT)
                LocationType.CITY -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDSimple).id, LOCATION_TYPE_CITY)
                // PLACE_ID is stored under the tag "place".
                LocationType.PLACE_ID -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDSimple).id, LOCATION_TYPE_PLACE)
                // The identifier is the coordinates object's toString output, so the stored text
                // follows that class's string format. Nothing in this file parses it back into
                // coordinates.
                LocationType.COORDINATES -> StaysLocationParams((params.locationID as StaysSearchRequestLocationIDLatLon).coordinates.toString(), LOCATION_TYPE_COORDINATES)
            }
        }
    }
}
