/*
 * Describes a package search as a stay of a set number of nights, given as an amount in a
 * FlexDaysUnit, that must fit inside a reference range whose start and end are sent to the API.
 * The stay counts as exact when its nights equal the range length; the duration is then "-1,-1" as
 * for fixed dates, and otherwise it is the night count twice. The API key embeds that duration.
 * updateReferenceDates keeps the amount when it still fits and otherwise falls back to the whole
 * new range in nights, while updateDateRange keeps it without checking. The Parcel form holds
 * amount, unit and range, while the store form also holds nights and may hold no unit.
 */
package com.pelratra.android.elvavo.model.packages.calendar;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.DateUtils;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.dateselector.calendar.model.DateRange;

import java.time.LocalDate;

public class GermanFlexDaysStrategy implements PackageFlexDateStrategy {

    public static final Parcelable.Creator<GermanFlexDaysStrategy> CREATOR = new Parcelable.Creator<GermanFlexDaysStrategy>() {
        public GermanFlexDaysStrategy createFromParcel(Parcel source) {
            return new GermanFlexDaysStrategy(source);
        }

        public GermanFlexDaysStrategy[] newArray(int size) {
            return new GermanFlexDaysStrategy[size];
        }
    };

    private static final String KEY_AMOUNT = "GermanFlexDaysStrategy.KEY_AMOUNT";
    private static final String KEY_NIGHTS = "GermanFlexDaysStrategy.KEY_NIGHTS";
    private static final String KEY_UNIT = "GermanFlexDaysStrategy.KEY_UNIT";
    private static final String KEY_DATE_RANGE_AVAILABLE = "GermanFlexDaysStrategy.KEY_DATE_RANGE_AVAILABLE";
    private static final String SUFFIX_DATE_RANGE = "_GermanFlexDays";

    /**
     * Count in the units named by unit. toExternalForm joins them as the unit name, a colon and
     * this amount.
     */
    private final int amount;
    /**
     * Length of stay in nights, compared against the range length in fitsIn and isExact.
     */
    private final int nights;
    private final FlexDaysUnit unit;
    /**
     * Not final, because getReferenceEndDate may replace it with a clamped copy. It is null only
     * after a store restore whose flag was false.
     */
    private DateRange referenceDates;

    public GermanFlexDaysStrategy(int amount, FlexDaysUnit unit, DateRange referenceDates) {
        super();

        this.amount = amount;
        this.unit = unit;
        this.referenceDates = referenceDates;
        // nights is derived here and in the Parcel constructor. The JobDataStore constructor reads it
        // back from storage instead.
        this.nights = unit.toNights(amount);
    }

    public GermanFlexDaysStrategy(Parcel source) {
        this.amount = source.readInt();
        // Read order must match writeToParcel: amount, unit, then the range.
        this.unit = ParcelUtils.readEnum(source, FlexDaysUnit.class);
        this.nights = unit.toNights(amount);
        this.referenceDates = ParcelUtils.readParcelable(source, DateRange.CREATOR);
    }

    public GermanFlexDaysStrategy(JobDataStore jobBundle) {
        this.amount = jobBundle.getInt(KEY_AMOUNT);
        this.nights = jobBundle.getInt(KEY_NIGHTS);

        // The unit key is only written when unit was non-null, so a missing key restores a null
        // unit. getSearchFormDisplayString and toExternalForm dereference it.
        String serializedUnit = jobBundle.getString(KEY_UNIT);
        if (serializedUnit != null) {
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            this.unit = FlexDaysUnit.valueOf(serializedUnit);
        } else {
            this.unit = null;
        }

        if (jobBundle.getBoolean(KEY_DATE_RANGE_AVAILABLE)) {
            referenceDates = new DateRange(jobBundle, SUFFIX_DATE_RANGE);
        } else {
            referenceDates = null;
        }
    }

    private boolean fitsIn(DateRange dateRange) {
        // True when the stay's nights are no more than the range's days between. For example, 5
        // nights fit a range of 7, but 10 do not.
        int nights = this.nights;
        int availableDays = dateRange.daysBetween();
        return nights <= availableDays;
    }

    @Override
    public boolean isExact() {
        // Example: 7 nights in a range whose daysBetween is 7 is exact, while 5 nights in the same
        // range is not.
        return nights == referenceDates.daysBetween();
    }

    @Override
    public FlexDateType getType() {
        return FlexDateType.FLEX_GERMAN;
    }

