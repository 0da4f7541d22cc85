/*
 * Carries the settings for an explore search as an immutable value built through the nested
 * Builder: a date range, a trip duration, a budget, a stops filter, an origin airport code and two
 * flags. The same values can cross process boundaries as a Parcel, or be stored in a JobDataStore
 * and read back through the matching constructor. Each writer and reader pair must agree. The
 * Parcel pair must agree on field order, and the store pair must agree on key names and on which
 * keys are left out for null values.
 */
package com.pelratra.android.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.explore.ExploreOptions.DatesMode;
import com.pelratra.android.explore.ExploreOptions.StopsFilter;

import java.time.LocalDate;

public class ExploreDeepLinkParams implements Parcelable {

    /**
     * Store keys carry the class name as a prefix, and writeToPersistableBundle and the
     * JobDataStore constructor must use these same constants.
     */
    private static final String KEY_FIRST_DATE = "ExploreDeepLinkParams.KEY_FIRST_DATE";
    private static final String KEY_LAST_DATE = "ExploreDeepLinkParams.KEY_LAST_DATE";
    private static final String KEY_FLIGHT_DURATION = "ExploreDeepLinkParams.KEY_FLIGHT_DURATION";
    private static final String KEY_BUDGET = "ExploreDeepLinkParams.KEY_BUDGET";
    private static final String KEY_NON_STOP = "ExploreDeepLinkParams.KEY_NON_STOP";
    private static final String KEY_AIRPORT_CODE = "ExploreDeepLinkParams.KEY_AIRPORT_CODE";
    private static final String KEY_DATES_MODE = "ExploreDeepLinkParams.KEY_DATES_MODE";
    private static final String KEY_STOPS = "ExploreDeepLinkParams.KEY_STOPS";
    private static final String KEY_COVID_MODE = "ExploreDeepLinkParams.KEY_COVID_MODE";
    /**
     * The dates and the two Integer fields may be null, and the store writer leaves out their keys
     * when they are, so the store reader gets null back.
     */
    private final LocalDate firstDate;
    private final LocalDate lastDate;
    private final Integer flightDuration;
    private final boolean nonStop;
    private final Integer budget;
    private final String airportCode;
    private final DatesMode datesMode;
    private final StopsFilter stops;
    private final boolean covidMode;

    public String getAirportCode() {
        return airportCode;
    }

    public Integer getBudget() {
        return budget;
    }

    public DatesMode getDatesMode() {
        return datesMode;
    }

    public LocalDate getFirstDate() {
        return firstDate;
    }

    public Integer getFlightDuration() {
        return flightDuration;
    }

    public LocalDate getLastDate() {
        return lastDate;
    }

    public StopsFilter getStops() {
        return stops;
    }

    public boolean isCovidMode() {
        return covidMode;
    }

    public boolean isNonStop() {
        return nonStop;
    }

    /**
     * Copies the builder's state as is, so the builder's month values become the first and last
     * dates with no adjustment to a day of the month.
     */
    private ExploreDeepLinkParams(Builder builder) {
        this.firstDate = builder.firstMonth;
        this.lastDate = builder.lastMonth;
        this.flightDuration = builder.flightDuration;
        this.nonStop = builder.nonStop;
        this.airportCode = builder.airportCode;
        this.budget = builder.budget;
        this.datesMode = builder.datesMode;
        this.stops = builder.stops;
        this.covidMode = builder.covidMode;
    }

    public ExploreDeepLinkParams(com.pelratra.android.core.jobs.JobDataStore parameterBundle) {
        // Testing for the key first keeps an absent duration null instead of taking whatever
        // getInt returns for a missing key. For example, a params object with no duration writes
        // no KEY_FLIGHT_DURATION and reads back null here.
        if (parameterBundle.containsKey(KEY_FLIGHT_DURATION)) {
            this.flightDuration = parameterBundle.getInt(KEY_FLIGHT_DURATION);
        } else {
            this.flightDuration = null;
        }

        if (parameterBundle.containsKey(KEY_BUDGET)) {
            this.budget = parameterBundle.getInt(KEY_BUDGET);
        } else {
            this.budget = null;
        }

        // Dates are stored as strings through CanonicalDateConverter; a missing key leaves the date null rather than a
        // default.
        final String firstDateStr = parameterBundle.getString(KEY_FIRST_DATE);
        if (firstDateStr != null) {
            this.firstDate = CanonicalDateConverter.fromString(firstDateStr);
        } else {
            this.firstDate = null;
        }

        final String lastDateStr = parameterBundle.getString(KEY_LAST_DATE);
        if (lastDateStr != null) {
            this.lastDate = CanonicalDateConverter.fromString(lastDateStr);
        } else {
            this.lastDate = null;
        }

        // Unlike the numbers and dates above, these five values are read with no presence check,
        // which matches the writer, since it puts them unconditionally.
        this.nonStop = parameterBundle.getBoolean(KEY_NON_STOP);
        this.airportCode = parameterBundle.getString(KEY_AIRPORT_CODE);
        this.datesMode = parameterBundle.getEnum(KEY_DATES_MODE, DatesMode.class);
        this.stops = parameterBundle.getEnum(KEY_STOPS, StopsFilter.class);
        this.covidMode = parameterBundle.getBoolean(KEY_COVID_MODE);
    }

