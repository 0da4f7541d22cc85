/*
 * Holds the explore screen state that must survive recreation as a Parcelable: the query, a date
 * window starting today, the chosen dates, flex options and dates mode, the origin airport, the
 * last successful response with its filter state, and any fatal error. The query seeds the dates
 * at construction. setResponse installs each new response and carries the user's stops choice and
 * the request values into its filter state. setFatal records an error while re-arming the error
 * dialog. writeToParcel and the Parcel constructor share one field order.
 */
package com.pelratra.android.explore;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.common.data.explore.ExploreRequest;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.explore.model.ExplorePlace;
import com.pelratra.android.explore.net.ExploreErrorType;
import com.pelratra.android.explore.net.ExploreQuery;
import com.pelratra.android.explore.net.ExploreUIState;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;

import java.time.LocalDate;

public class ExploreState implements Parcelable {

    public static final Parcelable.Creator<ExploreState> CREATOR = new Parcelable.Creator<ExploreState>() {
        @Override
        public ExploreState createFromParcel(Parcel source) {
            return new ExploreState(source);
        }

        @Override
        public ExploreState[] newArray(int size) {
            return new ExploreState[size];
        }
    };

    /**
     * Null until the first setResponse; afterwards it is the response's filter state, adjusted in
     * setResponse.
     */
    private ExploreFilterState filterState;

    /**
     * Window bounds fixed at construction: today and the same day eleven months later, which
     * LocalDate.plusMonths clamps to the month's last day when that day does not exist.
     */
    private final LocalDate earliestFirstMonth;
    private final LocalDate latestLastMonth;

    private LocalDate selectedFirstDate;
    private DatePickerFlexibleDateOption departureFlex;
    private LocalDate selectedLastDate;
    private DatePickerFlexibleDateOption returnFlex;
    private ExploreOptions.DatesMode datesMode;

    private FlightSearchAirportParams selectedAirportParams;
    private ExploreQuery query;

    private ExploreUIState.Success uiState;

    /**
     * Null means no fatal error; isFatalError tests exactly this.
     */
    private ExploreErrorType fatal = null;
    /**
     * Lets the screen show the error dialog once per error; setFatal clears it.
     */
    private boolean errorDialogAlreadyShown = false;

    /**
     * Dates, flex options and dates mode are copied from the query; airport params, response and
     * filter state start null until setResponse or a setter fills them.
     */
    public ExploreState(ExploreQuery query) {
        this.query = query;

        earliestFirstMonth = LocalDate.now();
        latestLastMonth = earliestFirstMonth.plusMonths(11);
        selectedFirstDate = query.getFirstDate();
        selectedLastDate = query.getLastDate();
        departureFlex = query.getDepartureFlex();
        returnFlex = query.getReturnFlex();
        datesMode = query.getDatesMode();
        selectedAirportParams = null;

        uiState = null;
        filterState = null;
    }

