/*
 * Holds the origin and destination selections of every leg of a flight search, and converts them
 * to and from JSON, a Parcel and a JobDataStore. Each format hands the per-leg fields to
 * LegLocationParams and only adds the leg count or the leg array around them. The companion builds
 * instances from search request legs or from pairs of airport parameters. Each side of each leg
 * must name some location, or construction throws.
 */
package com.pelratra.android.elvavo.filterreapply

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import org.json.JSONArray
import org.json.JSONObject

/**
 * Represents the flight search params that contain destination location information.
 */
data class FlightsLocationParams(
        val legParams: List<LegLocationParams>
    ) : Parcelable {

    constructor() : this(emptyList())

    fun toJson(): JSONObject =
            JSONObject().apply {
                put(PROP_LEGS, JSONArray(legParams.map { it.toJson() }))
            }

    /**
     * Rebuilds the legs in array order from the legs array. A missing or wrongly typed legs key
     * makes org.json throw JSONException.
     */
    constructor(json: JSONObject) : this(
        with(json.getJSONArray(PROP_LEGS)) {
            (0 until length()).map { LegLocationParams(getJSONObject(it)) }
        }
    )

    companion object {
        private const val PROP_LEG_COUNT = "legCount"
        private const val PROP_LEGS = "legs"

        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightsLocationParams> {
            // Reads the leg count first and then that many legs, in the same order writeToParcel
            // writes them.
            override fun createFromParcel(parcel: Parcel): FlightsLocationParams = with(parcel) {
                FlightsLocationParams(
                    (0 until readInt()).map {
                        LegLocationParams.CREATOR.createFromParcel(this)
                    }
                )
            }

            override fun newArray(size: Int): Array<FlightsLocationParams?> = arrayOfNulls(size)
        }

        internal fun legsToFlightsLocationParams(legs: List<StreamingFlightSearchRequestLeg>) =
                toFlightsLocationParams(legs.map {
                    Pair(it.origin, it.destination)
                })

        internal fun toFlightsLocationParams(legs: List<Pair<FlightSearchAirportParams, FlightSearchAirportParams>>) =
                FlightsLocationParams(legs.map { LegLocationParams.toLegLocationParams(it) })
    }

    /**
     * Each leg's keys are the prefix plus the leg index. With the default empty prefix, the second
     * leg's origin id sits under "1originLocationId". A missing count gives zero legs.
     */
    constructor(bundle: JobDataStore, prefix: String = "") : this(
        legParams = (0 until bundle.getInt(prefix + PROP_LEG_COUNT, 0)).map {
            LegLocationParams(bundle, prefix + it)
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(legParams.size)
        legParams.forEach { it.writeToParcel(this, flags) }
    }

    fun writeToPersistableBundle(bundle: JobDataStore, prefix: String = "") {
        bundle.putInt(prefix + PROP_LEG_COUNT, legParams.size)
        legParams.forEachIndexed { index, legParams ->
            legParams.writeToPersistableBundle(bundle, prefix + index)
        }
    }
}