    @Override
    public String getSearchFormDisplayString(Context context) {
        return unit.getDisplayString(context, amount);
    }

    public GermanFlexDaysStrategy updateReferenceDates(DateRange dateRange) {
        // When the stay no longer fits, for example 10 nights against a new range of 7, the result
        // becomes 7 NIGHTS over that range, so validate on it passes.
        if (fitsIn(dateRange)) {
            return new GermanFlexDaysStrategy(amount, unit, dateRange);
        } else {
            return new GermanFlexDaysStrategy(dateRange.daysBetween(), FlexDaysUnit.NIGHTS, dateRange);
        }
    }

    @Override
    public boolean validate() {
        // False whenever the stay is longer than the range, which can happen after updateDateRange
        // because it skips the fit check.
        return fitsIn(referenceDates);
    }

    @Override
    public LocalDate getStartDate() {
        return referenceDates.getStart();
    }

    @Override
    public LocalDate getEndDate() {
        return referenceDates.getEnd();
    }

    @Override
    public int getLengthOfStay() {
        // Returns the stored nights, not the range length. The two differ whenever the stay is
        // shorter than the range.
        return nights;
    }

    @Override
    public LocalDate getEarliestStartDate() {
        return referenceDates.getStart();
    }

    @Override
    public LocalDate getLatestEndDate() {
        return referenceDates.getEnd();
    }

    @Override
    public String getApiDuration() {
        // Exact stays send "-1,-1"; otherwise, for example, 5 nights give "5,5".
        return isExact() ? "-1,-1" : nights + "," + nights;
    }

    @Override
    public String getApiKey() {
        // Builds the key from the duration, giving for example "germanflexstrategy:5,5" or
        // "germanflexstrategy:-1,-1".
        return "germanflexstrategy:" + getApiDuration();
    }

    @Override
    public Integer getApiFlexDays() {
        return null;
    }

    @Override
    public String getApiStartDate() {
        return DateUtils.toString(getStartDate());
    }

    @Override
    public String getApiEndDate() {
        return DateUtils.toString(getEndDate());
    }

    @Override
    public LocalDate getReferenceStartDate() {
        return referenceDates.getStart();
    }

    @Override
    public LocalDate getReferenceEndDate() {
        // An end before start plus one day becomes start plus one day and is kept in the field, so
        // isExact and fitsIn see the clamped range afterward.
        if (referenceDates.getEnd().isBefore(referenceDates.getStart().plusDays(1))) {
            referenceDates = referenceDates.withEnd(referenceDates.getStart().plusDays(1));
        }
        return referenceDates.getEnd();
    }

    @Override
    public String toExternalForm() {
        return unit.name() + ":" + Integer.toString(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount);
        ParcelUtils.writeEnum(dest, unit);
        ParcelUtils.writeParcelable(dest, referenceDates, flags);
    }

    @Override
    public void writeToPersistableBundle(JobDataStore persistOut) {
        persistOut.putInt(KEY_AMOUNT, amount);
        persistOut.putInt(KEY_NIGHTS, nights);

        // The unit is written only when present, and the restore constructor treats a missing key
        // as null.
        if (unit != null) {
            persistOut.putString(KEY_UNIT, unit.name());
        }

        if (referenceDates != null) {
            persistOut.putBoolean(KEY_DATE_RANGE_AVAILABLE, true);
            referenceDates.writeToPersistableBundle(persistOut, SUFFIX_DATE_RANGE);
        } else {
            persistOut.putBoolean(KEY_DATE_RANGE_AVAILABLE, false);
        }
    }

    @Override
    public GermanFlexDaysStrategy updateDateRange(DateRange dateRange) {
        // Unlike updateReferenceDates, this keeps amount and unit even if they no longer fit the
        // new range.
        return new GermanFlexDaysStrategy(amount, unit, dateRange);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        }

        GermanFlexDaysStrategy that = (GermanFlexDaysStrategy) object;
        // All four fields and the exact class take part, and hashCode combines the same four
        // fields.
        return Equality.eq(this.amount, that.amount) &&
                Equality.eq(this.nights, that.nights) &&
                Equality.eq(this.unit, that.unit) &&
                Equality.eq(this.referenceDates, that.referenceDates);
    }

    @Override
    public int hashCode() {
        int result = Hashing.hashCode(amount);
        result = Hashing.updateHash(result, nights);
        result = Hashing.updateHash(result, unit);
        result = Hashing.updateHash(result, referenceDates);
        return result;
    }

}
