/*
 * Describes a package search around a reference range widened by flexDays on each side, with the
 * stay length taken from the range. The API gets the start, the length and the flex days, while
 * the API end date is null. The earliest start and latest end come from moving each range end
 * outward by flexDays. Parcel and JobDataStore forms hold flexDays plus the range, and the store
 * form adds a presence flag so a null range can be restored. getReferenceEndDate clamps the end to
 * at least one night after the start and saves the clamped range.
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

public class FrenchFlexDaysStrategy implements PackageFlexDateStrategy {

    public static final Parcelable.Creator<FrenchFlexDaysStrategy> CREATOR = new Parcelable.Creator<FrenchFlexDaysStrategy>() {
        public FrenchFlexDaysStrategy createFromParcel(Parcel source) {
            return new FrenchFlexDaysStrategy(source);
        }

        public FrenchFlexDaysStrategy[] newArray(int size) {
            return new FrenchFlexDaysStrategy[size];
        }
    };

    private static final String KEY_FLEX_DAYS = "FrenchFlexDaysStrategy.KEY_FLEX_DAYS";
    private static final String KEY_DATE_RANGE_AVAILABLE = "FrenchFlexDaysStrategy.KEY_DATE_RANGE_AVAILABLE";
    private static final String SUFFIX_DATE_RANGE = "_FrenchFlexDays";

    /**
     * Days of slack applied to both ends of the range. It is also the value returned by
     * toExternalForm and getApiFlexDays.
     */
    private int flexDays;
    /**
     * Not final, because getReferenceEndDate may replace it with a clamped copy. It is null only
     * after a store restore whose flag was false, and every range getter dereferences it.
     */
    private DateRange dateRange;

    public FrenchFlexDaysStrategy(int flexDays, DateRange dateRange) {
        super();

        this.flexDays = flexDays;
        this.dateRange = dateRange;
    }

    private FrenchFlexDaysStrategy(Parcel source) {
        // Read order must match writeToParcel: flexDays first, then the range.
        this.flexDays = source.readInt();
        this.dateRange = ParcelUtils.readParcelable(source, DateRange.CREATOR);
    }

    public FrenchFlexDaysStrategy(JobDataStore jobBundle) {
        this.flexDays = jobBundle.getInt(KEY_FLEX_DAYS);

        // A false flag means no range keys were written, so the range is restored as null.
        if (jobBundle.getBoolean(KEY_DATE_RANGE_AVAILABLE)) {
            dateRange = new DateRange(jobBundle, SUFFIX_DATE_RANGE);
        } else {
            dateRange = null;
        }
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public FlexDateType getType() {
        return FlexDateType.FLEX_FRENCH;
    }

    @Override
    public String getSearchFormDisplayString(Context context) {
        // The night count from the range is passed twice: once to select the plural form and once
        // as the format argument.
        int nights = dateRange.daysBetween();
        return context.getResources().getQuantityString(R.plurals.PACKAGE_DURATION_NUMBER_OF_NIGHTS, nights, nights);
    }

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
        // Returns null. Range-based ends come from getLatestEndDate and getReferenceEndDate
        // instead.
        return null;
    }

    @Override
    public int getLengthOfStay() {
        return dateRange.daysBetween();
    }

    @Override
    public LocalDate getEarliestStartDate() {
        // Example: a start on the 10th with flexDays 3 gives the 7th.
        return dateRange.getStart().minusDays(flexDays);
    }

    @Override
    public LocalDate getLatestEndDate() {
        // Example: an end on the 17th with flexDays 3 gives the 20th.
        return dateRange.getEnd().plusDays(flexDays);
    }

    @Override
    public String getApiDuration() {
        int durationDays = dateRange.daysBetween();
        // Minimum and maximum are the same value, so a daysBetween of 7 gives "7,7".
        return durationDays + "," + durationDays;
    }

    @Override
    public String getApiKey() {
        // The key constant is the same whatever flexDays holds. The actual slack is sent
        // separately through getApiFlexDays.
        return FlexDateKey.PLUS_MINUS_THREE_DAYS.getApiKey();
    }

    @Override
    public Integer getApiFlexDays() {
        return flexDays;
    }

    @Override
    public String getApiStartDate() {
        return DateUtils.toString(getStartDate());
    }

    @Override
    public String getApiEndDate() {
        return null;
    }

    @Override
    public LocalDate getReferenceStartDate() {
        return dateRange.getStart();
    }

    @Override
    public LocalDate getReferenceEndDate() {
        // An end before start plus one day becomes start plus one day and is stored.
        // getLengthOfStay, getApiDuration and the display string read the range as it stands at
        // call time, so they see the clamped end only after this has run.
        if (dateRange.getEnd().isBefore(dateRange.getStart().plusDays(1))) {
            dateRange = dateRange.withEnd(dateRange.getStart().plusDays(1));
        }
        return dateRange.getEnd();
    }

    @Override
    public String toExternalForm() {
        return Integer.toString(flexDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flexDays);
        ParcelUtils.writeParcelable(dest, dateRange, flags);
    }

    @Override
    public void writeToPersistableBundle(JobDataStore persistOut) {
        // flexDays is always written. The flag below is written in both branches so the restore
        // constructor knows whether range keys exist.
        persistOut.putInt(KEY_FLEX_DAYS, flexDays);

        if (dateRange != null) {
            persistOut.putBoolean(KEY_DATE_RANGE_AVAILABLE, true);
            dateRange.writeToPersistableBundle(persistOut, SUFFIX_DATE_RANGE);
        } else {
            persistOut.putBoolean(KEY_DATE_RANGE_AVAILABLE, false);
        }
    }

    @Override
    public FrenchFlexDaysStrategy updateDateRange(DateRange dateRange) {
        // Carries flexDays over to a new instance with the given range and leaves this one
        // untouched.
        return new FrenchFlexDaysStrategy(flexDays, dateRange);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        }

        FrenchFlexDaysStrategy that = (FrenchFlexDaysStrategy) object;
        // Equality uses both fields and the exact class, and hashCode combines the same two
        // fields, so the two stay consistent.
        return Equality.eq(this.flexDays, that.flexDays) &&
                Equality.eq(this.dateRange, that.dateRange);
    }

    @Override
    public int hashCode() {
        int result = Hashing.hashCode(flexDays);
        result = Hashing.updateHash(result, dateRange);
        return result;
    }

}
