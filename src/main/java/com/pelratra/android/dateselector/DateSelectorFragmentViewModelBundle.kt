/*
 * Rebuilds a date-selector calendar configuration from an Android Parcel after writing it out
 * field by field. writeToParcel emits the values in constructor order, and the nested creator
 * reads them back in that same order, so the two sides must always be edited together. Enum values
 * travel as their constant names and are restored with valueOf. Nested option bundles are written
 * inline by their own writeToParcel and restored through each type's CREATOR.
 */
package com.pelratra.android.dateselector

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.dateselector.calendar.net.BuzzRequest

/**
 * The creator passes its arguments by position, so reordering these parameters would silently
 * assign values read from a parcel to the wrong fields.
 */
data class DateSelectorFragmentViewModelBundle(
    val viewModelType: CalendarType,
    val calendarStartDate: Long? = null,
    val calendarMinStartDate: Long? = null,
    val calendarEndDate: Long? = null,
    val calendarMaxEndDate: Long? = null,
    val mellaVioRequest: BuzzRequest? = null,
    val mellaVioShown: Boolean? = null,
    val calendarColorCodedCalendarEnabled: Boolean? = null,
    val calendarShowColorCodedLegend: Boolean? = null,
    val calendarOptionsViewModelType: DateSelectorType? = null,
    val calendarMaximumDaysScope: Int? = null,
    val calendarDisableDaysOutsideMaximumScope: Boolean? = null,
    val calendarSingleDateSelection: Boolean? = null,
    val calendarAllowSameTravelDates: Boolean? = null,
    val flexOptionSelectorBundle: FlexCalendarOptionsBundle? = null,
    val packagesFlexOptionSelectorBundle: PackagesFlexCalendarOptionsBundle? = null,
    val timeRangeOptionsSelectorBundle: TimeRangeCalendarOptionsBundle? = null,
    val tripsContentDescription: CalendarDayType? = null,
    val isA11YCalendarColorsEnabled: Boolean = false,
) : Parcelable {
    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This non-null value has no presence flag and comes first; on read, valueOf throws
        // IllegalArgumentException if the name is not a CalendarType constant.
        dest.writeString(viewModelType.name)
        calendarStartDate?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        calendarMinStartDate?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        calendarEndDate?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        calendarMaxEndDate?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        // writeParcelable records its own null marker and class name, so no presence flag is
        // written here; the creator reads it back using this class's class loader.
        dest.writeParcelable(mellaVioRequest, flags)
        // A nullable Boolean takes one or two ints: null gives 0, false gives 1 then 0, and true
        // gives 1 then 1.
        mellaVioShown?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        calendarColorCodedCalendarEnabled?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        calendarShowColorCodedLegend?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // Only the constant name is stored, so reading succeeds only while DateSelectorType still
        // has a constant with that exact name.
        calendarOptionsViewModelType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        calendarMaximumDaysScope?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        calendarDisableDaysOutsideMaximumScope?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        calendarSingleDateSelection?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        calendarAllowSameTravelDates?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // Written inline rather than through writeParcelable, so no class name is recorded and the
        // reader must call this exact type's CREATOR to consume the right number of bytes.
        flexOptionSelectorBundle?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        packagesFlexOptionSelectorBundle?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        timeRangeOptionsSelectorBundle?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        tripsContentDescription?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // Non-null and last, stored as a bare 0 or 1 with no presence flag.
        dest.writeInt(if (isA11YCalendarColorsEnabled) 1 else 0)
    }

    class ParcelableBundleCreator : Parcelable.Creator<DateSelectorFragmentViewModelBundle> {
        /**
         * Each readInt inside an if consumes the presence flag, and only when it is nonzero is the
         * value itself read, matching what writeToParcel emitted.
         */
        override fun createFromParcel(parcel: Parcel): DateSelectorFragmentViewModelBundle = DateSelectorFragmentViewModelBundle(
            CalendarType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readParcelable(DateSelectorFragmentViewModelBundle::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else DateSelectorType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else FlexCalendarOptionsBundle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PackagesFlexCalendarOptionsBundle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TimeRangeCalendarOptionsBundle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CalendarDayType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0
        )

        /**
         * Supplies arrays of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<DateSelectorFragmentViewModelBundle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateSelectorFragmentViewModelBundle> = ParcelableBundleCreator()
    }
}
