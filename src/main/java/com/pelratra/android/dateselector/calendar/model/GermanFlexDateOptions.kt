/*
 * Defines a fixed set of flexible-date choices, each an amount paired with a FlexDateUnit, that
 * can be written to and rebuilt from a Parcel. The private constructor means instances come only
 * from values() or from unparceling through the nested creator. The night count and the menu label
 * are both delegated to the unit, which is passed the stored amount. The class does not override
 * equals, so an unparceled option is a different object from the matching entry in values().
 */
package com.pelratra.android.dateselector.calendar.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.search.packages.model.FlexDateUnit

class GermanFlexDateOptions private constructor(val amount: Int, val unit: FlexDateUnit) : Parcelable {
    val nights: Int
        get() = unit.toNights(amount)

    fun getMenuString(context: Context): String {
        return unit.getDisplayString(context, amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GermanFlexDateOptions> = GermanFlexDateOptionsCreator()

        /**
         * Returns a new array on each call: 1 to 3 weeks, then 1 to 20 nights, 23 options in that
         * order.
         */
        @JvmStatic
        fun values(): Array<GermanFlexDateOptions> {
            return arrayOf(
                    GermanFlexDateOptions(1, FlexDateUnit.WEEKS),
                    GermanFlexDateOptions(2, FlexDateUnit.WEEKS),
                    GermanFlexDateOptions(3, FlexDateUnit.WEEKS),
                    GermanFlexDateOptions(1, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(2, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(3, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(4, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(5, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(6, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(7, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(8, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(9, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(10, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(11, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(12, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(13, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(14, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(15, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(16, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(17, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(18, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(19, FlexDateUnit.NIGHTS),
                    GermanFlexDateOptions(20, FlexDateUnit.NIGHTS),
                    )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the amount first and then the enum constant's name; createFromParcel reads them back
     * in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeString(unit.name)
    }

    class GermanFlexDateOptionsCreator : Parcelable.Creator<GermanFlexDateOptions> {
        override fun createFromParcel(parcel: Parcel): GermanFlexDateOptions {
            // valueOf throws if the stored name matches no FlexDateUnit constant, and the non-null
            // assertion throws if the string read is null.
            return GermanFlexDateOptions(parcel.readInt(), FlexDateUnit.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<GermanFlexDateOptions?> {
            return arrayOfNulls(size)
        }
    }

}
