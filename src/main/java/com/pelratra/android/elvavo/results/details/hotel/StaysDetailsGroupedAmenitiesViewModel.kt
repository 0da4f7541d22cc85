/*
 * Holds a hotel's flat amenity list and its grouped categories, and derives once, at construction,
 * whether the grouped section shows, whether "show more" shows, and the top amenity rows. A click
 * on "show more" posts both lists and the promotion flag through a private event field, which
 * observers reach through its getter. The object travels as a Parcel: writeToParcel and CREATOR
 * must read and write the same fields in the same order. Only the four constructor values are
 * written, so the event field starts empty after a round trip.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.os.Parcel
import android.os.Parcelable

import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.viewmodel.SingleLiveEvent as SingleEventLiveData
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularAmenitiesGroup
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularAmenity

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

data class StaysDetailsGroupedAmenitiesViewModel(
    val amenities: List<HotelModularAmenity>?,
    val groupedAmenities: List<HotelModularAmenitiesGroup>?,
    val showMoreText: String,
    private val isPromoted: Boolean
) : Parcelable, KoinComponent {

    // Resolved from the component's own scope if it has one, otherwise from Koin's root scope
    private val appConfig: AppConfig by lazy(KoinPlatformTools.defaultLazyMode()) {
        val component: KoinComponent = this
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        scope.get<AppConfig>(AppConfig::class, null, null)
    }

    /**
     * Not a constructor value, so it is neither parcelled nor part of the data class's equals or
     * hashCode.
     */
    private val showDialogCommand = SingleEventLiveData<StaysDetailsAmenitiesDialogArguments>()

    /**
     * Evaluated during construction, so the lazy appConfig is resolved then, including inside
     * createFromParcel, and Koin must already be running. A null or empty group list, the feature
     * being off, or isPromoted being false each makes it false.
     */
    val visible: Boolean = !groupedAmenities.isNullOrEmpty() &&
            appConfig.Feature_SDP_Grouped_Amenities() && isPromoted

    /**
     * Counts the groups that have any amenity, so [empty group, group of 2] gives 1 and true,
     * while null or all-empty groups give 0 and false. It does not depend on visible.
     */
    val showMoreVisible: Boolean = (groupedAmenities?.filter { it.amenities.isNotEmpty() }?.size ?: 0) > 0

    /**
     * Keeps only each amenity's name, and stays null when amenities is null.
     */
    val topAmenities = amenities?.map { StaysDetailsAmenitiesGroupedAmenityViewModel(it.name) }

    fun getShowDialogCommand(): SingleEventLiveData<StaysDetailsAmenitiesDialogArguments> = showDialogCommand

    /**
     * Passes the current lists as they are, null included.
     */
    fun onShowMoreClick() {
        showDialogCommand.setValue(
            StaysDetailsAmenitiesDialogArguments(
                iconAmenities = amenities,
                categories = groupedAmenities,
                isPromoted = isPromoted
            )
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Layout per list: 0 for null, or 1 then its size then each item, followed by showMoreText and
     * isPromoted as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (amenities == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(amenities.size)
            // writeParcelable records each item's class as well, so the reader uses
            // readParcelable.
            amenities.forEach { writeParcelable(it, flags) }
        }
        if (groupedAmenities == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(groupedAmenities.size)
            // Groups are written with no class header, so createFromParcel must call the group
            // CREATOR directly.
            groupedAmenities.forEach { it.writeToParcel(this, flags) }
        }
        writeString(showMoreText)
        writeInt(if (isPromoted) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StaysDetailsGroupedAmenitiesViewModel> =
            object : Parcelable.Creator<StaysDetailsGroupedAmenitiesViewModel> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(source: Parcel): StaysDetailsGroupedAmenitiesViewModel =
                    with(source) {
                        val amenities: List<HotelModularAmenity>? = if (readInt() == 0) null else {
                            val size = readInt()
                            val tmpAmenities = ArrayList<HotelModularAmenity?>(size)
                            for (i in 0 until size) {
                                tmpAmenities.add(
                                    readParcelable<HotelModularAmenity>(
                                        StaysDetailsGroupedAmenitiesViewModel::class.java.classLoader
                                    )
                                )
                            }
                            // The unchecked cast only drops the nullable element type from the
                            // list.
                            tmpAmenities as List<HotelModularAmenity>
                        }
                        val groupedAmenities: List<HotelModularAmenitiesGroup>? = if (readInt() == 0) null else {
                            val size = readInt()
                            val tmpGroupedAmenities = ArrayList<HotelModularAmenitiesGroup>(size)
                            for (i in 0 until size) {
                                // Mirrors the header-less write of each group.
                                tmpGroupedAmenities.add(HotelModularAmenitiesGroup.CREATOR.createFromParcel(this))
                            }
                            tmpGroupedAmenities
                        }
                        // showMoreText is always written, so the non-null assertion matches the
                        // write.
                        val showMoreText = readString()!!
                        // Any non-zero value reads back as true.
                        val isPromoted = readInt() != 0

                        StaysDetailsGroupedAmenitiesViewModel(amenities, groupedAmenities, showMoreText, isPromoted)
                    }

                override fun newArray(size: Int): Array<StaysDetailsGroupedAmenitiesViewModel?> =
                    arrayOfNulls(size)
            }
    }
}
