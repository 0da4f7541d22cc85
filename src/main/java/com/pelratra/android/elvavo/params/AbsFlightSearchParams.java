/*
 * Holds the state of a flight search form and keeps an attached view in step with it: trip type,
 * origin, destination, dates with flexibility, passengers, cabin class, fare type and a list of
 * multi-city rows. State is loaded from SearchParamsStorage by resetParams and then normalised by
 * enforceNonNullDates, enforceDatesWithinBounds and ensureLegBuildersSetup before updateUi, in
 * that order, in both restoreInstanceState and resetParamsFromStore. Place, date and option
 * pickers are started as activities or as a fragment. Their results return through
 * onActivityResult or the fragment result listener, and the handlers take a ParamsSnapshot first
 * so changed fields can be reported to FlightSearchParamsTracker. Submitting validates the form,
 * builds a StreamingFlightSearchRequest, persists it, tells the car and package forms and opens
 * the results screen. The static on...RequestSubmitted methods work the other way, saving flight
 * params derived from hotel, car and package searches.
 */
package com.pelratra.android.elvavo.params;

import app.network.NetworkStatus;

import app.trips.entry.EntryPoint;

import user.resources.UserResourcesProvider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.core.util.CollectionUtils;

import app.datetime.LocalDateExtensionsKt;
import app.datetime.TimeFormatter;
import app.explore.search.CabinClass;
import app.explore.search.FlexDate2;
import app.explore.search.FlightSearchFormData;
import app.explore.search.MultiCityFlightSearchFormData;
import app.explore.search.MultiCityFlightSearchFormDataLeg;
import app.explore.search.PassengerType;
import app.explore.search.SearchFormDataLocation;
import app.explore.search.SearchFormTracker;
import app.lannenex.ComponentIdProvider;
import app.lannenex.Vertical;
import app.lannenex.LannenexIntentFactory;

import calendar.dates.FlexDateBoundsKt;

import functions.ValueCallback2;

import di.ServiceLocator;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch;
import com.pelratra.android.account.history.model.AccountHistoryFlightSearchLeg;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.calendar.domain.CalendarDate;
import com.pelratra.android.common.calendar.domain.CalendarDateExtensionsKt;
import com.pelratra.android.common.calendar.domain.FlexDate;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.common.calendar.utilities.DatePickerAirportUtils;
import com.pelratra.android.common.data.explore.ExploreRequest;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.location.LocationProvider;
import com.pelratra.android.core.user.model.business.HomeAirport;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.IntentExtrasLogger;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.datepicker.SearchParameters;
import com.pelratra.android.datepicker.picker.DatePickerFragment;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.dateselector.calendar.net.FlightBuzzRequest;
import com.pelratra.android.dateselector.flights.FlightDateSelectorParameters;
import com.pelratra.android.dateselector.flights.FlightDateSelectorViewModel;
import com.pelratra.android.dateselector.flights.SelectedDateKt;
import com.pelratra.android.details.flexdates.FlexibleDatesState;
import com.pelratra.android.explore.ExploreIntentBuilder;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.FareType;
import com.pelratra.android.search.flight.data.model.SearchTabType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg.Builder;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest;
import com.pelratra.android.smarty.NearbyAirportsService;
import com.pelratra.android.smarty.SmartyFieldVisibility;
import com.pelratra.android.smarty.SmartyFlightIntentReader;
import com.pelratra.android.smarty.SmartyFlightResultIntentData;
import com.pelratra.android.smarty.SmartyIntentBuilder;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.CurrentLocationConfig;
import com.pelratra.android.smarty.SmartySearchType;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.net.po.PopularFlightDestination;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.model.flight.LannenexFlightSearchMapper;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;
import com.pelratra.android.elvavo.params.ptc.FlightSearchOptionsActivity;
import com.pelratra.android.elvavo.params.ptc.PtcTotalPriceForLapInfantsDialog;
import com.pelratra.android.elvavo.params.view.FlightSearchParamsView;
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType;
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents;
import com.pelratra.android.elvavo.results.list.common.PhoenixSearchResultsActivity;
import com.pelratra.android.elvavo.results.list.common.branded.InterstitialHelper;
import com.pelratra.android.elvavo.service.SearchTimings;
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker;

import schedulers.SchedulersProvider;

import flexdates.FlexDateOptionsKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption.EXACT;
import static com.pelratra.android.search.flight.data.model.CabinClassType.ECONOMY;
import static com.pelratra.android.search.flight.data.model.FareType.REFUNDABLE_FARES;
import static com.pelratra.android.search.flight.data.model.SearchTabType.MULTICITY;
import static com.pelratra.android.search.flight.data.model.SearchTabType.ONEWAY;
import static com.pelratra.android.search.flight.data.model.SearchTabType.ROUNDTRIP;
import static com.pelratra.android.smarty.SmartyFieldVisibility.ENABLED_PRECHECKED;
import static com.pelratra.android.smarty.SmartyFieldVisibility.ENABLED_UNCHECKED;
import static com.pelratra.android.elvavo.params.SearchParamsStorage.StorageType.SUBMITTED_REQUEST;
import static com.pelratra.android.tracking.lannenex.CalendarEvent.FLIGHT_SEARCH_FRONT_DOOR;
import static com.pelratra.android.tracking.lannenex.CalendarEvent.FLIGHT_SEARCH_INLINE;
import static java.time.temporal.ChronoUnit.DAYS;

/**
 * Base for concrete flight search forms. Subclasses supply the view, their own unsaved changes,
 * the interstitial choice and whether pickers use scene transitions; this class owns the fields
 * the form edits and the result handling.
 */
public abstract class AbsFlightSearchParams extends BaseSearchFormController {
    /**
     * Used here as the initial capacity of a newly created legBuilders list.
     */
    public static final int MULTICITY_MAXIMUM_LEGS = 6;
    public static final int MULTICITY_DEFAULT_NUM_LEGS = 1;

    /**
     * Fallback flex option that resetParams uses when storage holds no departure or return flex.
     */
    public static final DatePickerFlexibleDateOption DEFAULT_FLEX_OPTION = EXACT;
    /**
     * Cabin class that resetParams falls back to when none is stored.
     */
    public static final CabinClassType DEFAULT_CABIN_CLASS = ECONOMY;

    /**
     * Bundle keys under which onSaveInstanceState stores the three tracking baselines that
     * restoreInstanceState reads back.
     */
    private static final String KEY_ONE_WAY_ORIGINAL_SEARCH_FORM_DATA = "AbsFlightSearchParamsDelegate.KEY_ONE_WAY_ORIGINAL_SEARCH_FORM_DATA";
    private static final String KEY_ROUND_TRIP_ORIGINAL_SEARCH_FORM_DATA = "AbsFlightSearchParamsDelegate.KEY_ROUND_TRIP_ORIGINAL_SEARCH_FORM_DATA";
    private static final String KEY_MULTI_CITY_ORIGINAL_SEARCH_FORM_DATA = "AbsFlightSearchParamsDelegate.KEY_MULTI_CITY_ORIGINAL_SEARCH_FORM_DATA";

    /**
     * A missing departure date becomes this many days after today in enforceNonNullDates.
     */
    private static final int DEFAULT_DEPARTURE_DATE_NUM_DAYS_AWAY = 1;
    /**
     * Days added to a departure to form a default return date, and the gap between a new
     * multi-city row and the row before it.
     */
    private static final int DEFAULT_TRIP_LENGTH_DAYS = 3;

    /**
     * Worked example of the packed request code: the destination picker for row 3 uses 0x20 | 3 =
     * 0x23; masking with MASK_ACTION gives 0x20 and with MASK_LEGNUM gives 3. Row indices must
     * stay below 16 to fit the low nibble.
     */
    private static final int MASK_LEGNUM = 0x0F;
    private static final int MASK_ACTION = 0xF0;
    /**
     * The action values sit only in the high nibble, so they never overlap a row index held in the
     * low nibble.
     */
    private static final int FLAG_ACTION_ORIGIN = 0x10;
    private static final int FLAG_ACTION_DESTINATION = 0x20;
    private static final int FLAG_ACTION_DEPARTURE_DATE = 0x30;

    /**
     * Current trip tab. It decides whether the one-way/round-trip fields or the multi-city rows
     * are validated and submitted, and which layout the view shows.
     */
    protected SearchTabType pageType;
    /**
     * Null until the user picks one, storage restores one, or setOriginIfNeeded fills it from the
     * device location.
     */
    protected FlightSearchAirportParams origin;
    protected FlightSearchAirportParams destination;
    /**
     * Made non-null by enforceNonNullDates during restore. Later code such as validateOwRtSearch,
     * enforceDatesWithinBounds and setOriginalSearchFormData calls methods on it without a null
     * check.
     */
    protected LocalDate departureDate;
    protected LocalDate returnDate;
    protected AbstractPTCParams ptcParams;
    protected CabinClassType cabinClass;
    protected DatePickerFlexibleDateOption departureFlex;
    protected DatePickerFlexibleDateOption returnFlex;
    /**
     * Editable multi-city rows shown by the view; rows may be empty or only partly filled.
     */
    protected ArrayList<StreamingFlightSearchRequestLeg.Builder> legBuilders;
    /**
     * Built legs for the non-empty rows. onNewLegBuilders and validateMulticityLegs rebuild it,
     * and onLegsNewOrigin/onLegsNewDestination patch single entries. ParamsSnapshot reads its
     * size, so it must be set before any result handler runs.
     */
    protected ArrayList<StreamingFlightSearchRequestLeg> multicityLegs;
    /**
     * Boxed flag; handleNewFareType sets it to true only for refundable fares, and it is passed as
     * is into each built request.
     */
    protected Boolean refundableSearch;

    /**
     * Read only in launchMulticityDestinationSmarty, to get the current home airport used as a
     * fallback origin for popular destinations.
     */
    private final UserResourcesProvider kayakContext = ServiceLocator.get(UserResourcesProvider.class);
    /**
     * True when the form sits on the front-door screen. It picks the calendar tracking event and
     * is passed inverted to the place pickers and the intent data bundle.
     */
    private final boolean frontDoorSource;

    /**
     * Baselines taken by setOriginalSearchFormData. logSearchForm compares the submitted request
     * with the one that matches its trip type; while a baseline is still null, that trip type is
     * not tracked.
     */
    private FlightSearchFormData oneWayOriginalSearchFormData = null;
    private FlightSearchFormData roundTripOriginalSearchFormData = null;
    private MultiCityFlightSearchFormData multiCityOriginalSearchFormData = null;

