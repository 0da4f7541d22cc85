/*
 * Packs a date picker's chosen values into a result Intent and unpacks them on the receiving side,
 * so both ends share the private extra keys declared below. Each create method starts from an
 * empty Intent and chains putExtra calls, and each getter reads one key back. Every getter except
 * getDateRangeResult throws NullPointerException when its extra is absent rather than returning
 * null. The three range getters first hand the intent to IntentExtrasLogger.
 */
package com.pelratra.android.dateselector;

import android.content.Intent;
import android.os.Parcelable;
import android.util.Pair;

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.core.util.IntentExtrasLogger;
import com.pelratra.android.search.packages.model.DateRange;
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy;

import java.time.LocalDate;
import java.time.LocalTime;

/**
 * Builds the result intents of the date pickers and reads their values back.
 */
public class DatePickerResultIntents {

    /**
     * The class-name prefix keeps these keys apart from other extras, and a getter works only with
     * the same constant its matching create method wrote.
     */
    private static final String EXTRA_DATE_RANGE = "DatePickerResultIntents.EXTRA_DATE_RANGE";
    private static final String EXTRA_DEPART_FLEX_OPTION = "DatePickerResultIntents.EXTRA_DEPART_FLEX_OPTION";
    private static final String EXTRA_RETURN_FLEX_OPTION = "DatePickerResultIntents.EXTRA_RETURN_FLEX_OPTION";
    private static final String EXTRA_DEPARTURE_TIME = "DatePickerResultIntents.EXTRA_DEPARTURE_TIME";
    private static final String EXTRA_DROPOFF_TIME = "DatePickerResultIntents.EXTRA_DROPOFF_TIME";
    private static final String EXTRA_PICKUP_TIME = "DatePickerResultIntents.EXTRA_PICKUP_TIME";
    private static final String EXTRA_DEPARTURE_DATE = "DatePickerResultIntents.EXTRA_DEPARTURE_DATE";
    private static final String EXTRA_PACKAGE_FLEX_STRATEGY = "DatePickerResultIntents.EXTRA_PACKAGE_FLEX_STRATEGY";

    /**
     * Only static helpers; the private constructor stops instantiation.
     */
    private DatePickerResultIntents() {
    }

    /**
     * A range-only result, read back with getDateRangeResult, getRangeStart, getRangeEnd or
     * getSingleDate.
     */
    public static Intent createDateRangeResult(DateRange dateRange) {
        return new Intent().putExtra(EXTRA_DATE_RANGE, dateRange);
    }

    /**
     * Uses the same range key as createDateRangeResult, so the range getters work on this result
     * too; the times are read with getPickupTime and getDropoffTime.
     */
    public static Intent createDateRangeTimesResult(DateRange dateRangeResult, LocalTime pickupTime, LocalTime dropoffTime) {
        return new Intent().putExtra(EXTRA_DATE_RANGE, dateRangeResult)
                .putExtra(EXTRA_PICKUP_TIME, pickupTime)
                .putExtra(EXTRA_DROPOFF_TIME, dropoffTime);
    }

    /**
     * Stores the date and time under the departure keys, and getDateTimeResult reads both back as
     * one pair.
     */
    public static Intent createDateTimeResult(LocalDate localDate, LocalTime localTime) {
        return new Intent().putExtra(EXTRA_DEPARTURE_DATE, localDate)
                .putExtra(EXTRA_DEPARTURE_TIME, localTime);
    }

    /**
     * The explicit Parcelable casts choose which putExtra overload stores each option.
     */
    public static Intent createFlexibleDateRangeResult(DateRange dateRange,
                                                       DatePickerFlexibleDateOption departFlexOption,
                                                       DatePickerFlexibleDateOption returnFlexOption) {
        return new Intent().putExtra(EXTRA_DATE_RANGE, dateRange)
                .putExtra(EXTRA_DEPART_FLEX_OPTION, (Parcelable) departFlexOption)
                .putExtra(EXTRA_RETURN_FLEX_OPTION, (Parcelable) returnFlexOption);
    }

    /**
     * This overload stores a range plus one flex strategy, read back by getPackageFlexStrategy,
     * and has no per-leg options.
     */
    public static Intent createFlexibleDateRangeResult(DateRange dateRange, PackageFlexDateStrategy packageFlexDateStrategy) {
        return new Intent().putExtra(EXTRA_DATE_RANGE, dateRange)
                .putExtra(EXTRA_PACKAGE_FLEX_STRATEGY, packageFlexDateStrategy);
    }