    protected ExploreDeepLinkParams(Parcel in) {
        // Reads must follow the exact order of writeToParcel: duration, budget, first date, last
        // date, non-stop, dates mode, airport code, stops, covid mode. Swapping any two would
        // shift every later read onto the wrong data.
        this.flightDuration = ParcelUtils.readInteger(in);
        this.budget = ParcelUtils.readInteger(in);
        this.firstDate = ParcelUtils.readLocalDate(in);
        this.lastDate = ParcelUtils.readLocalDate(in);
        this.nonStop = ParcelUtils.readBoolean(in);
        this.datesMode = ParcelUtils.readEnum(in, DatesMode.class);
        this.airportCode = in.readString();
        this.stops = ParcelUtils.readEnum(in, StopsFilter.class);
        this.covidMode = ParcelUtils.readBoolean(in);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract that the Parcel constructor reads back, so a new field must
        // go at the same position in both methods.
        ParcelUtils.writeInteger(dest, flightDuration);
        ParcelUtils.writeInteger(dest, budget);
        ParcelUtils.writeLocalDate(dest, firstDate);
        ParcelUtils.writeLocalDate(dest, lastDate);
        ParcelUtils.writeBoolean(dest, nonStop);
        ParcelUtils.writeEnum(dest, datesMode);
        dest.writeString(airportCode);
        ParcelUtils.writeEnum(dest, stops);
        ParcelUtils.writeBoolean(dest, covidMode);
    }

    /**
     * Fills the caller's store rather than returning a new one; the constructor taking a
     * JobDataStore is its inverse.
     */
    public void writeToPersistableBundle(com.pelratra.android.core.jobs.JobDataStore parameterBundle) {
        if (flightDuration != null) {
            parameterBundle.putInt(KEY_FLIGHT_DURATION, flightDuration);
        }

        if (budget != null) {
            parameterBundle.putInt(KEY_BUDGET, budget);
        }

        if (firstDate != null) {
            parameterBundle.putString(KEY_FIRST_DATE, CanonicalDateConverter.toString(firstDate));
        }

        if (lastDate != null) {
            parameterBundle.putString(KEY_LAST_DATE, CanonicalDateConverter.toString(lastDate));
        }

        parameterBundle.putBoolean(KEY_NON_STOP, nonStop);
        parameterBundle.putString(KEY_AIRPORT_CODE, airportCode);
        parameterBundle.putEnum(KEY_DATES_MODE, datesMode);
        parameterBundle.putEnum(KEY_STOPS, stops);
        parameterBundle.putBoolean(KEY_COVID_MODE, covidMode);
    }

    public static final class Builder {

        private LocalDate firstMonth;
        private LocalDate lastMonth;
        private Integer flightDuration;
        private boolean nonStop;
        private Integer budget;
        private String airportCode;
        private DatesMode datesMode;
        /**
         * Stops is the only field with a non-null default, so a built object holds StopsFilter.ANY
         * unless stops is set explicitly, which may be to null. Every other field starts as null
         * or false.
         */
        private StopsFilter stops = StopsFilter.ANY;
        private boolean covidMode;

        public Builder firstMonth(LocalDate month) {
            this.firstMonth = month;
            return this;
        }

        public Builder lastMonth(LocalDate month) {
            this.lastMonth = month;
            return this;
        }

        public Builder duration(Integer duration) {
            this.flightDuration = duration;
            return this;
        }

        public Builder nonStop(boolean nonStop) {
            this.nonStop = nonStop;
            return this;
        }

        public Builder airportCode(String airportCode) {
            this.airportCode = airportCode;
            return this;
        }

        public Builder stops(StopsFilter stops) {
            this.stops = stops;
            return this;
        }

        public Builder budget(Integer budget) {
            this.budget = budget;
            return this;
        }

        public Builder datesMode(DatesMode datesMode) {
            this.datesMode = datesMode;
            return this;
        }

        public Builder covidMode(boolean covidMode) {
            this.covidMode = covidMode;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so later setter calls do
         * not change objects already built.
         */
        public ExploreDeepLinkParams build() {
            return new ExploreDeepLinkParams(this);
        }
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and it delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<ExploreDeepLinkParams> CREATOR = new Creator<ExploreDeepLinkParams>() {
        @Override
        public ExploreDeepLinkParams createFromParcel(Parcel in) {
            return new ExploreDeepLinkParams(in);
        }

        @Override
        public ExploreDeepLinkParams[] newArray(int size) {
            return new ExploreDeepLinkParams[size];
        }
    };
}
