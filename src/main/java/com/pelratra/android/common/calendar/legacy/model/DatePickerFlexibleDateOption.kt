/*
 * Lists the date-flexibility choices. Each pairs a count of days before and after the chosen date
 * with a FlexDateKey, a menu string and a header string. The API, explore and friendly-URL keys
 * all come from the FlexDateKey. Options travel in Parcels as their enum name. The companion maps
 * a FlexDateKey or a friendly-URL string back to an option, falling back to EXACT when nothing
 * matches.
 */
package com.pelratra.android.common.calendar.legacy.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.pelratra.android.common.calendar.legacy.R
import com.pelratra.android.common.models.FlexDateKey

enum class DatePickerFlexibleDateOption(
    val daysBefore: Int,
    val daysAfter: Int,
    val flexDateKey: FlexDateKey,
    @StringRes val displayStringId: Int,
    @StringRes val dateStringId: Int
) : Parcelable {
    EXACT(0, 0, FlexDateKey.EXACT, R.string.CALENDAR_LABEL_EXACT, -1),
    /**
     * Widens the date one day back only: daysBefore 1, daysAfter 0.
     */
    MINUS_ONE_DAYS(1, 0, FlexDateKey.MINUS_ONE_DAYS, R.string.CALENDAR_MENU_LABEL_MINUS_ONE_DAY, R.string.RESULTS_HEADER_MINUS_ONE_DAY),
    PLUS_ONE_DAY(0, 1, FlexDateKey.PLUS_ONE_DAY, R.string.CALENDAR_MENU_LABEL_PLUS_ONE_DAY, R.string.RESULTS_HEADER_PLUS_ONE_DAY),
    PLUS_MINUS_ONE_DAY(1, 1, FlexDateKey.PLUS_MINUS_ONE_DAY, R.string.CALENDAR_MENU_LABEL_PLUS_MINUS_ONE_DAY, R.string.RESULTS_HEADER_PLUS_MINUS_ONE_DAY),
    PLUS_MINUS_TWO_DAYS(2, 2, FlexDateKey.PLUS_MINUS_TWO_DAYS, R.string.CALENDAR_MENU_LABEL_PLUS_MINUS_TWO_DAYS, R.string.RESULTS_HEADER_PLUS_MINUS_TWO_DAYS),
    PLUS_MINUS_THREE_DAYS(3, 3, FlexDateKey.PLUS_MINUS_THREE_DAYS, R.string.CALENDAR_MENU_LABEL_PLUS_MINUS_THREE_DAYS, R.string.RESULTS_HEADER_PLUS_MINUS_THREE_DAYS);

    val apiKey: String
        get() = flexDateKey.apiKey

    /**
     * The first three options keep their menu string. The three plus-minus options switch to their
     * V3 header strings instead.
     */
    val displayStringIdV3: Int
        @StringRes
        get() = when (this) {
            EXACT -> displayStringId
            MINUS_ONE_DAYS -> displayStringId
            PLUS_ONE_DAY -> displayStringId
            PLUS_MINUS_ONE_DAY -> R.string.RESULTS_HEADER_PLUS_MINUS_ONE_DAY_V3
            PLUS_MINUS_TWO_DAYS -> R.string.RESULTS_HEADER_PLUS_MINUS_TWO_DAYS_V3
            PLUS_MINUS_THREE_DAYS -> R.string.RESULTS_HEADER_PLUS_MINUS_THREE_DAYS_V3
        }

    val exploreApiKey: String
        get() = flexDateKey.exploreApiKey

    val friendlyUrlKey: String
        get() = flexDateKey.friendlyUrlKey

    /**
     * True for every option except EXACT, including the one-sided MINUS_ONE_DAYS and PLUS_ONE_DAY.
     */
    val isFlexible: Boolean
        get() = this != EXACT

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatePickerFlexibleDateOption> = DatePickerFlexibleDateOptionCreator()

        @JvmStatic
        fun fromFlexDateKey(flexDate: FlexDateKey?): DatePickerFlexibleDateOption {
            return when (flexDate) {
                FlexDateKey.EXACT -> EXACT
                FlexDateKey.PLUS_ONE_DAY -> PLUS_ONE_DAY
                FlexDateKey.MINUS_ONE_DAYS -> MINUS_ONE_DAYS
                FlexDateKey.PLUS_MINUS_ONE_DAY -> PLUS_MINUS_ONE_DAY
                FlexDateKey.PLUS_MINUS_TWO_DAYS -> PLUS_MINUS_TWO_DAYS
                FlexDateKey.PLUS_MINUS_THREE_DAYS -> PLUS_MINUS_THREE_DAYS
                else -> EXACT
            }
        }

        @JvmStatic
        fun fromFriendlyUrlKey(target: String): DatePickerFlexibleDateOption {
            // Scans the options in declaration order and returns the first whose friendlyUrlKey
            // equals target, so an earlier option wins on a shared key. No match gives EXACT.
            for (option in values()) {
                if (option.friendlyUrlKey == target) {
                    return option
                }
            }
            return EXACT
        }
    }

    class DatePickerFlexibleDateOptionCreator : Parcelable.Creator<DatePickerFlexibleDateOption> {
        override fun createFromParcel(source: Parcel): DatePickerFlexibleDateOption {
            // Reads back the name written by writeToParcel. A missing string fails the non-null
            // assertion, and an unknown name throws IllegalArgumentException.
            return DatePickerFlexibleDateOption.valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<DatePickerFlexibleDateOption?> {
            return arrayOfNulls(size)
        }
    }
}