    /**
     * Returns null when no range was stored, unlike getRangeStart, getRangeEnd and getSingleDate.
     */
    public static DateRange getDateRangeResult(Intent intent) {
        return intent.getParcelableExtra(EXTRA_DATE_RANGE);
    }

    public static Pair<LocalDate, LocalTime> getDateTimeResult(Intent intent) {
        final LocalDate departureDate = (LocalDate) intent.getSerializableExtra(EXTRA_DEPARTURE_DATE);
        final LocalTime departureTime = (LocalTime) intent.getSerializableExtra(EXTRA_DEPARTURE_TIME);

        // The date is checked first, so an intent missing both extras reports the date.
        if (departureDate == null) {
            throw new NullPointerException("EXTRA_DEPARTURE_DATE was null in the intent");
        } else if (departureTime == null) {
            throw new NullPointerException("EXTRA_DEPARTURE_TIME was null in the intent");
        }

        return new Pair<>(departureDate, departureTime);
    }

    public static DatePickerFlexibleDateOption getDepartFlexOption(Intent intent) {
        final DatePickerFlexibleDateOption option = (DatePickerFlexibleDateOption) intent.getSerializableExtra(EXTRA_DEPART_FLEX_OPTION);

        if (option == null) {
            throw new NullPointerException("EXTRA_DEPART_FLEX_OPTION was null in the intent");
        }
        return option;
    }

    public static LocalTime getDropoffTime(Intent intent) {
        final LocalTime dropoffTime = (LocalTime) intent.getSerializableExtra(EXTRA_DROPOFF_TIME);
        if (dropoffTime == null) {
            throw new NullPointerException("EXTRA_DROPOFF_TIME was null in the intent");
        }
        return dropoffTime;
    }

    public static PackageFlexDateStrategy getPackageFlexStrategy(Intent intent) {
        final PackageFlexDateStrategy packageFlexStrategy = intent.getParcelableExtra(EXTRA_PACKAGE_FLEX_STRATEGY);
        if (packageFlexStrategy == null) {
            throw new NullPointerException("EXTRA_PACKAGE_FLEX_STRATEGY was null in the intent");
        }
        return packageFlexStrategy;
    }

    public static LocalTime getPickupTime(Intent intent) {
        final LocalTime pickupTime = (LocalTime) intent.getSerializableExtra(EXTRA_PICKUP_TIME);
        if (pickupTime == null) {
            throw new NullPointerException("EXTRA_PICKUP_TIME was null in the intent");
        }
        return pickupTime;
    }

    /**
     * When the range is missing, the intent goes to IntentExtrasLogger before the throw;
     * getRangeStart and getSingleDate do the same.
     */
    public static LocalDate getRangeEnd(Intent intent) {
        final DateRange range = intent.getParcelableExtra(EXTRA_DATE_RANGE);

        if (range == null) {
            IntentExtrasLogger.dumpIntentExtrasToFabric(intent, "DatePicker");
            throw new NullPointerException("EXTRA_DATE_RANGE was null in the intent");
        }

        return range.getEnd();
    }

    public static LocalDate getRangeStart(Intent intent) {
        final DateRange range = intent.getParcelableExtra(EXTRA_DATE_RANGE);

        if (range == null) {
            IntentExtrasLogger.dumpIntentExtrasToFabric(intent, "DatePicker");
            throw new NullPointerException("EXTRA_DATE_RANGE was null in the intent");
        }

        return range.getStart();
    }

    public static DatePickerFlexibleDateOption getReturnFlexOption(Intent intent) {
        final DatePickerFlexibleDateOption option = (DatePickerFlexibleDateOption) intent.getSerializableExtra(EXTRA_RETURN_FLEX_OPTION);

        if (option == null) {
            throw new NullPointerException("EXTRA_RETURN_FLEX_OPTION was null in the intent");
        }
        return option;
    }

    public static LocalDate getSingleDate(Intent intent) {
        final DateRange range = intent.getParcelableExtra(EXTRA_DATE_RANGE);

        if (range == null) {
            IntentExtrasLogger.dumpIntentExtrasToFabric(intent, "DatePicker");
            throw new NullPointerException("EXTRA_DATE_RANGE was null in the intent");
        }

        // Call this only on results whose DateRange.isSingleDay is true; any other range throws
        // IllegalStateException with the range in the message.
        if (range.isSingleDay()) {
            return range.getStart();
        } else {
            throw new IllegalStateException("getSingleDate() called when dateRange covered more than one day: " + range);
        }
    }
}
