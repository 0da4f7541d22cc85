/*
 * Declares what a flight search form view must show. updateUi sets every field at once: page type,
 * origin and destination, departure and final-arrival dates with their flexible-date options,
 * passenger params, cabin class, multi-city legs, fare-type flag and title. The other methods each
 * refresh one part, and the leg-level methods address a single multi-city row by index.
 * showHidePageSpecificViews gets the old and new page types along with the current airports, legs
 * and an animate flag.
 */
package com.pelratra.android.elvavo.params.view;

import androidx.annotation.Nullable;

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.SearchTabType;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;

import java.time.LocalDate;
import java.util.List;

public interface FlightSearchParamsView {

    void updateUi(SearchTabType pageType,
                  FlightSearchAirportParams origin,
                  FlightSearchAirportParams destination,

                  @Nullable LocalDate departure,
                  DatePickerFlexibleDateOption departureFlexDoption,
                  @Nullable LocalDate finalArrival,
                  DatePickerFlexibleDateOption finalArrivalFlexDoption,
                  @Nullable AbstractPTCParams ptc,

                  CabinClassType cabinClassType,

                  List<StreamingFlightSearchRequestLeg.Builder> multiCityLegs,

                  Boolean isFareTypeEnabled,
                  String title);

    /**
     * The boolean tells the implementation whether to override the transition name along with the
     * new airport.
     */
    void updateOrigin(FlightSearchAirportParams origin, boolean overrideTransitionName);

    void updateDestination(FlightSearchAirportParams destination, boolean overrideTransitionName);

    /**
     * The page type is passed with the dates, so the implementation can decide whether the
     * final-arrival date applies.
     */
    void updateDates(SearchTabType pageType,
                     @Nullable LocalDate departure,
                     DatePickerFlexibleDateOption departureFlexDoption,
                     @Nullable LocalDate finalArrival,
                     DatePickerFlexibleDateOption finalArrivalFlexDoption);

    void updateSearchOptions(AbstractPTCParams ptc, CabinClassType cabinClassType);

    /**
     * legIndex selects one multi-city row, matching a position in the leg builder list given to
     * the row-wide updates.
     */
    void updateLegOrigin(FlightSearchAirportParams origin, int legIndex);

    void updateLegDestination(FlightSearchAirportParams destination, int legIndex);

    void updateAllMultiCityRowsAutoScroll(List<StreamingFlightSearchRequestLeg.Builder> multiCityLegs);

    void updateAllMultiCityRows(List<StreamingFlightSearchRequestLeg.Builder> multiCityLegs);

    void showHidePageSpecificViews(SearchTabType oldPageType, SearchTabType pageType, FlightSearchAirportParams origin, FlightSearchAirportParams destination, List<StreamingFlightSearchRequestLeg.Builder> multiCityLegs, boolean animate);

    void applyPageType(SearchTabType pageType);

    /**
     * Unlike updateUi's Boolean, this flag is annotated nullable, so an unset fare type must be
     * handled.
     */
    void updateFareType(@Nullable Boolean isFareTypeEnabled);

    void updateSwapButton(SearchTabType pageType, FlightSearchAirportParams origin, FlightSearchAirportParams destination);
}
