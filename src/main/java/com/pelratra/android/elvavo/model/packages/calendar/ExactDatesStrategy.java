/*
 * Describes a package search on fixed dates, held as one DateRange whose start and end are sent as
 * they are, with no flex days and a duration of "-1,-1". The range travels through a Parcel or a
 * JobDataStore. The store form writes a presence flag first, so a null range survives the round
 * trip. getEndDate, getLatestEndDate and getReferenceEndDate clamp the end to at least one night
 * after the start and save the clamped range, so later reads and writes see the adjusted end.
 */
package com.pelratra.android.elvavo.model.packages.calendar;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.drarivel.mobile.R;
import com.pelratra.android.common.models.FlexDateKey;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.DateUtils;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.dateselector.calendar.model.DateRange;

import java.time.LocalDate;

public class ExactDatesStrategy implements PackageFlexDateStrategy {

    public static final Parcelable.Creator<ExactDatesStrategy> CREATOR = new Parcelable.Creator<ExactDatesStrategy>() {
        public ExactDatesStrategy createFromParcel(Parcel source) {
            return new ExactDatesStrategy(source);
        }

        public ExactDatesStrategy[] newArray(int size) {
            return new ExactDatesStrategy[size];
        }
    };

    private static final String KEY_DATE_RANGE_AVAILABLE = "ExactDatesStrategy.KEY_DATE_RANGE_AVAILABLE";
    private static final String SUFFIX_DATE_RANGE = "_ExactDates";

    /**
     * Not final, because the end-date getters replace it with a clamped copy. It is null only when
     * restored from a store whose flag was false, and every date getter dereferences it.
     */
    private DateRange dateRange;

    public ExactDatesStrategy(DateRange dateRange) {
        super();

        this.dateRange = dateRange;
    }

    /**
     * Reads just the range, matching writeToParcel, which writes nothing else.
     */
    public ExactDatesStrategy(Parcel source) {
        this.dateRange = ParcelUtils.readParcelable(source, DateRange.CREATOR);
    }

    public ExactDatesStrategy(JobDataStore jobBundle) {
        // The flag written by writeToPersistableBundle decides whether the range keys are read at
        // all. A false flag leaves the range null.
        if (jobBundle.getBoolean(KEY_DATE_RANGE_AVAILABLE)) {
            dateRange = new DateRange(jobBundle, SUFFIX_DATE_RANGE);
        } else {
            dateRange = null;
        }
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public FlexDateType getType() {
        return FlexDateType.EXACT;
    }

    @Override
    public String getSearchFormDisplayString(Context context) {
        return context.getString(R.string.CALENDAR_LABEL_EXACT);
    }

    /**
     * Always passes: any range is accepted as it stands.
     */
    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public LocalDate getStartDate() {
        return dateRange.getStart();
    }

    @Override
    public LocalDate getEndDate() {
        // An end before start+1 is moved to start+1 and stored, so the range always spans at least
        // one night from here on. Example: start 10th, end 10th gives end 11th. Note that
        // getLengthOfStay reads the range without this adjustment.
        if (dateRange.getEnd().isBefore(dateRange.getStart().plusDays(1))) {
            dateRange = dateRange.withEnd(dateRange.getStart().plusDays(1));
        }
        return dateRange.getEnd();
    }

    @Override
    public int getLengthOfStay() {
        return dateRange.daysBetween();
    }

    @Override
    public LocalDate getEarliestStartDate() {
        return dateRange.getStart();
    }

    /**
     * Goes through getEndDate, so the clamp and its stored result apply here too.
     */
    @Override
    public LocalDate getLatestEndDate() {
        return getEndDate();
    }

    @Override
    public String getApiDuration() {
        return "-1,-1";
    }

    @Override
    public String getApiKey() {
        return FlexDateKey.EXACT.getApiKey();
    }

    @Override
    public Integer getApiFlexDays() {
        return null;
    }

    @Override
    public String getApiStartDate() {
        // Uses the start as stored, while getApiEndDate goes through the clamp, so the sent pair
        // spans at least one night.
        return DateUtils.toString(getStartDate());
    }

    @Override
    public String getApiEndDate() {
        return DateUtils.toString(getEndDate());
    }

    @Override
    public LocalDate getReferenceStartDate() {
        return dateRange.getStart();
    }

    @Override
    public LocalDate getReferenceEndDate() {
        // Applies the same clamp as getEndDate: an end before start plus one day becomes start
        // plus one day and is kept in the field. Example: start the 5th, end the 3rd gives end the
        // 6th.
        if (dateRange.getEnd().isBefore(dateRange.getStart().plusDays(1))) {
            dateRange = dateRange.withEnd(dateRange.getStart().plusDays(1));
        }
        return dateRange.getEnd();
    }

    @Override
    public String toExternalForm() {
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, dateRange, flags);
    }

    @Override
    public void writeToPersistableBundle(JobDataStore persistOut) {
        // The flag is written in both branches, which the JobDataStore constructor needs to tell a
        // stored range from none.
        if (dateRange != null) {
            persistOut.putBoolean(KEY_DATE_RANGE_AVAILABLE, true);
            dateRange.writeToPersistableBundle(persistOut, SUFFIX_DATE_RANGE);
        } else {
            persistOut.putBoolean(KEY_DATE_RANGE_AVAILABLE, false);
        }
    }

    @Override
    public ExactDatesStrategy updateDateRange(DateRange dateRange) {
        // Returns a new instance holding the given range and leaves this one untouched.
        return new ExactDatesStrategy(dateRange);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ExactDatesStrategy that = (ExactDatesStrategy) object;
        // Compares only the range. Because the exact class must match, a subclass instance never
        // equals one of this class.
        return Equality.eq(this.dateRange, that.dateRange);
    }

    @Override
    public int hashCode() {
        return Hashing.hashCode(dateRange);
    }

}
