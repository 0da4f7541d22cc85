/*
 * Holds an inclusive span of two LocalDates and a flag saying whether the span is complete, and
 * carries it through a Parcel or a JobDataStore. The factory methods and the with-copies go
 * through the validating private constructor, which rejects nulls and swaps reversed ends. The
 * Parcel and JobDataStore constructors store what they read without checking, so a range restored
 * from a store with missing keys can hold null dates. Fields are final, so splitByMonth and the
 * with-methods return new ranges.
 */
package com.pelratra.android.search.packages.model;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

import app.datetime.TimeFormatter;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DateRange implements Parcelable {

    /**
     * Callers append a keyPart suffix to each key, so several ranges can share one JobDataStore.
     */
    private static final String KEY_START = "DateRange.KEY_START";
    private static final String KEY_END = "DateRange.KEY_END";
    private static final String KEY_COMPLETE = "DateRange.KEY_COMPLETE";

    public static final Parcelable.Creator<DateRange> CREATOR = new Parcelable.Creator<DateRange>() {

        @Override
        public DateRange createFromParcel(Parcel parcel) {
            return new DateRange(parcel);
        }

        @Override
        public DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    };
    private final LocalDate start;
    private final LocalDate end;
    private final boolean complete;

    /**
     * Start is checked first, so when both dates are null the message names start. A reversed pair
     * is logged with both dates in canonical form and then swapped instead of rejected: a start on
     * the 10th and an end on the 4th become the range 4th to 10th.
     */
    private DateRange(LocalDate start, LocalDate end, boolean complete) {
        if (start != null) {
            if (end != null) {
                if (start.isAfter(end)) {
                    ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null,
                            "range start must not be after range end", null,
                            logger -> {
                                logger.addExtra("start", CanonicalDateConverter.toString(start));
                                logger.addExtra("end", CanonicalDateConverter.toString(end));
                                return Unit.INSTANCE;
                            });
                    this.start = end;
                    this.end = start;
                } else {
                    this.start = start;
                    this.end = end;
                }
                this.complete = complete;
                return;
            }
            throw new NullPointerException("end must not be null");
        }
        throw new NullPointerException("start must not be null");
    }

    /**
     * Reads start, end and complete in the order writeToParcel writes them; changing one side
     * without the other corrupts the range.
     */
    private DateRange(Parcel parcel) {
        this.start = ParcelUtils.readLocalDate(parcel);
        this.end = ParcelUtils.readLocalDate(parcel);
        this.complete = ParcelUtils.readBoolean(parcel);
    }

    @SuppressWarnings({"SameParameterValue", "IfMayBeConditional"})
    public DateRange(JobDataStore dataStore, String keyPart) {
        final String dateStart = dataStore.getString(KEY_START + keyPart);
        if (dateStart != null) {
            this.start = CanonicalDateConverter.fromString(dateStart);
        } else {
            this.start = null;
        }
        final String dateEnd = dataStore.getString(KEY_END + keyPart);
        if (dateEnd != null) {
            this.end = CanonicalDateConverter.fromString(dateEnd);
        } else {
            this.end = null;
        }
        this.complete = dataStore.getBoolean(KEY_COMPLETE + keyPart);
    }

    public static DateRange create(LocalDate start, LocalDate end) {
        return new DateRange(start, end, true);
    }

    /**
     * Gives a single-day range whose complete flag is false; the queries work on it as on any
     * other range.
     */
    public static DateRange createIncomplete(LocalDate start) {
        return new DateRange(start, start, false);
    }

    /**
     * Both ends are inclusive, so a date equal to start or end is contained.
     */
    public boolean contains(LocalDate date) {
        return !date.isBefore(this.start) && !date.isAfter(this.end);
    }

    /**
     * The strategies treat this result as a number of nights.
     */
    public int daysBetween() {
        return TimeFormatter.daysBetween(this.start, this.end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean endsAfter(LocalDate endDate) {
        return this.end.isAfter(endDate);
    }

    public boolean endsBefore(LocalDate endDate) {
        return this.end.isBefore(endDate);
    }

    public boolean endsWith(LocalDate endDate) {
        return this.end.isEqual(endDate);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DateRange)) {
            return false;
        }

        final DateRange otherObject = (DateRange) o;
        return Equality.eq(this.start, otherObject.start) && Equality.eq(this.end, otherObject.end) && Equality.eq(this.complete, otherObject.complete);
    }

    public LocalDate getEnd() {
        return this.end;
    }

    public LocalDate getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        int hash = Hashing.hashCode(this.start);
        hash = Hashing.updateHash(hash, this.end);
        hash = Hashing.updateHash(hash, this.complete);
        return hash;
    }

    public boolean isComplete() {
        return this.complete;
    }

    public boolean isSingleDay() {
        return this.start.isEqual(this.end);
    }

    /**
     * A range inside one calendar month comes back as itself and keeps its complete flag;
     * otherwise every chunk is built with create and so is complete.
     */
    public List<DateRange> splitByMonth() {
        if (YearMonth.from(this.start).equals(YearMonth.from(this.end))) {
            return Collections.singletonList(this);
        } else {
            final List<DateRange> ranges = new ArrayList<>();
            LocalDate chunkStart = this.start;
            LocalDate chunkEnd;

            // Each pass cuts at the last day of chunkStart's month while that day is still before
            // end, then starts again on the first of the next month. For 20 January to 5 March
            // this gives 20–31 January and all of February, and the add after the loop gives 1–5
            // March.
            while ((chunkEnd = chunkStart.withDayOfMonth(chunkStart.lengthOfMonth())).isBefore(this.end)) {
                ranges.add(DateRange.create(chunkStart, chunkEnd));
                chunkStart = chunkEnd.plusDays(1);
            }

            ranges.add(DateRange.create(chunkStart, this.end));

            return ranges;
        }
    }

    public boolean startsAfter(LocalDate startDate) {
        return this.start.isAfter(startDate);
    }

    public boolean startsBefore(LocalDate startDate) {
        return this.start.isBefore(startDate);
    }

    public boolean startsWith(LocalDate startDate) {
        return this.start.isEqual(startDate);
    }

    @Override
    public String toString() {
        // The complete flag is left out, so ranges that differ only in it print alike.
        return "[" + this.start + "," + this.end + "]";
    }

    /**
     * Rejects an end before start instead of letting the constructor swap it. The copy comes from
     * create, so it is complete even if this range was not; withStart follows the same rule.
     */
    public DateRange withEnd(LocalDate newEnd) {
        if (newEnd != null) {
            if (!newEnd.isBefore(this.start)) {
                return DateRange.create(this.start, newEnd);
            }
            throw new IllegalArgumentException("date must not be before range start");
        }
        throw new NullPointerException("date must not be null");
    }

    public DateRange withStart(LocalDate newStart) {
        if (newStart != null) {
            if (!newStart.isAfter(this.end)) {
                return DateRange.create(newStart, this.end);
            }
            throw new IllegalArgumentException("date must not be after range end");
        }
        throw new NullPointerException("date must not be null");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeLocalDate(out, this.start);
        ParcelUtils.writeLocalDate(out, this.end);
        ParcelUtils.writeBoolean(out, this.complete);
    }

    @SuppressWarnings("SameParameterValue")
    public void writeToPersistableBundle(JobDataStore dataStore, String keyPart) {
        if (this.start != null) {
            dataStore.putString(KEY_START + keyPart, CanonicalDateConverter.toString(this.start));
        }

        if (this.end != null) {
            dataStore.putString(KEY_END + keyPart, CanonicalDateConverter.toString(this.end));
        }

        dataStore.putBoolean(KEY_COMPLETE + keyPart, this.complete);
    }
}
