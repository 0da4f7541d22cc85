/*
 * Holds package-search passengers: an adult count plus three child slots, each holding an age, or
 * NO_CHILD when empty. Adding children fills slots from the first one, and removing clears them
 * from the last. setChildAge edits a single slot directly. The count and age list read whichever
 * slots are filled, and all five fields pass through a Parcel in a fixed order.
 */
package com.pelratra.android.elvavo.params.ptc

import android.os.Parcel
import android.os.Parcelable

data class PackagePTCDelegate(
        var adultsCount: Int,
        var child1Age: Int,
        var child2Age: Int,
        var child3Age: Int,
        val childMaxAge: Int) : Parcelable {

    /**
     * Adults move one step at a time within MIN_ADULTS..MAX_ADULTS, so an increment at 4 does
     * nothing.
     */
    fun incrementAdults() {
        if (adultsCount < MAX_ADULTS) {
            adultsCount++
        }
    }

    fun decrementAdults() {
        if (adultsCount > MIN_ADULTS) {
            adultsCount--
        }
    }

    /**
     * Fills the first empty slot with DEFAULT_CHILD_AGE, so (6, 0, 0) becomes (6, 6, 0). With all
     * three slots filled the call does nothing.
     */
    fun incrementChildren() {
        if (child1Age == NO_CHILD) {
            child1Age = DEFAULT_CHILD_AGE
        } else if (child2Age == NO_CHILD) {
            child2Age = DEFAULT_CHILD_AGE
        } else if (child3Age == NO_CHILD) {
            child3Age = DEFAULT_CHILD_AGE
        }
    }

    /**
     * Clears the last filled slot, so (6, 9, 0) becomes (6, 0, 0).
     */
    fun decrementChildren() {
        if (child3Age != NO_CHILD) {
            child3Age = NO_CHILD
        } else if (child2Age != NO_CHILD) {
            child2Age = NO_CHILD
        } else if (child1Age != NO_CHILD) {
            child1Age = NO_CHILD
        }
    }

    /**
     * Child numbers outside 1..3 are ignored. The age is stored as given, so passing NO_CHILD
     * empties that slot.
     */
    fun setChildAge(childNumber: Int, childAge: Int) {
        when (childNumber) {
            1 -> child1Age = childAge
            2 -> child2Age = childAge
            3 -> child3Age = childAge
        }
    }

    fun getChildrenCount(): Int {
        var children = 0
        if (child1Age != NO_CHILD) ++children
        if (child2Age != NO_CHILD) ++children
        if (child3Age != NO_CHILD) ++children
        return children
    }

    /**
     * Returns the filled ages in slot order and skips gaps, so (5, 0, 9) gives [5, 9].
     */
    fun getChildAges(): List<Int> {
        return mutableListOf<Int>().apply {
            if (child1Age != NO_CHILD) add(child1Age)
            if (child2Age != NO_CHILD) add(child2Age)
            if (child3Age != NO_CHILD) add(child3Age)
        }
    }

    companion object {

        const val MIN_ADULTS = 1
        const val MAX_ADULTS = 4
        const val DEFAULT_ADULTS = 2
        const val MIN_CHILDREN = 0
        // a child age of NO_CHILD marks an empty child slot
        const val NO_CHILD = 0
        const val MAX_CHILDREN = 3
        const val DEFAULT_CHILDREN = 0
        const val DEFAULT_CHILD_AGE = 6
        const val MIN_CHILD_AGE = 1
        const val MAX_CHILD_AGE = 17

        @JvmField
        val CREATOR: Parcelable.Creator<PackagePTCDelegate> = PackagePTCDelegateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel, which passes the five ints to the constructor
     * by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adultsCount)
        dest.writeInt(child1Age)
        dest.writeInt(child2Age)
        dest.writeInt(child3Age)
        dest.writeInt(childMaxAge)
    }

    class PackagePTCDelegateCreator : Parcelable.Creator<PackagePTCDelegate> {
        override fun createFromParcel(source: Parcel): PackagePTCDelegate {
            return PackagePTCDelegate(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<PackagePTCDelegate?> {
            return arrayOfNulls(size)
        }
    }
}
