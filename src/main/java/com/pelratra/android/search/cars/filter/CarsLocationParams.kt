/*
 * Holds the pick-up and drop-off location id and type strings and converts them to and from JSON,
 * Parcel, a prefix-keyed JobDataStore, and a pair of CarSearchLocationParams. JSON and
 * JobDataStore share the PROP_ key names, and Parcel relies on a fixed field order, so each writer
 * and reader must stay in step. The companion resolves one id and type per location by a fixed
 * priority and throws when a location has none.
 */
package com.pelratra.android.search.cars.filter

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import org.json.JSONObject

data class CarsLocationParams(
        val pickUpLocationId: String = "",
        val pickUpLocationType: String = "",
        val dropOffLocationId: String = "",
        val dropOffLocationType: String = ""
) : Parcelable {

    /**
     * JSONObject.getString throws JSONException when a key is missing, whereas the JobDataStore
     * constructor falls back to empty strings.
     */
    constructor(json: JSONObject) : this(
            json.getString(PROP_PICK_UP_LOCATION_ID),
            json.getString(PROP_PICK_UP_LOCATION_TYPE),
            json.getString(PROP_DROP_OFF_LOCATION_ID),
            json.getString(PROP_DROP_OFF_LOCATION_TYPE)
    )

    /**
     * Keys are the prefix plus the property name, so prefix "ret_" reads "ret_pickUpLocationId".
     * Absent values become "" through orEmpty.
     */
    constructor(bundle: JobDataStore, prefix: String = "") : this(
            bundle.getString("$prefix$PROP_PICK_UP_LOCATION_ID").orEmpty(),
            bundle.getString("$prefix$PROP_PICK_UP_LOCATION_TYPE").orEmpty(),
            bundle.getString("$prefix$PROP_DROP_OFF_LOCATION_ID").orEmpty(),
            bundle.getString("$prefix$PROP_DROP_OFF_LOCATION_TYPE").orEmpty())

    override fun describeContents(): Int {
        return 0
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PROP_PICK_UP_LOCATION_ID, pickUpLocationId)
            put(PROP_PICK_UP_LOCATION_TYPE, pickUpLocationType)
            put(PROP_DROP_OFF_LOCATION_ID, dropOffLocationId)
            put(PROP_DROP_OFF_LOCATION_TYPE, dropOffLocationType)
        }
    }

    /**
     * createFromParcel reads the strings back in this exact order, so reordering either side
     * silently swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pickUpLocationId)
        dest.writeString(pickUpLocationType)
        dest.writeString(dropOffLocationId)
        dest.writeString(dropOffLocationType)
    }

    /**
     * Uses the same prefix-plus-name keys as the JobDataStore constructor, so a value must be read
     * back with the prefix it was written under.
     */
    fun writeToPersistableBundle(bundle: JobDataStore, prefix: String = "") {
        bundle.putString("$prefix$PROP_PICK_UP_LOCATION_ID", pickUpLocationId)
        bundle.putString("$prefix$PROP_PICK_UP_LOCATION_TYPE", pickUpLocationType)
        bundle.putString("$prefix$PROP_DROP_OFF_LOCATION_ID", dropOffLocationId)
        bundle.putString("$prefix$PROP_DROP_OFF_LOCATION_TYPE", dropOffLocationType)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CarsLocationParams> {
                // The !! holds for parcels made by writeToParcel, since all four properties are
                // non-null Strings.
                override fun createFromParcel(parcel: Parcel): CarsLocationParams {
                    return CarsLocationParams(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CarsLocationParams?> {
                    return arrayOfNulls(size)
                }
            }

        private const val PROP_PICK_UP_LOCATION_ID = "pickUpLocationId"
        private const val PROP_PICK_UP_LOCATION_TYPE = "pickUpLocationType"
        private const val PROP_DROP_OFF_LOCATION_ID = "dropOffLocationId"
        private const val PROP_DROP_OFF_LOCATION_TYPE = "dropOffLocationType"

        private const val LOCATION_TYPE_COORDINATES = "coordinates"
        private const val LOCATION_TYPE_ADDRESS = "address"
        private const val LOCATION_TYPE_AIRPORT = "airport"
        private const val LOCATION_TYPE_CITY = "city"

        // Picks the location id and its type, preferring coordinates, then address, airport and city.
        private fun getSelectionsId(pickUpLocationParams: CarSearchLocationParams): Pair<String, String> {
            return when {
                // The id is the target location's toString() output, so its format follows that
                // type.
                pickUpLocationParams.targetLocation != null -> {
                    val selectionsId = pickUpLocationParams.targetLocation.toString()
                    selectionsId to LOCATION_TYPE_COORDINATES
                }
                // isNullOrBlank lets an empty or whitespace-only address fall through to airport
                // or city. The later branches only check for null, so an empty airportCode or
                // cityId is still chosen.
                !pickUpLocationParams.address.isNullOrBlank() -> {
                    val selectionsId = pickUpLocationParams.address!!
                    selectionsId to LOCATION_TYPE_ADDRESS
                }
                pickUpLocationParams.airportCode != null -> {
                    val selectionsId = pickUpLocationParams.airportCode!!
                    selectionsId to LOCATION_TYPE_AIRPORT
                }
                pickUpLocationParams.cityId != null -> {
                    val selectionsId = pickUpLocationParams.cityId!!
                    selectionsId to LOCATION_TYPE_CITY
                }
                else -> throw IllegalArgumentException()
            }
        }

        fun toCarsLocationParams(pickUpLocationParams: CarSearchLocationParams,
                                 dropOffLocationParams: CarSearchLocationParams)
                : CarsLocationParams {
            // Either call throws IllegalArgumentException if its location lacks all four sources,
            // and the pick-up location is checked first.
            val resolvedPickUpSelectionsId = getSelectionsId(pickUpLocationParams)
            val resolvedDropOffSelectionsId = getSelectionsId(dropOffLocationParams)

            // For example, a pick-up with only airportCode "X" and a drop-off with address "Y"
            // yields ("X", "airport", "Y", "address").
            return CarsLocationParams(
                    resolvedPickUpSelectionsId.first,
                    resolvedPickUpSelectionsId.second,
                    resolvedDropOffSelectionsId.first,
                    resolvedDropOffSelectionsId.second
            )
        }
    }
}
