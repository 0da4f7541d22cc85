/*
 * Parcelable, Gson-mapped search result for a country group, extending SmartyResultBase with an
 * id, a name, coordinates and display text. Construction, equals, hashCode and parceling each
 * start with the base class and then handle the five own fields in one fixed order.
 * DestinationNamed is answered with the id prefixed by "CG:" and with the smartyDisplay text.
 */
package com.pelratra.android.smarty.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.Hashing

class SmartyResultCountryGroup : SmartyResultBase, DestinationNamed {

    @field:SerializedName("cg")
    val countryGroupId: String

    @field:SerializedName("countryGroup")
    val countryGroup: String

    @field:SerializedName("lat")
    val lat: Double

    @field:SerializedName("lng")
    val lng: Double

    @field:SerializedName("smartyDisplay")
    val smartyDisplay: String

    /**
     * Every argument has a default, so a bare instance has null base fields, empty strings and 0.0
     * coordinates.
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
        countryGroupId: String = "",
        countryGroup: String = "",
        lat: Double = 0.0,
        lng: Double = 0.0,
        smartyDisplay: String = ""
    ) : super(locationType, localizedDisplayName, searchFormPrimary, searchFormSecondary, shortDisplayName,
        timeZoneId, placeID, indexId) {
        this.countryGroupId = countryGroupId
        this.countryGroup = countryGroup
        this.lat = lat
        this.lng = lng
        this.smartyDisplay = smartyDisplay
    }

    /**
     * Unequal whenever the base comparison fails or the other object is not this class; otherwise
     * all five own fields must match.
     */
    override fun equals(other: Any?) = if (!super.equals(other) || other !is SmartyResultCountryGroup) false else other.countryGroupId == countryGroupId && other.countryGroup == countryGroup && other.lat == lat && other.lng == lng && other.smartyDisplay == smartyDisplay

    /**
     * Folds in the same fields that equals compares, base first, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var hash = super.hashCode()
        hash = Hashing.updateHash(hash, countryGroupId)
        hash = Hashing.updateHash(hash, countryGroup)
        hash = Hashing.updateHash(hash, lat)
        hash = Hashing.updateHash(hash, lng)
        hash = Hashing.updateHash(hash, smartyDisplay)
        return hash
    }

    override fun getId(): String = countryGroupId

    /**
     * For countryGroupId "123" this yields "CG:123".
     */
    override fun getDestinationId(): String = "CG:${this.countryGroupId}"

    override fun getDisplayName(): String = smartyDisplay


// <editor-fold desc="Parcelable implementation">
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base writes first, and the fields follow in the exact order the Parcel constructor
        // reads them; reordering either side shifts every later value.
        super.writeToParcel(parcel, flags)
        parcel.writeString(countryGroupId)
        parcel.writeString(countryGroup)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(smartyDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }

    private constructor(parcel: Parcel) : super(parcel) {
        // orEmpty turns a null read into an empty string so the non-null properties hold.
        countryGroupId = parcel.readString().orEmpty()
        countryGroup = parcel.readString().orEmpty()
        lat = parcel.readDouble()
        lng = parcel.readDouble()
        smartyDisplay = parcel.readString().orEmpty()
    }

    /**
     * Android looks up this CREATOR when unparceling, to rebuild instances or allocate typed
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<SmartyResultCountryGroup> {
        override fun createFromParcel(parcel: Parcel): SmartyResultCountryGroup {
            return SmartyResultCountryGroup(parcel)
        }

        override fun newArray(size: Int): Array<SmartyResultCountryGroup?> {
            return arrayOfNulls(size)
        }
    }
    // </editor-fold>

}
