/*
 * Defines Gson-mapped place-search models that Android can also pass as Parcelables, plus a
 * repository that turns a typed query into predictions and a chosen prediction into full details.
 * Each model writes its fields to a Parcel, and a matching creator class reads them back in
 * exactly the same order, so any field change must be made on both sides. The repository sends its
 * fixed language, country, destination and session token with every service call.
 */
package com.pelratra.android.placesearch

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe
import java.nio.charset.StandardCharsets

/**
 * Place search models and the repository that queries them.
 */
sealed class PlaceSearch {

    /**
     * Parcel layout is id, name, typeKey, source, the GeoPoint's two doubles, types, the photos
     * block and then address; DetailsCreator reads this same sequence.
     */
    data class Details(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("gbType") val typeKey: String,
        @SerializedName("source") val source: String,
        @SerializedName("location") val location: GeoPoint,
        @SerializedName("types") val types: List<String>,
        @SerializedName("photos") val photos: List<PlacePhoto>?,
        @SerializedName("address") val address: String?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Details> = DetailsCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(typeKey)
            dest.writeString(source)
            // The location is written inline rather than as a nested Parcelable, so DetailsCreator
            // must read it straight from the same parcel at this point.
            location.writeToParcel(dest, flags)
            dest.writeStringList(types)
            // presence flag, then size and items
            if (photos == null) {
                // A 0 flag means null photos; an empty list is written as 1 followed by size 0, so
                // null and empty stay distinct after a round trip.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(photos.size)
                for (photo in photos) {
                    photo.writeToParcel(dest, flags)
                }
            }
            // Address is nullable and writeString accepts null, so no presence flag is needed
            // here.
            dest.writeString(address)
        }
    }

    data class GeoPoint(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GeoPoint> = GeoPointCreator()
        }

        override fun describeContents() = 0

        /**
         * Lat is written before lon; GeoPointCreator reads them in that order because Kotlin
         * evaluates call arguments left to right.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(lat)
            dest.writeDouble(lon)
        }
    }

    data class Prediction(
        @SerializedName("id") val id: String,
        @SerializedName("description") val description: String,
        @SerializedName("source") val source: String,
        @SerializedName("types") val types: List<String>
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Prediction> = PredictionCreator()
        }

        /**
         * Takes the text before the first comma, or the whole description when it has no comma;
         * "A,B,C" gives "A".
         */
        val mainText: String
            get() = description.split(",").first()

        /**
         * Rejoins everything after the first comma with ", "; "A,B,C" gives "B, C", and a
         * description without a comma gives an empty string.
         */
        val secondaryText: String
            get() = description.split(",")
                .takeIf { it.size > 1 }
                ?.let { it.subList(1, it.size) }
                ?.reduce { acc, line -> "$acc, $line" }
                .orEmpty()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(description)
            dest.writeString(source)
            dest.writeStringList(types)
        }
    }

    data class QueryResult(
        @SerializedName("predictions") val predictions: List<Prediction>
    )

    data class PlacePhoto(
        @SerializedName("rawUrl") val url: String?,
        @SerializedName("htmlAttributions") val htmlAttributions: List<String>?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlacePhoto> = PlacePhotoCreator()
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeStringList(htmlAttributions)
        }
    }

    class PlaceSearchRepository(
        private val smartyService: PlaceSearchService,
        private val languageCode: String,
        private val countryCode: String,
        private val destinationLat: Double,
        private val destinationLon: Double,
        private val searchSessionToken: String,
        private val locationId: String? = null,
        private val locationType: String? = null,
        private val radius: Int = 5000
    ) {

        /**
         * Any service error is swallowed and emitted as an empty list. Callers therefore cannot
         * tell a failed query from one with no matches, while an empty Maybe from the service
         * still completes without a value.
         */
        fun queryPlaces(
            query: CharSequence,
            allSources: Boolean = false
        ): Maybe<List<Prediction>> {
            return smartyService.queryPlaces(
                allSources,
                languageCode,
                countryCode,
                query.toString(),
                destinationLat,
                destinationLon,
                radius,
                locationId,
                locationType,
                searchSessionToken
            )
                .map { result: QueryResult -> result.predictions }
                .onErrorResumeNext { _: Throwable -> Maybe.just(emptyList<Prediction>()) }
        }

        fun getPlaceDetails(prediction: Prediction, query: String): Single<Details> {
            // The query text is sent Base64-encoded from UTF-8 bytes, and NO_WRAP keeps line
            // breaks out of the encoded value; unlike queryPlaces, errors from this call reach the
            // caller.
            val encodedQuery = query.toByteArray(StandardCharsets.UTF_8)
                .let { bytes -> Base64.encodeToString(bytes, Base64.NO_WRAP) }
            return smartyService.placeDetails(
                prediction.id,
                prediction.source,
                languageCode,
                countryCode,
                searchSessionToken,
                encodedQuery
            )
        }
    }

    class PlacePhotoCreator : Parcelable.Creator<PlacePhoto> {
        override fun newArray(size: Int): Array<PlacePhoto?> {
            return arrayOfNulls(size)
        }

        /**
         * htmlAttributions may come back null, matching a null list written by writeStringList.
         */
        override fun createFromParcel(parcel: Parcel): PlacePhoto {
            return PlacePhoto(
                url = parcel.readString(),
                htmlAttributions = parcel.createStringArrayList()
            )
        }
    }

    class PredictionCreator : Parcelable.Creator<Prediction> {
        override fun newArray(size: Int): Array<Prediction?> {
            return arrayOfNulls(size)
        }

        /**
         * Every field is non-null here, so a parcel holding a null string or list throws at the
         * matching !!.
         */
        override fun createFromParcel(parcel: Parcel): Prediction {
            return Prediction(
                id = parcel.readString()!!,
                description = parcel.readString()!!,
                source = parcel.readString()!!,
                types = parcel.createStringArrayList()!!
            )
        }
    }

    class GeoPointCreator : Parcelable.Creator<GeoPoint> {
        override fun newArray(size: Int): Array<GeoPoint?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): GeoPoint {
            return GeoPoint(parcel.readDouble(), parcel.readDouble())
        }
    }

    class DetailsCreator : Parcelable.Creator<Details> {
        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads in the order Details.writeToParcel writes, and the location is read inline through
         * GeoPoint's creator.
         */
        override fun createFromParcel(parcel: Parcel): Details {
            return Details(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                typeKey = parcel.readString()!!,
                source = parcel.readString()!!,
                location = GeoPoint.CREATOR.createFromParcel(parcel),
                types = parcel.createStringArrayList()!!,
                photos = if (parcel.readInt() == 0) {
                    // A flag of 0 restores null photos; any other flag is followed by the size and
                    // then that many photos.
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is pre-sized to the count read from the parcel, and each photo is
                    // read in sequence through PlacePhoto's creator.
                    ArrayList<PlacePhoto>(size).apply {
                        repeat(size) { add(PlacePhoto.CREATOR.createFromParcel(parcel)) }
                    }
                },
                address = parcel.readString()
            )
        }
    }
}
