/*
 * Holds one set of flight filter choices as an immutable data class and converts it to and from
 * three forms: a JSONObject, an Android Parcel and a key-value JobDataStore whose keys carry a
 * prefix. Each form has a writer and a reader that must agree field by field: by key for JSON and
 * the store, and by strict order for the Parcel. Per-leg and per-section lists may hold null
 * entries. The store records these with an Available flag per index, and the Parcel with a 0/1
 * marker or writeParcelable's own null handling. Nested FlightsLocationParams and Range values are
 * written through their own methods, either under a derived key prefix or into the same Parcel.
 */
package com.pelratra.android.elvavo.filterreapply

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.elvavo.getNullableRangeList
import com.pelratra.android.elvavo.getNullableStringList
import com.pelratra.android.elvavo.getNullableStringSetList
import com.pelratra.android.elvavo.getOptInt
import com.pelratra.android.elvavo.getOptRange
import com.pelratra.android.elvavo.getOptString
import com.pelratra.android.elvavo.getStringSet
import com.pelratra.android.elvavo.putOptNullableRangeList
import com.pelratra.android.elvavo.putOptNullableStringList
import com.pelratra.android.elvavo.putOptNullableStringSetList
import com.pelratra.android.elvavo.putOptStringSet
import org.json.JSONException
import org.json.JSONObject

/**
 * Every property has a default, so FlightsFilterSelections() means nothing chosen: null location
 * and price, empty sets and lists, and zero bag counts. The list properties are indexed by leg or
 * section. A null at an index marks that position as having no value while keeping later indexes
 * in place; for example, departures = [null, r] keeps r at index 1 through every writer and reader
 * below.
 */
