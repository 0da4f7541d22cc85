/*
 * Represents one selectable "your filters" entry: a label, the filter selections it applies, and a
 * selection flag. Selection changes by building a new instance through setSelected or the copying
 * constructor, never by mutation. The Parcel constructor reads the label, the selections and the
 * flag in the order writeToParcel writes them, and it puts in an empty label or list when the
 * parcel holds null.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.ParcelUtils
import com.pelratra.android.search.filters.model.filterselection.FilterSelection

data class StreamingPollYourFiltersEntry(
    @SerializedName("label") val label: String = "",
    @SerializedName("filterSelections") val filterSelections: List<FilterSelection> = emptyList(),
    val isSelected: Boolean = false
): Parcelable {

    companion object CREATOR : Parcelable.Creator<StreamingPollYourFiltersEntry> {
        override fun createFromParcel(parcel: Parcel): StreamingPollYourFiltersEntry {
            return StreamingPollYourFiltersEntry(parcel)
        }

        override fun newArray(size: Int): Array<StreamingPollYourFiltersEntry?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        label = parcel.readString() ?: "",
        filterSelections = parcel.createTypedArrayList(FilterSelection.CREATOR) ?: emptyList(),
        isSelected = ParcelUtils.readBoolean(parcel)
    )

    constructor(from: StreamingPollYourFiltersEntry, isSelected: Boolean): this(from.label, from.filterSelections, isSelected)

    override fun describeContents() = 0

    fun setSelected(isSelected: Boolean) = copy(isSelected = isSelected)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeTypedList(filterSelections)
        ParcelUtils.writeBoolean(parcel, isSelected)
    }
}
