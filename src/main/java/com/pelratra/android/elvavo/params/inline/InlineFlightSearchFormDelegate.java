/*
 * Adds an inline flight search form to the flight search params logic, sharing
 * InlineSearchViewDelegate with the other inline forms. Its main work is routing a manual search.
 * A region destination on a round-trip or one-way tab, with at least the configured number of
 * airports, goes to the explore search. Legs with earlier bag filter selections use the bag-aware
 * search overload. Everything else uses the plain search, and both of those two paths then close
 * the form. Form fields, including the leg builders, are saved to and read back from the Bundle.
 */
package com.pelratra.android.elvavo.params.inline;

import di.ServiceLocator;
import app.trips.entry.EntryPoint;
import com.pelratra.android.explore.ExploreOptions.DatesMode;
import explore.DestinationCodeType;

import android.os.Bundle;
import android.view.View;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.common.data.explore.ExploreRequest;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.SearchTabType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.elvavo.filterreapply.FilterReapplyController;
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.params.AbsFlightSearchParams;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.params.inline.view.InlineFlightSearchFormView;

import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

public class InlineFlightSearchFormDelegate extends AbsFlightSearchParams {

    // FLIGHT SEARCH FORM FIELDS
    private static final String KEY_PAGE_TYPE = "InlineFlightSearchFormDelegate.KEY_PAGE_TYPE";
    private static final String KEY_ORIGIN = "InlineFlightSearchFormDelegate.KEY_ORIGIN";
    private static final String KEY_DESTINATION = "InlineFlightSearchFormDelegate.KEY_DESTINATION";
    private static final String KEY_DEPARTURE_DATE = "InlineFlightSearchFormDelegate.KEY_DEPARTURE_DATE";
    private static final String KEY_DEPARTURE_FLEX = "InlineFlightSearchFormDelegate.KEY_DEPARTURE_FLEX";
    private static final String KEY_RETURN_DATE = "InlineFlightSearchFormDelegate.KEY_RETURN_DATE";
    private static final String KEY_RETURN_FLEX = "InlineFlightSearchFormDelegate.KEY_RETURN_FLEX";
    private static final String KEY_PTC_PARAMS = "InlineFlightSearchFormDelegate.KEY_PTC_PARAMS";
    private static final String KEY_CABIN_CLASS = "InlineFlightSearchFormDelegate.KEY_CABIN_CLASS";
    private static final String KEY_LEG_BUILDERS = "InlineFlightSearchFormDelegate.KEY_LEG_BUILDERS";
    private static final String KEY_REFUNDABLE = "InlineFlightSearchFormDelegate.KEY_REFUNDABLE";

