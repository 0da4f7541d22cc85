/*
 * Holds a car search's pick-up and drop-off location, each as an id and a type string, and
 * converts it to and from three forms: a JSON object, a JobDataStore with an optional key prefix,
 * and an Android Parcel. toCarsLocationParams builds an instance from two CarSearchLocationParams
 * by reducing each one to an id/type pair. The JSON and JobDataStore forms both use the same four
 * property names as keys. The Parcel form relies instead on reading the fields in the same order
 * they are written.
 */
package com.pelratra.android.elvavo.filterreapply

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import org.json.JSONException
import org.json.JSONObject

/**
 * This is the persistable class that holds carSearch location params
 */
data class CarsLocationParams(
    val pickUpLocationId: String = "",
    val pickUpLocationType: String = "",
    val dropOffLocationId: String = "",
    val dropOffLocationType: String = ""
) : Parcelable {

    /**
     * Keys shared by the JSON and JobDataStore forms; renaming one stops data already stored under
     * the old key from being read back.
     */
    companion object {
        private const val PROP_PICK_UP_LOCATION_ID = "pickUpLocationId"
        private const val PROP_PICK_UP_LOCATION_TYPE = "pickUpLocationType"
        private const val PROP_DROP_OFF_LOCATION_ID = "dropOffLocationId"
        private const val PROP_DROP_OFF_LOCATION_TYPE = "dropOffLocationType"
        /**
         * Tags placed in the type fields by getSelectionsId to record which source produced the
         * id.
         */
        private const val LOCATION_TYPE_COORDINATES = "coordinates"
        private const val LOCATION_TYPE_ADDRESS = "address"
        private const val LOCATION_TYPE_CITY = "city"
        private const val LOCATION_TYPE_AIRPORT = "airport"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CarsLocationParams> {
            // Reads the fields in the order writeToParcel writes them; each read must return a
            // non-null string, or the `!!` throws.
            override fun createFromParcel(parcel: Parcel): CarsLocationParams {
                return CarsLocationParams(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CarsLocationParams?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Maps a [CarSearchLocationParams] to its location id and location type
         */
        private fun CarSearchLocationParams.getSelectionsId(): Pair<String, String> {
            // The first matching branch wins: with both a target location and an airport code set,
            // the result is the location's toString() with the coordinates type. A blank address
            // such as "  " is skipped and falls through to the airport and city checks. With none
            // of the four set, it throws IllegalArgumentException.
            return when {
                this.targetLocation != null -> this.targetLocation.toString() to LOCATION_TYPE_COORDINATES
                !this.address.isNullOrBlank() -> this.address!! to LOCATION_TYPE_ADDRESS
                this.airportCode != null -> this.airportCode!! to LOCATION_TYPE_AIRPORT
                this.cityId != null -> this.cityId!! to LOCATION_TYPE_CITY
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * Throws IllegalArgumentException, via getSelectionsId, if either argument has no location
         * source set.
         */
        internal fun toCarsLocationParams(
            pickUpLocationParams: CarSearchLocationParams,
            dropOffLocationParams: CarSearchLocationParams
        ): CarsLocationParams {
            val (pickUpLocationId, pickUpLocationType) = pickUpLocationParams.getSelectionsId()
            val (dropOffLocationId, dropOffLocationType) = dropOffLocationParams.getSelectionsId()
            return CarsLocationParams(pickUpLocationId, pickUpLocationType, dropOffLocationId, dropOffLocationType)
        }
    }

    /**
     * getString throws JSONException if any of the four keys is absent, so a partial object yields
     * no instance.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
        pickUpLocationId = json.getString(PROP_PICK_UP_LOCATION_ID),
        pickUpLocationType = json.getString(PROP_PICK_UP_LOCATION_TYPE),
        dropOffLocationId = json.getString(PROP_DROP_OFF_LOCATION_ID),
        dropOffLocationType = json.getString(PROP_DROP_OFF_LOCATION_TYPE),
    )

    /**
     * Writes the same four keys the JSON constructor reads, so the result can be read back into an
     * equal instance.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PROP_PICK_UP_LOCATION_ID, pickUpLocationId)
            put(PROP_PICK_UP_LOCATION_TYPE, pickUpLocationType)
            put(PROP_DROP_OFF_LOCATION_ID, dropOffLocationId)
            put(PROP_DROP_OFF_LOCATION_TYPE, dropOffLocationType)
        }
    }

    /**
     * Each key is the prefix followed by the property name; with prefix "a_", the pick-up id is
     * read from "a_pickUpLocationId". A missing key gives an empty string through orEmpty, rather
     * than an exception as in the JSON constructor.
     */
    internal constructor(bundle: JobDataStore, prefix: String = "") : this(
        bundle.getString("${prefix}$PROP_PICK_UP_LOCATION_ID").orEmpty(),
        bundle.getString("${prefix}$PROP_PICK_UP_LOCATION_TYPE").orEmpty(),
        bundle.getString("${prefix}$PROP_DROP_OFF_LOCATION_ID").orEmpty(),
        bundle.getString("${prefix}$PROP_DROP_OFF_LOCATION_TYPE").orEmpty(),
    )

    /**
     * Writes under the same prefixed keys the JobDataStore constructor reads. Using a different
     * prefix for each instance lets several share one store.
     */
    fun writeToPersistableBundle(bundle: JobDataStore, prefix: String = "") {
        bundle.putString("${prefix}$PROP_PICK_UP_LOCATION_ID", pickUpLocationId)
        bundle.putString("${prefix}$PROP_PICK_UP_LOCATION_TYPE", pickUpLocationType)
        bundle.putString("${prefix}$PROP_DROP_OFF_LOCATION_ID", dropOffLocationId)
        bundle.putString("${prefix}$PROP_DROP_OFF_LOCATION_TYPE", dropOffLocationType)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order has to match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickUpLocationId)
        parcel.writeString(pickUpLocationType)
        parcel.writeString(dropOffLocationId)
        parcel.writeString(dropOffLocationType)
    }

}
