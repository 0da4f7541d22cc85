/*
 * Parcelable, Gson-mapped search result for an office, extending SmartyResultBase with thirteen
 * string fields covering the office, its city, country, region and airport codes. Construction,
 * equals, hashCode and parceling each call the base class first and then handle the thirteen
 * fields in declaration order. CityAware queries use a small subset: cityID for the city id, and
 * cityName for the localized name, the city-only name and the tracking name. The package
 * destination code is derived from officeId.
 */
package com.pelratra.android.smarty.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.Hashing

class SmartyResultOffice : SmartyResultBase, CityAware {

    /**
     * Mapped from the JSON key "id" and returned by getId.
     */
    @field:SerializedName("id")
    val officeId: String

    @field:SerializedName("name")
    val name: String

    @field:SerializedName("cc")
    val cc: String

    @field:SerializedName("cityWithoutCountry")
    val cityWithoutCountry: String

    /**
     * Filled from the "cityonly" key; this one value backs three different CityAware getters.
     */
    @field:SerializedName("cityonly")
    val cityName: String

    @field:SerializedName("country")
    val country: String

    @field:SerializedName("ctid")
    val cityID: String

    @field:SerializedName("region")
    val region: String

    @field:SerializedName("rc")
    val regionCode: String

    /**
     * "apicode" and "ap" are separate keys, stored and compared independently.
     */
    @field:SerializedName("apicode")
    val airportApiCode: String

    @field:SerializedName("ap")
    val airportCode: String

    @field:SerializedName("smartyDisplay")
    val smartyDisplay: String

    @field:SerializedName("locationname")
    val locationName: String

    /**
     * All arguments have defaults, base ones null and own ones empty strings, so callers set only
     * the fields they need.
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
        officeId: String = "",
        name: String = "",
        cc: String = "",
        cityWithoutCountry: String = "",
        cityName: String = "",
        country: String = "",
        cityID: String = "",
        region: String = "",
        regionCode: String = "",
        airportApiCode: String = "",
        airportCode: String = "",
        smartyDisplay: String = "",
        locationName: String = ""
    ) : super(locationType, localizedDisplayName, searchFormPrimary, searchFormSecondary, shortDisplayName,
        timeZoneId, placeID, indexId) {
        this.officeId = officeId
        this.name = name
        this.cc = cc
        this.cityWithoutCountry = cityWithoutCountry
        this.cityName = cityName
        this.country = country
        this.cityID = cityID
        this.region = region
        this.regionCode = regionCode
        this.airportApiCode = airportApiCode
        this.airportCode = airportCode
        this.smartyDisplay = smartyDisplay
        this.locationName = locationName
    }

    /**
     * False when the base comparison fails or the other object is not an office; otherwise all
     * thirteen own fields must match.
     */
    override fun equals(other: Any?) = if (!super.equals(other) || other !is SmartyResultOffice) false else other.officeId == officeId && other.name == name && other.cc == cc && other.cityWithoutCountry == cityWithoutCountry && other.cityName == cityName && other.country == country && other.cityID == cityID && other.region == region && other.regionCode == regionCode && other.airportApiCode == airportApiCode && other.airportCode == airportCode && other.smartyDisplay == smartyDisplay && other.locationName == locationName

    /**
     * Combines the base hash with each field that equals checks, in the same order, so equal
     * offices hash identically.
     */
    override fun hashCode(): Int {
        var hash = super.hashCode()
        hash = Hashing.updateHash(hash, officeId)
        hash = Hashing.updateHash(hash, name)
        hash = Hashing.updateHash(hash, cc)
        hash = Hashing.updateHash(hash, cityWithoutCountry)
        hash = Hashing.updateHash(hash, cityName)
        hash = Hashing.updateHash(hash, country)
        hash = Hashing.updateHash(hash, cityID)
        hash = Hashing.updateHash(hash, region)
        hash = Hashing.updateHash(hash, regionCode)
        hash = Hashing.updateHash(hash, airportApiCode)
        hash = Hashing.updateHash(hash, airportCode)
        hash = Hashing.updateHash(hash, smartyDisplay)
        hash = Hashing.updateHash(hash, locationName)
        return hash
    }

    override fun getId(): String = officeId

    override fun getCityId(): String = cityID

    /**
     * Returns cityName, not cityWithoutCountry, so it gives the same value as
     * getLocalizedCityOnly.
     */
    override fun getLocalizedCityName(): String = cityName

    override fun getLocalizedCityOnly(): String = cityName

    /**
     * Built from officeId through DestinationCode.OFFICE rather than returned raw.
     */
    override fun getPackageDestinationCode(): String = DestinationCode.OFFICE.apply(officeId)

    override fun getCityNameForTracking(): String = cityName


// <editor-fold desc="Parcelable implementation">
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base data goes first; each field is then written in the same sequence the Parcel
        // constructor reads, and a mismatch would assign values to the wrong fields.
        super.writeToParcel(parcel, flags)
        parcel.writeString(officeId)
        parcel.writeString(name)
        parcel.writeString(cc)
        parcel.writeString(cityWithoutCountry)
        parcel.writeString(cityName)
        parcel.writeString(country)
        parcel.writeString(cityID)
        parcel.writeString(region)
        parcel.writeString(regionCode)
        parcel.writeString(airportApiCode)
        parcel.writeString(airportCode)
        parcel.writeString(smartyDisplay)
        parcel.writeString(locationName)
    }

    /**
     * Zero signals that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    private constructor(parcel: Parcel) : super(parcel) {
        // A null string read back becomes empty, keeping the non-null properties valid.
        officeId = parcel.readString().orEmpty()
        name = parcel.readString().orEmpty()
        cc = parcel.readString().orEmpty()
        cityWithoutCountry = parcel.readString().orEmpty()
        cityName = parcel.readString().orEmpty()
        country = parcel.readString().orEmpty()
        cityID = parcel.readString().orEmpty()
        region = parcel.readString().orEmpty()
        regionCode = parcel.readString().orEmpty()
        airportApiCode = parcel.readString().orEmpty()
        airportCode = parcel.readString().orEmpty()
        smartyDisplay = parcel.readString().orEmpty()
        locationName = parcel.readString().orEmpty()
    }

    /**
     * Android resolves this CREATOR to rebuild offices from a Parcel and to allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<SmartyResultOffice> {
        override fun createFromParcel(parcel: Parcel): SmartyResultOffice {
            return SmartyResultOffice(parcel)
        }

        override fun newArray(size: Int): Array<SmartyResultOffice?> {
            return arrayOfNulls(size)
        }
    }
    // </editor-fold>

}
