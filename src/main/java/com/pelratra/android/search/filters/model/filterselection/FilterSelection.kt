/*
 * Records one filter change together with the search id and its source. Gson serialises it under
 * the listed JSON names, and it passes between Android components as a Parcelable. The secondary
 * constructor copies every field of a FilterSelectionPrototype. writeToParcel and
 * FilterSelectionCreator walk the ten fields in the same order: enums travel as their constant
 * names, and nullable boxed values go through writeValue and readValue.
 */
package com.pelratra.android.search.filters.model.filterselection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import filterselection.FilterSelectionAction
import filterselection.FilterSelectionPrototype
import filterselection.FilterSelectionSource

/**
 * One filter change of a search, as registered with the server: the change itself (see
 * [FilterSelectionPrototype]) stamped with the search it was made in and where it came from.
 */
data class FilterSelection(
    @SerializedName("searchId")
    val searchId: String?,
    @SerializedName("source")
    val source: FilterSelectionSource,
    @SerializedName("filterName")
    val filterName: String,
    @SerializedName("action")
    val action: FilterSelectionAction,
    @SerializedName("selectedValue")
    val selectedValue: String?,
    @SerializedName("isSelectedByDefault")
    val isSelectedByDefault: Boolean?,
    @SerializedName("previousSelectedValue")
    val previousSelectedValue: String?,
    @SerializedName("defaultSelectedValue")
    val defaultSelectedValue: String?,
    @SerializedName("flightLeg")
    val flightLeg: Int?,
    @SerializedName("point")
    val point: FilterSelectionPoint? = null,
) : Parcelable {

    /**
     * Copies each prototype field, including point, which the primary constructor would otherwise
     * default to null.
     */
    constructor(searchId: String?, source: FilterSelectionSource, prototype: FilterSelectionPrototype) : this(
        searchId = searchId,
        source = source,
        filterName = prototype.filterName,
        action = prototype.action,
        selectedValue = prototype.selectedValue,
        isSelectedByDefault = prototype.isSelectedByDefault,
        previousSelectedValue = prototype.previousSelectedValue,
        defaultSelectedValue = prototype.defaultSelectedValue,
        flightLeg = prototype.flightLeg,
        point = prototype.point,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchId)
        // Enums are stored by name.
        dest.writeString(source.name)
        dest.writeString(filterName)
        dest.writeString(action.name)
        dest.writeString(selectedValue)
        // writeValue records a type marker before the value, so a null Boolean survives the round
        // trip and comes back from readValue as null.
        dest.writeValue(isSelectedByDefault)
        dest.writeString(previousSelectedValue)
        dest.writeString(defaultSelectedValue)
        // The nullable leg index uses the same boxed form, so a leg of 0 and a missing leg stay
        // distinct.
        dest.writeValue(flightLeg)
        // writeParcelable stores the point's class name before its data and writes a null marker
        // for a missing point; the creator reads it with readParcelable and FilterSelectionPoint's
        // class loader.
        dest.writeParcelable(point, flags)
    }

    class FilterSelectionCreator : Parcelable.Creator<FilterSelection> {
        /**
         * The !! reads need source, filterName and action to have been written non-null. valueOf
         * throws IllegalArgumentException if a stored name matches no enum constant.
         */
        override fun createFromParcel(parcel: Parcel): FilterSelection {
            // Read in the order written.
            return FilterSelection(
                searchId = parcel.readString(),
                source = FilterSelectionSource.valueOf(parcel.readString()!!),
                filterName = parcel.readString()!!,
                action = FilterSelectionAction.valueOf(parcel.readString()!!),
                selectedValue = parcel.readString(),
                isSelectedByDefault = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                previousSelectedValue = parcel.readString(),
                defaultSelectedValue = parcel.readString(),
                flightLeg = parcel.readValue(Int::class.java.classLoader) as Int?,
                point = parcel.readParcelable(FilterSelectionPoint::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<FilterSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the creator when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FilterSelection> = FilterSelectionCreator()
    }
}
