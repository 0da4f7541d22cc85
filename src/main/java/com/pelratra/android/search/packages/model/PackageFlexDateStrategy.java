package com.pelratra.android.search.packages.model;

import android.content.Context;
import android.os.Parcelable;

import com.pelratra.android.core.jobs.JobDataStore;

import java.time.LocalDate;

/**
 * Represents a user chosen date strategy.
 * The reference dates are chosen by the user either by the search form or top bar.
 * The derived dates are computed using the chosen strategy.
 */
public interface PackageFlexDateStrategy extends Parcelable {

    /**
     * Updates this object with a new date range coming from the top bar.
     *
     * @param dateRange A new date range returned from the top bar.
     * @return A new immutable object of same type with updated fields.
     */
    PackageFlexDateStrategy updateDateRange(DateRange dateRange);

    /**
     * @return The type of strategy.
     */
    PackageFlexDateType getType();

    /**
     * @return True if the reference and derived dates are exactly the same.
     */
    boolean isExact();

    /**
     * @return Start date chosen by the user.
     */
    LocalDate getReferenceStartDate();

    /**
     * @return End date chosen by the user.
     */
    LocalDate getReferenceEndDate();

    /**
     * @return Exact start date of trip.
     */
    LocalDate getStartDate();

    /**
     * @return Exact end date of trip.
     */
    LocalDate getEndDate();

    /**
     * It's useful to know the earliest start date when setting minimum
     * allowed departure date for the trip (e.g. in the top bar).
     *
     * @return The lowest permissible date of the start date.
     */
    LocalDate getEarliestStartDate();

    /**
     * It's useful to know the latest end date when setting maximum
     * allowed return date for the trip (e.g. in the top bar).
     *
     * @return The highest permissible date of the return date.
     */
    LocalDate getLatestEndDate();

    /**
     * api parameter used for calculating exact start date.
     *
     * @return Exact start date.
     */
    String getApiStartDate();

    /**
     * api parameter used for calculating exact end date.
     *
     * @return Exact end date.
     */
    String getApiEndDate();

    /**
     * Amount of variability allowed in the day end date.
     *
     * @return Amount of flex days.
     */
    Integer getApiFlexDays();

    /**
     * Duration of trip.
     *
     * @return Number of trip days.
     */
    String getApiDuration();

    /**
     * Indicates the type of flexdates implemented.
     *
     * @return Key of the flex date type.
     */
    String getApiKey();

    /**
     * Converts a UI selection to a user friendly String for the search form and flex options popup.
     *
     * @param context Context.
     * @return Friendly String for the search form.
     */
    String getSearchFormDisplayString(Context context);

    /**
     * Writes state to a JobDataStore.
     *
     * @param writeTo Destination persistable store.
     */
    void writeToPersistableBundle(JobDataStore writeTo);

    /**
     * Converts the current state into a string for external storage.
     * @return Externally storable form of this object.
     */
    String toExternalForm();

    /**
     * Validates state.
     *
     * @return True if properly filled.
     */
    boolean validate();

    /**
     * @return Duration of stay in nights.
     */
    int getLengthOfStay();

}