    /**
     * Collaborators fetched from the ServiceLocator once, when the instance is built.
     */
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final SmartyFlightIntentReader smartyResultIntentReader = ServiceLocator.get(SmartyFlightIntentReader.class);
    private final LocationProvider locationController = ServiceLocator.get(LocationProvider.class);
    private final NearbyAirportsService nearbyAirportsRepository = ServiceLocator.get(NearbyAirportsService.class);
    private final NetworkStatus networkStateManager = ServiceLocator.get(NetworkStatus.class);
    private final FlightSearchIntentFactory smartyFlightLauncher = ServiceLocator.get(FlightSearchIntentFactory.class);
    private final FlexibleDatesState flexibleDatesDelegate = ServiceLocator.get(FlexibleDatesState.class);
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);

    /**
     * Row whose date the fragment price calendar is choosing. launchMultiCityDatePicker sets it
     * before the fragment opens, and the fragment result listener reads it, because that result
     * carries no row index. -1 means no row has been chosen yet.
     */
    private int datePickerLegNum = -1;

    /**
     * Invalidates the flights component id after a search has been launched.
     */
    private static void invalidateComponentFormId() {
        ((ComponentIdProvider) ServiceLocator.get(ComponentIdProvider.class)).invalidateComponentId(Vertical.FLIGHTS);
    }

    /**
     * Registers the "datePickerResult" listener up front and binds it to the activity's lifecycle,
     * so a result from the DatePickerFragment that startPriceCalendar shows later still reaches
     * this form.
     */
    public AbsFlightSearchParams(BaseActivity activity, boolean frontDoorSource) {
        super(activity);

        this.frontDoorSource = frontDoorSource;

        activity.getSupportFragmentManager().setFragmentResultListener("datePickerResult", activity, (requestKey, bundle) ->  {
            // A result bundle without a date is ignored, and every field stays unchanged.
            CalendarDate result = bundle.getParcelable("date");
            if (result == null) {
                return;
            }

            // Multi-city uses only the start date and sends it to the row stored in
            // datePickerLegNum; this path takes no ParamsSnapshot, so no change events are sent.
            if (pageType == MULTICITY) {
                LocalDate date = FlexDateBoundsKt.requireValue(CalendarDateExtensionsKt.getStartDate(result));
                onMultiCityDatePickerResult(date, datePickerLegNum);
                return;
            }

            // The snapshot is taken before the change and compared after it, so only fields that
            // really changed are tracked.
            final ParamsSnapshot paramsSnapshot = new ParamsSnapshot(this);
            onDatePickerResult(result);
            ParamsSnapshot.trackChanges(paramsSnapshot, this);
        });
    }

    /**
     * Splits the picked range into start and end dates. requireValue turns each end into a
     * LocalDate, and toFlexDateOption maps each end's flex type to the option type that the fields
     * store.
     */
    private void onDatePickerResult(CalendarDate date) {
        FlexDate start = CalendarDateExtensionsKt.getStartDate(date);
        FlexDate end = CalendarDateExtensionsKt.getEndDate(date);
        onDatePickerResult(
            FlexDateBoundsKt.requireValue(start),
            FlexDateOptionsKt.toFlexDateOption(start.getFlexType()),
            FlexDateBoundsKt.requireValue(end),
            FlexDateOptionsKt.toFlexDateOption(end.getFlexType()));
    }

    /**
     * Tags this form as the flights vertical for the base controller.
     */
    @Override
    protected Vertical getLannenexSearchFormTag() {
        return Vertical.FLIGHTS;
    }

    /**
     * Writes all four one-way/round-trip date fields together and then redraws the date row for
     * the current trip type. The date pickers, history, requests from other verticals and
     * applyNewDates all end here.
     */
    protected void onDatePickerResult(LocalDate departureDate, DatePickerFlexibleDateOption departFlex, LocalDate returnDate, DatePickerFlexibleDateOption returnFlex) {
        this.departureDate = departureDate;
        this.departureFlex = departFlex;

        this.returnDate = returnDate;
        this.returnFlex = returnFlex;

        updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.updateDates(pageType, departureDate, departFlex, returnDate, returnFlex));
    }

    /**
     * Only the tracking baselines are saved here. The form fields come back on restore from
     * storage and from the subclass's readLocalChanges.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(KEY_ONE_WAY_ORIGINAL_SEARCH_FORM_DATA, oneWayOriginalSearchFormData);
        outState.putSerializable(KEY_ROUND_TRIP_ORIGINAL_SEARCH_FORM_DATA, roundTripOriginalSearchFormData);
        outState.putSerializable(KEY_MULTI_CITY_ORIGINAL_SEARCH_FORM_DATA, multiCityOriginalSearchFormData);
    }

    /**
     * Called by restoreInstanceState right after resetParams has loaded storage, so a subclass can
     * lay its own edits over the stored values; savedInstanceState may be null.
     */
    public abstract void readLocalChanges(Bundle savedInstanceState);

    /**
     * When true, the pickers open with a scene transition from the tapped view.
     */
    public abstract boolean supportsParamsTransitionAnimation();

    /**
     * Copies a submitted hotel search into the flight form: the stay's location becomes the
     * destination and its dates become the trip. Nothing happens unless the location is an airport
     * or one of the region types and ignoreAreaSearch is false. A given delegate is updated at
     * once; without one, only storage changes.
     */
    public static void onHotelRequestSubmitted(Context context, StaysSearchRequest request, @Nullable AbsFlightSearchParams delegate, boolean ignoreAreaSearch) {
        FlightSearchAirportParams destination = getDestinationFromHotelLocation(request.getLocation(), ignoreAreaSearch);
        if (destination != null) {
            LocalDate departureDate = request.getDates().getCheckIn();
            LocalDate returnDate = request.getDates().getCheckOut();
            // Check-in and check-out become departure and return, and the trip is saved as a round
            // trip.
            saveParamsToStorage(context, destination, departureDate, returnDate, true);
            // The live store is cleared after the save, which has already read its origin from
            // that store.
            SearchParamsStorage.clearFlightsParamsLiveStore(context);
            if (delegate != null) {
                delegate.updateUiWithNewParams(destination, departureDate, returnDate);
            }
            // When this AppConfig check is true, interstitial parameters for the hotel location
            // are saved as well.
            if (ServiceLocator.get(com.pelratra.android.AppConfig.class).isMomondo()) {
                InterstitialHelper.saveHotelInterstitialParameters(context, request.getLocation());
            }
        }
    }

    /**
     * Same flow for car searches. Only a pickup location with an airport code gives a destination;
     * pickup and dropoff dates become departure and return, and a one-way rental saves a one-way
     * flight.
     */
    public static void onCarRequestSubmitted(Context context, StreamingCarSearchRequest request, @Nullable AbsFlightSearchParams delegate) {
        FlightSearchAirportParams destination = getDestinationFromCarPickup(request.getPickupLocation());
        if (destination != null) {
            LocalDate departureDate = request.getPickupDate();
            LocalDate returnDate = request.getDropoffDate();
            saveParamsToStorage(context, destination, departureDate, returnDate, request.isRoundTrip());
            SearchParamsStorage.clearFlightsParamsLiveStore(context);
            if (delegate != null) {
                delegate.updateUiWithNewParams(destination, departureDate, returnDate);
            }
        }
    }

    /**
     * Package searches supply both ends, so the package origin is saved directly instead of being
     * looked up in storage, and the delegate also gets the new origin.
     */
    public static void onPackageRequestSubmitted(Context context, StreamingPackageSearchRequest request, @Nullable AbsFlightSearchParams delegate) {
        FlightSearchAirportParams destination = getDestinationFromPackageDestination(request.getDestination());
        if (destination != null) {
            FlightSearchAirportParams origin = FlightSearchAirportParams.from(request.getOrigin());
            LocalDate departureDate = request.getReferenceStartDate();
            LocalDate returnDate = request.getReferenceEndDate();
            saveParamsToStorage(context, origin, destination, departureDate, returnDate, true);
            SearchParamsStorage.clearFlightsParamsLiveStore(context);
            if (delegate != null) {
                delegate.updateUiWithNewParams(destination, departureDate, returnDate);
                // The origin is applied after the destination, so its swap-button update already
                // sees both new ends.
                delegate.onNewOrigin(origin);
            }
        }
    }

    /**
     * Sets the dates as exact and then the destination; origin and page type are left as they are.
     */
    private void updateUiWithNewParams(FlightSearchAirportParams destination, LocalDate departureDate, LocalDate returnDate) {
        applyNewDates(departureDate, returnDate);
        onNewDestination(destination);
    }

    /**
     * Dates from another vertical replace both dates and reset both flexes to exact.
     */
    public void applyNewDates(LocalDate departureDate, LocalDate returnDate) {
        onDatePickerResult(departureDate, EXACT, returnDate, EXACT);
    }

    /**
     * Passes a submitted flight search on to the car form, the request handler and the package
     * form; the car and package forms are given null as their delegates.
     */
    public void onFlightRequestSubmitted(StreamingFlightSearchRequest request) {
        AbsCarSearchParamsDelegate.onFlightRequestSubmitted(activity, request, null);
        ((ElvaVoRequestHandler) ServiceLocator.get(ElvaVoRequestHandler.class)).onFlightsRequestSubmitted(activity, request);
        PackageSearchFormController.onFlightRequestSubmitted(activity, request, null);
    }

    /**
     * The old page type is kept so the view can move from the old layout to the new one. The dates
     * are then redrawn for the new type.
     */
    public void handleNewPageType(SearchTabType pageType, boolean animate) {
        final SearchTabType oldPageType = this.pageType;
        this.pageType = pageType;
        updateViewIfNotNull(flightSearchParamsDelegateView -> {
            flightSearchParamsDelegateView.showHidePageSpecificViews(pageType, oldPageType, origin, destination, legBuilders, animate);
            flightSearchParamsDelegateView.updateDates(pageType, departureDate, departureFlex, returnDate, returnFlex);
        });
    }

    /**
     * Only tells the view about the type; the pageType field is not changed here.
     */
    private void applyNewPageType(SearchTabType pageType) {
        updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.applyPageType(pageType));
    }

    /**
     * Any fare type other than REFUNDABLE_FARES gives false. The value is copied into a local
     * before the view lambda uses it.
     */
    public void handleNewFareType(FareType fareType) {
        this.refundableSearch = (fareType == REFUNDABLE_FARES);
        final Boolean refundableSearch = this.refundableSearch;
        updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.updateFareType(refundableSearch));
    }

    private void applyNewFareType(Boolean refundableSearch) {
        updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.updateFareType(refundableSearch));
    }

    /**
     * Loads a whole request into the form: the legs by trip type, then passengers and cabin, then
     * the tab and fare type shown. A round-trip request must carry at least two legs and a one-way
     * request at least one.
     */
    public void displayRequest(StreamingFlightSearchRequest request) {
        switch (request.getTripType()) {
            case ONEWAY:
                loadParamsFromRequestLeg(request.getLegs().get(0), null);
                break;
            case ROUNDTRIP:
                loadParamsFromRequestLeg(request.getLegs().get(0), request.getLegs().get(1));
                break;
            case MULTICITY:
                // The legs are copied into a new list, so later edits to multicityLegs leave the
                // request's own list alone.
                onNewMulticityLegs(new ArrayList<>(request.getLegs()));
                break;
            default:
                throw new IllegalStateException("unexpected tripType: " + request.getTripType());
        }
        onSearchOptionsResults(request.getPtcParams(), request.getCabinClass());
        applyNewPageType(request.getTripType().toPageType());
        applyNewFareType(request.getIsRefundableSearch());
    }

    /**
     * A one-way request has no inbound leg, so the return date becomes departure plus three days
     * with exact flex; departing on day 10 gives a return on day 13.
     */
    private void loadParamsFromRequestLeg(StreamingFlightSearchRequestLeg outbound, StreamingFlightSearchRequestLeg inbound) {
        onNewOrigin(outbound.getOrigin());
        onNewDestination(outbound.getDestination());
        LocalDate departureDate = outbound.getDepartureDate();
        onDatePickerResult(departureDate, outbound.getDepartureFlex(),
                inbound != null ? inbound.getDepartureDate() : departureDate.plusDays(DEFAULT_TRIP_LENGTH_DAYS),
                inbound != null ? inbound.getDepartureFlex() : EXACT);
    }

    /**
     * May return null before a view is attached, which is why view updates go through
     * updateViewIfNotNull.
     */
    public abstract FlightSearchParamsView getSearchFormView();

    /**
     * With no view, state changes update only the fields; a later updateUi redraws everything from
     * them.
     */
    private void updateViewIfNotNull(ValueCallback2<FlightSearchParamsView> action) {
        FlightSearchParamsView searchFormView = getSearchFormView();
        if (searchFormView != null) {
            action.call(searchFormView);
        }
    }

    /**
     * Reloads from storage and normalises in the same order as restoreInstanceState, but skips
     * readLocalChanges and the device-location origin lookup, and always takes a new tracking
     * baseline.
     */
    public void resetParamsFromStore() {
        resetParams();
        enforceNonNullDates();
        enforceDatesWithinBounds();
        ensureLegBuildersSetup();
        setOriginalSearchFormData();
        updateUi();
    }

    /**
     * Non-animated form, used when the origin comes from storage, history, a request or another
     * vertical.
     */
    private void onNewOrigin(FlightSearchAirportParams origin) {
        onNewOrigin(origin, false);
    }

    /**
     * The swap button is refreshed after each change of an end, because the view gets the page
     * type and both ends to decide its state.
     */
    protected void onNewOrigin(FlightSearchAirportParams newOrigin, boolean isSwapAnimation) {
        this.origin = newOrigin;
        updateViewIfNotNull(flightSearchParamsDelegateView -> {
            flightSearchParamsDelegateView.updateOrigin(origin, isSwapAnimation);
            flightSearchParamsDelegateView.updateSwapButton(pageType, origin, destination);
        });
    }

    private void onNewDestination(FlightSearchAirportParams destination) {
        onNewDestination(destination, false);
    }

    protected void onNewDestination(FlightSearchAirportParams newDestination, boolean isSwapAnimation) {
        this.destination = newDestination;
        updateViewIfNotNull(flightSearchParamsDelegateView -> {
            flightSearchParamsDelegateView.updateDestination(destination, isSwapAnimation);
            flightSearchParamsDelegateView.updateSwapButton(pageType, origin, destination);
        });
    }

    /**
     * Calls withIncludeNearbyAirports on origin, so callers must first make sure an origin exists.
     */
    private void onOriginNearbyAirportsUpdated(boolean includeNearbyAirports) {
        onNewOrigin(origin.withIncludeNearbyAirports(includeNearbyAirports));
    }

    private void onDestinationNearbyAirportsUpdated(boolean includeNearbyAirports) {
        onNewDestination(destination.withIncludeNearbyAirports(includeNearbyAirports));
    }

    /**
     * Applies a picked past search. A multi-city history becomes new rows. Otherwise the first leg
     * gives origin, destination and departure, and a round trip's last leg gives the return. A
     * one-way history sets the return to departure plus three days but keeps the current return
     * flex. Passengers, cabin and a full redraw follow in every case.
     */
    private void onSearchHistoryResult(AccountHistoryFlightSearch flightSearchHistory) {
        if (flightSearchHistory.isMulticity()) {
            ArrayList<Builder> newMulticityLegBuilders = new ArrayList<>();
            for (AccountHistoryFlightSearchLeg leg : flightSearchHistory.getLegs()) {
                newMulticityLegBuilders.add(new Builder()
                        .setOrigin(leg.getOriginAirportParams())
                        .setDestination(leg.getDestinationAirportParams())
                        .setDepartureDate(leg.getDepartureDate())
                        .setDepartureFlex(leg.getDepartureFlex()));
            }
            onNewLegBuilders(newMulticityLegBuilders);
            handleNewPageType(MULTICITY, true);
        } else {
            onNewOrigin(flightSearchHistory.getFirstLeg().getOriginAirportParams());
            onNewDestination(flightSearchHistory.getFirstLeg().getDestinationAirportParams());
            onDatePickerResult(
                    flightSearchHistory.getFirstLeg().getDepartureDate(),
                    flightSearchHistory.getFirstLeg().getDepartureFlex(),
                    flightSearchHistory.isRoundTrip() ? flightSearchHistory.getLastLeg().getDepartureDate() : flightSearchHistory.getFirstLeg().getDepartureDate().plusDays(DEFAULT_TRIP_LENGTH_DAYS),
                    flightSearchHistory.isRoundTrip() ? flightSearchHistory.getLastLeg().getDepartureFlex() : returnFlex);
            handleNewPageType(flightSearchHistory.isRoundTrip() ? ROUNDTRIP : ONEWAY, true);
        }
        onSearchOptionsResults(flightSearchHistory.getOptions().getPtcParams(), flightSearchHistory.getOptions().getCabinClass());
        updateUi();
    }

    /**
     * Looks up the airport nearest the device, but only when no origin is set and the device is
     * online. The location and nearby-airport lookups run on io, the first result is picked on
     * computation, and it is applied on the main thread. An empty airport list ends the chain
     * without a change; errors are only logged.
     */
    private void setOriginIfNeeded() {
        if (origin == null && networkStateManager.isDeviceOnline()) {
            locationController.getFastLocationCoordinatesSingle()
                    .observeOn(schedulersProvider.io())
                    .flatMap(p -> nearbyAirportsRepository.listNearbyAirports(p.getFirst(), p.getSecond(), false))
                    .observeOn(schedulersProvider.computation())
                    .filter(list -> !list.isEmpty())
                    .map(smartyResults -> smartyResults.iterator().next())
                    .map(FlightSearchAirportParams.Builder::buildFrom)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(formParams -> {
                        // Taking a new baseline puts this automatic origin into it, so
                        // logSearchForm will not count it as a user edit.
                        onNewOrigin(formParams);
                        setOriginalSearchFormData();
                    }, RxUtils.rx3LogExceptions());
        }
    }

    /**
     * Applies a destination picker result. Null data means nothing came back, and the form is only
     * redrawn. On OK the first present of a picked place, a popular destination or a history entry
     * is used. On cancel only the nearby-airports toggle is applied, and only to an existing
     * destination.
     */
    private void handleDestinationSmartyResult(int resultCode, Intent data) {
        if (data == null) {
            updateUi();
            return;
        }
        final ParamsSnapshot paramsSnapshot = new ParamsSnapshot(this);
        if (resultCode == Activity.RESULT_OK) {
            final SmartyResultBase smartyResult = SmartyResults.getSmartyItem(data);
            final boolean includeNearbyAirports = SmartyResults.isIncludeNearbyAirports(data);
            final AccountHistoryFlightSearch searchHistory = SmartyResults.getFlightSearchHistory(data);
            if (smartyResult != null) {
                onNewDestination(FlightSearchAirportParams.Builder.buildFrom(smartyResult).withIncludeNearbyAirports(includeNearbyAirports));
                // The latest allowed date is measured in the destination's time zone, so a new
                // destination can move it; the dates are redrawn only if they were clamped.
                if (enforceDatesWithinBounds()) {
                    updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.updateDates(pageType, departureDate, departureFlex, returnDate, returnFlex));
                }
            } else if (SmartyResults.hasPopularFlightDestinationItem(data)) {
                onNewDestination(SmartyResults.getPopularFlightDestinationItem(data).getDestinationAirportParams(includeNearbyAirports));
                if (enforceDatesWithinBounds()) {
                    updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.updateDates(pageType, departureDate, departureFlex, returnDate, returnFlex));
                }
            } else if (searchHistory != null) {
                onSearchHistoryResult(searchHistory);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (destination != null) {
                boolean includeNearbyAirports = SmartyResults.isIncludeNearbyAirports(data);
                onDestinationNearbyAirportsUpdated(includeNearbyAirports);
            } else {
                updateUi();
            }
        }
        ParamsSnapshot.trackChanges(paramsSnapshot, this);
    }

    /**
     * Mirrors the destination handler but reads the result through SmartyFlightIntentReader; a
     * popular destination picked here becomes the origin. A cancel while no origin is set changes
     * nothing and does not redraw.
     */
    private void handleOriginSmartyResult(int resultCode, Intent data) {
        if (data == null) {
            updateUi();
            return;
        }
        final ParamsSnapshot paramsSnapshot = new ParamsSnapshot(this);
        if (resultCode == Activity.RESULT_OK) {
            final SmartyFlightResultIntentData result = smartyResultIntentReader.getSmartyData(data);
            final SmartyResultBase smartyResult = result.getSmartyResult();
            final boolean includeNearbyAirports = result.getIncludeNearby();
            final AccountHistoryFlightSearch searchHistory = result.getSearchHistory();
            final PopularFlightDestination popularDestination = result.getDestination();
            if (smartyResult != null) {
                onNewOrigin(FlightSearchAirportParams.Builder.buildFrom(smartyResult).withIncludeNearbyAirports(includeNearbyAirports));
                // The earliest allowed date is today in the origin's time zone, so a new origin
                // can push the dates forward.
                if (enforceDatesWithinBounds()) {
                    updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.updateDates(pageType, departureDate, departureFlex, returnDate, returnFlex));
                }
            } else if (popularDestination != null) {
                onNewOrigin(popularDestination.getDestinationAirportParams(includeNearbyAirports));
                if (enforceDatesWithinBounds()) {
                    updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.updateDates(pageType, departureDate, departureFlex, returnDate, returnFlex));
                }
            } else if (searchHistory != null) {
                onSearchHistoryResult(searchHistory);
            }
        } else if (resultCode == Activity.RESULT_CANCELED && origin != null) {
            boolean includeNearbyAirports = SmartyResults.isIncludeNearbyAirports(data);
            onOriginNearbyAirportsUpdated(includeNearbyAirports);
        }
        ParamsSnapshot.trackChanges(paramsSnapshot, this);
    }

    /**
     * Only OK results change the dates; a cancel that returns data leaves the form as it is.
     */
    private void handleDatePickerResult(int resultCode, Intent data) {
        if (data == null) {
            updateUi();
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            final ParamsSnapshot paramsSnapshot = new ParamsSnapshot(this);
            onDatePickerResult(DatePickerResultIntents.getRangeStart(data),
                    DatePickerResultIntents.getDepartFlexOption(data),
                    DatePickerResultIntents.getRangeEnd(data),
                    DatePickerResultIntents.getReturnFlexOption(data));
            ParamsSnapshot.trackChanges(paramsSnapshot, this);
        }
    }

    /**
     * Reads passengers and cabin class back from the options screen.
     */
    private void handleSearchOptionsResult(int resultCode, Intent data) {
        if (data == null) {
            updateUi();
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            final ParamsSnapshot paramsSnapshot = new ParamsSnapshot(this);
            final AbstractPTCParams ptcParams = PTCParams.readFromExtra(data, "FlightSearchOptionsActivity.EXTRA_PTC_PARAMS");
            onSearchOptionsResults(ptcParams, (CabinClassType) data.getSerializableExtra("FlightSearchOptionsActivity.EXTRA_CABIN_CLASS"));
            if (ptcParams == null) {
                IntentExtrasLogger.dumpIntentExtrasToFabric(data, "FlightParams");
                throw new NullPointerException("ptcParams is null; check fabric logs for details");
            } else if (ptcParams.getLapInfantsCount() > 0) {
                activity.addPendingAction(() -> PtcTotalPriceForLapInfantsDialog.showWith(activity.getSupportFragmentManager()));
            }
            ParamsSnapshot.trackChanges(paramsSnapshot, this);
        }
    }

    /**
     * Results-page shortcuts: no source view for a transition and no hotel check-in date.
     */
    public void validateAndStartMulticitySearch(boolean trackSearchForm, UUID uuid) {
        validateAndStartMulticitySearch(null, EntryPoint.RESULTS_PAGE, trackSearchForm, uuid);
    }

    public void validateAndStartOwRtSearch(boolean trackSearchForm, UUID uuid) {
        validateAndStartOwRtSearch(null, EntryPoint.RESULTS_PAGE, null, trackSearchForm, uuid);
    }

    /**
     * An offline device gets the no-internet dialog and no validation. On success the submitted
     * legs are the ones validateMulticityLegs has just rebuilt into multicityLegs.
     */
    public void validateAndStartMulticitySearch(View view, EntryPoint entryPoint, boolean trackSearchForm, UUID uuid) {
        if (networkStateManager.isDeviceOnline()) {
            if (validateMulticityLegs()) {
                kickOffManualSearch(multicityLegs, view, entryPoint, null, trackSearchForm, uuid);
            }
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * One-way and round-trip legs are built from the form fields only after validation passes.
     */
    public void validateAndStartOwRtSearch(View view, EntryPoint entryPoint, String originalHotelCheckinDate, boolean trackSearchForm, UUID uuid) {
        if (networkStateManager.isDeviceOnline()) {
            if (validateOwRtSearch()) {
                kickOffManualSearch(buildLegs(), view, entryPoint, originalHotelCheckinDate, trackSearchForm, uuid);
            }
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its message: missing origin,
     * missing destination, same airport code, departure before today, then for round trips a
     * return before departure and a return before today. Here today is LocalDate.now() in the
     * device zone, while clamping uses the airport zones.
     */
    private boolean validateOwRtSearch() {
        if (origin == null) {
            showInvalidSearch(AppResources.StringResources.FLIGHT_VALIDATION_MISSING_ORIGIN_AIRPORT);
            return false;
        }

        if (destination == null) {
            showInvalidSearch(AppResources.StringResources.FLIGHT_VALIDATION_MISSING_DESTINATION_AIRPORT);
            return false;
        }

        if (origin.getAirportCode().equals(destination.getAirportCode())) {
            showInvalidSearch(AppResources.StringResources.FLIGHT_VALIDATION_SAME_LOCATIONS);
            return false;
        }

        if (departureDate.isBefore(LocalDate.now())) {
            showInvalidSearch(AppResources.StringResources.FLIGHT_VALIDATION_DEPARTURE_DATE_IN_PAST);
            return false;
        }

        if (pageType == ROUNDTRIP) {
            if (returnDate.isBefore(departureDate)) {
                showInvalidSearch(AppResources.StringResources.FLIGHT_VALIDATION_RETURN_BEFORE_DEPARTURE);
                return false;
            }
            if (returnDate.isBefore(LocalDate.now())) {
                showInvalidSearch(AppResources.StringResources.FLIGHT_VALIDATION_RETURN_DATE_IN_PAST);
                return false;
            }
        }

        return true;
    }

    /**
     * The first pass stops at the first bad row and passes its index to the message. Same origin
     * and destination is checked before emptiness. A fully empty row is allowed and skipped, but a
     * row with any field filled needs an origin, a destination and a date.
     */
    private boolean validateMulticityLegs() {
        for (int i = 0; i < legBuilders.size(); i++) {
            Builder builder = legBuilders.get(i);
            if (builder.hasSameOriginDestination()) {
                showInvalidSearch(AppResources.StringResources.FLIGHT_MULTI_SEARCH_ACTIVITY_VALIDATION_MSG_SAME_LOCATIONS, i);
                return false;
            }
            if (builder.isEmpty()) {
                /* Do nothing- Leg is not required */
            } else if (builder.getOrigin() == null) {
                showInvalidSearch(AppResources.StringResources.FLIGHT_MULTI_SEARCH_ACTIVITY_VALIDATION_MSG_REQ_FROM, i);
                return false;
            } else if (builder.getDestination() == null) {
                showInvalidSearch(AppResources.StringResources.FLIGHT_MULTI_SEARCH_ACTIVITY_VALIDATION_MSG_REQ_TO, i);
                return false;
            } else if (builder.getDepartureDate() == null) {
                showInvalidSearch(AppResources.StringResources.FLIGHT_MULTI_SEARCH_ACTIVITY_VALIDATION_MSG_REQ_DATE, i);
                return false;
            }
        }

        // The second pass rebuilds multicityLegs from the non-empty rows with build(), replacing
        // the list that onNewLegBuilders made. At least one leg must remain: rows [filled, empty,
        // filled] give two legs, and all-empty rows fail.
        multicityLegs = new ArrayList<>(legBuilders.size());
        for (StreamingFlightSearchRequestLeg.Builder builder : legBuilders) {
            if (!builder.isEmpty()) {
                multicityLegs.add(builder.build());
            }
        }

        if (multicityLegs.isEmpty()) {
            showInvalidSearch(AppResources.StringResources.FLIGHT_MULTI_SEARCH_ACTIVITY_VALIDATION_MSG_LEG_REQ);
            return false;
        }

        return true;
    }

    /**
     * Builds the request from the current passengers, cabin and fare type plus the given legs,
     * tells the other forms, and then hands off to the static launcher with the three baselines.
     */
    protected void kickOffManualSearch(List<StreamingFlightSearchRequestLeg> legs, View view, EntryPoint entryPoint, String originalHotelCheckinDate, boolean trackSearchForm, UUID uuid) {
        final StreamingFlightSearchRequest request = new StreamingFlightSearchRequest(ptcParams, cabinClass, legs, originalHotelCheckinDate, entryPoint, refundableSearch);
        onFlightRequestSubmitted(request);
        // The subclass's showSearchInterstitial answer decides whether a scene transition from the
        // view may be used.
        final boolean useSceneTransition = showSearchInterstitial();
        kickOffManualSearch(activity, request, pageType, view, useSceneTransition, trackSearchForm, entryPoint == EntryPoint.FRONT_DOOR, oneWayOriginalSearchFormData, roundTripOriginalSearchFormData, multiCityOriginalSearchFormData, uuid);
    }

    /**
     * Same as the overload above, but it also sets the carry-on fee flag and the checked bag count
     * on the request before it is passed on.
     */
    protected void kickOffManualSearch(List<StreamingFlightSearchRequestLeg> legs, View view, EntryPoint entryPoint, String originalHotelCheckinDate, boolean trackSearchForm, boolean includeCarryOnFee, int checkedBagsCount, UUID uuid) {
        final StreamingFlightSearchRequest request = new StreamingFlightSearchRequest(ptcParams, cabinClass, legs, originalHotelCheckinDate, entryPoint, refundableSearch);
        request.setIncludeCarryOnFee(includeCarryOnFee);
        request.setCheckedBagsCount(checkedBagsCount);
        onFlightRequestSubmitted(request);
        final boolean useSceneTransition = showSearchInterstitial();
        kickOffManualSearch(activity, request, pageType, view, useSceneTransition, trackSearchForm, entryPoint == EntryPoint.FRONT_DOOR, oneWayOriginalSearchFormData, roundTripOriginalSearchFormData, multiCityOriginalSearchFormData, uuid);
    }

    /**
     * Starts the results screen over a cleared stack. When the AppConfig check is true it uses a
     * circular reveal from the view. Otherwise it uses a scene transition if a view is given and
     * transitions are allowed, and a plain start in all other cases.
     */
    private static void kickOffManualSearch(FragmentActivity activity, StreamingFlightSearchRequest request, SearchTabType pageType, View view, boolean useSceneTransition, boolean trackSearchForm, boolean isFrontDoor, FlightSearchFormData originalSearchFormData, FlightSearchFormData originalRoundTripSearchFormData, MultiCityFlightSearchFormData originalMultiCitySearchFormData, UUID parentId) {
        // The request is stored first, so it becomes the starting point for the next restore
        // before the results screen opens.
        persistFlightRequest(activity, request);
        logSearchForm(request, trackSearchForm, isFrontDoor, originalSearchFormData, originalRoundTripSearchFormData, originalMultiCitySearchFormData);
        final Intent intent = StreamingFlightResultsIntents.createInterstitialIntentToClearStack(activity, request, parentId);
        if (ServiceLocator.get(com.pelratra.android.AppConfig.class).isMomondo()) {
            StreamingFlightResultsIntents.addCircularRevealExtras(intent, view);
            activity.startActivity(intent);
            StreamingFlightResultsIntents.disableTransitionAnimationIfRequired(activity);
        } else if (view != null && useSceneTransition) {
            final Bundle options = PhoenixSearchResultsActivity.getSceneTransitionBundle(activity, view);
            activity.startActivity(intent, options);
        } else {
            activity.startActivity(intent);
        }
        // Invalidating the component id, submit tracking and the search timer all happen after the
        // launch call.
        invalidateComponentFormId();
        FlightSearchParamsTracker.onSearchSubmitted(pageType, request);
        SearchTimings.markSearchStart();
    }

    /**
     * Reports the form only when asked and when a baseline exists for the trip type. Multi-city
     * compares with the multi-city baseline, and one-way and round trip with their own, after
     * mapping the submitted request into the same form-data shape.
     */
    private static void logSearchForm(StreamingFlightSearchRequest request, boolean trackSearchForm, boolean isFrontDoor, FlightSearchFormData originalOneWaySearchFormData, FlightSearchFormData originalRoundTripSearchFormData, MultiCityFlightSearchFormData originalMultiCitySearchFormData) {
        if (!trackSearchForm) {
            return;
        }
        if (request.getTripType() == StreamingFlightSearchRequest.TripType.MULTICITY) {
            if (originalMultiCitySearchFormData != null) {
                MultiCityFlightSearchFormData submittedSearchFormData = ((LannenexFlightSearchMapper) ServiceLocator.get(LannenexFlightSearchMapper.class))
                        .mapToMultiCityLannenexFlightSearchFormData(request);
                ((SearchFormTracker) ServiceLocator.get(SearchFormTracker.class)).trackFlightMultiCitySearchFormEvent(isFrontDoor, originalMultiCitySearchFormData, submittedSearchFormData);
            }
        } else {
            FlightSearchFormData originalSearchFormData = request.getTripType() == StreamingFlightSearchRequest.TripType.ONEWAY
                    ? originalOneWaySearchFormData : originalRoundTripSearchFormData;
            if (originalSearchFormData != null) {
                FlightSearchFormData submittedSearchFormData = ((LannenexFlightSearchMapper) ServiceLocator.get(LannenexFlightSearchMapper.class))
                        .mapToRegularLannenexFlightSearchFormData(request);
                ((SearchFormTracker) ServiceLocator.get(SearchFormTracker.class)).trackFlightSearchFormEvent(isFrontDoor, originalSearchFormData, submittedSearchFormData);
            }
        }
    }

    /**
     * Both ends swap with animation; a null end moves across as null.
     */
    public void swapOriginDestination() {
        FlightSearchAirportParams tempOrigin = origin;
        onNewOrigin(destination, true);
        onNewDestination(tempOrigin, true);
        FlightSearchParamsTracker.onOriginDestinationSwap();
    }

    /*
        Handle multicity operations
     */
    public void addMulticityLeg() {
        // Appends a row that starts where the previous row ends and departs three days later, so a
        // previous row on day 10 gives day 13. This needs at least one row and a date on the last
        // row, since plusDays is called on it. All rows are then redrawn through the auto-scroll
        // update.
        Builder previousBuilder = legBuilders.get(legBuilders.size() - 1);
        Builder newBuilder = new Builder()
                .setDepartureFlex(DatePickerFlexibleDateOption.EXACT)
                .setOrigin(previousBuilder.getDestination())
                .setDepartureDate(previousBuilder.getDepartureDate().plusDays(DEFAULT_TRIP_LENGTH_DAYS));
        legBuilders.add(newBuilder);
        updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.updateAllMultiCityRowsAutoScroll(legBuilders));
    }

    /**
     * An index out of range removes nothing, but the legs and the view are still rebuilt through
     * onNewLegBuilders.
     */
    public void removeMulticityLeg(int legNum) {
        if (legNum < legBuilders.size()) {
            legBuilders.remove(legNum);
        }
        onNewLegBuilders(legBuilders);
    }

    /**
     * This method never removes the last remaining row. A row with both ends filled asks for
     * confirmation in a dialog that shows its two airport codes; any other row is removed at once.
     */
    public void showRemoveLegDialogOrRemove(final int legPosition) {
        if (legBuilders.size() > 1) {
            Builder removingLeg = legBuilders.get(legPosition);
            if (removingLeg.isFilled()) {
                activity.addPendingAction(() -> {
                    String originCode = removingLeg.getOrigin().getAirportCode();
                    String destinationCode = removingLeg.getDestination().getAirportCode();
                    FlightMulticityRemoveLegDialog.show(activity.getSupportFragmentManager(), legPosition, originCode, destinationCode);
                });
            } else {
                removeMulticityLeg(legPosition);
            }
        }
    }

    /**
     * Swaps one built leg's ends, then replaces the matching row with a builder copied from the
     * updated leg so that rows and legs agree. An index out of range skips the swap but still
     * tracks a swap event.
     */
    public void swapOriginDestination(int resultLegNum) {
        if (multicityLegs != null && multicityLegs.size() > resultLegNum) {
            StreamingFlightSearchRequestLeg selectedLeg = multicityLegs.get(resultLegNum);
            final FlightSearchAirportParams originParams = selectedLeg.getOrigin();
            final FlightSearchAirportParams destinationParams = selectedLeg.getDestination();
            // The origin is set first; onLegsNewDestination then reads the leg back, so its update
            // keeps the new origin.
            onLegsNewOrigin(destinationParams, originParams, resultLegNum);
            onLegsNewDestination(originParams, destinationParams, resultLegNum);
            legBuilders.remove(resultLegNum);
            Builder newBuilder = new Builder(multicityLegs.get(resultLegNum));
            legBuilders.add(resultLegNum, newBuilder);
        }
        FlightSearchParamsTracker.onOriginDestinationSwap();
    }

    /**
     * Full redraw of every field; does nothing when no view is attached.
     */
    public void updateUi() {
        updateViewIfNotNull(AbsFlightSearchParams.this::updateUi);
    }

    /**
     * The search button label is read from resources on each redraw.
     */
    public void updateUi(FlightSearchParamsView flightSearchParamsDelegateView) {
        final String buttonText = getContext().getString(AppResources.StringResources.FLIGHTS_BUTTON_SEARCH_FLIGHTS);
        flightSearchParamsDelegateView
                .updateUi(pageType, origin, destination, departureDate, departureFlex, returnDate, returnFlex, ptcParams, cabinClass, legBuilders, refundableSearch, buttonText);
    }

    /**
     * A car pickup becomes a flight destination only when it has an airport code.
     */
    private static FlightSearchAirportParams getDestinationFromCarPickup(CarSearchLocationParams pickupLocation) {
        return pickupLocation.getAirportCode() != null ? FlightSearchAirportParams.from(pickupLocation) : null;
    }

    /**
     * Airports and the three region types qualify. Any other type, or ignoreAreaSearch, gives
     * null, and the hotel search is then not copied.
     */
    private static FlightSearchAirportParams getDestinationFromHotelLocation(StaysSearchRequestLocation currentLocation, boolean ignoreAreaSearch) {
        if (!ignoreAreaSearch && (currentLocation.getLocationType() == LocationType.AIRPORT || currentLocation.getLocationType() == LocationType.REGION || currentLocation.getLocationType() == LocationType.FREE_REGION || currentLocation.getLocationType() == LocationType.SUB_REGION)) {
            return FlightSearchAirportParams.from(currentLocation);
        } else {
            return null;
        }
    }

    /**
     * Returns params when the destination is an airport with neither a hotel id nor a landmark id,
     * or when it has a region id or a free region id; otherwise null.
     */
    private static FlightSearchAirportParams getDestinationFromPackageDestination(PackageSearchDestinationParams packageSearchDestinationParams) {
        if (packageSearchDestinationParams.getHotelId() == null
                && packageSearchDestinationParams.getLandmarkId() == null
                && packageSearchDestinationParams.getAirportCode() != null
                || packageSearchDestinationParams.getRegionId() != null
                || packageSearchDestinationParams.getFreeRegionId() != null) {
            return FlightSearchAirportParams.from(packageSearchDestinationParams);
        } else {
            return null;
        }
    }

    /**
     * Finds an origin to pair with the new destination: the submitted request's origin, replaced
     * by the live store's origin when that store holds one.
     */
    private static void saveParamsToStorage(Context context, FlightSearchAirportParams destination, LocalDate departureDate, LocalDate returnDate, boolean isRoundTrip) {
        FlightSearchAirportParams referenceOrigin = SearchParamsStorage.getFlightOrigin(context, SearchParamsStorage.StorageType.SUBMITTED_REQUEST, null);
        referenceOrigin = SearchParamsStorage.getFlightOrigin(context, SearchParamsStorage.StorageType.LIVE_STORE_FLIGHTS, referenceOrigin);

        saveParamsToStorage(context, referenceOrigin, destination, departureDate, returnDate, isRoundTrip);
    }

    /**
     * With a known origin, writes an exact outbound leg and, for round trips, the reversed inbound
     * leg through persistFlightLegs, which also sets the page type. Without an origin, the stored
     * page type stays unchanged.
     */
    private static void saveParamsToStorage(Context context, FlightSearchAirportParams origin,
                                            FlightSearchAirportParams destination, LocalDate departureDate, LocalDate returnDate, boolean isRoundTrip) {
        final SearchParamsStorage.StorageType storageType = SearchParamsStorage.StorageType.SUBMITTED_REQUEST;
        if (origin != null) {
            final Builder outbound = new Builder().setOrigin(origin).setDestination(destination).setDepartureDate(departureDate).setDepartureFlex(DatePickerFlexibleDateOption.EXACT);
            Builder inbound = null;
            if (isRoundTrip) {
                inbound = new Builder().setOrigin(destination).setDestination(origin).setDepartureDate(returnDate).setDepartureFlex(DatePickerFlexibleDateOption.EXACT);
            }
            persistFlightLegs(context, outbound.build(), inbound == null ? null : inbound.build(), storageType);
        } else {
            // The origin is unknown, so only the destination and dates are saved.
            SearchParamsStorage.saveFlightDestination(context, storageType, destination);
            saveNewDatesToStorage(context, departureDate, returnDate);
        }
    }

    /**
     * Both flexes are reset to exact along with the new dates.
     */
    private static void saveNewDatesToStorage(Context context, LocalDate departureDate, LocalDate returnDate) {
        final SearchParamsStorage.StorageType storageType = SearchParamsStorage.StorageType.SUBMITTED_REQUEST;
        SearchParamsStorage.saveFlightDepartureDate(context, storageType, departureDate);
        SearchParamsStorage.saveFlightDepartureFlex(context, storageType, EXACT);
        SearchParamsStorage.saveFlightReturnDate(context, storageType, returnDate);
        SearchParamsStorage.saveFlightReturnFlex(context, storageType, EXACT);
    }

    /**
     * Writes a leg pair to the given storage type. A missing inbound leg makes the stored trip
     * one-way and removes any stored return date and flex, so the next restore sets the return to
     * departure plus three days.
     */
    private static void persistFlightLegs(Context context, StreamingFlightSearchRequestLeg outbound, StreamingFlightSearchRequestLeg inbound, SearchParamsStorage.StorageType storageType) {
        SearchParamsStorage.saveFlightOrigin(context, storageType, outbound.getOrigin());
        SearchParamsStorage.saveFlightDestination(context, storageType, outbound.getDestination());
        SearchParamsStorage.saveFlightDepartureDate(context, storageType, outbound.getDepartureDate());
        SearchParamsStorage.saveFlightDepartureFlex(context, storageType, outbound.getDepartureFlex());
        if (inbound != null) {
            SearchParamsStorage.saveFlightSearchParamsPageType(context, ROUNDTRIP);
            SearchParamsStorage.saveFlightReturnDate(context, storageType, inbound.getDepartureDate());
            SearchParamsStorage.saveFlightReturnFlex(context, storageType, inbound.getDepartureFlex());
        } else {
            SearchParamsStorage.saveFlightSearchParamsPageType(context, ONEWAY);
            SearchParamsStorage.removeFlightReturnDate(context, storageType);
            SearchParamsStorage.removeFlightReturnFlex(context, storageType);
        }
    }

    /**
     * Saves a submitted request as the form's next starting point. Multi-city stores the page type
     * and the leg list, and the other types go through persistFlightLegs. Passengers, cabin,
     * refundable flag and a timestamp are saved for every type, and the live store is cleared. An
     * unknown trip type throws before any of that shared saving.
     */
    public static void persistFlightRequest(Context context, StreamingFlightSearchRequest request) {
        final SearchParamsStorage.StorageType storageType = SearchParamsStorage.StorageType.SUBMITTED_REQUEST;
        switch (request.getTripType()) {
            case ONEWAY:
                persistFlightLegs(context, request.getLegs().get(0), null, storageType);
                break;
            case ROUNDTRIP:
                persistFlightLegs(context, request.getLegs().get(0), request.getLegs().get(1), storageType);
                break;
            case MULTICITY:
                SearchParamsStorage.saveFlightSearchParamsPageType(context, MULTICITY);
                SearchParamsStorage.saveFlightMulticityLegs(context, request.getLegs());
                break;
            default:
                throw new IllegalStateException("unexpected tripType: " + request.getTripType());
        }
        SearchParamsStorage.saveFlightPtcParams(context, storageType, request.getPtcParams());
        SearchParamsStorage.saveFlightCabinClass(context, storageType, request.getCabinClass());
        SearchParamsStorage.clearFlightsParamsLiveStore(context);
        SearchParamsStorage.saveLatestSearchTimestamp(context);
        SearchParamsStorage.saveRefundableSearch(context, request.getIsRefundableSearch());

        if (ServiceLocator.get(com.pelratra.android.AppConfig.class).isMomondo()) {
            InterstitialHelper.saveFlightInterstitialParameters(context, request.getDestination());
        }
    }

    /**
     * Captures the current form as three baselines, one per trip type, in the form-data shape that
     * the tracker compares against. Missing places and a null return map to null, and missing
     * multi-city legs map from an empty list. departureDate must be non-null here.
     */
    public void setOriginalSearchFormData() {
        LannenexFlightSearchMapper lannenexFlightSearchMapper = ServiceLocator.get(LannenexFlightSearchMapper.class);

        // PassengerType to number map
        Map<PassengerType, Integer> passengers = lannenexFlightSearchMapper.mapLannenexPTC(ptcParams);

        // Cabin type
        CabinClass cabinClass = lannenexFlightSearchMapper.mapLannenexCabinClass(this.cabinClass);

        // Locations
        SearchFormDataLocation from = origin == null ? null : lannenexFlightSearchMapper.createLannenexLocation(origin);
        SearchFormDataLocation to = destination == null ? null : lannenexFlightSearchMapper.createLannenexLocation(destination);

        // Dates
        FlexDate2 departureDateKt = new FlexDate2(departureDate, lannenexFlightSearchMapper.mapFlexDateOption(departureFlex));
        FlexDate2 returnDateKt = returnDate == null ? null : new FlexDate2(returnDate, lannenexFlightSearchMapper.mapFlexDateOption(returnFlex));

        // Multi-city legs
        ArrayList<StreamingFlightSearchRequestLeg> legs = multicityLegs == null ? new ArrayList<>() : multicityLegs;
        // The mapped cabin class from above, not the field, is passed for the legs.
        List<MultiCityFlightSearchFormDataLeg> multiCityLegs = lannenexFlightSearchMapper.mapLannenexMultiCityLegs(legs, cabinClass);

        // Creating Lannenex FlightSearchFormData objects
        multiCityOriginalSearchFormData = new MultiCityFlightSearchFormData(multiCityLegs, passengers);
        // The one-way baseline leaves out the return date; all three baselines share the same
        // passenger map.
        oneWayOriginalSearchFormData = new FlightSearchFormData(from, to, departureDateKt, null, passengers, cabinClass);
        roundTripOriginalSearchFormData = new FlightSearchFormData(from, to, departureDateKt, returnDateKt, passengers, cabinClass);
    }

    public abstract boolean showSearchInterstitial();

    /**
     * Opens the explore screen for the given request and leaves the form state as it is.
     */
    protected void kickOffExploreSearch(ExploreRequest exploreRequest) {
        Intent intent = ((ExploreIntentBuilder) ServiceLocator.get(ExploreIntentBuilder.class)).buildIntent(activity, exploreRequest);
        activity.startActivity(intent);
    }

    /**
     * Opens a range calendar for one-way and round trip only; for other tabs it returns after
     * setting the inline-form flag. Price hints, in the form of the buzz request, are asked for
     * only when both ends are set and the destination has an airport code. An AppConfig feature
     * decides between the fragment price calendar and the legacy calendar activity.
     */
    public void launchDatePicker(final View sceneReferenceView) {
        flexibleDatesDelegate.setCalendarLaunchedFromInlineSearchForm(true);
        if (pageType != ONEWAY && pageType != ROUNDTRIP) {
            return;
        }
        String originAirportCode = null;
        String destinationAirportCode = null;
        FlightBuzzRequest buzzRequest = null;
        if (origin != null && destination != null && destination.getAirportCode() != null) {
            originAirportCode = origin.getAirportCode();
            destinationAirportCode = destination.getAirportCode();
            boolean oneWay = pageType == ONEWAY;
            buzzRequest = new FlightBuzzRequest(originAirportCode, destinationAirportCode, oneWay);
        }
        final String returnString = activity.getString(AppResources.StringResources.CALENDAR_RETURN_LABEL);
        // Start and end are passed as epoch millis of the current dates, and the earliest
        // selectable date comes from DatePickerAirportUtils for the origin.
        FlightDateSelectorParameters parameters = new FlightDateSelectorParameters(
                LocalDateExtensionsKt.epochMillisFromLocalDate(departureDate),
                LocalDateExtensionsKt.epochMillisFromLocalDate(returnDate),
                originAirportCode,
                destinationAirportCode,
                pageType == ONEWAY,
                -1,
                false,
                returnString,
                buzzRequest,
                departureFlex,
                returnFlex,
                DatePickerAirportUtils.getEarliestPossibleDepartureDateForDatePicker(origin),
                null,
                pageType.getGoogleAnalyticsKey()
        );
        // The tracking event depends on whether the form is on the front door.
        FlightDateSelectorViewModel viewModel = new FlightDateSelectorViewModel(
                parameters,
                appConfig.Feature_Flight_Calendar_A11Y_Color(),
                frontDoorSource ? FLIGHT_SEARCH_FRONT_DOOR : FLIGHT_SEARCH_INLINE,
                "results"
        );

        if (appConfig.Feature_Flights_Calendar_Price()) {
            startPriceCalendar(viewModel);
        } else {
            startLegacyCalendar(viewModel, sceneReferenceView);
        }
    }

    /**
     * Shows DatePickerFragment; its result arrives at the listener registered in the constructor.
     * The stops filter stored for results sets the nonstop flag. For a multi-city row after the
     * first, the previous built leg's date is passed as the requested date, so row 2 passes leg
     * 1's date; row 0 and other tabs pass null.
     */
    private void startPriceCalendar(FlightDateSelectorViewModel parameters) {
        final StopsFilterType stopsFilterType = SearchParamsStorage.getFlightSearchParamsStopsFilterType(activity, StopsFilterType.ANY);
        LocalDate requestedDate = null;
        if (pageType == MULTICITY && datePickerLegNum > 0) {
            StreamingFlightSearchRequestLeg leg = CollectionUtils.getOrNull(multicityLegs, datePickerLegNum - 1);
            if (leg != null) {
                requestedDate = leg.getDepartureDate();
            }
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // ptcParams must be non-null here, because getTotal is called on it.
        SearchParameters.Flight searchParameters = new SearchParameters.Flight(
                origin,
                destination,
                ptcParams.getTotal(),
                cabinClass,
                stopsFilterType == StopsFilterType.NONSTOP,
                pageType == MULTICITY,
                requestedDate,
                FLIGHT_SEARCH_INLINE);

        DatePickerFragment.show(supportFragmentManager, SelectedDateKt.getSelectedDate(parameters), searchParameters);
    }

    /**
     * Opens a single-date calendar for one multi-city row. It starts on the row's own date, or
     * else the nearest earlier row's date, or else today. Both range ends get that date and both
     * flexes are exact.
     */
    public void launchMultiCityDatePicker(View sceneReferenceView, int legNumberToUpdate) {
        final Builder selectedLegBuilder = legBuilders.get(legNumberToUpdate);
        // try to use what is already selected by the user
        LocalDate selectedDate = selectedLegBuilder.getDepartureDate();
        // otherwise fall back to the latest date of the previous legs
        LocalDate nextEarliestLegalDate = determineFirstLegalDate(legNumberToUpdate);
        if (selectedDate == null) {
            selectedDate = nextEarliestLegalDate;
        }
        String departureAirport = null;
        String returnAirport = null;
        FlightBuzzRequest buzzRequest = null;
        if (selectedLegBuilder.getOrigin() != null && selectedLegBuilder.getDestination() != null && selectedLegBuilder.getDestination().getAirportCode() != null) {
            departureAirport = selectedLegBuilder.getOrigin().getAirportCode();
            returnAirport = selectedLegBuilder.getDestination().getAirportCode();
            boolean oneWay = pageType == ONEWAY;
            buzzRequest = new FlightBuzzRequest(departureAirport, returnAirport, oneWay);
        }

        final String returnString = activity.getString(AppResources.StringResources.CALENDAR_RETURN_LABEL);
        FlightDateSelectorParameters parameters = new FlightDateSelectorParameters(
                LocalDateExtensionsKt.epochMillisFromLocalDate(selectedDate),
                LocalDateExtensionsKt.epochMillisFromLocalDate(selectedDate),
                departureAirport,
                returnAirport,
                pageType == MULTICITY,
                -1,
                true,
                returnString,
                buzzRequest,
                EXACT,
                EXACT,
                DatePickerAirportUtils.getEarliestPossibleDepartureDateForDatePicker(origin),
                null,
                MULTICITY.getGoogleAnalyticsKey()
        );

        boolean a11yColor = appConfig.Feature_Flight_Calendar_A11Y_Color();
        FlightDateSelectorViewModel viewModel = new FlightDateSelectorViewModel(
                parameters,
                a11yColor,
                "results"
        );

        // The price calendar path stores the row for the fragment listener. The legacy path
        // encodes the row in the request code instead, so row 2 gives 0x30 | 2 = 0x32.
        if (appConfig.Feature_Flights_Calendar_Price()) {
            datePickerLegNum = legNumberToUpdate;
            startPriceCalendar(viewModel);
        } else {
            final int requestCode = FLAG_ACTION_DEPARTURE_DATE | legNumberToUpdate;
            if (supportsParamsTransitionAnimation()) {
                final Intent intent = DateSelectorActivity.getActivityIntentWithSceneTransition(activity, viewModel);
                final Bundle options = DateSelectorActivity.getSceneTransitionBundle(activity, sceneReferenceView);
                activity.startActivityForResult(intent, requestCode, options);
            } else {
                final Intent intent = DateSelectorActivity.getActivityIntent(activity, viewModel);
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Hands off to the injected launcher with the current trip, places and dates; the last flag is
     * true when the activity's maps are ready or can be recovered.
     */
    public void launchDestinationSmarty() {
        smartyFlightLauncher.launchForDestination(
                activity,
                !frontDoorSource,
                pageType,
                origin,
                destination,
                departureDate,
                returnDate,
                activity.isGoogleMapsReady() || activity.isGoogleMapsRecoverable());
    }

    /**
     * The legacy calendar's result returns through onActivityResult under REQUEST_DATE_PICKER.
     * With no reference view, it opens without a scene transition.
     */
    private void startLegacyCalendar(FlightDateSelectorViewModel parameters, @Nullable View sceneReferenceView) {
        final int requestCode = getInteger(AppResources.IntegerResources.REQUEST_DATE_PICKER);
        if (sceneReferenceView == null) {
            Intent intent = DateSelectorActivity.getActivityIntent(activity, parameters);
            activity.startActivityForResult(intent, requestCode);
        } else {
            final Intent intent = DateSelectorActivity.getActivityIntentWithSceneTransition(activity, parameters);
            final Bundle options = DateSelectorActivity.getSceneTransitionBundle(activity, sceneReferenceView);
            activity.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Builds a destination picker for one row, showing popular destinations from that row's
     * origin. The nearby-airports box starts checked only if the row's destination already
     * includes nearby airports. The result returns under FLAG_ACTION_DESTINATION | legNum.
     */
    public void launchMulticityDestinationSmarty(View sceneReferenceView, int legNum) {
        SmartyFieldVisibility nearbyVisibility = legBuilders.get(legNum).getDestination() != null && legBuilders.get(legNum).getDestination().isIncludeNearbyAirports() ? ENABLED_PRECHECKED : ENABLED_UNCHECKED;
        FlightSearchAirportParams legOrigin = legBuilders.get(legNum).getOrigin();
        final HomeAirport homeAirport = kayakContext.getUserResources().getCurrentHomeAirport();
        // With no row origin, the home airport supplies the code and the name; with no home
        // airport, a fixed code literal is used and the name is null.
        final String locationCode = homeAirport != null ? homeAirport.getCode() : "BOS";
        final String locationName = homeAirport != null ? homeAirport.getName() : null;
        final String originAirportCode = legOrigin != null ? legOrigin.getAirportCode() : locationCode;
        final String originCityName = legOrigin != null ? legOrigin.getDisplayName() : locationName;
        SmartyIntentBuilder smartyBuilder = new SmartyIntentBuilder(activity)
                .setSmartyKind(SmartySearchType.FLIGHT_V2)
                .setShowPopularDestinations(true)
                .setOriginAirportCodeForPopularResults(originAirportCode)
                .setOriginCityNameForPopularResults(originCityName)
                .setSmartyHint(AppResources.StringResources.SMARTY_HINT_TEXT_FLIGHT_SEARCH_DESTINATION)
                .setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
                .setNearbyAirportsConfig(nearbyVisibility)
                .setSearchHistoryEnabled(true)
                .setLannenexDataBundle(((LannenexIntentFactory) ServiceLocator.get(LannenexIntentFactory.class)).fromFlightSearch(!frontDoorSource, false, pageType.getGoogleAnalyticsKey(), this.destination));

        final boolean useSceneTransition = supportsParamsTransitionAnimation();
        if (useSceneTransition) {
            smartyBuilder.withSceneTransition();
        }
        final Intent intent = smartyBuilder.build();
        final int requestCode = FLAG_ACTION_DESTINATION | legNum;
        if (useSceneTransition) {
            final Bundle options = SmartyIntentBuilder.getSceneTransitionBundle(activity, sceneReferenceView);
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Origin counterpart of the destination picker: no popular destinations, the origin hint, and
     * the result returns under FLAG_ACTION_ORIGIN | legNum.
     */
    public void launchMulticityOriginSmarty(View sceneReferenceView, int legNum) {
        SmartyFieldVisibility nearbyVisibility = legBuilders.get(legNum).getOrigin() != null && legBuilders.get(legNum).getOrigin().isIncludeNearbyAirports() ? ENABLED_PRECHECKED : ENABLED_UNCHECKED;
        SmartyIntentBuilder smartyBuilder = new SmartyIntentBuilder(activity)
                .setSmartyKind(SmartySearchType.FLIGHT_V2)
                .setSmartyHint(AppResources.StringResources.SMARTY_HINT_TEXT_FLIGHT_SEARCH_ORIGIN)
                .setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
                .setNearbyAirportsConfig(nearbyVisibility)
                .setSearchHistoryEnabled(true)
                .setLannenexDataBundle(((LannenexIntentFactory) ServiceLocator.get(LannenexIntentFactory.class)).fromFlightSearch(!frontDoorSource, true, pageType.getGoogleAnalyticsKey(), origin));

        final boolean useSceneTransition = supportsParamsTransitionAnimation();
        if (useSceneTransition) {
            smartyBuilder.withSceneTransition();
        }
        final Intent intent = smartyBuilder.build();
        final int requestCode = FLAG_ACTION_ORIGIN | legNum;
        if (useSceneTransition) {
            final Bundle options = SmartyIntentBuilder.getSceneTransitionBundle(activity, sceneReferenceView);
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Hands off to the injected launcher with the current trip and origin.
     */
    public void launchOriginSmarty() {
        smartyFlightLauncher.launchForOrigin(activity, !frontDoorSource, pageType, origin);
    }

    /**
     * Passes the current passengers and cabin to the options screen; its result comes back under
     * REQUEST_PTC.
     */
    public void launchSearchOptions(final View sceneReferenceView) {
        final Intent intent = new Intent(activity, FlightSearchOptionsActivity.class);
        intent.putExtra("FlightSearchOptionsActivity.EXTRA_PTC_PARAMS", ptcParams);
        intent.putExtra("FlightSearchOptionsActivity.EXTRA_CABIN_CLASS", cabinClass);
        // Set to false first and replaced by true only when transitions are supported.
        intent.putExtra("FlightSearchOptionsActivity.EXTRA_USE_SCENE_TRANSITION", false);
        final int requestCode = getInteger(AppResources.IntegerResources.REQUEST_PTC);
        if (supportsParamsTransitionAnimation()) {
            intent.putExtra("FlightSearchOptionsActivity.EXTRA_USE_SCENE_TRANSITION", true);
            final Bundle options = FlightSearchOptionsActivity.getSceneTransitionBundle(activity, sceneReferenceView);
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Routes results by request code. The named resource codes are compared first, so a packed
     * multi-city code equal to one of them would go to that handler. Returns true only for the
     * four handled resource codes; login/signup, multi-city and unknown codes return false.
     */
    public boolean onActivityResult(int requestCode, int resultCode, final Intent data) {
        boolean handled = true;
        if (requestCode == getInteger(AppResources.IntegerResources.REQUEST_SMARTY_SOURCE)) {
            handleOriginSmartyResult(resultCode, data);
        } else if (requestCode == getInteger(AppResources.IntegerResources.REQUEST_SMARTY_DESTINATION)) {
            handleDestinationSmartyResult(resultCode, data);
        } else if (requestCode == getInteger(AppResources.IntegerResources.REQUEST_DATE_PICKER)) {
            handleDatePickerResult(resultCode, data);
        } else if (requestCode == getInteger(AppResources.IntegerResources.REQUEST_PTC)) {
            handleSearchOptionsResult(resultCode, data);
        } else if (requestCode == getInteger(AppResources.IntegerResources.REQUEST_LOGIN_SIGNUP)) {
            handled = false;
        } else {
            handled = false;
            // multicity request codes carry the action in the high nibble and the leg number in the low nibble
            switch (requestCode & MASK_ACTION) {
                // Codes whose high nibble matches none of the three actions fall to default and
                // are ignored.
                case FLAG_ACTION_ORIGIN:
                case FLAG_ACTION_DESTINATION:
                case FLAG_ACTION_DEPARTURE_DATE:
                    // The action is passed on separately, although requestCode still holds it too.
                    handleMulticityResult(requestCode, resultCode, (requestCode & MASK_ACTION), data);
                    break;
                default:
                    break;
            }
        }

        return handled;
    }

    /*
        multicity handling
     */
    protected void onNewMulticityLegs(ArrayList<StreamingFlightSearchRequestLeg> multicityLegs) {
        // Makes the given legs the source and rebuilds the rows from them, and
        // ensureLegBuildersSetup clamps each leg's date to its origin's allowed range. An empty
        // list instead seeds a row from the one-way fields.
        this.multicityLegs = multicityLegs;
        legBuilders = new ArrayList<>();
        ensureLegBuildersSetup();
        updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.updateAllMultiCityRows(legBuilders));
    }

    /**
     * Fills missing dates: departure becomes tomorrow and return three days after departure, so a
     * departure on day 11 gives a return on day 14. Dates that already exist are kept even if
     * past; enforceDatesWithinBounds moves those.
     */
    private void enforceNonNullDates() {
        if (departureDate == null) {
            departureDate = LocalDate.now().plusDays(DEFAULT_DEPARTURE_DATE_NUM_DAYS_AWAY);
        }
        if (returnDate == null) {
            returnDate = departureDate.plusDays(DEFAULT_TRIP_LENGTH_DAYS);
        }
    }

    /**
     * Keeps the one-way/round-trip window between today at the origin and one year after today at
     * the destination, and keeps the trip length where it fits. A window of day 8 to day 13 with
     * the earliest date on day 10 becomes day 10 to day 15. A return past the latest date slides
     * the window back so it ends there. Returns whether anything moved, so callers know to redraw.
     */
    private boolean enforceDatesWithinBounds() {
        final LocalDate earliestLegalDate = getEarliestDateAllowedAt(origin);
        final LocalDate latestLegalDate = getLatestDateAllowedAt(destination);

        int dateRangeDays = (int) DAYS.between(departureDate, returnDate);
        int originDestSearchDays = (int) DAYS.between(earliestLegalDate, latestLegalDate);
        // Capping the length by the allowed span stops a trip longer than the window from passing
        // the opposite bound.
        int daysDifference = Math.min(dateRangeDays, originDestSearchDays);

        boolean hasChanged = false;
        // Only one side is moved per call, and an early departure is checked before a late return.
        if (departureDate.isBefore(earliestLegalDate)) {
            departureDate = earliestLegalDate;
            returnDate = earliestLegalDate.plusDays(daysDifference);
            hasChanged = true;
        } else if (returnDate.isAfter(latestLegalDate)) {
            departureDate = latestLegalDate.minusDays(daysDifference);
            returnDate = latestLegalDate;
            hasChanged = true;
        }
        return hasChanged;
    }

    /**
     * A null airport uses the device's today; otherwise today in the airport's time zone, which
     * can differ from the device's by a day.
     */
    private static LocalDate getEarliestDateAllowedAt(final FlightSearchAirportParams airport) {
        if (airport == null) {
            return LocalDate.now();
        } else {
            return TimeFormatter.getZonedDateTime(airport.getTimeZoneId()).toLocalDate();
        }
    }

    /**
     * One year after the earliest allowed date at the same airport.
     */
    private static LocalDate getLatestDateAllowedAt(final FlightSearchAirportParams airport) {
        return getEarliestDateAllowedAt(airport).plusYears(1);
    }

    /**
     * Seeds rows only when none exist, and needs multicityLegs to be non-null. Saved legs become
     * rows with clamped dates; with no saved legs, one row is made from the one-way fields.
     * Restore calls this after enforceNonNullDates, so a seeded row already has the departure date
     * that addMulticityLeg reads.
     */
    private void ensureLegBuildersSetup() {
        if (legBuilders == null) {
            legBuilders = new ArrayList<>(MULTICITY_MAXIMUM_LEGS);
        }
        if (legBuilders.isEmpty()) {
            if (!multicityLegs.isEmpty()) {
                for (StreamingFlightSearchRequestLeg leg : multicityLegs) {
                    Builder builder = new Builder(leg);
                    enforceDepartureDateWithinBounds(builder);
                    legBuilders.add(builder);
                }
            } else {
                final Builder builder = new Builder()
                        .setOrigin(origin)
                        .setDestination(destination)
                        .setDepartureDate(departureDate)
                        .setDepartureFlex(EXACT);
                legBuilders.add(builder);

                // A non-empty first leg gets a follow-up leg right away.
                if (!builder.isEmpty()) {
                    addMulticityLeg();
                }
            }
        }
    }

    /**
     * Clamps a row's date to between today and one year ahead, both measured at the row's origin;
     * a row without a date is left alone.
     */
    private void enforceDepartureDateWithinBounds(Builder builder) {
        if (builder.getDepartureDate() == null) {
            return;
        }

        final LocalDate earliestLegalDate = getEarliestDateAllowedAt(builder.getOrigin());
        final LocalDate latestLegalDate = getLatestDateAllowedAt(builder.getOrigin());

        if (builder.getDepartureDate().isBefore(earliestLegalDate)) {
            builder.setDepartureDate(earliestLegalDate);
        } else if (builder.getDepartureDate().isAfter(latestLegalDate)) {
            builder.setDepartureDate(latestLegalDate);
        }
    }

    /**
     * Makes the given list the rows and rebuilds multicityLegs from its non-empty rows with
     * buildUnsafe. Partly filled rows count as non-empty and are included. The view redraws from
     * the same list.
     */
    protected void onNewLegBuilders(ArrayList<Builder> newBuilders) {
        this.legBuilders = newBuilders;
        multicityLegs = new ArrayList<>(legBuilders.size());
        for (Builder anOrigLegBuilder : legBuilders) {
            if (!anOrigLegBuilder.isEmpty()) {
                multicityLegs.add(anOrigLegBuilder.buildUnsafe());
            }
        }
        updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.updateAllMultiCityRows(newBuilders));
    }

    /**
     * Updates only the built leg and its view row; the caller keeps the matching row builder in
     * step.
     */
    protected void onLegsNewOrigin(FlightSearchAirportParams newOrigin, FlightSearchAirportParams destination, int legNum) {
        multicityLegs.set(legNum, new StreamingFlightSearchRequestLeg.Builder(multicityLegs.get(legNum)).setOrigin(newOrigin).buildUnsafe());
        updateViewIfNotNull(flightSearchParamsDelegateView -> {
            flightSearchParamsDelegateView.updateLegOrigin(newOrigin, legNum);
            flightSearchParamsDelegateView.updateSwapButton(pageType, newOrigin, destination);
        });
    }

    protected void onLegsNewDestination(FlightSearchAirportParams newDestination, FlightSearchAirportParams origin, int legNum) {
        multicityLegs.set(legNum, new StreamingFlightSearchRequestLeg.Builder(multicityLegs.get(legNum)).setDestination(newDestination).buildUnsafe());
        updateViewIfNotNull(flightSearchParamsDelegateView -> {
            flightSearchParamsDelegateView.updateLegDestination(newDestination, legNum);
            flightSearchParamsDelegateView.updateSwapButton(pageType, origin, newDestination);
        });
    }

    /**
     * Handles a multi-city picker result for the row in the low nibble. A row index past the row
     * count returns without tracking. OK results set the date, origin or destination. A cancel
     * only applies the nearby-airports toggle to an existing place, and the rows are then redrawn.
     */
    private void handleMulticityResult(final int requestCode, int resultCode, final int actionFlag, final Intent data) {
        if (data == null) {
            updateUi();
            return;
        }
        final ParamsSnapshot paramsSnapshot = new ParamsSnapshot(this);

        final int legNum = (requestCode & MASK_LEGNUM);
        SmartyResultBase result = SmartyResults.getSmartyItem(data);
        final boolean includeNearbyAirports = SmartyResults.isIncludeNearbyAirports(data);
        final AccountHistoryFlightSearch searchHistory = SmartyResults.getFlightSearchHistory(data);

        if (legNum >= legBuilders.size()) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (actionFlag) {
                case FLAG_ACTION_DEPARTURE_DATE:
                    // A result without the range extra is logged as an error and only redrawn.
                    if (DatePickerResultIntents.getDateRangeResult(data) == null) {
                        AppLog.error(null, "EXTRA_DATE_RANGE was null in the intent data", null);
                        updateUi();
                        return;
                    }
                    onMultiCityDatePickerResult(DatePickerResultIntents.getSingleDate(data), legNum);
                    break;
                case FLAG_ACTION_ORIGIN:
                    if (result != null) {
                        final FlightSearchAirportParams newOrigin = FlightSearchAirportParams.Builder.buildFrom(result)
                                .withIncludeNearbyAirports(includeNearbyAirports);
                        // The row is changed in place; its date is then clamped to the new
                        // origin's range, and the legs and view are rebuilt.
                        legBuilders.get(legNum).setOrigin(newOrigin);
                        enforceDepartureDateWithinBounds(legBuilders.get(legNum));
                        onNewLegBuilders(legBuilders);
                    } else if (searchHistory != null) {
                        onSearchHistoryResult(searchHistory);
                    }
                    break;
                case FLAG_ACTION_DESTINATION:
                    // A picked place is used before a popular destination item.
                    if (result != null || SmartyResults.hasPopularFlightDestinationItem(data)) {
                        final FlightSearchAirportParams newDestination = result != null ?
                                FlightSearchAirportParams.Builder.buildFrom(result).withIncludeNearbyAirports(includeNearbyAirports) :
                                SmartyResults.getPopularFlightDestinationItem(data).getDestinationAirportParams(includeNearbyAirports);
                        legBuilders.get(legNum).setDestination(newDestination);
                        // The next row's origin is filled from this destination only when it is
                        // empty, so an origin the user already chose is kept. Setting row 0's
                        // destination fills row 1's empty origin and clamps row 1's date.
                        if (legBuilders.size() >= legNum + 2 && legBuilders.get(legNum + 1) != null && legBuilders.get(legNum + 1).getOrigin() == null) {
                            legBuilders.get(legNum + 1).setOrigin(newDestination);
                            enforceDepartureDateWithinBounds(legBuilders.get(legNum + 1));
                        }
                        onNewLegBuilders(legBuilders);
                    } else if (searchHistory != null) {
                        onSearchHistoryResult(searchHistory);
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            boolean nearbyEnabled = SmartyResults.isIncludeNearbyAirports(data);
            switch (actionFlag) {
                case FLAG_ACTION_ORIGIN:
                    if (legBuilders.get(legNum).getOrigin() != null) {
                        Builder builder = legBuilders.get(legNum);
                        builder.setOrigin(builder.getOrigin().withIncludeNearbyAirports(nearbyEnabled));
                    }
                    break;
                case FLAG_ACTION_DESTINATION:
                    if (legBuilders.get(legNum).getDestination() != null) {
                        Builder builder = legBuilders.get(legNum);
                        builder.setDestination(builder.getDestination().withIncludeNearbyAirports(nearbyEnabled));
                    }
                    break;
            }
            // The rows are rebuilt after any cancel, even when no place changed.
            onNewLegBuilders(legBuilders);
        }
        ParamsSnapshot.trackChanges(paramsSnapshot, this);
    }

    /**
     * Returns the nearest earlier row date, scanning back from the row before. Row 0, or a row
     * with no dated row before it, gets today.
     */
    private LocalDate determineFirstLegalDate(int legNum) {
        for (int i = legNum - 1; i >= 0; i--) {
            Builder cLeg = legBuilders.get(i);
            if (cLeg.getDepartureDate() != null) {
                return cLeg.getDepartureDate();
            }
        }

        return LocalDate.now();
    }

    /**
     * Round trips get a second leg with the ends reversed on the return date. Multi-city throws,
     * because its legs come from validateMulticityLegs instead.
     */
    private List<StreamingFlightSearchRequestLeg> buildLegs() {
        if (pageType == ONEWAY) {
            return Collections.singletonList(new StreamingFlightSearchRequestLeg(origin, destination, departureDate, departureFlex));
        }
        if (pageType != ROUNDTRIP) {
            throw new IllegalStateException("Can't build multicity legs for ow-rt search");
        }
        return Arrays.asList(
                new StreamingFlightSearchRequestLeg(origin, destination, departureDate, departureFlex),
                new StreamingFlightSearchRequestLeg(destination, origin, returnDate, returnFlex)
        );
    }

    /**
     * Sets the row's date, moves later rows forward where needed, then rebuilds the legs and the
     * view.
     */
    private void onMultiCityDatePickerResult(LocalDate chosenDate, int legNum) {
        legBuilders.get(legNum).setDepartureDate(chosenDate);
        updateSubsequentDepartureDatesIfTooEarly(legNum);
        onNewLegBuilders(legBuilders);
    }

    /**
     * Any later row dated before this row is moved up to this row's date; later rows are compared
     * only with this row, not with each other. Rows dated day 5, 7 and 6 give 8, 8, 8 when row 0
     * is set to day 8, and 6, 7, 6 when it is set to day 6.
     */
    private void updateSubsequentDepartureDatesIfTooEarly(int currentLeg) {
        final LocalDate currentLegDate = legBuilders.get(currentLeg).getDepartureDate();
        for (int i = currentLeg + 1; i < legBuilders.size(); i++) {
            final Builder followingLeg = legBuilders.get(i);
            if (followingLeg.getDepartureDate() != null
                    && followingLeg.getDepartureDate().isBefore(currentLegDate)) {
                followingLeg.setDepartureDate(currentLegDate);
            }
        }
    }

    /**
     * Rebuilds the form on create or recreate: storage first, then the subclass's changes, then
     * default dates and clamping, row seeding, a redraw and the device-location origin lookup.
     */
    public void restoreInstanceState(Bundle savedInstanceState) {
        resetParams();
        readLocalChanges(savedInstanceState);
        enforceNonNullDates();
        enforceDatesWithinBounds();
        ensureLegBuildersSetup();
        updateUi();
        setOriginIfNeeded();
        // A fresh start takes a new baseline. A recreate restores the saved baselines, so edits
        // made before recreation still count when the search is tracked.
        if (savedInstanceState == null) {
            setOriginalSearchFormData();
        } else {
            oneWayOriginalSearchFormData = (FlightSearchFormData) savedInstanceState.getSerializable(KEY_ONE_WAY_ORIGINAL_SEARCH_FORM_DATA);
            roundTripOriginalSearchFormData = (FlightSearchFormData) savedInstanceState.getSerializable(KEY_ROUND_TRIP_ORIGINAL_SEARCH_FORM_DATA);
            multiCityOriginalSearchFormData = (MultiCityFlightSearchFormData) savedInstanceState.getSerializable(KEY_MULTI_CITY_ORIGINAL_SEARCH_FORM_DATA);
        }
    }

    /**
     * Passengers and cabin are set together and shown together.
     */
    protected void onSearchOptionsResults(AbstractPTCParams ptcParams, CabinClassType cabinClass) {
        this.ptcParams = ptcParams;
        this.cabinClass = cabinClass;
        updateViewIfNotNull(flightSearchParamsDelegateView -> flightSearchParamsDelegateView.updateSearchOptions(ptcParams, cabinClass));
    }

    /**
     * Loads every field from SUBMITTED_REQUEST storage, with these defaults: round trip, no places
     * or dates, exact flex, one adult, economy, not refundable, no legs. legBuilders is emptied,
     * so ensureLegBuildersSetup seeds it again.
     */
    private void resetParams() {
        pageType = SearchParamsStorage.getFlightSearchParamsPageType(activity, ROUNDTRIP);

        origin = SearchParamsStorage.getFlightOrigin(activity, SUBMITTED_REQUEST, null);
        destination = SearchParamsStorage.getFlightDestination(activity, SUBMITTED_REQUEST, null);

        departureDate = SearchParamsStorage.getFlightDepartureDate(activity, SUBMITTED_REQUEST, null);
        departureFlex = SearchParamsStorage.getFlightDepartureFlex(activity, SUBMITTED_REQUEST, DEFAULT_FLEX_OPTION);
        returnDate = SearchParamsStorage.getFlightReturnDate(activity, SUBMITTED_REQUEST, null);
        returnFlex = SearchParamsStorage.getFlightReturnFlex(activity, SUBMITTED_REQUEST, DEFAULT_FLEX_OPTION);

        ptcParams = SearchParamsStorage.getFlightPtcParams(activity, SUBMITTED_REQUEST, PTCParams.singleAdult());
        cabinClass = SearchParamsStorage.getFlightCabinClass(activity, SUBMITTED_REQUEST, DEFAULT_CABIN_CLASS);

        refundableSearch = SearchParamsStorage.getFlightRefundableSearch(activity, false);

        multicityLegs = SearchParamsStorage.getFlightMulticityLegs(activity, new ArrayList<>());
        legBuilders = new ArrayList<>();
    }

    /**
     * Holds the field values from before a result is applied; trackChanges compares them with the
     * new values and sends one tracker event for each kind of change.
     */
    private static class ParamsSnapshot {
        private final int originalMulticityLegCount;

        private final FlightSearchAirportParams originalOrigin;
        private final FlightSearchAirportParams originalDestination;
        private final LocalDate originalDepartureDate;
        private final DatePickerFlexibleDateOption originalDepartureFlex;
        private final LocalDate originalReturnDate;
        private final DatePickerFlexibleDateOption originalReturnFlex;

        private final AbstractPTCParams originalPtcParams;
        private final CabinClassType originalCabinClass;

        static void trackChanges(ParamsSnapshot snapshot, AbsFlightSearchParams delegate) {
            snapshot.recordDiffsAndPropagateNewParams(delegate);
        }

        /**
         * Reads multicityLegs.size(), so multicityLegs must already be set when a snapshot is
         * taken.
         */
        private ParamsSnapshot(AbsFlightSearchParams delegate) {
            this.originalMulticityLegCount = delegate.multicityLegs.size();

            this.originalOrigin = delegate.origin;
            this.originalDestination = delegate.destination;
            this.originalDepartureDate = delegate.departureDate;
            this.originalDepartureFlex = delegate.departureFlex;

            this.originalReturnDate = delegate.returnDate;
            this.originalReturnFlex = delegate.returnFlex;

            this.originalPtcParams = delegate.ptcParams;
            this.originalCabinClass = delegate.cabinClass;
        }

        /**
         * Places are compared by airport code only, so toggling nearby airports is not a location
         * change; going from null to a place, or from a place to null, is.
         */
        private boolean isLocationChanged(final FlightSearchAirportParams original, final FlightSearchAirportParams current) {
            if (original == null && current == null) {
                return false;
            } else if (original == null || current == null) {
                return true;
            } else {
                return !Equality.eq(original.getAirportCode(), current.getAirportCode());
            }
        }

        private void recordDiffsAndPropagateNewParams(AbsFlightSearchParams delegate) {
            if (originalMulticityLegCount != delegate.multicityLegs.size()) {
                FlightSearchParamsTracker.onMulticityLegsCountChanged(delegate.multicityLegs.size());
            }
            if (isLocationChanged(originalOrigin, delegate.origin)) {
                FlightSearchParamsTracker.onOriginChanged();
            }
            if (isLocationChanged(originalDestination, delegate.destination)) {
                FlightSearchParamsTracker.onDestinationChanged();
            }
            // A change in any of the four date fields sends a single dates event. Dates are
            // compared with equals and flexes by reference.
            boolean datesChanged = false;
            if (!originalDepartureDate.equals(delegate.departureDate)) {
                datesChanged = true;
            }
            if (originalDepartureFlex != delegate.departureFlex) {
                datesChanged = true;
            }
            if (!originalReturnDate.equals(delegate.returnDate)) {
                datesChanged = true;
            }
            if (originalReturnFlex != delegate.returnFlex) {
                datesChanged = true;
            }
            if (datesChanged) {
                FlightSearchParamsTracker.onDatesChanged();
            }
            // Passengers are compared with equals and the cabin class by reference.
            if (!originalPtcParams.equals(delegate.ptcParams)) {
                FlightSearchParamsTracker.onPtcParamsChanged();
            }
            if (originalCabinClass != delegate.cabinClass) {
                FlightSearchParamsTracker.onCabinClassChanged();
            }
        }
    }
}
