/*
 * Flexible-date strategy that allows the same number of days of slack on both sides of a
 * DateRange: flexDays moves the earliest start back and the latest end forward. The same value
 * goes to the API as the duration and the flex-day count. Only getReferenceEndDate widens a
 * one-day range, by replacing the stored range; getEndDate returns the end as stored. State is
 * flexDays plus the range, written to a Parcel in that order or to a JobDataStore with a presence
 * flag for the range.
 */
package com.pelratra.android.search.packages.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.common.models.FlexDateKey;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

import java.time.LocalDate;

import com.drarivel.mobile.R;

public class FrenchFlexDaysStrategy implements PackageFlexDateStrategy {

    private static final String KEY_FLEX_DAYS = "FrenchFlexDaysStrategy.KEY_FLEX_DAYS";
    private static final String KEY_DATE_RANGE_AVAILABLE = "FrenchFlexDaysStrategy.KEY_DATE_RANGE_AVAILABLE";
    private static final String SUFFIX_DATE_RANGE = "_FrenchFlexDays";

    public static final Parcelable.Creator<FrenchFlexDaysStrategy> CREATOR = new Parcelable.Creator<FrenchFlexDaysStrategy>() {

        @Override
        public FrenchFlexDaysStrategy createFromParcel(Parcel parcel) {
            return new FrenchFlexDaysStrategy(parcel);
        }

        @Override
        public FrenchFlexDaysStrategy[] newArray(int size) {
            return new FrenchFlexDaysStrategy[size];
        }
    };
    private DateRange dateRange;
    /**
     * Applied both before the start and after the end; with zero the earliest and latest dates
     * equal the range ends.
     */
    private final int flexDays;

    public FrenchFlexDaysStrategy(int flexDays, DateRange dateRange) {
        this.flexDays = flexDays;
        this.dateRange = dateRange;
    }

    @Override
    public FrenchFlexDaysStrategy updateDateRange(DateRange dateRange) {
        return new FrenchFlexDaysStrategy(flexDays, dateRange);
    }

    /**
     * Reads flexDays before the range, matching writeToParcel.
     */
    private FrenchFlexDaysStrategy(Parcel parcel) {
        this.flexDays = parcel.readInt();
        this.dateRange = ParcelUtils.readParcelable(parcel, DateRange.CREATOR);
    }

    public FrenchFlexDaysStrategy(JobDataStore dataStore) {
        // Read in every case, unlike the range, which is restored only when its presence flag is
        // true.
        this.flexDays = dataStore.getInt(KEY_FLEX_DAYS);
        if (dataStore.getBoolean(KEY_DATE_RANGE_AVAILABLE)) {
            this.dateRange = new DateRange(dataStore, SUFFIX_DATE_RANGE);
        } else {
            this.dateRange = null;
        }
    }

    // returns null when there is no date
    private String toDateString(LocalDate date) {
        String dateString = null;
        if (date != null) {
            dateString = CanonicalDateConverter.toString(date);
        }
        return dateString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FrenchFlexDaysStrategy that = (FrenchFlexDaysStrategy) o;

        return Equality.eq(this.flexDays, that.flexDays) && Equality.eq(this.dateRange, that.dateRange);
    }

    @Override
    public String getApiDuration() {
        // Both halves carry flexDays, so 3 gives "3,3".
        return this.flexDays + "," + this.flexDays;
    }

    @Override
    public String getApiEndDate() {
        return toDateString(getEndDate());
    }

    @Override
    public Integer getApiFlexDays() {
        return this.flexDays;
    }

    @Override
    public String getApiKey() {
        // The key is the same constant whatever flexDays holds; only getApiDuration and
        // getApiFlexDays change with it.
        return FlexDateKey.PLUS_MINUS_THREE_DAYS.getApiKey();
    }

    @Override
    public String getApiStartDate() {
        return toDateString(getStartDate());
    }

    @Override
    public LocalDate getEarliestStartDate() {
        // With flexDays 3 and a start on the 10th, the earliest start is the 7th; getLatestEndDate
        // adds the same 3 days to the end.
        return this.dateRange.getStart().minusDays(this.flexDays);
    }

    @Override
    public LocalDate getEndDate() {
        // Does not widen a one-day range the way getReferenceEndDate does, so getApiEndDate can
        // send an end equal to the start.
        return this.dateRange.getEnd();
    }

    @Override
    public LocalDate getLatestEndDate() {
        return this.dateRange.getEnd().plusDays(this.flexDays);
    }

    @Override
    public int getLengthOfStay() {
        return this.dateRange.daysBetween();
    }

    @Override
    public LocalDate getReferenceEndDate() {
        // A range that ends on its start day is replaced by one that ends the next day, built by
        // withEnd and so complete. Later calls to getEndDate, getLengthOfStay and equals see the
        // widened range.
        if (this.dateRange.getEnd().isBefore(this.dateRange.getStart().plusDays(1))) {
            this.dateRange = this.dateRange.withEnd(this.dateRange.getStart().plusDays(1));
        }
        return this.dateRange.getEnd();
    }

    @Override
    public LocalDate getReferenceStartDate() {
        return this.dateRange.getStart();
    }

    @Override
    public LocalDate getStartDate() {
        return this.dateRange.getStart();
    }

    @Override
    public String getSearchFormDisplayString(Context context) {
        // daysBetween is passed twice: once to pick the plural form and once as the format
        // argument that fills in the number.
        return context.getResources().getQuantityString(R.plurals.PACKAGE_DURATION_NUMBER_OF_NIGHTS, this.dateRange.daysBetween(),
                this.dateRange.daysBetween());
    }

    @Override
    public PackageFlexDateType getType() {
        return PackageFlexDateType.FLEX_FRENCH;
    }

    @Override
    public int hashCode() {
        int hash = Hashing.hashCode(this.flexDays);
        hash = Hashing.updateHash(hash, this.dateRange);
        return hash;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public String toExternalForm() {
        // Only flexDays is exported, for example "3"; the range is not part of this form.
        return Integer.toString(this.flexDays);
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.flexDays);
        ParcelUtils.writeParcelable(out, this.dateRange, flags);
    }

    @Override
    public void writeToPersistableBundle(JobDataStore dataStore) {
        dataStore.putInt(KEY_FLEX_DAYS, this.flexDays);
        if (this.dateRange != null) {
            dataStore.putBoolean(KEY_DATE_RANGE_AVAILABLE, true);
            this.dateRange.writeToPersistableBundle(dataStore, SUFFIX_DATE_RANGE);
        } else {
            dataStore.putBoolean(KEY_DATE_RANGE_AVAILABLE, false);
        }
    }
}
