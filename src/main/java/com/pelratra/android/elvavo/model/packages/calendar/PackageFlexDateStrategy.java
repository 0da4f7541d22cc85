package com.pelratra.android.elvavo.model.packages.calendar;

import android.content.Context;
import android.os.Parcelable;

import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.dateselector.calendar.model.DateRange;

import java.time.LocalDate;

/**
 * Parcelable description of a package search's dates. Implementations also persist themselves to a
 * JobDataStore and return new instances rather than changing their range when updated.
 */
public interface PackageFlexDateStrategy extends Parcelable {

    boolean isExact();

    FlexDateType getType();

    String getSearchFormDisplayString(Context context);

    boolean validate();

    LocalDate getStartDate();

    LocalDate getEndDate();

    int getLengthOfStay();

    LocalDate getEarliestStartDate();

    LocalDate getLatestEndDate();

    String getApiDuration();

    String getApiKey();

    Integer getApiFlexDays();

    String getApiStartDate();

    String getApiEndDate();

    LocalDate getReferenceStartDate();

    /**
     * In the implementations shown, this enforces an end of at least start+1 and stores the
     * adjusted range.
     */
    LocalDate getReferenceEndDate();

    String toExternalForm();

    void writeToPersistableBundle(JobDataStore persistOut);

    /**
     * Returns a new strategy of the same kind with the given range; the receiver keeps its own
     * range.
     */
    PackageFlexDateStrategy updateDateRange(DateRange dateRange);

}