    /**
     * Reads in the exact order writeToParcel writes; adding a field means changing both.
     */
    private ExploreState(Parcel in) {
        fatal = ParcelUtils.readEnum(in, ExploreErrorType.class);
        errorDialogAlreadyShown = ParcelUtils.readBoolean(in);
        query = ParcelUtils.readParcelable(in, ExploreQuery.CREATOR);
        earliestFirstMonth = ParcelUtils.readLocalDate(in);
        latestLastMonth = ParcelUtils.readLocalDate(in);
        selectedFirstDate = ParcelUtils.readLocalDate(in);
        departureFlex = ParcelUtils.readEnum(in, DatePickerFlexibleDateOption.class);
        selectedLastDate = ParcelUtils.readLocalDate(in);
        returnFlex = ParcelUtils.readEnum(in, DatePickerFlexibleDateOption.class);
        datesMode = ParcelUtils.readEnum(in, ExploreOptions.DatesMode.class);
        selectedAirportParams = ParcelUtils.readParcelable(in, FlightSearchAirportParams.CREATOR);
        uiState = ParcelUtils.readParcelable(in, ExploreUIState.Success.CREATOR);
        filterState = ParcelUtils.readParcelable(in, ExploreFilterState.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ExploreOptions.DatesMode getDatesMode() {
        return datesMode;
    }

    public DatePickerFlexibleDateOption getDepartureFlex() {
        return departureFlex;
    }

    public LocalDate getEarliestFirstMonth() {
        return earliestFirstMonth;
    }

    public ExploreErrorType getFatal() {
        return fatal;
    }

    public ExploreFilterState getFilterState() {
        return filterState;
    }

    public String getFormattedDateString(Context context) {
        return ExploreDateFormatter.getFormattedDateString(
                context,
                datesMode,
                selectedFirstDate,
                departureFlex,
                selectedLastDate,
                returnFlex);
    }

    public LocalDate getLatestLastMonth() {
        return latestLastMonth;
    }

    public ExploreQuery getQuery() {
        return query;
    }

    public DatePickerFlexibleDateOption getReturnFlex() {
        return returnFlex;
    }

    public FlightSearchAirportParams getSelectedAirportParams() {
        return selectedAirportParams;
    }

    public LocalDate getSelectedFirstDate() {
        return selectedFirstDate;
    }

    public LocalDate getSelectedLastDate() {
        return selectedLastDate;
    }

    /**
     * Returns the stored success state through the wider ExploreUIState type; null before any
     * response.
     */
    public ExploreUIState getUIState() {
        return uiState;
    }

    public boolean isErrorDialogAlreadyShown() {
        return errorDialogAlreadyShown;
    }

    public boolean isFatalError() {
        return fatal != null;
    }

    /**
     * True when either chosen end differs from the full window, meaning the user narrowed it;
     * selectedFirstDate must be non-null, and selectedLastDate too when the first date matches,
     * since equals is called on them.
     */
    public boolean isSelectedDateRangeIncomplete() {
        return !selectedFirstDate.equals(earliestFirstMonth)
                || !selectedLastDate.equals(latestLastMonth);
    }

    public void setDatesMode(ExploreOptions.DatesMode datesMode) {
        this.datesMode = datesMode;
    }

    public void setDepartureFlex(DatePickerFlexibleDateOption departureFlex) {
        this.departureFlex = departureFlex;
    }

    public void setErrorDialogAlreadyShown(boolean shown) {
        this.errorDialogAlreadyShown = shown;
    }

    /**
     * Rejects null, so a fatal error cannot be cleared through this setter; resetting the flag
     * lets the dialog appear for the new error even if an earlier one was shown.
     */
    public void setFatal(ExploreErrorType fatal) {
        if (fatal == null) {
            throw new IllegalArgumentException("fatal should not be null");
        }

        this.fatal = fatal;
        this.errorDialogAlreadyShown = false;
    }

    /**
     * Order matters: the old stops choice is read before filterState is replaced, then re-applied
     * to the new one, and finally currentRequest values override it. With NONSTOP chosen and a
     * null request, the new filter keeps NONSTOP. With a request, stops become NONSTOP or ANY from
     * isNonStop, and budget and flight duration are applied only when non-null.
     */
    public void setResponse(ExploreUIState.Success uiState, ExploreRequest currentRequest) {
        this.uiState = uiState;

        // Stays null on the first response, so the response's own stops choice is kept.
        ExploreOptions.StopsFilter oldStops = null;
        if (filterState != null) {
            oldStops = filterState.getSelectedStops();
        }

        this.filterState = uiState.getFilterState();

        if (oldStops != null) {
            filterState.setSelectedStops(oldStops);
        }

        if (currentRequest != null) {
            if (currentRequest.getBudget() != null) {
                filterState.setSelectedPrice(currentRequest.getBudget());
            }
            if (currentRequest.getFlightDuration() != null) {
                filterState.setSelectedFlightLength(currentRequest.getFlightDuration());
            }
            filterState.setSelectedStops(currentRequest.isNonStop()
                    ? ExploreOptions.StopsFilter.NONSTOP
                    : ExploreOptions.StopsFilter.ANY);
        }

        // Build the airport params from the explore origin
        ExplorePlace originPlace = uiState.getOrigin();
        // A null origin keeps the airport params already held. The display name falls back to the
        // short name when the name is null, and the short name doubles as the airport code.
        if (originPlace != null) {
            this.selectedAirportParams = new FlightSearchAirportParams.Builder()
                    .setDisplayName(originPlace.getName() != null
                            ? originPlace.getName()
                            : originPlace.getShortName())
                    .setSearchFormPrimary(originPlace.getShortName())
                    .setSearchFormSecondary(originPlace.getName())
                    .setAirportCode(originPlace.getShortName())
                    .build();
        }
    }

    public void setReturnFlex(DatePickerFlexibleDateOption returnFlex) {
        this.returnFlex = returnFlex;
    }

    public void setSelectedAirportParams(FlightSearchAirportParams selectedAirportParams) {
        this.selectedAirportParams = selectedAirportParams;
    }

    public void setSelectedFirstDate(LocalDate selectedFirstDate) {
        this.selectedFirstDate = selectedFirstDate;
    }

    public void setSelectedLastDate(LocalDate selectedLastDate) {
        this.selectedLastDate = selectedLastDate;
    }

    /**
     * Write order must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeEnum(dest, fatal);
        ParcelUtils.writeBoolean(dest, errorDialogAlreadyShown);
        ParcelUtils.writeParcelable(dest, query, flags);
        ParcelUtils.writeLocalDate(dest, earliestFirstMonth);
        ParcelUtils.writeLocalDate(dest, latestLastMonth);
        ParcelUtils.writeLocalDate(dest, selectedFirstDate);
        ParcelUtils.writeEnum(dest, departureFlex);
        ParcelUtils.writeLocalDate(dest, selectedLastDate);
        ParcelUtils.writeEnum(dest, returnFlex);
        ParcelUtils.writeEnum(dest, datesMode);
        ParcelUtils.writeParcelable(dest, selectedAirportParams, flags);
        ParcelUtils.writeParcelable(dest, uiState, flags);
        ParcelUtils.writeParcelable(dest, filterState, flags);
    }
}
