/*
 * Holds an immutable span of two LocalDate values, inclusive at both ends, plus a flag telling
 * whether the span is finished or only its first day is chosen. The factory methods and the
 * private constructor keep start no later than end, and a reversed pair is swapped instead of
 * rejected. A range travels as a Parcelable, through CREATOR and writeToParcel in the same field
 * order, or is stored in a JobDataStore under keys ending in a caller-given prefix. It offers
 * tests of where the range starts and ends against a date, copies with one end moved, and a split
 * into one piece per calendar month.
 */
package com.pelratra.android.dateselector.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.datetime.TimeFormatter;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.jobs.JobDataStore;

import java.time.LocalDate;
import java.time.YearMonth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DateRange implements Parcelable {

    private static final String KEY_START = "DateRange.KEY_START";
    private static final String KEY_END = "DateRange.KEY_END";
    private static final String KEY_COMPLETE = "DateRange.KEY_COMPLETE";

    private final LocalDate start;
    private final LocalDate end;
    /**
     * False while only the first day is picked; in that state end equals start.
     */
    private final boolean complete;

    public static final Creator<DateRange> CREATOR = new Creator<DateRange>() {
        @Override
        public DateRange createFromParcel(Parcel parcel) {
            return new DateRange(parcel);
        }

        @Override
        public DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    };

    public static DateRange create(LocalDate rangeStart, LocalDate rangeEnd) {
        return new DateRange(rangeStart, rangeEnd, true);
    }

    public static DateRange createIncomplete(LocalDate rangeStart) {
        // Uses the same date for both ends, so the range covers one day until it is finished.
        return new DateRange(rangeStart, rangeStart, false);
    }

    private DateRange(Parcel parcel) {
        this.start = ParcelUtils.readLocalDate(parcel);
        this.end = ParcelUtils.readLocalDate(parcel);
        this.complete = ParcelUtils.readBoolean(parcel);
    }

    /**
     * The prefix is appended to every key, so several ranges can share one store. A key with no
     * string leaves its field null, which is why writeToPersistableBundle checks for null.
     */
    public DateRange(JobDataStore savedInstanceState, String prefix) {
        if (savedInstanceState.getString(KEY_START + prefix) != null) {
            start = CanonicalDateConverter.fromString(savedInstanceState.getString(KEY_START + prefix));
        } else {
            start = null;
        }

        if (savedInstanceState.getString(KEY_END + prefix) != null) {
            end = CanonicalDateConverter.fromString(savedInstanceState.getString(KEY_END + prefix));
        } else {
            end = null;
        }

        this.complete = savedInstanceState.getBoolean(KEY_COMPLETE + prefix);
    }

    private DateRange(LocalDate rangeStart, LocalDate rangeEnd, boolean complete) {
        Objects.requireNonNull(rangeStart, "start must not be null");
        Objects.requireNonNull(rangeEnd, "end must not be null");
        // Reversed input is logged and swapped, not thrown. For example, start 10 May and end 2
        // May give the range 2 May to 10 May.
        if (rangeStart.isAfter(rangeEnd)) {
            AppLog.attachToNextMessage(DateRange.class.getSimpleName(), "start: " + CanonicalDateConverter.toString(rangeStart)
                    + ", end: " + CanonicalDateConverter.toString(rangeEnd));
            AppLog.crashlyticsNoContext(new IllegalArgumentException("range start must not be after range end"));
            start = rangeEnd;
            end = rangeStart;
        } else {
            start = rangeStart;
            end = rangeEnd;
        }
        this.complete = complete;
    }

    public boolean contains(LocalDate position) {
        // Both ends are included, so a one-day range contains its own day.
        return !position.isBefore(start) && !position.isAfter(end);
    }

    public int daysBetween() {
        return TimeFormatter.daysBetween(start, end);
    }

    public boolean endsAfter(LocalDate date) {
        return end.isAfter(date);
    }

    public boolean endsBefore(LocalDate date) {
        return end.isBefore(date);
    }

    public boolean endsWith(LocalDate date) {
        return end.isEqual(date);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DateRange)) {
            return false;
        }

        DateRange other = ((DateRange) o);
        // The complete flag is compared too, so a finished one-day range does not equal an
        // incomplete range on the same day.
        return (Equality.eq(start, other.start) && Equality.eq(end, other.end) && Equality.eq(complete, other.complete));
    }

    public LocalDate getEnd() {
        return end;
    }

    public LocalDate getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        int hashCode = Hashing.hashCode(start);
        hashCode = Hashing.updateHash(hashCode, end);
        return Hashing.updateHash(hashCode, complete);
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isSingleDay() {
        return start.isEqual(end);
    }

    /**
     * Returns this range itself when both ends fall in one month. Otherwise it returns new pieces
     * that are all marked complete, even when this range is not.
     */
    public List<DateRange> splitByMonth() {
        YearMonth startYearMonth = YearMonth.from(start);
        YearMonth endYearMonth = YearMonth.from(end);
        if (startYearMonth.equals(endYearMonth)) {
            return Collections.singletonList(this);
        }

        List<DateRange> ranges = new ArrayList<>();
        LocalDate monthRangeStart = start;
        // Example: 30 Jan 2023 to 2 Mar 2023 gives [30 Jan, 31 Jan], [1 Feb, 28 Feb] and [1 Mar, 2
        // Mar].
        while (true) {
            LocalDate monthLastDay = monthRangeStart.withDayOfMonth(monthRangeStart.lengthOfMonth());
            // When a month's last day equals end, the loop stops here, and the add after the loop
            // makes the final piece.
            if (monthLastDay.isBefore(end)) {
                ranges.add(DateRange.create(monthRangeStart, monthLastDay));
                monthRangeStart = monthLastDay.plusDays(1);
            } else {
                break;
            }
        }
        ranges.add(DateRange.create(monthRangeStart, end));
        return ranges;
    }

    public boolean startsAfter(LocalDate date) {
        return start.isAfter(date);
    }

    public boolean startsBefore(LocalDate date) {
        return start.isBefore(date);
    }

    public boolean startsWith(LocalDate date) {
        return start.isEqual(date);
    }

    @Override
    public String toString() {
        return "[" + start + "," + end + "]";
    }

    /**
     * The copy is built through create, so it is always complete, whatever this range's flag is.
     */
    public DateRange withEnd(LocalDate newEnd) {
        Objects.requireNonNull(newEnd, "date must not be null");
        if (newEnd.isBefore(start)) {
            throw new IllegalArgumentException("date must not be before range start");
        }
        return DateRange.create(start, newEnd);
    }

    /**
     * Like withEnd, this rejects a start after end instead of swapping the dates, and the copy is
     * always complete.
     */
    public DateRange withStart(LocalDate newStart) {
        Objects.requireNonNull(newStart, "date must not be null");
        if (newStart.isAfter(end)) {
            throw new IllegalArgumentException("date must not be after range end");
        }
        return DateRange.create(newStart, end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeLocalDate(parcel, this.start);
        ParcelUtils.writeLocalDate(parcel, this.end);
        ParcelUtils.writeBoolean(parcel, this.complete);
    }

    public void writeToPersistableBundle(JobDataStore out, String prefix) {
        // Start and end can be null only in a range read back from a JobDataStore. A missing key
        // is then skipped here, so it reads back as null again.
        if (start != null) {
            out.putString(KEY_START + prefix, CanonicalDateConverter.toString(start));
        }
        if (end != null) {
            out.putString(KEY_END + prefix, CanonicalDateConverter.toString(end));
        }
        out.putBoolean(KEY_COMPLETE + prefix, complete);
    }
}
