/*
 * Flexible-date strategy in which the stay length is chosen apart from the reference DateRange. An
 * amount in a FlexDateUnit is turned into nights once and cached, and that count drives the API
 * duration and key, getLengthOfStay and the fit check against the range. validate and
 * updateReferenceDates both use fitsIn, and the latter falls back to a night-based amount equal to
 * the range length when the stay does not fit. The Parcel form leaves nights out and recomputes it
 * from amount and unit, while the JobDataStore form stores nights directly and can restore a null
 * unit.
 */
package com.pelratra.android.search.packages.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

import java.time.LocalDate;

public class GermanFlexDaysStrategy implements PackageFlexDateStrategy {

    private static final String KEY_AMOUNT = "GermanFlexDaysStrategy.KEY_AMOUNT";
    private static final String KEY_NIGHTS = "GermanFlexDaysStrategy.KEY_NIGHTS";
    private static final String KEY_UNIT = "GermanFlexDaysStrategy.KEY_UNIT";
    private static final String KEY_DATE_RANGE_AVAILABLE = "GermanFlexDaysStrategy.KEY_DATE_RANGE_AVAILABLE";
    private static final String SUFFIX_DATE_RANGE = "_GermanFlexDays";

    public static final Parcelable.Creator<GermanFlexDaysStrategy> CREATOR = new Parcelable.Creator<GermanFlexDaysStrategy>() {

        @Override
        public GermanFlexDaysStrategy createFromParcel(Parcel parcel) {
            return new GermanFlexDaysStrategy(parcel);
        }

        @Override
        public GermanFlexDaysStrategy[] newArray(int size) {
            return new GermanFlexDaysStrategy[size];
        }
    };

    private final int amount;
    private final FlexDateUnit unit;
    private DateRange referenceDates;
    /**
     * Derived from amount and unit in the main and Parcel constructors but read as stored by the
     * JobDataStore constructor; equals and hashCode include it along with amount and unit.
     */
    private final int nights;

    public GermanFlexDaysStrategy(int amount, FlexDateUnit unit, DateRange referenceDates) {
        this.amount = amount;
        this.unit = unit;
        this.referenceDates = referenceDates;
        // unit must not be null here, or toNights throws NullPointerException.
        this.nights = this.unit.toNights(this.amount);
    }

    @Override
    public GermanFlexDaysStrategy updateDateRange(DateRange dateRange) {
        return new GermanFlexDaysStrategy(this.amount, this.unit, dateRange);
    }

    /**
     * Reads amount, unit and range in writeToParcel's order; nights is not in the parcel, so it is
     * recomputed once unit is set.
     */
    public GermanFlexDaysStrategy(Parcel parcel) {
        this.amount = parcel.readInt();
        this.unit = ParcelUtils.readEnum(parcel, FlexDateUnit.class);
        this.nights = this.unit.toNights(this.amount);
        this.referenceDates = ParcelUtils.readParcelable(parcel, DateRange.CREATOR);
    }

    public GermanFlexDaysStrategy(JobDataStore dataStore) {
        this.amount = dataStore.getInt(KEY_AMOUNT);
        this.nights = dataStore.getInt(KEY_NIGHTS);
        final String unit = dataStore.getString(KEY_UNIT);
        if (unit != null) {
            // The unit is stored by enum name, and valueOf throws IllegalArgumentException for a
            // name that matches no constant.
            this.unit = FlexDateUnit.valueOf(unit);
        } else {
            this.unit = null;
        }
        if (dataStore.getBoolean(KEY_DATE_RANGE_AVAILABLE)) {
            this.referenceDates = new DateRange(dataStore, SUFFIX_DATE_RANGE);
        } else {
            this.referenceDates = null;
        }
    }

    private boolean fitsIn(DateRange availableDates) {
        // The stay fits when its nights do not exceed the range's daysBetween: 7 nights fit a
        // range with daysBetween 7 but not one with 6.
        return this.nights <= availableDates.daysBetween();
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

        GermanFlexDaysStrategy that = (GermanFlexDaysStrategy) o;

        return Equality.eq(this.amount, that.amount) && Equality.eq(this.nights, that.nights)
                && Equality.eq(this.unit, that.unit) && Equality.eq(this.referenceDates, that.referenceDates);
    }

