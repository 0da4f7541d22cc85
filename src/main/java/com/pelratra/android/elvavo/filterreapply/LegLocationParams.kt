/*
 * Describes one flight search leg as an origin and a destination, each reduced to an id, a
 * location type string and a nearby-airports flag. It is built from a pair of airport search
 * parameters by picking one kind of location for each side. It can be written to and rebuilt from
 * JSON, a Parcel or a JobDataStore using the same six key names. Each reader must match its
 * writer's keys or field order. The readers differ on absent values: the JSON reader throws, while
 * the JobDataStore reader fills in empty strings.
 */
package com.pelratra.android.elvavo.filterreapply

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import org.json.JSONObject

/**
 * Represents the search params that contain destination location information for one leg.
 */
data class LegLocationParams(
        val originLocationId: String,
        val originLocationType: String,
        val isOriginNearbyAirportsIncluded: Boolean,
        val destinationLocationId: String,
        val destinationLocationType: String,
        val isDestinationNearbyAirportsIncluded: Boolean
    ) : Parcelable {

    fun toJson(): JSONObject =
            JSONObject().apply {
                put(ORIGIN_LOCATION_ID, originLocationId)
                put(ORIGIN_LOCATION_TYPE, originLocationType)
                put(ORIGIN_NEARBY_AIRPORTS_INCLUDED, isOriginNearbyAirportsIncluded)
                put(DESTINATION_LOCATION_ID, destinationLocationId)
                put(DESTINATION_LOCATION_TYPE, destinationLocationType)
                put(DESTINATION_NEARBY_AIRPORTS_INCLUDED, isDestinationNearbyAirportsIncluded)
            }

    /**
     * Every key is required here, and org.json throws JSONException if one is absent, so the input
     * must carry all six keys that toJson writes.
     */
    constructor(json: JSONObject) : this(
        originLocationId = json.getString(ORIGIN_LOCATION_ID),
        originLocationType = json.getString(ORIGIN_LOCATION_TYPE),
        isOriginNearbyAirportsIncluded = json.getBoolean(ORIGIN_NEARBY_AIRPORTS_INCLUDED),
        destinationLocationId = json.getString(DESTINATION_LOCATION_ID),
        destinationLocationType = json.getString(DESTINATION_LOCATION_TYPE),
        isDestinationNearbyAirportsIncluded = json.getBoolean(DESTINATION_NEARBY_AIRPORTS_INCLUDED)
    )

    companion object {
        private const val ORIGIN_LOCATION_ID = "originLocationId"
        private const val ORIGIN_LOCATION_TYPE = "originLocationType"
        private const val ORIGIN_NEARBY_AIRPORTS_INCLUDED = "originNearbyAirportsIncluded"
        private const val DESTINATION_LOCATION_ID = "destinationLocationId"
        private const val DESTINATION_LOCATION_TYPE = "destinationLocationType"
        private const val DESTINATION_NEARBY_AIRPORTS_INCLUDED = "destinationNearbyAirportsIncluded"

        @JvmField
        val CREATOR = object : Parcelable.Creator<LegLocationParams> {
            // Reads the fields in the exact order writeToParcel writes them, with each boolean
            // stored as an int where any nonzero value means true. Changing the order on either
            // side would shift values into the wrong fields.
            override fun createFromParcel(parcel: Parcel): LegLocationParams = with(parcel) {
                LegLocationParams(
                    readString()!!,
                    readString()!!,
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LegLocationParams?> = arrayOfNulls(size)
        }

        // Type tags stored next to each location id, telling which kind of location the id names.
        private const val LOCATION_TYPE_COORDINATES = "coordinates"
        private const val LOCATION_TYPE_CITY = "city"
        private const val LOCATION_TYPE_AIRPORT = "airport"
        private const val LOCATION_TYPE_FREE_REGION = "freeRegion"
        private const val LOCATION_TYPE_REGION = "region"

        // Returns the id, type tag and nearby flag for one side, taking the first non-null field
        // in this order: target location, region, free region, airport code, city. For example,
        // params carrying both an airport code and a city id give the airport code with type
        // "airport". If none is set it throws IllegalArgumentException, which stops the whole leg
        // from being built.
        private fun getSelectionsId(params: FlightSearchAirportParams) =
                if (params.targetLocation != null) {
                    // The coordinates id is whatever text the target location's toString produces.
                    Triple(params.targetLocation.toString(), LOCATION_TYPE_COORDINATES, params.isIncludeNearbyAirports)
                } else if (params.regionId != null) {
                    Triple(params.regionId!!, LOCATION_TYPE_REGION, params.isIncludeNearbyAirports)
                } else if (params.freeRegionId != null) {
                    Triple(params.freeRegionId!!, LOCATION_TYPE_FREE_REGION, params.isIncludeNearbyAirports)
                } else if (params.airportCode != null) {
                    Triple(params.airportCode!!, LOCATION_TYPE_AIRPORT, params.isIncludeNearbyAirports)
                } else if (params.cityId != null) {
                    Triple(params.cityId!!, LOCATION_TYPE_CITY, params.isIncludeNearbyAirports)
                } else {
                    throw IllegalArgumentException()
                }

        // The first element of the pair becomes the origin and the second the destination.
        internal fun toLegLocationParams(leg: Pair<FlightSearchAirportParams, FlightSearchAirportParams>): LegLocationParams =
                leg.run {
                    val originSelectionsId = getSelectionsId(first)
                    val destinationSelectionsId = getSelectionsId(second)

                    LegLocationParams(
                        originLocationId = originSelectionsId.first,
                        originLocationType = originSelectionsId.second,
                        isOriginNearbyAirportsIncluded = originSelectionsId.third,
                        destinationLocationId = destinationSelectionsId.first,
                        destinationLocationType = destinationSelectionsId.second,
                        isDestinationNearbyAirportsIncluded = destinationSelectionsId.third
                    )
                }
    }

    /**
     * Keys are the prefix plus the field name. An absent string becomes empty instead of failing,
     * unlike the JSON constructor, so a partly written store still yields an object.
     */
    constructor(bundle: JobDataStore, prefix: String = "") : this(
        originLocationId = bundle.getString(prefix + ORIGIN_LOCATION_ID) ?: "",
        originLocationType = bundle.getString(prefix + ORIGIN_LOCATION_TYPE) ?: "",
        isOriginNearbyAirportsIncluded = bundle.getBoolean(prefix + ORIGIN_NEARBY_AIRPORTS_INCLUDED),
        destinationLocationId = bundle.getString(prefix + DESTINATION_LOCATION_ID) ?: "",
        destinationLocationType = bundle.getString(prefix + DESTINATION_LOCATION_TYPE) ?: "",
        isDestinationNearbyAirportsIncluded = bundle.getBoolean(prefix + DESTINATION_NEARBY_AIRPORTS_INCLUDED)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(originLocationId)
        writeString(originLocationType)
        writeInt(if (isOriginNearbyAirportsIncluded) 1 else 0)
        writeString(destinationLocationId)
        writeString(destinationLocationType)
        writeInt(if (isDestinationNearbyAirportsIncluded) 1 else 0)
    }

    /**
     * Writes under the same prefixed keys that the JobDataStore constructor reads, so both must be
     * given the same prefix.
     */
    fun writeToPersistableBundle(bundle: JobDataStore, prefix: String = "") {
        bundle.putString(prefix + ORIGIN_LOCATION_ID, originLocationId)
        bundle.putString(prefix + ORIGIN_LOCATION_TYPE, originLocationType)
        bundle.putBoolean(prefix + ORIGIN_NEARBY_AIRPORTS_INCLUDED, isOriginNearbyAirportsIncluded)
        bundle.putString(prefix + DESTINATION_LOCATION_ID, destinationLocationId)
        bundle.putString(prefix + DESTINATION_LOCATION_TYPE, destinationLocationType)
        bundle.putBoolean(prefix + DESTINATION_NEARBY_AIRPORTS_INCLUDED, isDestinationNearbyAirportsIncluded)
    }
}
