/*
 * Carries a set of car-search filter selections and converts them to and from three forms, each
 * pairing a writer with a reader that must agree on keys or order: toJson with the JSONObject
 * constructor, writeToPersistableBundle with the JobDataStore constructor, and writeToParcel with
 * ParcelCreator.createFromParcel. The location parameters and the three ranges delegate to their
 * own types' readers and writers, under keys or prefixes built from the companion constants. The
 * JSON and bundle forms leave out unset values or mark them with an availability flag. The Parcel
 * form depends only on a fixed field sequence, so changing the order on one side of a pair without
 * the other shifts every later field. The readers do not restore carSharing alike: the bundle
 * reader yields an empty string where the JSON and Parcel readers can yield null.
 */
package com.pelratra.android.elvavo.filterreapply

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.elvavo.getOptRange
import com.pelratra.android.elvavo.getStringSet
import com.pelratra.android.elvavo.putOptStringSet
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the car filter selections to be re-applied. They can be stored three ways: as JSON, as a
 * JobDataStore, or as a Parcel. Empty sets and null ranges mean no selection was made for that
 * filter.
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
    val carSharing: String? = null,
) : Parcelable {

    /**
     * Reads the layout written by toJson. locationParams becomes null when its key is absent or
     * holds JSON null, which matches toJson, since putOpt skips null values and so leaves the key
     * out. carSharing falls back to null when its key is missing, so a value that toJson dropped
     * comes back as null. How sets and ranges are parsed is left to the getStringSet and
     * getOptRange helpers.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
        if (json.isNull(PROP_LOCATION_PARAMS)) null else CarsLocationParams(json.getJSONObject(PROP_LOCATION_PARAMS)),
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
     * Reads what writeToPersistableBundle stored under the same prefix. Each nullable object is
     * rebuilt only when its availability flag is true, and a missing flag defaults to false, so a
     * bundle without these keys yields null. A missing string array becomes an empty set, and a
     * missing car sharing string becomes "". A round trip therefore turns a null carSharing into
     * "", and the data-class equals then reports the two copies as different. For example, with
     * prefix "s_" the car classes are read from "s_carClass".
     */
    constructor(bundle: JobDataStore, prefix: String = "") : this(
        if (bundle.getBoolean("$prefix$PROP_LOCATION_PARAMS_AVAILABLE", false)) { CarsLocationParams(
                bundle,
                "$prefix$PREFIX_LOCATION_PARAMS"
            ) } else { null },
        bundle.getStringArray("$prefix$PROP_CAR_CLASS")?.toSet() ?: emptySet(),
        if (bundle.getBoolean("$prefix$PROP_PASSENGERS_AVAILABLE", false)) { Range(
                bundle,
                "$prefix$PREFIX_PASSENGERS"
            ) } else { null },
        if (bundle.getBoolean("$prefix$PROP_BAGS_AVAILABLE", false)) { Range(
                bundle,
                "$prefix$PREFIX_BAGS"
            ) } else { null },
        bundle.getStringArray("$prefix$PROP_ECO_FRIENDLY")?.toSet() ?: emptySet(),
        if (bundle.getBoolean("$prefix$PROP_PRICE_AVAILABLE", false)) { Range(
                bundle,
                "$prefix$PREFIX_PRICE"
            ) } else { null },
        bundle.getStringArray("$prefix$PROP_POLICIES")?.toSet() ?: emptySet(),
        bundle.getStringArray("$prefix$PROP_PICK_UP_NON_AIRPORT")?.toSet() ?: emptySet(),
        bundle.getStringArray("$prefix$PROP_PICK_UP_AIRPORT")?.toSet() ?: emptySet(),
        bundle.getStringArray("$prefix$PROP_DROP_OFF_NON_AIRPORT")?.toSet() ?: emptySet(),
        bundle.getStringArray("$prefix$PROP_DROP_OFF_AIRPORT")?.toSet() ?: emptySet(),
        bundle.getStringArray("$prefix$PROP_AGENCIES")?.toSet() ?: emptySet(),
        bundle.getStringArray("$prefix$PROP_FEES")?.toSet() ?: emptySet(),
        bundle.getStringArray("$prefix$PROP_FEATURES")?.toSet() ?: emptySet(),
        bundle.getStringArray("$prefix$PROP_SITES")?.toSet() ?: emptySet(),
        bundle.getString("$prefix$PROP_CAR_SHARING") ?: ""
    )

    /**
     * Builds the form read by the JSONObject constructor. Null nested objects are dropped by
     * putOpt, so their keys are absent, and how sets are written is left to putOptStringSet.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val retVal = JSONObject()
        retVal.putOpt(PROP_LOCATION_PARAMS, locationParams?.toJson())
        retVal.putOptStringSet(PROP_CAR_CLASS, carClass)
        retVal.putOpt(PROP_PASSENGERS, passengers?.toJson())
        retVal.putOpt(PROP_BAGS, bags?.toJson())
        retVal.putOptStringSet(PROP_ECO_FRIENDLY, ecoFriendly)
        retVal.putOpt(PROP_PRICE, price?.toJson())
        retVal.putOptStringSet(PROP_POLICIES, policies)
        retVal.putOptStringSet(PROP_PICK_UP_NON_AIRPORT, pickupNonAirportLocations)
        retVal.putOptStringSet(PROP_PICK_UP_AIRPORT, pickupAirportLocations)
        retVal.putOptStringSet(PROP_DROP_OFF_NON_AIRPORT, dropOffNonAirportLocations)
        retVal.putOptStringSet(PROP_DROP_OFF_AIRPORT, dropOffAirportLocations)
        retVal.putOptStringSet(PROP_AGENCIES, agencies)
        retVal.putOptStringSet(PROP_FEES, fees)
        retVal.putOptStringSet(PROP_FEATURES, features)
        retVal.putOptStringSet(PROP_SITES, sites)
        // Null and empty both leave the key out, so the JSON constructor reads either one back as
        // null.
        if (!carSharing.isNullOrEmpty()) retVal.put(PROP_CAR_SHARING, carSharing)
        return retVal
    }

    /**
     * Writes every field under the given prefix. The prefix lets several instances share one
     * bundle without key clashes. It must match the prefix later passed to the JobDataStore
     * constructor.
     */
    fun writeToPersistableBundle(bundle: JobDataStore, prefix: String = "") {
        // The flag is written in both branches, so the reader decides from this key alone whether
        // to call the nested constructor.
        if (locationParams == null) {
            bundle.putBoolean("$prefix$PROP_LOCATION_PARAMS_AVAILABLE", false)
        } else {
            bundle.putBoolean("$prefix$PROP_LOCATION_PARAMS_AVAILABLE", true)
            // The nested prefix is stacked on the caller's: prefix "s_" gives "s_locParams". The
            // JobDataStore constructor must hand that same combined string back to
            // CarsLocationParams.
            locationParams.writeToPersistableBundle(bundle, "$prefix$PREFIX_LOCATION_PARAMS")
        }
        // An empty set is stored as a null array, and the reader maps a null array back to an
        // empty set, so empty and absent cannot be told apart after reading.
        bundle.putStringArray(
            "$prefix$PROP_CAR_CLASS",
            if (carClass.isNullOrEmpty()) null else carClass.toTypedArray()
        )
        if (passengers == null) {
            bundle.putBoolean("$prefix$PROP_PASSENGERS_AVAILABLE", false)
        } else {
            bundle.putBoolean("$prefix$PROP_PASSENGERS_AVAILABLE", true)
            // Uses PREFIX_PASSENGERS rather than PROP_PASSENGERS, so with prefix "s_" the range is
            // written under "s_pass".
            passengers.writeToPersistableBundle(bundle, "$prefix$PREFIX_PASSENGERS")
        }
        if (bags == null) {
            bundle.putBoolean("$prefix$PROP_BAGS_AVAILABLE", false)
        } else {
            bundle.putBoolean("$prefix$PROP_BAGS_AVAILABLE", true)
            // PREFIX_BAGS and PROP_BAGS hold the same text, but the bundle uses only the prefix
            // form, and PROP_BAGS is read only from JSON.
            bags.writeToPersistableBundle(bundle, "$prefix$PREFIX_BAGS")
        }
        bundle.putStringArray(
            "$prefix$PROP_ECO_FRIENDLY",
            if (ecoFriendly.isNullOrEmpty()) null else ecoFriendly.toTypedArray()
        )
        if (price == null) {
            bundle.putBoolean("$prefix$PROP_PRICE_AVAILABLE", false)
        } else {
            bundle.putBoolean("$prefix$PROP_PRICE_AVAILABLE", true)
            price.writeToPersistableBundle(bundle, "$prefix$PREFIX_PRICE")
        }
        bundle.putStringArray(
            "$prefix$PROP_POLICIES",
            if (policies.isNullOrEmpty()) null else policies.toTypedArray()
        )
        bundle.putStringArray(
            "$prefix$PROP_PICK_UP_NON_AIRPORT",
            if (pickupNonAirportLocations.isNullOrEmpty()) null else pickupNonAirportLocations.toTypedArray()
        )
        bundle.putStringArray(
            "$prefix$PROP_PICK_UP_AIRPORT",
            if (pickupAirportLocations.isNullOrEmpty()) null else pickupAirportLocations.toTypedArray()
        )
        bundle.putStringArray(
            "$prefix$PROP_DROP_OFF_NON_AIRPORT",
            if (dropOffNonAirportLocations.isNullOrEmpty()) null else dropOffNonAirportLocations.toTypedArray()
        )
        bundle.putStringArray(
            "$prefix$PROP_DROP_OFF_AIRPORT",
            if (dropOffAirportLocations.isNullOrEmpty()) null else dropOffAirportLocations.toTypedArray()
        )
        bundle.putStringArray(
            "$prefix$PROP_AGENCIES",
            if (agencies.isNullOrEmpty()) null else agencies.toTypedArray()
        )
        bundle.putStringArray(
            "$prefix$PROP_FEES",
            if (fees.isNullOrEmpty()) null else fees.toTypedArray()
        )
        bundle.putStringArray(
            "$prefix$PROP_FEATURES",
            if (features.isNullOrEmpty()) null else features.toTypedArray()
        )
        bundle.putStringArray(
            "$prefix$PROP_SITES",
            if (sites.isNullOrEmpty()) null else sites.toTypedArray()
        )
        // Empty and null are both stored as null. The JobDataStore constructor then turns that into
        // an empty string.
        bundle.putString("$prefix$PROP_CAR_SHARING", if (carSharing.isNullOrEmpty()) null else carSharing)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Has no keys: it writes each field in the exact order createFromParcel reads it. Adding,
     * removing or moving a write needs the same change in ParcelCreator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0/1 marker tells the reader whether locationParams follows
        if (locationParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written through its own writeToParcel with no class name, so the reader must call
            // CarsLocationParams.CREATOR directly rather than readParcelable.
            locationParams.writeToParcel(out, flags)
        }
        // Each set is written as a count followed by that many strings. For example, carClass
        // {"A", "B"} writes 2, "A", "B", and the reader uses the count to find where the next
        // field starts.
        out.writeInt(carClass.size)
        for (carClassItem in carClass) {
            out.writeString(carClassItem)
        }
        // writeParcelable stores the class name and handles null itself, so no 0/1 marker is
        // needed here. The reader pairs it with readParcelable.
        out.writeParcelable(passengers, flags)
        out.writeParcelable(bags, flags)
        out.writeInt(ecoFriendly.size)
        for (ecoFriendlyItem in ecoFriendly) {
            out.writeString(ecoFriendlyItem)
        }
        out.writeParcelable(price, flags)
        out.writeInt(policies.size)
        for (policy in policies) {
            out.writeString(policy)
        }
        out.writeInt(pickupNonAirportLocations.size)
        for (pickupNonAirportLocation in pickupNonAirportLocations) {
            out.writeString(pickupNonAirportLocation)
        }
        out.writeInt(pickupAirportLocations.size)
        for (pickupAirportLocation in pickupAirportLocations) {
            out.writeString(pickupAirportLocation)
        }
        out.writeInt(dropOffNonAirportLocations.size)
        for (dropOffNonAirportLocation in dropOffNonAirportLocations) {
            out.writeString(dropOffNonAirportLocation)
        }
        out.writeInt(dropOffAirportLocations.size)
        for (dropOffAirportLocation in dropOffAirportLocations) {
            out.writeString(dropOffAirportLocation)
        }
        out.writeInt(agencies.size)
        for (agency in agencies) {
            out.writeString(agency)
        }
        out.writeInt(fees.size)
        for (fee in fees) {
            out.writeString(fee)
        }
        out.writeInt(features.size)
        for (feature in features) {
            out.writeString(feature)
        }
        out.writeInt(sites.size)
        for (site in sites) {
            out.writeString(site)
        }
        // writeString accepts null, so carSharing comes back as null or "" exactly as it was
        // written.
        out.writeString(carSharing)
    }

    companion object {
        /**
         * These are appended to the caller's prefix to name the bundle keys of each nested object.
         */
        private const val PREFIX_LOCATION_PARAMS = "locParams"
        private const val PREFIX_PASSENGERS = "pass"
        private const val PREFIX_BAGS = "bags"
        private const val PREFIX_PRICE = "price"

        const val FEE_AFTER_HOURS = "AFTER_HOURS"
        const val FEE_YOUNG_DRIVER = "YOUNG_DRIVER"
        const val FEE_SENIOR_DRIVER = "SENIOR_DRIVER"
        const val FEE_ONE_WAY = "ONE_WAY"

        const val CAR_SHARING = "carSharing"

        /**
         * Flag keys that record whether a nullable nested object was written to the bundle.
         */
        private const val PROP_LOCATION_PARAMS_AVAILABLE = "locationParamsAvailable"
        /**
         * Each PROP_ name serves as a JSON key and, after the caller's prefix, as a bundle key for
         * a set or string. PROP_LOCATION_PARAMS, PROP_PASSENGERS, PROP_BAGS and PROP_PRICE appear
         * only in JSON, since the bundle uses flags and PREFIX_ values for those objects.
         */
        private const val PROP_LOCATION_PARAMS = "locationParams"
        private const val PROP_CAR_CLASS = "carClass"
        private const val PROP_PASSENGERS_AVAILABLE = "passengersAvailable"
        private const val PROP_PASSENGERS = "passengers"
        private const val PROP_BAGS_AVAILABLE = "bagsAvailable"
        private const val PROP_BAGS = "bags"
        private const val PROP_ECO_FRIENDLY = "ecoFriendly"
        private const val PROP_PRICE_AVAILABLE = "priceAvailable"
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
        private const val PROP_CAR_SHARING = "carSharing"

        @JvmField
        val CREATOR: Parcelable.Creator<CarsFilterSelections> = ParcelCreator()

    }

    /**
     * Rebuilds an instance by reading the fields in the same order writeToParcel wrote them.
     */
    class ParcelCreator : Parcelable.Creator<CarsFilterSelections> {
        /**
         * The casts to Set<String> below are unchecked, because generic types are erased at
         * runtime. The elements were all written from Set<String> fields.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CarsFilterSelections {
            // A 0 marker means null. Any other value means the CarsLocationParams body follows at
            // once.
            val locationParams: CarsLocationParams? = if (parcel.readInt() == 0) null else CarsLocationParams.CREATOR.createFromParcel(parcel)
            val carClassSize = parcel.readInt()
            // LinkedHashSet keeps the parcel's order, which is the writer's iteration order. The
            // count serves only as the initial capacity.
            val carClass = LinkedHashSet<String?>(carClassSize)
            // A count of 0 skips the loop and gives an empty set, matching an empty set on the
            // writing side.
            for (i in 0 until carClassSize) {
                carClass.add(parcel.readString())
            }
            // The class loader of this class is passed so that Range can be loaded from the class
            // name writeParcelable stored.
            val passengers: Range? = parcel.readParcelable(CarsFilterSelections::class.java.classLoader)
            val bags: Range? = parcel.readParcelable(CarsFilterSelections::class.java.classLoader)
            val ecoFriendlySize = parcel.readInt()
            val ecoFriendly = LinkedHashSet<String?>(ecoFriendlySize)
            for (i in 0 until ecoFriendlySize) {
                ecoFriendly.add(parcel.readString())
            }
            val price: Range? = parcel.readParcelable(CarsFilterSelections::class.java.classLoader)
            val policiesSize = parcel.readInt()
            val policies = LinkedHashSet<String?>(policiesSize)
            for (i in 0 until policiesSize) {
                policies.add(parcel.readString())
            }
            val pickupNonAirportLocationsSize = parcel.readInt()
            val pickupNonAirportLocations = LinkedHashSet<String?>(pickupNonAirportLocationsSize)
            for (i in 0 until pickupNonAirportLocationsSize) {
                pickupNonAirportLocations.add(parcel.readString())
            }
            val pickupAirportLocationsSize = parcel.readInt()
            val pickupAirportLocations = LinkedHashSet<String?>(pickupAirportLocationsSize)
            for (i in 0 until pickupAirportLocationsSize) {
                pickupAirportLocations.add(parcel.readString())
            }
            val dropOffNonAirportLocationsSize = parcel.readInt()
            val dropOffNonAirportLocations = LinkedHashSet<String?>(dropOffNonAirportLocationsSize)
            for (i in 0 until dropOffNonAirportLocationsSize) {
                dropOffNonAirportLocations.add(parcel.readString())
            }
            val dropOffAirportLocationsSize = parcel.readInt()
            val dropOffAirportLocations = LinkedHashSet<String?>(dropOffAirportLocationsSize)
            for (i in 0 until dropOffAirportLocationsSize) {
                dropOffAirportLocations.add(parcel.readString())
            }
            val agenciesSize = parcel.readInt()
            val agencies = LinkedHashSet<String?>(agenciesSize)
            for (i in 0 until agenciesSize) {
                agencies.add(parcel.readString())
            }
            val feesSize = parcel.readInt()
            val fees = LinkedHashSet<String?>(feesSize)
            for (i in 0 until feesSize) {
                fees.add(parcel.readString())
            }
            val featuresSize = parcel.readInt()
            val features = LinkedHashSet<String?>(featuresSize)
            for (i in 0 until featuresSize) {
                features.add(parcel.readString())
            }
            val sitesSize = parcel.readInt()
            val sites = LinkedHashSet<String?>(sitesSize)
            for (i in 0 until sitesSize) {
                sites.add(parcel.readString())
            }
            // A null written by writeToParcel stays null here, unlike the bundle reader, which
            // turns a missing value into "".
            val carSharingIds = parcel.readString()
            return CarsFilterSelections(
                locationParams,
                carClass as Set<String>,
                passengers,
                bags,
                ecoFriendly as Set<String>,
                price,
                policies as Set<String>,
                pickupNonAirportLocations as Set<String>,
                pickupAirportLocations as Set<String>,
                dropOffNonAirportLocations as Set<String>,
                dropOffAirportLocations as Set<String>,
                agencies as Set<String>,
                fees as Set<String>,
                features as Set<String>,
                sites as Set<String>,
                carSharingIds
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays, whose entries all start as
         * null.
         */
        override fun newArray(size: Int): Array<CarsFilterSelections?> {
            return arrayOfNulls(size)
        }
    }
}