    @Override
    public String getApiDuration() {
        // For example, 7 nights give "7,7", which getApiKey also appends after its prefix.
        return this.nights + "," + this.nights;
    }

    @Override
    public String getApiEndDate() {
        return toDateString(getEndDate());
    }

    @Override
    public Integer getApiFlexDays() {
        return null;
    }

    @Override
    public String getApiKey() {
        return "germanflexstrategy:" + getApiDuration();
    }

    @Override
    public String getApiStartDate() {
        return toDateString(getStartDate());
    }

    @Override
    public LocalDate getEarliestStartDate() {
        return this.referenceDates.getStart();
    }

    @Override
    public LocalDate getEndDate() {
        return referenceDates.getEnd();
    }

    @Override
    public LocalDate getLatestEndDate() {
        return referenceDates.getEnd();
    }

    @Override
    public int getLengthOfStay() {
        // Returns the cached stay length, while the exact and French strategies return the range's
        // daysBetween.
        return this.nights;
    }

    @Override
    public LocalDate getReferenceEndDate() {
        // A one-day reference range is replaced by one that ends the next day, built by withEnd
        // and so complete. getEndDate and getLatestEndDate do not widen, but after this call they
        // and fitsIn see the new range.
        if (this.referenceDates.getEnd().isBefore(this.referenceDates.getStart().plusDays(1))) {
            this.referenceDates = this.referenceDates.withEnd(this.referenceDates.getStart().plusDays(1));
        }
        return this.referenceDates.getEnd();
    }

    @Override
    public LocalDate getReferenceStartDate() {
        return this.referenceDates.getStart();
    }

    @Override
    public LocalDate getStartDate() {
        return this.referenceDates.getStart();
    }

    @Override
    public String getSearchFormDisplayString(Context context) {
        // The display text uses the raw amount with its unit, not the converted nights.
        return this.unit.getDisplayString(context, this.amount);
    }

    @Override
    public PackageFlexDateType getType() {
        return PackageFlexDateType.FLEX_GERMAN;
    }

    @Override
    public int hashCode() {
        int hash = Hashing.hashCode(this.amount);
        hash = Hashing.updateHash(hash, this.nights);
        hash = Hashing.updateHash(hash, this.unit);
        hash = Hashing.updateHash(hash, this.referenceDates);
        return hash;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public String toExternalForm() {
        // A NIGHTS unit with amount 5 gives "NIGHTS:5"; nights and the range are left out.
        return this.unit.name() + ":" + Integer.toString(this.amount);
    }

    /**
     * Unlike updateDateRange, this checks the stay against the new range. If it fits, amount and
     * unit are kept; if not, the stay is cut to the range. A 7-night stay against a range with
     * daysBetween 5 becomes amount 5 in NIGHTS, and nights is recomputed by that unit.
     */
    public GermanFlexDaysStrategy updateReferenceDates(DateRange referenceDates) {
        if (fitsIn(referenceDates)) {
            return new GermanFlexDaysStrategy(this.amount, this.unit, referenceDates);
        } else {
            return new GermanFlexDaysStrategy(referenceDates.daysBetween(), FlexDateUnit.NIGHTS, referenceDates);
        }
    }

    @Override
    public boolean validate() {
        return fitsIn(this.referenceDates);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.amount);
        ParcelUtils.writeEnum(out, this.unit);
        ParcelUtils.writeParcelable(out, this.referenceDates, flags);
    }

    @Override
    public void writeToPersistableBundle(JobDataStore dataStore) {
        dataStore.putInt(KEY_AMOUNT, this.amount);
        // nights is stored so the JobDataStore constructor can read it back without recomputing
        // it; unit is written only when it is not null.
        dataStore.putInt(KEY_NIGHTS, this.nights);
        if (this.unit != null) {
            dataStore.putString(KEY_UNIT, this.unit.name());
        }
        if (this.referenceDates != null) {
            dataStore.putBoolean(KEY_DATE_RANGE_AVAILABLE, true);
            this.referenceDates.writeToPersistableBundle(dataStore, SUFFIX_DATE_RANGE);
        } else {
            dataStore.putBoolean(KEY_DATE_RANGE_AVAILABLE, false);
        }
    }
}