data class FlightsFilterSelections(
    val locationParams: FlightsLocationParams? = null,
    val price: Range? = null,
    val options: Set<String> = emptySet(),
    val equipment: Set<String> = emptySet(),
    val cabin: Set<String> = emptySet(),
    val rangedStops: String? = null,
    val rangedStopsByLeg: List<String?> = emptyList(),
    val departures: List<Range?> = emptyList(),
    val arrivals: List<Range?> = emptyList(),
    val airportsPerSection: List<Set<String?>?> = emptyList(),
    val layover: List<Range?> = emptyList(),
    val legLength: List<Range?> = emptyList(),
    val flexDeparture: Set<String> = emptySet(),
    val flexReturn: Set<String> = emptySet(),
    val airlines: Set<String> = emptySet(),
    val sites: Set<String> = emptySet(),
    val carryOnBagCount: Int = 0,
    val checkedBagCount: Int = 0,
    val transportationTypes: Set<String> = emptySet()
) : Parcelable {

    /**
     * Reads the keys named by the PROP_ constants. When the location key is missing or holds JSON
     * null, isNull is true and a default FlightsLocationParams() is built instead of null, so this
     * path never yields a null locationParams. A JSONException from the nested constructor or the
     * helpers propagates to the caller.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
        if (json.isNull(PROP_LOCATION_PARAMS)) FlightsLocationParams() else
        FlightsLocationParams(json.getJSONObject(PROP_LOCATION_PARAMS)),
        json.getOptRange(PROP_PRICE),
        json.getStringSet(PROP_OPTIONS),
        json.getStringSet(PROP_EQUIPMENT),
        json.getStringSet(PROP_CABIN),
        json.getOptString(PROP_RANGED_STOPS),
        json.getNullableStringList(PROP_RANGED_STOPS_BY_LEG),
        json.getNullableRangeList(PROP_DEPARTURES),
        json.getNullableRangeList(PROP_ARRIVALS),
        json.getNullableStringSetList(PROP_AIRPORTS_PER_SECTION),
        json.getNullableRangeList(PROP_LAYOVER),
        json.getNullableRangeList(PROP_LEG_LENGTH),
        json.getStringSet(PROP_FLEX_DEPARTURE),
        json.getStringSet(PROP_FLEX_RETURN),
        json.getStringSet(PROP_AIRLINES),
        json.getStringSet(PROP_SITES),
        json.getOptInt(PROP_CARRY_ON_BAG_COUNT),
        json.getOptInt(PROP_CHECKED_BAG_COUNT),
        json.getStringSet(PROP_TRANSPORTATION_TYPES)
    )

    /**
     * Rebuilds an instance from keys written by writeToPersistableBundle with the same prefix. The
     * prefix goes in front of every key, so several selections can share one store. Nested values
     * get the prefix plus their field name; for example, prefix "a_" makes Range read under
     * "a_price". Missing string arrays become empty sets or lists, and missing ints read as 0.
     */
    @Suppress("MagicNumber", "ComplexMethod", "LongMethod")
    constructor(bundle: JobDataStore, prefix: String = "") : this(
        if (bundle.getBoolean("${prefix}locationParamsAvailable", false)) {
            FlightsLocationParams(bundle, "${prefix}locationParams")
        } else null,
        if (bundle.getBoolean("${prefix}priceAvailable", false)) {
            Range(bundle, "${prefix}price")
        } else null,
        bundle.getStringArray("${prefix}options")?.toSet() ?: emptySet(),
        bundle.getStringArray("${prefix}equipment")?.toSet() ?: emptySet(),
        bundle.getStringArray("${prefix}cabin")?.toSet() ?: emptySet(),
        bundle.getString("${prefix}rangedStops"),
        bundle.getStringArray("${prefix}rangedStopsByLeg")?.toList() ?: emptyList(),
        ArrayList<Range?>(10).also { list ->
            val departuresCount = bundle.getInt("${prefix}departuresCount", 0)
            // The stored count bounds the loop, so keys left for higher indexes by an earlier,
            // longer write are ignored. Each index checks departureAvailable<i> before reading a
            // Range under departures<i>. With prefix "a_", count 2 and a false flag at 0, the
            // result is [null, Range read under "a_departures1"]. The capacity of 10 only presizes
            // the list; more entries still fit.
            for (i in 0 until departuresCount) {
                list.add(
                    if (bundle.getBoolean("${prefix}departureAvailable$i", false)) {
                        Range(bundle, "${prefix}departures$i")
                    } else null
                )
            }
        },
        ArrayList<Range?>(10).also { list ->
            val arrivalsCount = bundle.getInt("${prefix}arrivalsCount", 0)
            // Same per-index scheme as departures, with arrivalAvailable<i> as the flag and
            // arrivals<i> as the Range prefix.
            for (i in 0 until arrivalsCount) {
                list.add(
                    if (bundle.getBoolean("${prefix}arrivalAvailable$i", false)) {
                        Range(bundle, "${prefix}arrivals$i")
                    } else null
                )
            }
        },
        ArrayList<Set<String>?>(10).also { list ->
            val airportsPerSectionCount = bundle.getInt("${prefix}airportsPerSectionCount", 0)
            // A true flag with no stored array gives an empty set, not null, so only the flag
            // keeps a null section apart from an empty one.
            for (i in 0 until airportsPerSectionCount) {
                list.add(
                    if (bundle.getBoolean("${prefix}airportPerSectionAvailable$i", false)) {
                        bundle.getStringArray("${prefix}airportsPerSection$i")?.toSet() ?: emptySet()
                    } else null
                )
            }
        },
        ArrayList<Range?>(10).also { list ->
            val layoversCount = bundle.getInt("${prefix}layoversCount", 0)
            // The flag key is the singular layoverAvailable<i> while the count key is
            // layoversCount; both must match the writer's literal keys exactly.
            for (i in 0 until layoversCount) {
                list.add(
                    if (bundle.getBoolean("${prefix}layoverAvailable$i", false)) {
                        Range(bundle, "${prefix}layover$i")
                    } else null
                )
            }
        },
        ArrayList<Range?>(10).also { list ->
            val legLengthsCount = bundle.getInt("${prefix}legLengthsCount", 0)
            // The flag key is legLengthAvailable<i> and the Range prefix is legLength<i>, counted
            // by legLengthsCount, all matching writeToPersistableBundle.
            for (i in 0 until legLengthsCount) {
                list.add(
                    if (bundle.getBoolean("${prefix}legLengthAvailable$i", false)) {
                        Range(bundle, "${prefix}legLength$i")
                    } else null
                )
            }
        },
        bundle.getStringArray("${prefix}flexDeparture")?.toSet() ?: emptySet(),
        bundle.getStringArray("${prefix}flexReturn")?.toSet() ?: emptySet(),
        bundle.getStringArray("${prefix}airlines")?.toSet() ?: emptySet(),
        bundle.getStringArray("${prefix}sites")?.toSet() ?: emptySet(),
        bundle.getInt("${prefix}carryOnBagCount", 0),
        bundle.getInt("${prefix}checkedBagCount", 0),
        bundle.getStringArray("${prefix}transportTypes")?.toSet() ?: emptySet()
    )

    /**
     * org.json's putOpt skips a null value, so a null locationParams, price or rangedStops leaves
     * its key out. Read back through the JSONObject constructor, a missing location key becomes a
     * default FlightsLocationParams rather than null.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        putOpt(PROP_LOCATION_PARAMS, locationParams?.toJson())
        putOpt(PROP_PRICE, price?.toJson())
        putOptStringSet(PROP_OPTIONS, options)
        putOptStringSet(PROP_EQUIPMENT, equipment)
        putOptStringSet(PROP_CABIN, cabin)
        putOpt(PROP_RANGED_STOPS, rangedStops)
        putOptNullableStringList(PROP_RANGED_STOPS_BY_LEG, rangedStopsByLeg)
        putOptNullableRangeList(PROP_DEPARTURES, departures)
        putOptNullableRangeList(PROP_ARRIVALS, arrivals)
        putOptNullableStringSetList(PROP_AIRPORTS_PER_SECTION, airportsPerSection)
        putOptNullableRangeList(PROP_LAYOVER, layover)
        putOptNullableRangeList(PROP_LEG_LENGTH, legLength)
        putOptStringSet(PROP_FLEX_DEPARTURE, flexDeparture)
        putOptStringSet(PROP_FLEX_RETURN, flexReturn)
        putOptStringSet(PROP_AIRLINES, airlines)
        putOptStringSet(PROP_SITES, sites)
        // The bag counts use put, so their keys are always present, including when the count is 0.
        put(PROP_CARRY_ON_BAG_COUNT, carryOnBagCount)
        put(PROP_CHECKED_BAG_COUNT, checkedBagCount)
        putOptStringSet(PROP_TRANSPORTATION_TYPES, transportationTypes)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in CREATOR.createFromParcel. Inserting, removing or
     * reordering a field on one side without the other shifts every later read onto the wrong
     * bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // locationParams is written inline after a 0/1 marker instead of with writeParcelable.
            // No class name is stored, so the reader must call FlightsLocationParams.CREATOR
            // directly after reading the marker.
            if (locationParams == null) {
                writeInt(0)
            } else {
                writeInt(1)
                locationParams.writeToParcel(this, flags)
            }
            // writeParcelable stores null as its own marker and otherwise the class name plus
            // contents, so price and each Range in the lists below need no separate flag.
            writeParcelable(price, flags)
            // Each set is written as its size followed by its strings in iteration order, and the
            // reader loops exactly that many times.
            writeInt(options.size)
            for (option in options) writeString(option)
            writeInt(equipment.size)
            // The loop variable shadows the property of the same name, so inside the loop the name
            // means the single element; the same pattern recurs for cabin, layover, legLength and
            // the flex sets.
            for (equipment in equipment) writeString(equipment)
            writeInt(cabin.size)
            for (cabin in cabin) writeString(cabin)
            writeString(rangedStops)
            // writeStringList writes the size and each string, null entries included, so per-leg
            // nulls survive. The reader's createStringArrayList()!! holds because a non-null list
            // is always written here.
            writeStringList(rangedStopsByLeg)
            writeInt(departures.size)
            for (departure in departures) {
                writeParcelable(departure, flags)
            }
            writeInt(arrivals.size)
            for (arrival in arrivals) {
                writeParcelable(arrival, flags)
            }
            writeInt(airportsPerSection.size)
            // Each section gets 0 for null, or 1 then the set size and codes. A null section and
            // an empty one (1 followed by 0) therefore stay distinct.
            for (codes in airportsPerSection) {
                if (codes == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(codes.size)
                    for (code in codes) {
                        writeString(code)
                    }
                }
            }
            writeInt(layover.size)
            for (layover in layover) {
                writeParcelable(layover, flags)
            }
            writeInt(legLength.size)
            for (legLength in legLength) {
                writeParcelable(legLength, flags)
            }
            writeInt(flexDeparture.size)
            for (flexDeparture in flexDeparture) {
                writeString(flexDeparture)
            }
            writeInt(flexReturn.size)
            for (flexReturn in flexReturn) {
                writeString(flexReturn)
            }
            writeInt(airlines.size)
            for (airline in airlines) {
                writeString(airline)
            }
            writeInt(sites.size)
            for (site in sites) {
                writeString(site)
            }
            writeInt(carryOnBagCount)
            writeInt(checkedBagCount)
            writeInt(transportationTypes.size)
            for (transportationType in transportationTypes) {
                writeString(transportationType)
            }
        }
    }

    /**
     * Mirrors the JobDataStore constructor key for key, and the same prefix must be used to read
     * it back. A null nested value writes only a false flag and none of its own keys.
     */
    @Suppress("MagicNumber")
    fun writeToPersistableBundle(bundle: JobDataStore, prefix: String = "") {
        // Writing false for null, rather than skipping the key, overwrites a true flag left by an
        // earlier write under the same prefix, which would otherwise make the reader pick up stale
        // nested keys.
        if (locationParams == null) {
            bundle.putBoolean("${prefix}locationParamsAvailable", false)
        } else {
            bundle.putBoolean("${prefix}locationParamsAvailable", true)
            locationParams.writeToPersistableBundle(bundle, "${prefix}locationParams")
        }
        if (price == null) {
            bundle.putBoolean("${prefix}priceAvailable", false)
        } else {
            // The flag is set before the nested write, and the nested Range gets the prefix plus
            // "price" so its own keys cannot collide with this object's keys.
            bundle.putBoolean("${prefix}priceAvailable", true)
            price.writeToPersistableBundle(bundle, "${prefix}price")
        }
        // Sets are stored as string arrays in their iteration order, and the constructor turns
        // each array back into a set.
        bundle.putStringArray("${prefix}options", options.toTypedArray())
        bundle.putStringArray("${prefix}equipment", equipment.toTypedArray())
        bundle.putStringArray("${prefix}cabin", cabin.toTypedArray())
        bundle.putString("${prefix}rangedStops", rangedStops)
        bundle.putStringArray("${prefix}rangedStopsByLeg", rangedStopsByLeg.toTypedArray())
        // The count is written before the elements so the reader knows how many indexes to visit.
        // For [r, null] this writes departuresCount=2, departureAvailable0=true with r under
        // departures0, and departureAvailable1=false.
        bundle.putInt("${prefix}departuresCount", departures.size)
        for ((idx, departure) in departures.withIndex()) {
            if (departure == null) {
                bundle.putBoolean("${prefix}departureAvailable$idx", false)
            } else {
                bundle.putBoolean("${prefix}departureAvailable$idx", true)
                departure.writeToPersistableBundle(bundle, "${prefix}departures$idx")
            }
        }
        // Same layout as departures, under arrivalsCount, arrivalAvailable<idx> and arrivals<idx>.
        bundle.putInt("${prefix}arrivalsCount", arrivals.size)
        for ((idx, arrival) in arrivals.withIndex()) {
            if (arrival == null) {
                bundle.putBoolean("${prefix}arrivalAvailable$idx", false)
            } else {
                bundle.putBoolean("${prefix}arrivalAvailable$idx", true)
                arrival.writeToPersistableBundle(bundle, "${prefix}arrivals$idx")
            }
        }
        bundle.putInt("${prefix}airportsPerSectionCount", airportsPerSection.size)
        for ((idx, airports) in airportsPerSection.withIndex()) {
            if (airports == null) {
                bundle.putBoolean("${prefix}airportPerSectionAvailable$idx", false)
            } else {
                bundle.putBoolean("${prefix}airportPerSectionAvailable$idx", true)
                // Codes are stored only for a non-null section; an empty set writes a true flag
                // and an empty array, which reads back as an empty set.
                bundle.putStringArray("${prefix}airportsPerSection$idx", airports.toTypedArray())
            }
        }
        bundle.putInt("${prefix}layoversCount", layover.size)
        for ((idx, layover) in layover.withIndex()) {
            if (layover == null) {
                bundle.putBoolean("${prefix}layoverAvailable$idx", false)
            } else {
                bundle.putBoolean("${prefix}layoverAvailable$idx", true)
                layover.writeToPersistableBundle(bundle, "${prefix}layover$idx")
            }
        }
        bundle.putInt("${prefix}legLengthsCount", legLength.size)
        for ((idx, legLength) in legLength.withIndex()) {
            if (legLength == null) {
                bundle.putBoolean("${prefix}legLengthAvailable$idx", false)
            } else {
                bundle.putBoolean("${prefix}legLengthAvailable$idx", true)
                legLength.writeToPersistableBundle(bundle, "${prefix}legLength$idx")
            }
        }
        bundle.putStringArray("${prefix}flexDeparture", flexDeparture.toTypedArray())
        bundle.putStringArray("${prefix}flexReturn", flexReturn.toTypedArray())
        bundle.putStringArray("${prefix}airlines", airlines.toTypedArray())
        bundle.putStringArray("${prefix}sites", sites.toTypedArray())
        bundle.putInt("${prefix}carryOnBagCount", carryOnBagCount)
        bundle.putInt("${prefix}checkedBagCount", checkedBagCount)
        // The key is transportTypes, not the property name, and it must match the constructor's
        // key.
        bundle.putStringArray("${prefix}transportTypes", transportationTypes.toTypedArray())
    }

    companion object {

        @Suppress("unused") const val OPTION_WIFI = "WIFI"
        @Suppress("unused") const val OPTION_CODE_SHARE = "CODE_SHARE"
        @Suppress("unused") const val OPTION_RED_EYE = "RED_EYE"
        @Suppress("unused") const val OPTION_HACKER_FARE = "HACKER_FARE"
        @Suppress("unused") const val OPTION_FLEX_OPTION = "FLEX_OPTION"
        @Suppress("unused") const val OPTION_FLEX_CHANGES = "FLEX_CHANGES"
        @Suppress("unused") const val OPTION_FLEX_REFUND = "FLEX_REFUND"
        @Suppress("unused") const val OPTION_MULTIPLE_AIRLINES = "MULTIPLE_AIRLINES"
        @Suppress("unused") const val OPTION_BAD_ITINERARY = "BAD_ITINERARY"

        /**
         * Key names for the JSON form, read by the JSONObject constructor and written by toJson.
         */
        private const val PROP_LOCATION_PARAMS = "locationParams"
        private const val PROP_PRICE = "price"
        private const val PROP_OPTIONS = "options"
        private const val PROP_EQUIPMENT = "equipment"
        private const val PROP_CABIN = "cabin"
        private const val PROP_RANGED_STOPS = "rangedStops"
        private const val PROP_RANGED_STOPS_BY_LEG = "rangedStopsByLeg"
        private const val PROP_DEPARTURES = "departures"
        private const val PROP_ARRIVALS = "arrivals"
        private const val PROP_AIRPORTS_PER_SECTION = "airportsPerSection"
        private const val PROP_LAYOVER = "layover"
        private const val PROP_LEG_LENGTH = "legLength"
        private const val PROP_FLEX_DEPARTURE = "flexDeparture"
        private const val PROP_FLEX_RETURN = "flexReturn"
        private const val PROP_AIRLINES = "airlines"
        private const val PROP_SITES = "sites"
        private const val PROP_CARRY_ON_BAG_COUNT = "carryOnBagCount"
        private const val PROP_CHECKED_BAG_COUNT = "checkedBagCount"
        private const val PROP_DEPARTURES_COUNT = "departuresCount"
        private const val PROP_ARRIVALS_COUNT = "arrivalsCount"
        private const val PROP_AIRPORTS_PER_SECTION_COUNT = "airportsPerSectionCount"
        private const val PROP_LAYOVERS_COUNT = "layoversCount"
        private const val PROP_LEG_LENGTHS_COUNT = "legLengthsCount"
        private const val PROP_LOCATION_PARAMS_AVAILABLE = "locationParamsAvailable"
        private const val PROP_PRICE_AVAILABLE = "priceAvailable"
        private const val PROP_DEPARTURE_AVAILABLE = "departureAvailable"
        private const val PROP_ARRIVAL_AVAILABLE = "arrivalAvailable"
        private const val PROP_AIRPORT_PER_SECTION_AVAILABLE = "airportPerSectionAvailable"
        private const val PROP_LAYOVER_AVAILABLE = "layoverAvailable"
        private const val PROP_LEG_LENGTH_AVAILABLE = "legLengthAvailable"
        /**
         * The JSON key for transportationTypes is "transportTypes", the same text as its key in
         * the JobDataStore form.
         */
        private const val PROP_TRANSPORTATION_TYPES = "transportTypes"

        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightsFilterSelections> {
            // Kotlin evaluates the constructor arguments left to right, so the order of the
            // arguments below is the order of the reads. It must stay identical to the order in
            // writeToParcel.
            override fun createFromParcel(source: Parcel): FlightsFilterSelections =
                source.run {
                    FlightsFilterSelections(
                        if (readInt() == 0) null else FlightsLocationParams.CREATOR.createFromParcel(this),
                        readParcelable<Range>(FlightsFilterSelections::class.java.classLoader),
                        readInt().let { size ->
                            LinkedHashSet<String>(size).also { set ->
                                repeat(size) {
                                    // Strings are read with !!, so a null string written into a
                                    // set would throw NullPointerException here. LinkedHashSet
                                    // keeps the written order and is presized to the stored count.
                                    set.add(readString()!!)
                                }
                            }
                        },
                        readInt().let { size ->
                            LinkedHashSet<String>(size).also { set ->
                                repeat(size) {
                                    set.add(readString()!!)
                                }
                            }
                        },
                        readInt().let { size ->
                            LinkedHashSet<String>(size).also { set ->
                                repeat(size) {
                                    set.add(readString()!!)
                                }
                            }
                        },
                        readString(),
                        createStringArrayList()!!,
                        readInt().let { size ->
                            ArrayList<Range?>(size).also { list ->
                                repeat(size) {
                                    // readParcelable returns null for an entry written as null, so
                                    // list positions match the writer's.
                                    list.add(readParcelable<Range>(FlightsFilterSelections::class.java.classLoader))
                                }
                            }
                        },
                        readInt().let { size ->
                            ArrayList<Range?>(size).also { list ->
                                repeat(size) {
                                    list.add(readParcelable<Range>(FlightsFilterSelections::class.java.classLoader))
                                }
                            }
                        },
                        readInt().let { size ->
                            ArrayList<Set<String>?>(size).also { list ->
                                repeat(size) {
                                    // Reads the 0/1 marker first; on 1 it reads the set size and
                                    // then that many codes, mirroring writeToParcel's section
                                    // layout.
                                    list.add(
                                        if (readInt() == 0) null else
                                            readInt().let { setSize ->
                                                LinkedHashSet<String>(setSize).also { set ->
                                                    repeat(setSize) {
                                                        set.add(readString()!!)
                                                    }
                                                }
                                            }
                                    )
                                }
                            }
                        },
                        readInt().let { size ->
                            ArrayList<Range?>(size).also { list ->
                                repeat(size) {
                                    list.add(readParcelable<Range>(FlightsFilterSelections::class.java.classLoader))
                                }
                            }
                        },
                        readInt().let { size ->
                            ArrayList<Range?>(size).also { list ->
                                repeat(size) {
                                    list.add(readParcelable<Range>(FlightsFilterSelections::class.java.classLoader))
                                }
                            }
                        },
                        readInt().let { size ->
                            LinkedHashSet<String>(size).also { set ->
                                repeat(size) {
                                    set.add(readString()!!)
                                }
                            }
                        },
                        readInt().let { size ->
                            LinkedHashSet<String>(size).also { set ->
                                repeat(size) {
                                    set.add(readString()!!)
                                }
                            }
                        },
                        readInt().let { size ->
                            LinkedHashSet<String>(size).also { set ->
                                repeat(size) {
                                    set.add(readString()!!)
                                }
                            }
                        },
                        readInt().let { size ->
                            LinkedHashSet<String>(size).also { set ->
                                repeat(size) {
                                    set.add(readString()!!)
                                }
                            }
                        },
                        readInt(),
                        readInt(),
                        readInt().let { size ->
                            LinkedHashSet<String>(size).also { set ->
                                repeat(size) {
                                    set.add(readString()!!)
                                }
                            }
                        }
                    )
                }

            // Required by Parcelable.Creator for building typed arrays; every entry starts as
            // null.
            override fun newArray(size: Int): Array<FlightsFilterSelections?> =
                arrayOfNulls(size)
        }
    }
}
