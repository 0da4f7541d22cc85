/*
 * Holds the car-search filter choices as a Parcelable value and converts it to and from three
 * forms: a JSONObject, an Android Parcel and a key-value JobDataStore. The JSON and store paths
 * look values up by the key constants in the companion object, so field order does not matter
 * there. The Parcel path is positional, so writeToParcel and the creator must visit fields in the
 * same order. In the store, each optional nested value (location parameters and the three ranges)
 * has a separate boolean flag beside it, and empty sets are written as null arrays that read back
 * as empty sets.
 */
package com.pelratra.android.search.cars.filter

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.elvavo.filterreapply.Range
import com.pelratra.android.elvavo.getOptRange
import com.pelratra.android.elvavo.getStringSet
import com.pelratra.android.elvavo.putOptStringSet
import org.json.JSONObject

/**
 * Every property has a default, so CarsFilterSelections() stands for a selection with nothing
 * chosen. Equality is by content, as for any data class, so two selections whose sets hold the
 * same members in a different order are equal.
 */
data class CarsFilterSelections(
    val locationParams: CarsLocationParams? = null,
    val carClass: Set<String> = emptySet(),
    val passengers: Range? = null,
    val bags: Range? = null,
    val ecoFriendly: Set<String> = emptySet(),
    val price: Range? = null,
    val policies: Set<String> = emptySet(),
    val pickupNonAirportLocations: Set<String> = emptySet(),
    val pickupAirportLocations: Set<String> = emptySet(),
    val dropOffNonAirportLocations: Set<String> = emptySet(),
    val dropOffAirportLocations: Set<String> = emptySet(),
    val agencies: Set<String> = emptySet(),
    val fees: Set<String> = emptySet(),
    val features: Set<String> = emptySet(),
    val sites: Set<String> = emptySet(),
    val carSharing: String? = null
) : Parcelable {

    /**
     * A missing or JSON-null location entry gives null, as the JobDataStore constructor does.
     */
    constructor(json: JSONObject) : this(
        if (json.isNull(PROP_LOCATION_PARAMS)) null else CarsLocationParams(
            json.getJSONObject(PROP_LOCATION_PARAMS)
        ),
        json.getStringSet(PROP_CAR_CLASS),
        json.getOptRange(PROP_PASSENGERS),
        json.getOptRange(PROP_BAGS),
        json.getStringSet(PROP_ECO_FRIENDLY),
        json.getOptRange(PROP_PRICE),
        json.getStringSet(PROP_POLICIES),
        json.getStringSet(PROP_PICK_UP_NON_AIRPORT),
        json.getStringSet(PROP_PICK_UP_AIRPORT),
        json.getStringSet(PROP_DROP_OFF_NON_AIRPORT),
        json.getStringSet(PROP_DROP_OFF_AIRPORT),
        json.getStringSet(PROP_AGENCIES),
        json.getStringSet(PROP_FEES),
        json.getStringSet(PROP_FEATURES),
        json.getStringSet(PROP_SITES),
        json.optString(PROP_CAR_SHARING, null)
    )

    /**
     * Reads back what writeToPersistableBundle wrote under the same prefix. The prefix is put
     * before every key, so with prefix "a_" the car classes come from "a_carClass". Each nested
     * value is built only when its *Available flag is true, and a missing flag counts as false,
     * giving null. A missing string array gives an empty set, which matches how the writer stores
     * empty sets as null.
     */
    constructor(bundle: JobDataStore, prefix: String = "") : this(
        if (bundle.getBoolean(prefix + PROP_LOCATION_PARAMS_AVAILABLE, false)) {
            CarsLocationParams(bundle, prefix + PREFIX_LOCATION_PARAMS)
        } else {
            null
        },
        bundle.getStringArray(prefix + PROP_CAR_CLASS)?.toSet() ?: emptySet(),
        if (bundle.getBoolean(prefix + PROP_PASSENGERS_AVAILABLE, false)) {
            Range(bundle, prefix + PREFIX_PASSENGERS)
        } else {
            null
        },
        if (bundle.getBoolean(prefix + PROP_BAGS_AVAILABLE, false)) {
            Range(bundle, prefix + PREFIX_BAGS)
        } else {
            null
        },
        bundle.getStringArray(prefix + PROP_ECO_FRIENDLY)?.toSet() ?: emptySet(),
        if (bundle.getBoolean(prefix + PROP_PRICE_AVAILABLE, false)) {
            Range(bundle, prefix + PREFIX_PRICE)
        } else {
            null
        },
        bundle.getStringArray(prefix + PROP_POLICIES)?.toSet() ?: emptySet(),
        bundle.getStringArray(prefix + PROP_PICK_UP_NON_AIRPORT)?.toSet() ?: emptySet(),
        bundle.getStringArray(prefix + PROP_PICK_UP_AIRPORT)?.toSet() ?: emptySet(),
        bundle.getStringArray(prefix + PROP_DROP_OFF_NON_AIRPORT)?.toSet() ?: emptySet(),
        bundle.getStringArray(prefix + PROP_DROP_OFF_AIRPORT)?.toSet() ?: emptySet(),
        bundle.getStringArray(prefix + PROP_AGENCIES)?.toSet() ?: emptySet(),
        bundle.getStringArray(prefix + PROP_FEES)?.toSet() ?: emptySet(),
        bundle.getStringArray(prefix + PROP_FEATURES)?.toSet() ?: emptySet(),
        bundle.getStringArray(prefix + PROP_SITES)?.toSet() ?: emptySet(),
        bundle.getString(prefix + PROP_CAR_SHARING)
    )

    /**
     * Builds a fresh JSONObject that the JSON constructor can read back. org.json's putOpt skips
     * null values, so an unset location or range leaves its key out of the object.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            putOpt(PROP_LOCATION_PARAMS, locationParams?.toJson())
            putOptStringSet(PROP_CAR_CLASS, carClass)
            putOpt(PROP_PASSENGERS, passengers?.toJson())
            putOpt(PROP_BAGS, bags?.toJson())
            putOptStringSet(PROP_ECO_FRIENDLY, ecoFriendly)
            putOpt(PROP_PRICE, price?.toJson())
            putOptStringSet(PROP_POLICIES, policies)
            putOptStringSet(PROP_PICK_UP_NON_AIRPORT, pickupNonAirportLocations)
            putOptStringSet(PROP_PICK_UP_AIRPORT, pickupAirportLocations)
            putOptStringSet(PROP_DROP_OFF_NON_AIRPORT, dropOffNonAirportLocations)
            putOptStringSet(PROP_DROP_OFF_AIRPORT, dropOffAirportLocations)
            putOptStringSet(PROP_AGENCIES, agencies)
            putOptStringSet(PROP_FEES, fees)
            putOptStringSet(PROP_FEATURES, features)
            putOptStringSet(PROP_SITES, sites)
            // Car sharing is written only when non-empty. An empty string is therefore dropped,
            // and the JSON constructor's optString default then gives null rather than "".
            carSharing?.takeIf { it.isNotEmpty() }?.let { put(PROP_CAR_SHARING, it) }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields positionally, and createFromParcel reads them back in exactly this order.
     * Adding, removing or reordering a field here needs the same change there, or every later
     * field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The location is written inline after an int marker, 0 for null and 1 for present,
            // with no class name. This is why the reader calls CarsLocationParams.CREATOR
            // directly.
            if (locationParams == null) {
                writeInt(0)
            } else {
                writeInt(1)
                locationParams.writeToParcel(this, flags)
            }
            // Each set goes out as its size followed by that many strings; for carClass {"a", "b"}
            // that is 2, "a", "b". A set holds no duplicates, so the count always matches the
            // strings written.
            writeInt(carClass.size)
            carClass.forEach { writeString(it) }
            // Ranges use writeParcelable, which records the class name before the data and handles
            // null itself, so no separate marker int is needed here.
            writeParcelable(passengers, flags)
            writeParcelable(bags, flags)
            writeInt(ecoFriendly.size)
            ecoFriendly.forEach { writeString(it) }
            writeParcelable(price, flags)
            writeInt(policies.size)
            policies.forEach { writeString(it) }
            writeInt(pickupNonAirportLocations.size)
            pickupNonAirportLocations.forEach { writeString(it) }
            writeInt(pickupAirportLocations.size)
            pickupAirportLocations.forEach { writeString(it) }
            writeInt(dropOffNonAirportLocations.size)
            dropOffNonAirportLocations.forEach { writeString(it) }
            writeInt(dropOffAirportLocations.size)
            dropOffAirportLocations.forEach { writeString(it) }
            writeInt(agencies.size)
            agencies.forEach { writeString(it) }
            writeInt(fees.size)
            fees.forEach { writeString(it) }
            writeInt(features.size)
            features.forEach { writeString(it) }
            writeInt(sites.size)
            sites.forEach { writeString(it) }
            // writeString accepts null, so an unset car-sharing value passes through as null. An
            // empty string stays empty here, unlike in the JSON and store forms.
            writeString(carSharing)
        }
    }

    /**
     * Writes every field under prefix-plus-name keys, so several selections can share one
     * JobDataStore under different prefixes. The JobDataStore constructor given the same prefix
     * reverses this. A put call is made for every field, even one that is empty or unset.
     */
    fun writeToPersistableBundle(bundle: JobDataStore, prefix: String = "") {
        // The flag is written in both branches, so a true flag left under the same key by earlier
        // data is overwritten when the location is now null.
        if (locationParams == null) {
            bundle.putBoolean(prefix + PROP_LOCATION_PARAMS_AVAILABLE, false)
        } else {
            bundle.putBoolean(prefix + PROP_LOCATION_PARAMS_AVAILABLE, true)
            locationParams.writeToPersistableBundle(bundle, prefix + PREFIX_LOCATION_PARAMS)
        }
        // Empty sets are stored as null, and the reader maps a null array back to an empty set. As
        // a result, empty and absent look the same after a round trip.
        bundle.putStringArray(
            prefix + PROP_CAR_CLASS,
            carClass.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        if (passengers == null) {
            bundle.putBoolean(prefix + PROP_PASSENGERS_AVAILABLE, false)
        } else {
            bundle.putBoolean(prefix + PROP_PASSENGERS_AVAILABLE, true)
            passengers.writeToPersistableBundle(bundle, prefix + PREFIX_PASSENGERS)
        }
        if (bags == null) {
            bundle.putBoolean(prefix + PROP_BAGS_AVAILABLE, false)
        } else {
            bundle.putBoolean(prefix + PROP_BAGS_AVAILABLE, true)
            bags.writeToPersistableBundle(bundle, prefix + PREFIX_BAGS)
        }
        bundle.putStringArray(
            prefix + PROP_ECO_FRIENDLY,
            ecoFriendly.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        if (price == null) {
            bundle.putBoolean(prefix + PROP_PRICE_AVAILABLE, false)
        } else {
            bundle.putBoolean(prefix + PROP_PRICE_AVAILABLE, true)
            price.writeToPersistableBundle(bundle, prefix + PREFIX_PRICE)
        }
        bundle.putStringArray(
            prefix + PROP_POLICIES,
            policies.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        bundle.putStringArray(
            prefix + PROP_PICK_UP_NON_AIRPORT,
            pickupNonAirportLocations.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        bundle.putStringArray(
            prefix + PROP_PICK_UP_AIRPORT,
            pickupAirportLocations.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        bundle.putStringArray(
            prefix + PROP_DROP_OFF_NON_AIRPORT,
            dropOffNonAirportLocations.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        bundle.putStringArray(
            prefix + PROP_DROP_OFF_AIRPORT,
            dropOffAirportLocations.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        bundle.putStringArray(
            prefix + PROP_AGENCIES,
            agencies.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        bundle.putStringArray(
            prefix + PROP_FEES,
            fees.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        bundle.putStringArray(
            prefix + PROP_FEATURES,
            features.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        bundle.putStringArray(
            prefix + PROP_SITES,
            sites.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        // Null and "" are both stored as null, so an empty car-sharing string does not survive
        // this form as an empty string.
        bundle.putString(
            prefix + PROP_CAR_SHARING,
            carSharing.takeIf { !it.isNullOrEmpty() }
        )
    }

    /**
     * Rebuilds a selection from a Parcel written by writeToParcel, consuming values in the same
     * order they were written.
     */
    private class CarsFilterSelectionsCreator : Parcelable.Creator<CarsFilterSelections> {
        // Strings read from the parcel are added as they are, null included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CarsFilterSelections {
            return parcel.run {
                // Kotlin evaluates named arguments in the order they appear in the call. Their
                // textual order here, not the constructor's parameter order, therefore fixes the
                // read order, and it must stay in step with writeToParcel.
                CarsFilterSelections(
                    locationParams = if (readInt() == 0) null else CarsLocationParams.CREATOR.createFromParcel(this),
                    carClass = mutableSetOf<String?>().apply {
                        // readInt gives the count written before the set, and repeat makes that
                        // many readString calls. A count of 0 reads no strings and leaves the set
                        // empty.
                        repeat(readInt()) { add(readString()) }
                    } as Set<String>,
                    passengers = readParcelable(CarsFilterSelections::class.java.classLoader),
                    bags = readParcelable(CarsFilterSelections::class.java.classLoader),
                    ecoFriendly = mutableSetOf<String?>().apply {
                        repeat(readInt()) { add(readString()) }
                    } as Set<String>,
                    price = readParcelable(CarsFilterSelections::class.java.classLoader),
                    policies = mutableSetOf<String?>().apply {
                        repeat(readInt()) { add(readString()) }
                    } as Set<String>,
                    pickupNonAirportLocations = mutableSetOf<String?>().apply {
                        repeat(readInt()) { add(readString()) }
                    } as Set<String>,
                    pickupAirportLocations = mutableSetOf<String?>().apply {
                        repeat(readInt()) { add(readString()) }
                    } as Set<String>,
                    dropOffNonAirportLocations = mutableSetOf<String?>().apply {
                        repeat(readInt()) { add(readString()) }
                    } as Set<String>,
                    dropOffAirportLocations = mutableSetOf<String?>().apply {
                        repeat(readInt()) { add(readString()) }
                    } as Set<String>,
                    agencies = mutableSetOf<String?>().apply {
                        repeat(readInt()) { add(readString()) }
                    } as Set<String>,
                    fees = mutableSetOf<String?>().apply {
                        repeat(readInt()) { add(readString()) }
                    } as Set<String>,
                    features = mutableSetOf<String?>().apply {
                        repeat(readInt()) { add(readString()) }
                    } as Set<String>,
                    sites = mutableSetOf<String?>().apply {
                        repeat(readInt()) { add(readString()) }
                    } as Set<String>,
                    carSharing = readString()
                )
            }
        }

        /**
         * Used by the platform to make typed arrays of this class, with every slot starting as
         * null.
         */
        override fun newArray(size: Int): Array<CarsFilterSelections?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Changing CAR_SHARING also changes the JSON and store key used for car sharing, because
     * PROP_CAR_SHARING is defined as that constant.
     */
    companion object {
        const val FEE_YOUNG_DRIVER = "ageFee"
        const val FEE_SENIOR_DRIVER = "seniorAgeFee"
        const val FEE_ONE_WAY = "dropoffFee"
        const val FEE_AFTER_HOURS = "afterHoursFee"
        const val CAR_SHARING = "carSharing"

        private const val PROP_LOCATION_PARAMS = "locationParams"
        private const val PROP_CAR_CLASS = "carClass"
        private const val PROP_PASSENGERS = "passengers"
        private const val PROP_BAGS = "bags"
        private const val PROP_ECO_FRIENDLY = "ecoFriendly"
        private const val PROP_PRICE = "price"
        private const val PROP_POLICIES = "policies"
        private const val PROP_PICK_UP_NON_AIRPORT = "pickupNonAirportLocations"
        private const val PROP_PICK_UP_AIRPORT = "pickupAirportLocations"
        private const val PROP_DROP_OFF_NON_AIRPORT = "dropOffNonAirportLocations"
        private const val PROP_DROP_OFF_AIRPORT = "dropOffAirportLocations"
        private const val PROP_AGENCIES = "agencies"
        private const val PROP_FEES = "fees"
        private const val PROP_FEATURES = "features"
        private const val PROP_SITES = "sites"
        private const val PROP_CAR_SHARING = CAR_SHARING
        /**
         * Flag keys that the store path writes beside each optional nested value, so the reader
         * knows whether to build it.
         */
        private const val PROP_LOCATION_PARAMS_AVAILABLE = "locationParamsAvailable"
        private const val PROP_PASSENGERS_AVAILABLE = "passengersAvailable"
        private const val PROP_BAGS_AVAILABLE = "bagsAvailable"
        private const val PROP_PRICE_AVAILABLE = "priceAvailable"
        /**
         * Sub-prefixes added after the caller's prefix to form the key space handed to each nested
         * value's own store writer and constructor.
         */
        private const val PREFIX_LOCATION_PARAMS = "locParams"
        private const val PREFIX_PASSENGERS = "pass"
        private const val PREFIX_BAGS = "bags"
        private const val PREFIX_PRICE = "price"

        @JvmField
        val CREATOR: Parcelable.Creator<CarsFilterSelections> = CarsFilterSelectionsCreator()
    }
}