    /**
     * Resolved from the ServiceLocator when the delegate is created; it supplies the filter
     * selections last used for a given list of legs.
     */
    private final FilterReapplyController storeToReapplyController = ServiceLocator.get(FilterReapplyController.class);
    /**
     * Provides the airport-count threshold that decides when a region search goes to the explore
     * search.
     */
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);

    private final InlineSearchViewDelegate<InlineFlightSearchFormView> inlineSearchViewDelegate;

    @Override
    public InlineFlightSearchFormView getSearchFormView() {
        return inlineSearchViewDelegate.getInlineForm();
    }

    public InlineFlightSearchFormDelegate(BaseActivity activity) {
        super(activity, false);
        inlineSearchViewDelegate = new InlineSearchViewDelegate<>(activity, AppResources.LayoutIds.elvavo_inlinesearch_flights, this::resetParamsFromStore);
    }

    /**
     * The destination type is FREE_REGION only when a free region id is present and non-empty; a
     * null or "" id gives REGION. The months come from the departureDate and returnDate fields,
     * not from the legs, and the dates mode is always exact.
     */
    private ExploreRequest getExploreRequest(FlightSearchAirportParams origin, FlightSearchAirportParams destination) {
        DestinationCodeType destinationCodeType = (destination.getFreeRegionId() != null && !destination.getFreeRegionId().isEmpty()) ?
                DestinationCodeType.FREE_REGION : DestinationCodeType.REGION;
        return new ExploreRequest.Builder().originAirportCode(origin.getAirportCode())
                .destinationCodeType(destinationCodeType)
                .destinationId(destination.getDestinationCode())
                .firstMonth(departureDate)
                .lastMonth(returnDate)
                .datesMode(DatesMode.EXACT_DATES)
                .build();
    }

    private InlineSearchFormHost getInlineFormHost() {
        return (InlineSearchFormHost) activity;
    }

    /**
     * Only the ROUNDTRIP and ONEWAY tabs count; any other tab returns false, even when the
     * destination is a region.
     */
    private boolean isRegionSearch(SearchTabType tabType, FlightSearchAirportParams params) {
        return (tabType == SearchTabType.ROUNDTRIP || tabType == SearchTabType.ONEWAY) && params.isRegionOrFreeRegion();
    }

    /**
     * Routing looks only at the first leg. The order of checks is: explore search, then bag-aware
     * search, then plain search. Null or empty legs skip both checks and go straight to the plain
     * search.
     */
    @Override
    protected void kickOffManualSearch(List<StreamingFlightSearchRequestLeg> legs, View searchButton, EntryPoint entryPoint, String searchTicket, boolean showingSoldOutFlightResults, UUID searchId) {
        boolean goToExploreSearch = false;
        if (legs != null && !legs.isEmpty()) {
            FlightSearchAirportParams originAirport = legs.get(0).getOrigin();
            FlightSearchAirportParams destinationAirport = legs.get(0).getDestination();
            if(originAirport != null && destinationAirport != null) {
                // The tab type comes from the pageType field, not from the legs being searched.
                final boolean isRegionSearch = isRegionSearch(pageType, destinationAirport);
                // region searches with enough airports go to the explore search instead
                goToExploreSearch = isRegionSearch && destinationAirport.getAirportCount() != null
                        && destinationAirport.getAirportCount() >= appConfig.Feature_Mobile_Flights_Region_Split();
                // Example: threshold 5 and a region destination with 7 airports on ROUNDTRIP gives
                // 7 >= 5, so the explore search runs and the method returns. A null airport count
                // never goes to explore.
                if (isRegionSearch && goToExploreSearch) {
                    super.kickOffExploreSearch(getExploreRequest(originAirport, destinationAirport));
                    return;
                }
            }
            // Earlier bag filter selections for these legs switch the search to the bag-aware
            // overload. That path closes the form before it returns.
            FlightsFilterSelections filterSelections = storeToReapplyController.getFlightsFilterSelections(legs);
            // Either bag count above zero selects this path. Example: 0 carry-on and 2 checked
            // gives checkCarryon false and a checked-bag count of 2.
            if (filterSelections != null && (filterSelections.getCarryOnBagCount() > 0 || filterSelections.getCheckedBagCount() > 0)) {
                // Carry-on is passed only as a flag, so any carry-on count above zero is sent the
                // same way; the checked-bag count is passed as a number.
                boolean checkCarryon = filterSelections.getCarryOnBagCount() > 0;
                super.kickOffManualSearch(legs, searchButton, entryPoint, searchTicket, showingSoldOutFlightResults, checkCarryon, filterSelections.getCheckedBagCount(), searchId);
                inlineSearchViewDelegate.animateOverlayClosed(getInlineFormHost());
                return;
            }
        }

        // Reached for null or empty legs, for missing origin or destination, for region searches
        // below the threshold, and when no bag selections exist.
        super.kickOffManualSearch(legs, searchButton, entryPoint, searchTicket, showingSoldOutFlightResults, searchId);
        inlineSearchViewDelegate.animateOverlayClosed(getInlineFormHost());
    }

    public boolean onBackPressed() {
        return inlineSearchViewDelegate.onBackPressed(getInlineFormHost());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the delegate's expanded flag into the same Bundle, so the form's open or closed
        // state is restored along with its fields.
        inlineSearchViewDelegate.onSaveInstanceState(outState);

        // FLIGHT SEARCH FORM FIELDS
        outState.putSerializable(KEY_PAGE_TYPE, pageType);
        outState.putParcelable(KEY_ORIGIN, origin);
        outState.putParcelable(KEY_DESTINATION, destination);
        outState.putSerializable(KEY_DEPARTURE_DATE, departureDate);
        outState.putSerializable(KEY_DEPARTURE_FLEX, departureFlex);
        outState.putSerializable(KEY_RETURN_DATE, returnDate);
        outState.putSerializable(KEY_RETURN_FLEX, returnFlex);
        outState.putParcelable(KEY_PTC_PARAMS, ptcParams);
        outState.putSerializable(KEY_CABIN_CLASS, cabinClass);
        // legBuilders is stored as a parcelable list and read back with getParcelableArrayList
        // under the same key.
        outState.putParcelableArrayList(KEY_LEG_BUILDERS, legBuilders);
        outState.putBoolean(KEY_REFUNDABLE, refundableSearch);
    }

    public void openInlineForm() {
        inlineSearchViewDelegate.animateOverlayOpen(getInlineFormHost());
    }

    @Override
    public void readLocalChanges(Bundle savedInstanceState) {
        // A null Bundle is a fresh start, so the flights params live store is cleared before
        // anything reads it. Otherwise each field is read back with the key and type used in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            SearchParamsStorage.clearFlightsParamsLiveStore(activity);
        } else {
            // FLIGHT SEARCH FORM FIELDS
            pageType = (SearchTabType) savedInstanceState.getSerializable(KEY_PAGE_TYPE);
            origin = savedInstanceState.getParcelable(KEY_ORIGIN);
            destination = savedInstanceState.getParcelable(KEY_DESTINATION);
            departureDate = (LocalDate) savedInstanceState.getSerializable(KEY_DEPARTURE_DATE);
            departureFlex = (DatePickerFlexibleDateOption) savedInstanceState.getSerializable(KEY_DEPARTURE_FLEX);
            returnDate = (LocalDate) savedInstanceState.getSerializable(KEY_RETURN_DATE);
            returnFlex = (DatePickerFlexibleDateOption) savedInstanceState.getSerializable(KEY_RETURN_FLEX);
            ptcParams = savedInstanceState.getParcelable(KEY_PTC_PARAMS);
            cabinClass = (CabinClassType) savedInstanceState.getSerializable(KEY_CABIN_CLASS);
            legBuilders = savedInstanceState.getParcelableArrayList(KEY_LEG_BUILDERS);
            // getBoolean returns false when the key is absent, so a Bundle without this entry
            // turns the refundable search off.
            refundableSearch = savedInstanceState.getBoolean(KEY_REFUNDABLE);
        }
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // The delegate only registers a layout listener, which later applies the expanded or
        // collapsed state. The superclass restore runs right away, before that layout.
        inlineSearchViewDelegate.restoreInstanceState(savedInstanceState);
        super.restoreInstanceState(savedInstanceState);
    }

    /**
     * Only the toolbar's enabled state changes, and the toolbar is the tap target that opens the
     * form. Without a toolbar this does nothing.
     */
    public void setEnabled(boolean enabled) {
        inlineSearchViewDelegate.setEnabled(enabled);
    }

    @Override
    public boolean supportsParamsTransitionAnimation() {
        // The form slides in place, so it takes no part in the params transition animation.
        return false;
    }

    @Override
    public boolean showSearchInterstitial() {
        // no interstitial for inline search
        return false;
    }
}
