/*
 * Holds one set of stay-search filter choices and converts it both ways between a JSONObject and
 * an Android Parcel. The JSON constructor reads each key, and toJson writes the same keys, mostly
 * through putOpt, which leaves out null values. writeToParcel and ParcelCreator.createFromParcel
 * share a strict positional layout: nullable values get a leading int flag (0 means null, 1 means
 * a value follows), and each set is written as a count followed by its strings. Any field added or
 * moved must be changed in the same position in both parcel methods, or every later field is read
 * from the wrong bytes.
 */
package com.pelratra.android.elvavo.filterreapply

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.map.LatLng
import org.json.JSONException
import org.json.JSONObject

data class StaysFilterSelections(
    /* location */
    val locationParams: StaysLocationParams? = null,
    val stars: String? = null,
    val reviewScores: String? = null,
    val talvavik: Set<String> = emptySet(),
    val locationName: String? = null,
    val locationCoordinates: LatLng? = null,
    val locationMinimumDistance: Int? = null,
    val locationMaximumDistance: Int? = null,
    val onlyStaysInCity: Boolean? = null,
    val amenities: Set<String> = emptySet(),
    val neighborhoods: Set<String> = emptySet(),
    val cities: Set<String> = emptySet(),
    val propertyTypes: Set<String> = emptySet(),
    val staysWithoutPhotos: Boolean? = null,
    val staysWithoutPrice: Boolean? = null,
    val goodDeals: Boolean? = null,
    val price: Range? = null,
    val ambiance: Set<String> = emptySet(),
    val sites: Set<String> = emptySet(),
) : Parcelable {

    /**
     * Builds an instance from JSON produced by toJson. An absent or JSON-null locationParams key
     * yields a default StaysLocationParams() rather than null. So a null locationParams written by
     * toJson comes back as a default object. Coordinates are built only when both the latitude and
     * longitude keys are present. If either is missing the result is null, and a non-numeric value
     * makes getDouble throw JSONException.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
        locationParams = if (json.isNull(PROP_LOCATION_PARAMS)) StaysLocationParams() else StaysLocationParams(
            json.getJSONObject(
                PROP_LOCATION_PARAMS
            )
        ),
        stars = json.getOptionalString(PROP_STARS),
        reviewScores = json.getOptionalString(PROP_REVIEW_SCORES),
        talvavik = json.getRegularStringSet(PROP_TALVAVIK),
        locationName = json.getOptionalString(PROP_LOCATION_NAME),
        locationCoordinates = if (json.isNull(PROP_LOCATION_COORDINATES_LAT) || json.isNull(
                PROP_LOCATION_COORDINATES_LNG
            )
        ) null else LatLng(json.getDouble(PROP_LOCATION_COORDINATES_LAT), json.getDouble(PROP_LOCATION_COORDINATES_LNG)),
        locationMinimumDistance = json.getOptionalInt(PROP_LOCATION_MIN_DISTANCE),
        locationMaximumDistance = json.getOptionalInt(PROP_LOCATION_MAX_DISTANCE),
        onlyStaysInCity = json.getOptionalBoolean(PROP_ONLY_STAYS_IN_CITY),
        amenities = json.getRegularStringSet(PROP_AMENITIES),
        neighborhoods = json.getRegularStringSet(PROP_NEIGHBORHOODS),
        cities = json.getRegularStringSet(PROP_CITIES),
        propertyTypes = json.getRegularStringSet(PROP_PROPERTY_TYPES),
        staysWithoutPhotos = json.getOptionalBoolean(PROP_STAYS_WITHOUT_PHOTOS),
        staysWithoutPrice = json.getOptionalBoolean(PROP_STAYS_WITHOUT_PRICE),
        goodDeals = json.getOptionalBoolean(PROP_GOOD_DEALS),
        price = json.getOptionalRange(PROP_PRICE),
        ambiance = json.getRegularStringSet(PROP_AMBIANCE),
        sites = json.getRegularStringSet(PROP_SITES)
    )

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        // Keys whose value is null are left out. A null locationParams or price therefore produces
        // no key at all, and the constructor's isNull checks treat that the same as JSON null.
        val json = JSONObject()
        json.putOpt(PROP_LOCATION_PARAMS, locationParams?.toJson())
        json.putOpt(PROP_STARS, stars)
        json.putOpt(PROP_REVIEW_SCORES, reviewScores)
        json.putOptionalStringSet(PROP_TALVAVIK, talvavik)
        json.putOpt(PROP_LOCATION_NAME, locationName)
        // LatLng is flattened into two separate number keys rather than a nested object, matching
        // the pair of keys the constructor checks.
        locationCoordinates?.run {
            json.put(PROP_LOCATION_COORDINATES_LAT, latitude)
            json.put(PROP_LOCATION_COORDINATES_LNG, longitude)
        }
        json.putOpt(PROP_LOCATION_MIN_DISTANCE, locationMinimumDistance)
        json.putOpt(PROP_LOCATION_MAX_DISTANCE, locationMaximumDistance)
        json.putOpt(PROP_ONLY_STAYS_IN_CITY, onlyStaysInCity)
        json.putOptionalStringSet(PROP_AMENITIES, amenities)
        json.putOptionalStringSet(PROP_NEIGHBORHOODS, neighborhoods)
        json.putOptionalStringSet(PROP_CITIES, cities)
        json.putOptionalStringSet(PROP_PROPERTY_TYPES, propertyTypes)
        json.putOpt(PROP_STAYS_WITHOUT_PHOTOS, staysWithoutPhotos)
        json.putOpt(PROP_STAYS_WITHOUT_PRICE, staysWithoutPrice)
        json.putOpt(PROP_GOOD_DEALS, goodDeals)
        json.putOpt(PROP_PRICE, price?.toJson())
        json.putOptionalStringSet(PROP_AMBIANCE, ambiance)
        json.putOptionalStringSet(PROP_SITES, sites)
        return json
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // run returns Unit, which is non-null, so the elvis branch writes 0 only when
        // locationParams itself is null.
        locationParams?.run {
            dest.writeInt(1)
            locationParams.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(stars)
        dest.writeString(reviewScores)
        // The size goes first so the reader knows how many strings to read. The strings follow in
        // the set's iteration order.
        dest.writeInt(talvavik.size)
        talvavik.forEach(dest::writeString)
        dest.writeString(locationName)
        // writeParcelable records the class along with the data, or a null marker. That is why the
        // reader passes a class loader.
        dest.writeParcelable(locationCoordinates, flags)
        // Nullable ints take one or two ints: 500 is written as 1 then 500, and null is written as
        // 0 alone.
        if (locationMinimumDistance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(locationMinimumDistance)
        }

        if (locationMaximumDistance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(locationMaximumDistance)
        }

        // Nullable booleans become a presence int and then 1 or 0: true is written as 1,1, false
        // as 1,0 and null as 0.
        if (onlyStaysInCity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (onlyStaysInCity) 1 else 0)
        }

        dest.writeInt(amenities.size)
        amenities.forEach(dest::writeString)
        dest.writeInt(neighborhoods.size)
        neighborhoods.forEach(dest::writeString)
        dest.writeInt(cities.size)
        cities.forEach(dest::writeString)
        dest.writeInt(propertyTypes.size)
        propertyTypes.forEach(dest::writeString)

        if (staysWithoutPhotos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (staysWithoutPhotos) 1 else 0)
        }

        if (staysWithoutPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (staysWithoutPrice) 1 else 0)
        }

        if (goodDeals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (goodDeals) 1 else 0)
        }

        // Uses the same presence-flag pattern as locationParams. The reader calls Range.CREATOR
        // directly after seeing 1.
        price?.run {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // ambiance and sites are the last entries, so the reader must consume them last.
        dest.writeInt(ambiance.size)
        ambiance.forEach(dest::writeString)
        dest.writeInt(sites.size)
        sites.forEach(dest::writeString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaysFilterSelections> = ParcelCreator()

        /**
         * These keys are shared by the constructor and toJson. Renaming one stops previously
         * stored JSON from being read back for that field.
         */
        private const val PROP_LOCATION_PARAMS = "locationParams"
        private const val PROP_STARS = "stars"
        private const val PROP_REVIEW_SCORES = "reviewScores"
        private const val PROP_TALVAVIK = "talvavik"
        private const val PROP_LOCATION_NAME = "locationName"
        private const val PROP_LOCATION_COORDINATES_LAT = "locationCoordinatesLatitude"
        private const val PROP_LOCATION_COORDINATES_LNG = "locationCoordinatesLongitude"
        private const val PROP_LOCATION_MIN_DISTANCE = "locationMinimumDistance"
        private const val PROP_LOCATION_MAX_DISTANCE = "locationMaximumDistance"
        private const val PROP_ONLY_STAYS_IN_CITY = "onlyStaysInCity"
        private const val PROP_AMENITIES = "amenities"
        private const val PROP_NEIGHBORHOODS = "neighborhoods"
        private const val PROP_CITIES = "cities"
        private const val PROP_PROPERTY_TYPES = "propertyTypes"
        private const val PROP_STAYS_WITHOUT_PHOTOS = "staysWithoutPhotos"
        private const val PROP_STAYS_WITHOUT_PRICE = "staysWithoutPrice"
        private const val PROP_GOOD_DEALS = "goodDeals"
        private const val PROP_PRICE = "price"
        private const val PROP_AMBIANCE = "ambiance"
        private const val PROP_SITES = "sites"
    }

    /**
     * Kotlin evaluates the named arguments below in the order they are written. Their textual
     * order is therefore the read order and must match writeToParcel exactly.
     */
    class ParcelCreator : Parcelable.Creator<StaysFilterSelections> {
        override fun createFromParcel(parcel: Parcel) = StaysFilterSelections(
            locationParams = if (parcel.readInt() == 0) {
                null
            } else {
                StaysLocationParams.CREATOR.createFromParcel(parcel)
            },
            stars = parcel.readString(),
            reviewScores = parcel.readString(),
            talvavik = parcel.readInt().let { count ->
                @Suppress("UNCHECKED_CAST")
                (LinkedHashSet<String?>(count).apply {
                    repeat(count) {
                        add(parcel.readString())
                    }
                } as Set<String>)
            },
            locationName = parcel.readString(),
            locationCoordinates = parcel.readParcelable(StaysFilterSelections::class.java.classLoader),
            locationMinimumDistance = if (parcel.readInt() == 0) null else parcel.readInt(),
            locationMaximumDistance = if (parcel.readInt() == 0) null else parcel.readInt(),
            onlyStaysInCity = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            amenities = parcel.readInt().let { count ->
                @Suppress("UNCHECKED_CAST")
                (LinkedHashSet<String?>(count).apply {
                    repeat(count) {
                        add(parcel.readString())
                    }
                } as Set<String>)
            },
            neighborhoods = parcel.readInt().let { count ->
                @Suppress("UNCHECKED_CAST")
                (LinkedHashSet<String?>(count).apply {
                    repeat(count) {
                        add(parcel.readString())
                    }
                } as Set<String>)
            },
            cities = parcel.readInt().let { count ->
                @Suppress("UNCHECKED_CAST")
                (LinkedHashSet<String?>(count).apply {
                    repeat(count) {
                        add(parcel.readString())
                    }
                } as Set<String>)
            },
            propertyTypes = parcel.readInt().let { count ->
                @Suppress("UNCHECKED_CAST")
                (LinkedHashSet<String?>(count).apply {
                    repeat(count) {
                        add(parcel.readString())
                    }
                } as Set<String>)
            },
            staysWithoutPhotos = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            staysWithoutPrice = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            goodDeals = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            price = if (parcel.readInt() == 0) {
                null
            } else {
                Range.CREATOR.createFromParcel(parcel)
            },
            ambiance = parcel.readInt().let { count ->
                @Suppress("UNCHECKED_CAST")
                (LinkedHashSet<String?>(count).apply {
                    repeat(count) {
                        add(parcel.readString())
                    }
                } as Set<String>)
            },
            sites = parcel.readInt().let { count ->
                @Suppress("UNCHECKED_CAST")
                (LinkedHashSet<String?>(count).apply {
                    repeat(count) {
                        add(parcel.readString())
                    }
                } as Set<String>)
            },
        )

        /**
         * Used by the framework when unparcelling arrays. Every slot starts out null.
         */
        override fun newArray(size: Int): Array<StaysFilterSelections?> = arrayOfNulls(size)
    }
}
