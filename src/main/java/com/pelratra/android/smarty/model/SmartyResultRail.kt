/*
 * Models a rail search result as a Parcelable subclass of SmartyResultBase, adding twelve string
 * fields that Gson fills from the serialized keys shown. One constructor builds it from arguments,
 * and a private one rebuilds it from a Parcel. writeToParcel writes the base part and then the
 * twelve strings in a fixed order, and the Parcel constructor reads them back in that same order,
 * so the two must change together. Equality and hashing start from the base result and then take
 * in every rail field.
 */
package com.pelratra.android.smarty.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.updateHash

class SmartyResultRail : SmartyResultBase, CityAware {

    @SerializedName("id")
    val railId: String

    @SerializedName("country")
    val country: String

    @SerializedName("cc")
    val countryCode: String

    @SerializedName("cityname")
    val cityName: String

    @SerializedName("cityonly")
    val cityOnly: String

    @SerializedName("ctid")
    val cityID: String

    @SerializedName("apicode")
    val airportApiCode: String

    @SerializedName("ap")
    val airportCode: String

    @SerializedName("locationname")
    val locationName: String

    @SerializedName("smartyDisplay")
    val smartyDisplay: String

    @SerializedName("name")
    val name: String

    @SerializedName("cityCode")
    val cityCode: String

    private constructor(parcel: Parcel) : super(parcel) {
        // readString may return null, so each value falls back to an empty string to keep the
        // fields non-null; the reads follow the exact order of writeToParcel.
        railId = parcel.readString() ?: ""
        country = parcel.readString() ?: ""
        countryCode = parcel.readString() ?: ""
        cityName = parcel.readString() ?: ""
        cityOnly = parcel.readString() ?: ""
        cityID = parcel.readString() ?: ""
        airportApiCode = parcel.readString() ?: ""
        airportCode = parcel.readString() ?: ""
        locationName = parcel.readString() ?: ""
        smartyDisplay = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        cityCode = parcel.readString() ?: ""
    }

    /**
     * Every parameter has a default, so callers can set any subset by name. Base fields default to
     * null and rail fields to an empty string.
     */
    constructor(
        locationType: String? = null,
        localizedDisplayName: String? = null,
        searchFormPrimary: String? = null,
        searchFormSecondary: String? = null,
        shortDisplayName: String? = null,
        timeZoneId: String? = null,
        placeID: String? = null,
        indexId: String? = null,
        railId: String = "",
        country: String = "",
        countryCode: String = "",
        cityName: String = "",
        cityOnly: String = "",
        cityID: String = "",
        airportApiCode: String = "",
        airportCode: String = "",
        locationName: String = "",
        smartyDisplay: String = "",
        name: String = "",
        cityCode: String = "") : super(locationType, localizedDisplayName, searchFormPrimary, searchFormSecondary, shortDisplayName, timeZoneId, placeID, indexId) {
        this.railId = railId
        this.country = country
        this.countryCode = countryCode
        this.cityName = cityName
        this.cityOnly = cityOnly
        this.cityID = cityID
        this.airportApiCode = airportApiCode
        this.airportCode = airportCode
        this.locationName = locationName
        this.smartyDisplay = smartyDisplay
        this.name = name
        this.cityCode = cityCode
    }

    /**
     * The id exposed through the base type is the rail id, so an instance built with defaults
     * reports an empty id.
     */
    override fun getId(): String = railId

    override fun getCityId(): String? = cityID

    /**
     * Uses cityOnly unless it is blank, which includes whitespace-only text. For example, cityOnly
     * "  " with cityName "Lyon" yields "Lyon".
     */
    override fun getCityNameForTracking(): String? = if (cityOnly.isNotBlank()) cityOnly else cityName

    /**
     * Returns cityCode when it has non-blank text and otherwise cityOnly, even when cityOnly is
     * empty. Both fields are non-null, so this never returns null despite the nullable type.
     */
    override fun getLocalizedCityName(): String? = cityCode.takeIf { it.isNotBlank() } ?: cityOnly

    override fun getLocalizedCityOnly(): String? = cityOnly

    override fun equals(other: Any?): Boolean {
        // The base comparison runs first, and the type check also smart-casts other so its rail
        // fields can be read.
        if (super.equals(other) && other is SmartyResultRail) {
            return other.railId == railId &&
                    other.country == country &&
                    other.countryCode == countryCode &&
                    other.cityName == cityName &&
                    other.cityOnly == cityOnly &&
                    other.cityID == cityID &&
                    other.airportApiCode == airportApiCode &&
                    other.airportCode == airportCode &&
                    other.locationName == locationName &&
                    other.smartyDisplay == smartyDisplay &&
                    other.name == name &&
                    other.cityCode == cityCode
        }
        // Reached when the base fields differ or other is not a SmartyResultRail, including when
        // it is null.
        return false
    }

    /**
     * Chains updateHash over the same twelve fields that equals compares, on top of the base hash.
     */
    override fun hashCode(): Int = super.hashCode()
            .updateHash(railId)
            .updateHash(country)
            .updateHash(countryCode)
            .updateHash(cityName)
            .updateHash(cityOnly)
            .updateHash(cityID)
            .updateHash(airportApiCode)
            .updateHash(airportCode)
            .updateHash(locationName)
            .updateHash(smartyDisplay)
            .updateHash(name)
            .updateHash(cityCode)

    /**
     * Zero flags that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base part goes first because the Parcel constructor calls super(parcel) before it
        // reads the rail strings.
        super.writeToParcel(parcel, flags)
        parcel.writeString(railId)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeString(cityName)
        parcel.writeString(cityOnly)
        parcel.writeString(cityID)
        parcel.writeString(airportApiCode)
        parcel.writeString(airportCode)
        parcel.writeString(locationName)
        parcel.writeString(smartyDisplay)
        parcel.writeString(name)
        parcel.writeString(cityCode)
    }

    /**
     * Android finds the static CREATOR field to rebuild instances, and a companion object with
     * this name provides it.
     */
    companion object CREATOR : Parcelable.Creator<SmartyResultRail> {

        override fun createFromParcel(parcel: Parcel): SmartyResultRail = SmartyResultRail(parcel)

        /**
         * Returns an array of the given size filled with nulls, for use when a Parcel reads an
         * array of these results.
         */
        override fun newArray(size: Int): Array<SmartyResultRail?> = arrayOfNulls(size)

    }
}
