/*
 * Lists the date-flexibility choices of a date picker, each pairing a days-before and days-after
 * window with a FlexDateKey and two string resource ids, one for its menu label and one for its
 * results header. The API and friendly-URL keys come from the FlexDateKey. Lookups from a
 * FlexDateKey or a friendly-URL key fall back to EXACT when nothing matches. Parcelling writes
 * only the constant name and reads it back through valueOf.
 */
package com.pelratra.android.common.calendarwidget

import android.os.Parcel
import android.os.Parcelable
import com.drarivel.mobile.R
import com.pelratra.android.common.models.FlexDateKey

enum class DatePickerFlexibleDateOption constructor(val daysBefore: Int, val daysAfter: Int, val flexDateKey: FlexDateKey, val displayStringId: Int, val dateStringId: Int) : Parcelable {

    /**
     * The -1 marks that EXACT has no results-header string.
     */
    EXACT(0, 0, FlexDateKey.EXACT, R.string.CALENDAR_LABEL_EXACT, -1),
    MINUS_ONE_DAYS(1, 0, FlexDateKey.MINUS_ONE_DAYS, R.string.CALENDAR_MENU_LABEL_MINUS_ONE_DAY, R.string.RESULTS_HEADER_MINUS_ONE_DAY),
    PLUS_ONE_DAY(0, 1, FlexDateKey.PLUS_ONE_DAY, R.string.CALENDAR_MENU_LABEL_PLUS_ONE_DAY, R.string.RESULTS_HEADER_PLUS_ONE_DAY),
    PLUS_MINUS_ONE_DAY(1, 1, FlexDateKey.PLUS_MINUS_ONE_DAY, R.string.CALENDAR_MENU_LABEL_PLUS_MINUS_ONE_DAY, R.string.RESULTS_HEADER_PLUS_MINUS_ONE_DAY),
    PLUS_MINUS_TWO_DAYS(2, 2, FlexDateKey.PLUS_MINUS_TWO_DAYS, R.string.CALENDAR_MENU_LABEL_PLUS_MINUS_TWO_DAYS, R.string.RESULTS_HEADER_PLUS_MINUS_TWO_DAYS),
    PLUS_MINUS_THREE_DAYS(3, 3, FlexDateKey.PLUS_MINUS_THREE_DAYS, R.string.CALENDAR_MENU_LABEL_PLUS_MINUS_THREE_DAYS, R.string.RESULTS_HEADER_PLUS_MINUS_THREE_DAYS);

    val apiKey: String
        get() = flexDateKey.apiKey

    val exploreApiKey: String
        get() = flexDateKey.exploreApiKey

    val friendlyUrlKey: String
        get() = flexDateKey.friendlyUrlKey

    /**
     * Example: PLUS_ONE_DAY (0 days before, 1 after) is flexible; only EXACT is not.
     */
    val isFlexible: Boolean
        get() = this != EXACT

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmStatic
        fun fromFlexDateKey(flexDate: FlexDateKey?) : DatePickerFlexibleDateOption {
            // A null key falls into else and yields EXACT.
            when (flexDate) {
                FlexDateKey.EXACT -> return DatePickerFlexibleDateOption.EXACT
                FlexDateKey.PLUS_ONE_DAY -> return DatePickerFlexibleDateOption.PLUS_ONE_DAY
                FlexDateKey.MINUS_ONE_DAYS -> return DatePickerFlexibleDateOption.MINUS_ONE_DAYS
                FlexDateKey.PLUS_MINUS_ONE_DAY -> return DatePickerFlexibleDateOption.PLUS_MINUS_ONE_DAY
                FlexDateKey.PLUS_MINUS_TWO_DAYS -> return DatePickerFlexibleDateOption.PLUS_MINUS_TWO_DAYS
                FlexDateKey.PLUS_MINUS_THREE_DAYS -> return DatePickerFlexibleDateOption.PLUS_MINUS_THREE_DAYS
                else -> return DatePickerFlexibleDateOption.EXACT
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DatePickerFlexibleDateOption> = object : Parcelable.Creator<DatePickerFlexibleDateOption> {
            override fun createFromParcel(source: Parcel): DatePickerFlexibleDateOption {
                // valueOf throws IllegalArgumentException if the name is not a constant, for
                // example after a rename between write and read, and a null string fails at !!.
                return DatePickerFlexibleDateOption.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<DatePickerFlexibleDateOption?> =
                arrayOfNulls(size)
        }

        @JvmStatic
        fun fromFriendlyUrlKey(target: String): DatePickerFlexibleDateOption {
            // Scans in declaration order and returns the first match, so if two constants shared a
            // friendly-URL key the earlier one would win; no match gives EXACT.
            for (option in values()) {
                if (option.friendlyUrlKey == target) {
                    return option
                }
            }

            return EXACT
        }

    }
}
