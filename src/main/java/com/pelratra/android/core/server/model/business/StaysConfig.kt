/*
 * Holds the stays configuration, made up of the available booking offer badges, price modes,
 * property type groups and types, and a guest limit per room, and carries it through a Parcel.
 * writeToParcel emits each collection as a count followed by its elements, then the guest limit.
 * StaysConfigCreator reads the same counts and elements in the same order to rebuild the instance.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class StaysConfig(
    val availableBadges: Set<BookingOfferType> = BookingOfferType.entries.toSet(),
    val priceModes: List<StaysConfigPriceMode> = emptyList(),
    val propertyTypeGroups: List<StaysConfigPropertyTypeGroup> = emptyList(),
    val propertyTypes: List<StaysConfigPropertyType> = emptyList(),
    val maxGuestsPerRoom: Int = 0
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(availableBadges.size)
        // Badges are stored by enum name, and valueOf in the creator throws
        // IllegalArgumentException for a name the enum does not contain.
        availableBadges.forEach { badge -> dest.writeString(badge.name) }
        dest.writeInt(priceModes.size)
        // Each nested item writes itself, and the creator reads it back with that type's CREATOR
        // right after the matching count.
        priceModes.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(propertyTypeGroups.size)
        propertyTypeGroups.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(propertyTypes.size)
        propertyTypes.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(maxGuestsPerRoom)
    }

    override fun describeContents(): Int = 0

    class StaysConfigCreator : Parcelable.Creator<StaysConfig> {
        override fun createFromParcel(parcel: Parcel): StaysConfig =
            StaysConfig(
                availableBadges = List(parcel.readInt()) { BookingOfferType.valueOf(parcel.readString()!!) }.toCollection(LinkedHashSet()),
                priceModes = List(parcel.readInt()) { StaysConfigPriceMode.CREATOR.createFromParcel(parcel) },
                propertyTypeGroups = List(parcel.readInt()) { StaysConfigPropertyTypeGroup.CREATOR.createFromParcel(parcel) },
                propertyTypes = List(parcel.readInt()) { StaysConfigPropertyType.CREATOR.createFromParcel(parcel) },
                maxGuestsPerRoom = parcel.readInt()
            )

        override fun newArray(size: Int): Array<StaysConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StaysConfig> = StaysConfigCreator()
    }
}
