/*
 * Exact-date form of PackageFlexDateStrategy: it wraps one DateRange and reports it to the API
 * with no flex days, the EXACT key and a fixed duration string. The end-date getters widen a range
 * whose end is not after its start to one night by replacing the stored range. Once they have run,
 * getLengthOfStay, equals and hashCode see the widened range. The range goes through a Parcel or,
 * behind a presence flag, through a JobDataStore under its own key suffix.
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

import com.pelratra.android.AppResources;

public class ExactDatesStrategy implements PackageFlexDateStrategy {

    private static final String KEY_DATE_RANGE_AVAILABLE = "ExactDatesStrategy.KEY_DATE_RANGE_AVAILABLE";
    /**
     * Appended to DateRange's keys so this range does not share keys with the flex strategies'
     * ranges in the same store.
     */
    private static final String SUFFIX_DATE_RANGE = "_ExactDates";

    public static final Parcelable.Creator<ExactDatesStrategy> CREATOR = new Parcelable.Creator<ExactDatesStrategy>() {

        @Override
        public ExactDatesStrategy createFromParcel(Parcel parcel) {
            return new ExactDatesStrategy(parcel);
        }

        @Override
        public ExactDatesStrategy[] newArray(int size) {
            return new ExactDatesStrategy[size];
        }
    };
    /**
     * Not final, because getEndDate and getReferenceEndDate may replace it. It is null after
     * restoring from a JobDataStore whose flag was false, and the date getters then throw
     * NullPointerException.
     */
    private DateRange dateRange;

    public ExactDatesStrategy(DateRange dateRange) {
        this.dateRange = dateRange;
    }

    @Override
    public ExactDatesStrategy updateDateRange(DateRange dateRange) {
        return new ExactDatesStrategy(dateRange);
    }

    public ExactDatesStrategy(Parcel parcel) {
        this.dateRange = ParcelUtils.readParcelable(parcel, DateRange.CREATOR);
    }

    public ExactDatesStrategy(JobDataStore dataStore) {
        if (dataStore.getBoolean(KEY_DATE_RANGE_AVAILABLE)) {
            this.dateRange = new DateRange(dataStore, SUFFIX_DATE_RANGE);
        } else {
            this.dateRange = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExactDatesStrategy that = (ExactDatesStrategy) o;
        return Equality.eq(dateRange, that.dateRange);
    }

    @Override
    public String getApiDuration() {
        return "-1,-1";
    }

    @Override
    public String getApiEndDate() {
        return CanonicalDateConverter.toString(getEndDate());
    }

    @Override
    public Integer getApiFlexDays() {
        return null;
    }

    @Override
    public String getApiKey() {
        return FlexDateKey.EXACT.getApiKey();
    }

    @Override
    public String getApiStartDate() {
        return CanonicalDateConverter.toString(getStartDate());
    }

    @Override
    public LocalDate getEarliestStartDate() {
        return dateRange.getStart();
    }

    @Override
    public LocalDate getEndDate() {
        // An end before start plus one day means the end is on the start day or earlier. For
        // example, start and end both on the 4th become 4th to 5th. withEnd builds the copy
        // through create, so the complete flag becomes true as well.
        if (this.dateRange.getEnd().isBefore(this.dateRange.getStart().plusDays(1))) {
            this.dateRange = this.dateRange.withEnd(this.dateRange.getStart().plusDays(1));
        }
        return dateRange.getEnd();
    }

    @Override
    public LocalDate getLatestEndDate() {
        // Applies the same one-night widening as getEndDate.
        return getEndDate();
    }

    @Override
    public int getLengthOfStay() {
        // Measures the stored range as it is, so a one-day range gives a different result before
        // and after getEndDate has widened it.
        return dateRange.daysBetween();
    }

    @Override
    public LocalDate getReferenceEndDate() {
        // Widens the same way getEndDate does, so after either call the stored range covers at
        // least one night.
        if (this.dateRange.getEnd().isBefore(this.dateRange.getStart().plusDays(1))) {
            this.dateRange = this.dateRange.withEnd(this.dateRange.getStart().plusDays(1));
        }
        return dateRange.getEnd();
    }

    @Override
    public LocalDate getReferenceStartDate() {
        return dateRange.getStart();
    }

    @Override
    public LocalDate getStartDate() {
        return dateRange.getStart();
    }

    @Override
    public String getSearchFormDisplayString(Context context) {
        return context.getString(AppResources.StringResources.CALENDAR_LABEL_EXACT);
    }

    @Override
    public PackageFlexDateType getType() {
        return PackageFlexDateType.EXACT;
    }

    @Override
    public int hashCode() {
        return Hashing.hashCode(dateRange);
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public String toExternalForm() {
        return "";
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeParcelable(out, dateRange, flags);
    }

    @Override
    public void writeToPersistableBundle(JobDataStore dataStore) {
        if (this.dateRange != null) {
            dataStore.putBoolean(KEY_DATE_RANGE_AVAILABLE, true);
            this.dateRange.writeToPersistableBundle(dataStore, SUFFIX_DATE_RANGE);
        } else {
            dataStore.putBoolean(KEY_DATE_RANGE_AVAILABLE, false);
        }
    }
}
