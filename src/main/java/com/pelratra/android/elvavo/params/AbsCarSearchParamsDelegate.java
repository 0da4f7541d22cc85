/*
 * Holds the car search form's state (pickup and dropoff places, dates, times, driver age and page
 * type), loads it from SearchParamsStorage and mirrors every change into the CarSearchParamsView
 * that subclasses supply. Location, calendar and driver-age pickers are launched from here, and
 * their results come back through handleSmartyResult and handleDatePickerResult, which snapshot
 * the fields first so SearchParamsSnapshot can report each change to CarSearchTracker.
 * restoreInstanceState or resetParamsFromStore fills the date and time fields, which the
 * validation and calendar code read without null checks. A search runs through
 * validateSearchAndStartResultsActivity, which resolves current-location placeholders, validates,
 * persists the request and starts CarSearchResultsActivity. Static hooks let submitted flight,
 * hotel and package searches seed this form's stored state.
 */
package com.pelratra.android.elvavo.params;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;
import static com.pelratra.android.MainResources.Integers.REQUEST_CALENDAR_PICKER;
import static com.pelratra.android.MainResources.Integers.REQUEST_SMARTY_DROPOFF;
import static com.pelratra.android.MainResources.Integers.REQUEST_SMARTY_PICKUP;
import static com.pelratra.android.MainResources.Strings.BRAND_NAME;
import static com.pelratra.android.MainResources.Strings.CAR_VALIDATION_MISSING_DROPOFF_LOCATION;
import static com.pelratra.android.MainResources.Strings.CAR_VALIDATION_MISSING_PICKUP_LOCATION;
import static com.pelratra.android.MainResources.Strings.ERROR_MSG_DRIVER_AGE;
import static com.pelratra.android.MainResources.Strings.ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_DATE;
import static com.pelratra.android.MainResources.Strings.ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_TIME;
import static com.pelratra.android.MainResources.Strings.ERROR_MSG_PICKUP_DATE_TOO_FAR;
import static com.pelratra.android.MainResources.Strings.ERROR_MSG_PICK_UP_DATE_IN_PAST;
import static com.pelratra.android.MainResources.Strings.FLIGHTS_BUTTON_SEARCH_CARS;
import static com.pelratra.android.MainResources.Strings.SMARTY_HINT_TEXT_CAR_SEARCH_DROPOFF;
import static com.pelratra.android.MainResources.Strings.SMARTY_HINT_TEXT_CAR_SEARCH_PICKUP;
import static com.pelratra.android.core.util.RxUtils.rx3LogExceptions;
import static com.pelratra.android.smarty.model.DestinationCode.AIRPORT;
import static com.pelratra.android.smarty.model.DestinationCode.CITY;
import static com.pelratra.android.elvavo.model.car.CarSearchLocationParams.Builder.buildFrom;
import static com.pelratra.android.elvavo.params.CarDropoffType.ONEWAY;
import static com.pelratra.android.elvavo.params.CarDropoffType.ROUNDTRIP;
import static com.pelratra.android.elvavo.params.SearchParamsStorage.StorageType.SUBMITTED_REQUEST;
import static com.pelratra.android.tracking.lannenex.CalendarEvent.CAR_SEARCH_FRONT_DOOR;
import static com.pelratra.android.tracking.lannenex.CalendarEvent.CAR_SEARCH_INLINE;
import static app.datetime.LocalDateExtensionsKt.epochMillisFromLocalDate;

import app.trips.entry.EntryPoint;

import functions.ValueCallback2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import app.datetime.TimeFormatter;
import app.datetime.WeekDateUtils;
import di.ServiceLocator;
import app.explore.search.CarSearchFormData;
import app.explore.search.SearchFormDataLocation;
import app.explore.search.SearchFormTracker;
import app.network.NetworkStatus;
import app.platform.LocationStatus;
import app.server.ServerConfigProvider;
import app.lannenex.ComponentIdProvider;
import app.lannenex.Vertical;

import com.pelratra.android.account.history.model.AccountHistoryCarSearch;
import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.PermissionsRequestBundle;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.location.LocationProvider;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.server.model.business.CarsConfig;
import com.pelratra.android.core.server.model.business.CarsConfigClassType;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.cars.CarDateSelectorParameters;
import com.pelratra.android.dateselector.cars.CarDateSelectorViewModel;
import com.pelratra.android.dateselector.cars.CarPriceHeatMapParameters;
import com.pelratra.android.preferences.currency.CurrencyRepository;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest;
import com.pelratra.android.smarty.SmartyIntentBuilder;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.NearbyCitiesService;
import com.pelratra.android.smarty.model.CityAware;
import com.pelratra.android.smarty.model.DestinationCode;
import com.pelratra.android.smarty.model.SmartyDefaults;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import com.pelratra.android.elvavo.model.car.CarSearchJalveNix;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;
import com.pelratra.android.elvavo.params.SearchParamsStorage.StorageType;
import com.pelratra.android.elvavo.params.view.CarSearchParamsView;
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents;
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity;
import com.pelratra.android.elvavo.results.list.car.InlineCarsSearchFormViewModel;
import com.pelratra.android.elvavo.results.list.common.PhoenixSearchResultsActivity;
import com.pelratra.android.elvavo.results.list.common.branded.InterstitialHelper;
import com.pelratra.android.elvavo.service.SearchTimings;
import com.pelratra.android.tracking.elvavo.CarSearchTracker;

import schedulers.SchedulersProvider;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Subclasses provide the view, the transition-animation and interstitial switches, and
 * readLocalChanges; this base class owns all field updates and routes view changes through
 * updateViewIfNotNull.
 */
public abstract class AbsCarSearchParamsDelegate extends BaseSearchFormController {

    /**
     * Bundle keys for the two original form-data snapshots, written in onSaveInstanceState and
     * read back in restoreInstanceState.
     */
    private static final String KEY_SAME_DROP_OFF_ORIGINAL_SEARCH_FORM_DATA = "AbsCarSearchParamsDelegate.KEY_SAME_DROP_OFF_ORIGINAL_SEARCH_FORM_DATA";
    private static final String KEY_DIFFERENT_DROP_OFF_ORIGINAL_SEARCH_FORM_DATA = "AbsCarSearchParamsDelegate.KEY_DIFFERENT_DROP_OFF_ORIGINAL_SEARCH_FORM_DATA";
    /**
     * Noon is used for default pickup and dropoff times and for every form seeded from another
     * vertical.
     */
    private static final LocalTime DEFAULT_TIME = LocalTime.NOON;
    /**
     * Days added to the pickup to get a default dropoff; a default pickup of tomorrow at noon
     * gives a dropoff four days from today at noon.
     */
    private static final int DEFAULT_RENTAL_LENGTH_DAYS = 3;

    /**
     * ROUNDTRIP when dropoff should equal pickup, ONEWAY otherwise; validateSearch copies the
     * pickup into the dropoff on ROUNDTRIP.
     */
    protected CarDropoffType pageType;
    protected @Nullable
    CarSearchLocationParams pickupLocation;
    public @Nullable
    CarSearchLocationParams dropoffLocation;
    protected @Nullable
    LocalDate pickupLocalDate;
    protected @Nullable
    LocalDate dropoffLocalDate;
    protected @Nullable
    LocalTime pickupLocalTime;
    protected @Nullable
    LocalTime dropoffLocalTime;
    /**
     * Read from the server cars config; gates both the view's age cell and the age check in
     * validateSearch.
     */
    private boolean showAgeCell;
    public @Nullable
    Integer driverAge;
    /**
     * Age bounds from the server cars config; validation accepts only minYoungAge to maxOldAge,
     * while maxYoungAge and minOldAge are only passed to the view.
     */
    private int minYoungAge;
    private int maxYoungAge;
    private int minOldAge;
    private int maxOldAge;

    // CarSearchFormData used to compare if a search was performed with modified search parameters
    private CarSearchFormData originalSameDropOffSearchFormData = null;
    /**
     * Same-dropoff data has no dropoff location, the different-dropoff one keeps it; logSearchForm
     * picks one by page type to compare with the submitted request.
     */
    private CarSearchFormData originalDifferentDropOffSearchFormData = null;
    /**
     * Set by launchPickupSmarty; when true, a successful pickup result opens the dropoff picker
     * next, animating from dropoffTransitioningView.
     */
    private boolean dropoffSmartyRequired;
    private View dropoffTransitioningView;

    /**
     * Services are fetched once from ServiceLocator when the delegate is constructed.
     */
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final LocationProvider locationController = ServiceLocator.get(LocationProvider.class);
    private final NearbyCitiesService nearbyCitiesRepository = ServiceLocator.get(NearbyCitiesService.class);
    private final NetworkStatus networkStateManager = ServiceLocator.get(NetworkStatus.class);
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    private final ServerConfigProvider serverMonitor = ServiceLocator.get(ServerConfigProvider.class);
    private final CarSearchIntentFactory smartyCarIntentBuilder = ServiceLocator.get(CarSearchIntentFactory.class);
    private final CurrencyRepository currencyRepository = ServiceLocator.get(CurrencyRepository.class);
    /**
     * Chooses the calendar tracking event, feeds the last flag of the picker intent as its
     * negation, and is passed to search form tracking as the front-door flag.
     */
    private final boolean frontDoorSource;

    /**
     * Opens the driver-age bottom sheet and records the search-initiated event with the search
     * UUID.
     */
    private final InlineCarsSearchFormViewModel viewModel;

    /**
     * Overload that stores no car class types.
     */
    public static void persistCarRequest(Context context, StreamingCarSearchRequest originalCarRequest) {
        persistCarRequest(context, originalCarRequest, null);
    }

    /**
     * Writes every request field under SUBMITTED_REQUEST so resetParams can rebuild the form
     * later; the page type is recomputed, so equal pickup and dropoff are stored as ROUNDTRIP.
     */
    public static void persistCarRequest(Context context, StreamingCarSearchRequest request, List<CarsConfigClassType> carsConfigClassTypes) {
        StorageType storageType = SUBMITTED_REQUEST;
        CarDropoffType pageType = Equality.eq(request.getPickupLocation(), request.getDropoffLocation()) ? ROUNDTRIP : ONEWAY;
        SearchParamsStorage.saveCarSearchParamsPageType(context, pageType);
        SearchParamsStorage.saveCarPickupLocation(context, storageType, request.getPickupLocation());
        SearchParamsStorage.saveCarPickupDate(context, storageType, request.getPickupDate());
        SearchParamsStorage.saveCarPickupTime(context, storageType, request.getPickupTime());
        SearchParamsStorage.saveCarDropoffLocation(context, storageType, request.getDropoffLocation());
        SearchParamsStorage.saveCarDropoffDate(context, storageType, request.getDropoffDate());
        SearchParamsStorage.saveCarDropoffTime(context, storageType, request.getDropoffTime());
        SearchParamsStorage.saveCarDriverAge(context, storageType, request.getDriverAge());
        SearchParamsStorage.saveLatestSearchTimestamp(context);
        SearchParamsStorage.saveCarClassTypes(context, storageType, carsConfigClassTypes);

        // Interstitial parameters are saved only when the brand check on AppConfig passes.
        com.pelratra.android.AppConfig appBrand = ServiceLocator.get(com.pelratra.android.AppConfig.class);
        if (appBrand.isMomondo()) {
            InterstitialHelper.saveCarInterstitialParameters(context, request);
        }
    }

    /**
     * Pushes the full field set to the view through the public updateUi overload.
     */
    private void updateUi() {
        updateViewIfNotNull(this::updateUi);
    }

    /**
     * Works only from its arguments: persists the request, reports the form diff, starts the
     * results screen, then invalidates the CARS component id, reports the submission and marks the
     * search start time.
     */
    private static void kickOffManualSearch(FragmentActivity activity, StreamingCarSearchRequest request, View transitioningView, boolean showPhoenixInterstitial, boolean isFrontDoor, CarDropoffType pageType,
                                            CarSearchFormData originalSearchFormData, CarSearchFormData originalDifferentDropOffSearchFormData, UUID searchUid) {
        persistCarRequest(activity, request);
        logSearchForm(request, isFrontDoor, pageType, originalSearchFormData, originalDifferentDropOffSearchFormData);

        Intent intent = new Intent(activity, CarSearchResultsActivity.class);
        intent.putExtra("StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST", request);
        intent.putExtra("PhoenixSearchResultsActivity.EXTRA_SHOW_INTERSTITIAL", showPhoenixInterstitial);
        intent.putExtra("StreamingCarSearchResultsActivity.EXTRA_TRACKING_SEARCH_UID", searchUid);
        // CLEAR_TOP with SINGLE_TOP reuses a results activity already in the task, clearing the
        // activities above it instead of stacking a second copy.
        intent.setFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);

        // Three launch paths: the brand path adds circular reveal extras and may disable the
        // transition animation, the interstitial path passes a scene transition bundle, and the
        // last starts plainly.
        com.pelratra.android.AppConfig appBrand = ServiceLocator.get(com.pelratra.android.AppConfig.class);
        if (appBrand.isMomondo()) {
            StreamingFlightResultsIntents.addCircularRevealExtras(intent, transitioningView);
            activity.startActivity(intent);
            StreamingFlightResultsIntents.disableTransitionAnimationIfRequired(activity);
        } else if (showPhoenixInterstitial) {
            activity.startActivity(intent, PhoenixSearchResultsActivity.getSceneTransitionBundle(activity, transitioningView));
        } else {
            activity.startActivity(intent);
        }

        invalidateComponentFormId();
        CarSearchTracker.onSearchSubmitted(request);
        SearchTimings.markSearchStart();
    }

    // Compares the submitted request with the form data matching the page type; nothing is tracked without original data
    private static void logSearchForm(StreamingCarSearchRequest request, boolean isFrontDoor, CarDropoffType pageType,
                                      CarSearchFormData originalSearchFormData, CarSearchFormData originalDifferentDropOffSearchFormData) {
        CarSearchFormData submittedSearchFormData;
        // Roundtrip compares against the same-dropoff original and maps the request with true;
        // one-way uses the different-dropoff original and false.
        if (pageType == ROUNDTRIP) {
            if (originalSearchFormData == null) {
                return;
            }
            submittedSearchFormData = ServiceLocator.get(CarSearchJalveNix.class).mapToLannenexCarSearchFormData(request, true);
        } else {
            if (originalDifferentDropOffSearchFormData == null) {
                return;
            }
            submittedSearchFormData = ServiceLocator.get(CarSearchJalveNix.class).mapToLannenexCarSearchFormData(request, false);
            // Reassigned so the single tracking call below receives whichever original matched the
            // page type.
            originalSearchFormData = originalDifferentDropOffSearchFormData;
        }
        ServiceLocator.get(SearchFormTracker.class).trackCarSearchFormEvent(isFrontDoor, originalSearchFormData, submittedSearchFormData);
    }

    /**
     * Server properties are read once here, so the age bounds stay fixed for the delegate's
     * lifetime.
     */
    protected AbsCarSearchParamsDelegate(BaseActivity activity, boolean frontDoorSource, InlineCarsSearchFormViewModel viewModel) {
        super(activity);
        this.frontDoorSource = frontDoorSource;
        this.viewModel = viewModel;
        readServerProperties();
    }

    /**
     * Changes only the view's layout; the pageType field is not touched.
     */
    private void applyNewPageType(CarDropoffType pageType) {
        updateViewIfNotNull(searchFormView -> searchFormView.applyPageType(pageType));
    }

    /**
     * Pulls the rental into the window from today at the pickup place to one year after today at
     * the dropoff place, keeping its length where it fits; returns true when a date moved so
     * callers can refresh the view.
     */
    private boolean enforceDatesWithinBounds() {
        boolean changed = false;

        final LocalDate pickupEarliestLegalDate = getEarliestDateAllowedAt(pickupLocation);
        final LocalDate dropoffLatestLegalDate = getLatestDateAllowedAt(dropoffLocation);

        // The length is capped at the window size so a shifted rental still fits; a 3-day rental
        // with a 365-day window keeps length 3.
        int lengthOfStay = Math.min(
                (int) ChronoUnit.DAYS.between(pickupLocalDate, dropoffLocalDate),
                (int) ChronoUnit.DAYS.between(pickupEarliestLegalDate, dropoffLatestLegalDate));

        // Pickup too early: with earliest day D and a stored rental from D-5 to D-2, the rental
        // becomes D to D+3.
        if (pickupLocalDate.isBefore(pickupEarliestLegalDate)) {
            pickupLocalDate = pickupEarliestLegalDate;
            dropoffLocalDate = pickupEarliestLegalDate.plusDays(lengthOfStay);
            changed = true;
        } else if (dropoffLocalDate.isAfter(dropoffLatestLegalDate)) {
            pickupLocalDate = dropoffLatestLegalDate.minusDays(lengthOfStay);
            dropoffLocalDate = dropoffLatestLegalDate;
            changed = true;
        }

        return changed;
    }

    /**
     * Today in the location's time zone, so a place whose clock is past midnight while the
     * device's isn't yields the next day; a null location uses the device's today.
     */
    private static LocalDate getEarliestDateAllowedAt(@Nullable CarSearchLocationParams location) {
        if (location == null) {
            return LocalDate.now();
        } else {
            ZonedDateTime zonedDateTime = TimeFormatter.getZonedDateTime(location.getTimeZoneId());
            return zonedDateTime.toLocalDate();
        }
    }

    /**
     * One year after the earliest date, computed in the same location zone.
     */
    private static LocalDate getLatestDateAllowedAt(@Nullable CarSearchLocationParams location) {
        return getEarliestDateAllowedAt(location).plusYears(1);
    }

    /**
     * Null when no view is attached.
     */
    private View getSearchButtonTransitioningView() {
        return getSearchFormView() != null ? getSearchFormView().getSearchButtonTransitioningView() : null;
    }

    /**
     * Derived from the current locations with Equality.eq, not from the pageType field.
     */
    private CarDropoffType getUpdatedPageType() {
        return Equality.eq(pickupLocation, dropoffLocation) ? ROUNDTRIP : ONEWAY;
    }

    public abstract CarSearchParamsView getSearchFormView();

    /**
     * Tags search form tracking with the CARS vertical.
     */
    @Override
    protected Vertical getLannenexSearchFormTag() {
        return Vertical.CARS;
    }

    public static void invalidateComponentFormId() {
        ServiceLocator.get(ComponentIdProvider.class).invalidateComponentId(Vertical.CARS);
    }

    /**
     * Null data only refreshes the view; a non-OK result that carries data changes nothing.
     */
    public void handleDatePickerResult(int resultCode, Intent intentData) {
        if (intentData == null) {
            updateUi();
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            // Taken before the new dates are applied so propagateDiffs can report which of the
            // four values changed.
            SearchParamsSnapshot paramsSnapshot = new SearchParamsSnapshot(this);

            onNewDates(
                    DatePickerResultIntents.getRangeStart(intentData),
                    DatePickerResultIntents.getRangeEnd(intentData),
                    DatePickerResultIntents.getPickupTime(intentData),
                    DatePickerResultIntents.getDropoffTime(intentData));

            SearchParamsSnapshot.propagateDiffs(paramsSnapshot, this);
        }
    }

    /**
     * Keeps the previous type so the view can animate from the old layout to the new one.
     */
    public void handleNewPageType(CarDropoffType updatedPageType, boolean animateViews) {
        CarDropoffType previousPageType = this.pageType;
        this.pageType = updatedPageType;
        updateViewIfNotNull(searchFormView -> searchFormView.showHidePageSpecificViews(updatedPageType, previousPageType, animateViews));
    }

    /**
     * Handles both pickup and dropoff picker results; the request code tells them apart, and null
     * data only refreshes the view.
     */
    public void handleSmartyResult(int requestCode, int resultCode, Intent intentData) {
        if (intentData == null) {
            updateUi();
            return;
        }

        // The snapshot is taken even for non-OK results so the date clamping below is also
        // tracked.
        SearchParamsSnapshot paramsSnapshot = new SearchParamsSnapshot(this);

        if (resultCode == Activity.RESULT_OK) {
            // The returned item is cast to CityAware before buildFrom turns it into location
            // params; a history entry or current location arrives instead when it is null.
            CityAware smartyItem = (CityAware) SmartyResults.getSmartyItem(intentData);
            AccountHistoryCarSearch carSearchHistory = SmartyResults.getCarSearchHistory(intentData);

            if (smartyItem != null) {
                CarSearchLocationParams location = buildFrom(smartyItem);

                // A pickup on a roundtrip also sets the dropoff, keeping both locations equal.
                if (requestCode == getInteger(REQUEST_SMARTY_PICKUP)) {
                    onNewPickupLocation(location);
                    if (pageType == ROUNDTRIP) {
                        onNewDropOffLocation(location);
                    }
                } else if (requestCode == getInteger(REQUEST_SMARTY_DROPOFF)) {
                    onNewDropOffLocation(location);
                }
            } else if (carSearchHistory != null) {
                // A history entry restores locations, dates, times and page type together.
                onNewSearchHistoryResult(carSearchHistory);
            } else if (SmartyResults.isCurrentLocation(intentData)) {
                // Current location becomes a placeholder here; coordinates are resolved only when
                // a search starts.
                CarSearchTracker.onAroundMeSelected();

                CarSearchLocationParams location = CarSearchLocationParams.Builder.buildCurrentLocationPlaceholder();
                if (requestCode == getInteger(REQUEST_SMARTY_PICKUP)) {
                    onNewPickupLocation(location);
                    if (pageType == ROUNDTRIP) {
                        onNewDropOffLocation(location);
                    }
                } else if (requestCode == getInteger(REQUEST_SMARTY_DROPOFF)) {
                    onNewDropOffLocation(location);
                }
            }
        }
        // Runs after every result because a new place's time zone can shift the earliest or latest
        // allowed date.
        if (enforceDatesWithinBounds()) {
            updateViewIfNotNull(searchFormView -> searchFormView.updateDates(pickupLocalDate, dropoffLocalDate, pickupLocalTime, dropoffLocalTime));
        }

        SearchParamsSnapshot.propagateDiffs(paramsSnapshot, this);
        // Only after a successful pickup result; Handler.post queues the dropoff picker launch on
        // the main looper so it starts after this result has been handled.
        if (resultCode == Activity.RESULT_OK && requestCode == getInteger(REQUEST_SMARTY_PICKUP) && dropoffSmartyRequired) {
            new Handler().post(() -> launchDropoffSmarty(dropoffTransitioningView));
        }
    }

    /**
     * A destination without an airport code counts as a region and does not seed the car form.
     */
    private static boolean isFlightDestinationRegion(FlightSearchAirportParams destination) {
        return destination.getAirportCode() == null;
    }

    /**
     * CITY and AIRPORT types always pass; any other type is rejected when it names a hotel or
     * landmark, or has neither a city id nor an airport code.
     */
    private static boolean isInvalidCarLocation(PackageSearchDestinationParams destination) {
        DestinationCode destinationType = destination.getDestinationType();
        return destinationType != CITY
                && destinationType != AIRPORT
                && (destination.getHotelId() != null
                || destination.getLandmarkId() != null
                || (destination.getCityId() == null && destination.getAirportCode() == null));
    }

    /**
     * Runs only once location permission is held; the explanation text names the brand.
     */
    private void kickOffCurrentLocationSearch(EntryPoint entryPoint) {
        permissionsDelegate.doWithLocationPermission(
                this.activity,
                () -> {
                    showLocationProgressDialog();
                    kickoffCarsActivityCurrentLocationSearch(entryPoint);
                },
                activity.getString(AppResources.AppBaseStrings.LOCATION_EXPLANATION_HOTEL_SEARCH, activity.getString(BRAND_NAME)));
    }

    /**
     * Coordinates feed a nearby-cities lookup, the first city is paired with those coordinates,
     * and buildFrom makes location params at that point. An empty city list is filtered out, so
     * the stream completes without a value and the not-found dialog shows; an error only hides the
     * progress dialog.
     */
    private void kickoffCarsActivityCurrentLocationSearch(EntryPoint entryPoint) {
        locationController.getFastLocationCoordinates()
                .observeOn(schedulersProvider.io())
                .flatMap((coordinates) -> nearbyCitiesRepository.listNearbyCities(coordinates.getFirst(), coordinates.getSecond())
                        .filter(details -> !details.isEmpty())
                        .map(details -> details.iterator().next())
                        .map(details -> new kotlin.Triple<>(details, coordinates.getFirst(), coordinates.getSecond()))
                )
                .map(values -> buildFrom(
                        values.getFirst(),
                        new LatLng(values.getSecond(), values.getThird())
                ))
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .subscribe(carSearchLocationParams -> {
                            hideProgressDialog();
                            // Only null or placeholder slots take the resolved place, so a chosen
                            // pickup or dropoff is kept; the re-entry below then skips the
                            // placeholder branch and validates.
                            if (pickupLocation == null || pickupLocation.isCurrentLocationPlaceholder()) {
                                pickupLocation = carSearchLocationParams;
                            }
                            if (dropoffLocation == null || dropoffLocation.isCurrentLocationPlaceholder()) {
                                dropoffLocation = carSearchLocationParams;
                            }
                            validateSearchAndStartResultsActivity(getSearchButtonTransitioningView(), entryPoint);
                        }, rx3LogExceptions((e) -> hideProgressDialog()),
                        () -> {
                            hideProgressDialog();
                            showCurrentLocationNotFoundDialog();
                        });
    }

    /**
     * Seeds both slots with one place and shows the roundtrip layout through applyNewPageType.
     */
    private void onNewPickupDropoff(@NonNull CarSearchLocationParams carSearchLocationParams) {
        onNewPickupLocation(carSearchLocationParams);
        onNewDropOffLocation(carSearchLocationParams);
        applyNewPageType(ROUNDTRIP);
    }

    private void onNewSearchHistoryResult(AccountHistoryCarSearch carSearchHistory) {
        onNewPickupLocation(carSearchHistory.getPickupLocationParams());
        onNewDropOffLocation(carSearchHistory.getDropoffLocationParams());
        onNewDates(carSearchHistory.getPickup().getDate(),
                carSearchHistory.getDropoff().getDate(),
                carSearchHistory.getPickup().getTime(),
                carSearchHistory.getDropoff().getTime());

        // The page type is derived from the restored pickup and dropoff locations
        CarDropoffType updatedPageType = getUpdatedPageType();
        handleNewPageType(updatedPageType, true);

        updateUi();
    }

    /**
     * Seeds the car form from a flight search; multicity and region destinations are skipped. The
     * first leg's destination becomes both places and its departure the pickup; the dropoff is the
     * second leg's departure, or three days later, so a one-way leaving day D gives dropoff D+3.
     */
    public static void onFlightRequestSubmitted(Context context, StreamingFlightSearchRequest request, @Nullable AbsCarSearchParamsDelegate paramsDelegate) {
        if (request.getTripType() == StreamingFlightSearchRequest.TripType.MULTICITY) {
            return;
        }
        FlightSearchAirportParams destination = request.getLegs().get(0).getDestination();
        if (isFlightDestinationRegion(destination)) {
            return;
        }
        CarSearchLocationParams location = CarSearchLocationParams.from(request.getLegs().get(0).getDestination());
        LocalDate pickupDate = request.getLegs().get(0).getDepartureDate();
        LocalDate dropoffDate;
        if (request.getLegs().size() == 2) {
            dropoffDate = request.getLegs().get(1).getDepartureDate();
        } else {
            dropoffDate = pickupDate.plusDays(3);
        }

        // Stored values are written first, then the cars live store is cleared and any visible
        // form updated.
        saveParamsToStorage(context, location, pickupDate, dropoffDate);
        SearchParamsStorage.clearCarsLiveStore(context);

        if (paramsDelegate != null) {
            paramsDelegate.updateUiWithNewParams(location, pickupDate, dropoffDate);
        }
    }

    /**
     * Hotel location conversion may throw; any exception leaves location null, and nothing is
     * stored or shown. Check-in and check-out become pickup and dropoff dates.
     */
    public static void onHotelRequestSubmitted(Context context, StaysSearchRequest request, @Nullable AbsCarSearchParamsDelegate paramsDelegate) {
        CarSearchLocationParams location = null;
        try {
            location = CarSearchLocationParams.from(request.getLocation());
        } catch (Exception ignore) {
        }

        if (location != null) {
            LocalDate checkInDate = request.getDates().getCheckIn();
            LocalDate checkOutDate = request.getDates().getCheckOut();
            saveParamsToStorage(context, location, checkInDate, checkOutDate);
            SearchParamsStorage.clearCarsLiveStore(context);
            if (paramsDelegate != null) {
                paramsDelegate.updateUiWithNewParams(location, checkInDate, checkOutDate);
            }
        }

    }

    /**
     * Package destinations are filtered by isInvalidCarLocation; the reference start and end dates
     * become the rental dates.
     */
    public static void onPackageRequestSubmitted(Context context, StreamingPackageSearchRequest packageRequest, AbsCarSearchParamsDelegate paramsDelegate) {
        PackageSearchDestinationParams destination = packageRequest.getDestination();
        if (isInvalidCarLocation(destination)) {
            return;
        }
        CarSearchLocationParams location = CarSearchLocationParams.from(destination);
        LocalDate pickupDate = packageRequest.getReferenceStartDate();
        LocalDate dropoffDate = packageRequest.getReferenceEndDate();

        saveParamsToStorage(context, location, pickupDate, dropoffDate);
        SearchParamsStorage.clearCarsLiveStore(context);

        if (paramsDelegate != null) {
            paramsDelegate.updateUiWithNewParams(location, pickupDate, dropoffDate);
        }
    }

    /**
     * All four age bounds come from the UK-named getters of the server cars config.
     */
    private void readServerProperties() {
        CarsConfig carConfig = serverMonitor.serverConfig().getCars();
        showAgeCell = carConfig.isDriverAgeInputShown();
        minYoungAge = carConfig.getMinYoungDriverAgeUK();
        maxYoungAge = carConfig.getMaxYoungDriverAgeUK();
        minOldAge = carConfig.getMinSeniorDriverAgeUK();
        maxOldAge = carConfig.getMaxSeniorDriverAgeUK();
    }

    /**
     * Runs after a submit: any location carrying a target location becomes the current-location
     * placeholder again, so the next search resolves the device position anew.
     */
    private void resetCurrentLocation() {
        if(pickupLocation != null && pickupLocation.getTargetLocation() != null) {
            onNewPickupLocation(CarSearchLocationParams.Builder.buildCurrentLocationPlaceholder());
        }
        if(dropoffLocation != null && dropoffLocation.getTargetLocation() != null) {
            onNewDropOffLocation(CarSearchLocationParams.Builder.buildCurrentLocationPlaceholder());
        }
    }

    /**
     * Rebuilds the form from SUBMITTED_REQUEST storage with defaults of ROUNDTRIP, no locations,
     * no driver age and pickup tomorrow at noon.
     */
    private void resetParams() {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime tomorrow = LocalDate.now().plusDays(1).atTime(DEFAULT_TIME);

        pageType = SearchParamsStorage.getCarSearchParamsPageType(activity, ROUNDTRIP);
        pickupLocation = SearchParamsStorage.getCarPickupLocation(activity, SUBMITTED_REQUEST, null);
        dropoffLocation = SearchParamsStorage.getCarDropoffLocation(activity, SUBMITTED_REQUEST, null);
        driverAge = SearchParamsStorage.getCarDriverAge(activity, SUBMITTED_REQUEST, null);

        LocalDateTime pickupDateTime = SearchParamsStorage.getCarPickupDateTime(activity, SUBMITTED_REQUEST, tomorrow);
        // The dropoff default is derived from the loaded pickup, so a stored pickup without a
        // dropoff gets a three-day rental.
        LocalDateTime dropoffDateTime = SearchParamsStorage.getCarDropoffDateTime(activity, SUBMITTED_REQUEST, pickupDateTime.plusDays(DEFAULT_RENTAL_LENGTH_DAYS));

        // if dates were stored in the store are in the past, then just set them to the default times.
        if (pickupDateTime.isBefore(now)) {
            // Both ends are replaced together: a stored pickup at 09:00 today read at 10:00
            // becomes tomorrow at noon, and the stored dropoff is discarded for tomorrow plus
            // three days.
            pickupDateTime = tomorrow;
            dropoffDateTime = tomorrow.plusDays(DEFAULT_RENTAL_LENGTH_DAYS);
        }

        // Split into the separate date and time fields used throughout the class.
        pickupLocalDate = pickupDateTime.toLocalDate();
        pickupLocalTime = pickupDateTime.toLocalTime();
        dropoffLocalDate = dropoffDateTime.toLocalDate();
        dropoffLocalTime = dropoffDateTime.toLocalTime();
    }

    /**
     * Stores a roundtrip at one place with noon at both ends under SUBMITTED_REQUEST; used by the
     * flight, hotel and package hooks.
     */
    private static void saveParamsToStorage(Context context, CarSearchLocationParams param, LocalDate pickupDate, LocalDate dropOffDate) {
        StorageType subRequest = SUBMITTED_REQUEST;
        SearchParamsStorage.saveCarPickupLocation(context, subRequest, param);
        SearchParamsStorage.saveCarDropoffLocation(context, subRequest, param);
        SearchParamsStorage.saveCarSearchParamsPageType(context, ROUNDTRIP);
        SearchParamsStorage.saveCarPickupDate(context, subRequest, pickupDate);
        SearchParamsStorage.saveCarDropoffDate(context, subRequest, dropOffDate);
        SearchParamsStorage.saveCarPickupTime(context, subRequest, DEFAULT_TIME);
        SearchParamsStorage.saveCarDropoffTime(context, subRequest, DEFAULT_TIME);
    }

    /**
     * The request code comes from an integer resource, so handleSmartyResult compares against the
     * same getInteger value to tell pickup from dropoff.
     */
    private void startSmartyForResult(@StringRes int hintResId, @IntegerRes int requestCodeResId, View view, boolean isPickup, @Nullable CarSearchLocationParams currentParams) {
        boolean supportsParamsTransitionAnimation = supportsParamsTransitionAnimation();
        Intent intent = smartyCarIntentBuilder.buildIntent(hintResId, isPickup, currentParams, pageType, supportsParamsTransitionAnimation, !frontDoorSource);
        if (supportsParamsTransitionAnimation) {
            Bundle sceneTransitionBundle = SmartyIntentBuilder.getSceneTransitionBundle(activity, view);
            activity.startActivityForResult(intent, getInteger(requestCodeResId), sceneTransitionBundle);
        } else {
            activity.startActivityForResult(intent, getInteger(requestCodeResId));
        }
    }

    public abstract boolean supportsParamsTransitionAnimation();

    /**
     * Sets both slots to the place and applies the dates with noon times.
     */
    private void updateUiWithNewParams(CarSearchLocationParams location, LocalDate pickupDate, LocalDate dropoffDate) {
        onNewPickupDropoff(location);
        applyNewDates(pickupDate, dropoffDate);
    }

    /**
     * Every view update goes through here, so calls made without a view change only the fields.
     */
    private void updateViewIfNotNull(ValueCallback2<CarSearchParamsView> update) {
        CarSearchParamsView searchFormView = getSearchFormView();
        if (searchFormView != null) {
            update.call(searchFormView);
        }
    }

    /**
     * Fallback after a denied location permission; only fills an empty pickup.
     */
    private void useDefaultLocation() {
        if (pickupLocation == null) {
            onNewPickupLocation(CarSearchLocationParams.Builder.buildFrom(SmartyDefaults.defaultCity(activity)));
        }
    }

    /**
     * On roundtrip the pickup is copied into the dropoff first, so a missing dropoff alone cannot
     * fail there. Checks run in order and the first failure shows its message and returns false.
     */
    private boolean validateSearch() {
        if (pageType.equals(ROUNDTRIP)) {
            onNewDropOffLocation(pickupLocation);
        }

        if (pickupLocation == null) {
            showInvalidSearch(CAR_VALIDATION_MISSING_PICKUP_LOCATION);
            return false;
        }
        if (dropoffLocation == null) {
            showInvalidSearch(CAR_VALIDATION_MISSING_DROPOFF_LOCATION);
            return false;
        }
        if (dropoffLocalDate.isBefore(pickupLocalDate)) {
            showInvalidSearch(ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_DATE);
            return false;
        }
        // Same-day rentals need a strictly later dropoff time; 10:00 to 10:00 on one day fails
        // here.
        if (dropoffLocalDate.equals(pickupLocalDate) && !dropoffLocalTime.isAfter(pickupLocalTime)) {
            showInvalidSearch(ERROR_MSG_DROP_OFF_BEFORE_PICK_UP_TIME);
            return false;
        }
        // Compared with the device's date, while enforceDatesWithinBounds uses the location's
        // zone.
        if (pickupLocalDate.isBefore(LocalDate.now())) {
            showInvalidSearch(ERROR_MSG_PICK_UP_DATE_IN_PAST);
            return false;
        }
        // Either end beyond one year from today fails.
        if (pickupLocalDate.isAfter(LocalDate.now().plusYears(1)) || dropoffLocalDate.isAfter(LocalDate.now().plusYears(1))) {
            showInvalidSearch(ERROR_MSG_PICKUP_DATE_TOO_FAR);
            return false;
        }
        // A null age passes; a set age must lie in minYoungAge to maxOldAge while the age cell is
        // shown.
        if (showAgeCell && driverAge != null && (driverAge < minYoungAge || driverAge > maxOldAge)) {
            showInvalidSearch(ERROR_MSG_DRIVER_AGE, minYoungAge, maxOldAge);
            return false;
        }

        return true;
    }

    /**
     * The button label is read from resources on each refresh.
     */
    public void updateUi(CarSearchParamsView searchParamsView) {
        String label = getContext().getString(FLIGHTS_BUTTON_SEARCH_CARS);
        searchParamsView.updateUi(pageType, showAgeCell, driverAge, maxYoungAge, minOldAge, pickupLocation, dropoffLocation, pickupLocalDate, dropoffLocalDate, pickupLocalTime, dropoffLocalTime, label);
    }

    public abstract boolean showSearchInterstitial();

    /**
     * Order matters: stored params load, subclass changes apply on top, dates are clamped, and
     * only then are the originals built or restored.
     */
    public void restoreInstanceState(@Nullable Bundle savedInstanceState) {
        resetParams();
        readLocalChanges(savedInstanceState);
        enforceDatesWithinBounds();
        if (savedInstanceState == null) {
            // On a fresh start the originals capture the loaded form, so a later submit is
            // compared with what the form opened with.
            setOriginalSearchFormData();
        } else {
            originalSameDropOffSearchFormData = (CarSearchFormData) savedInstanceState.getSerializable(KEY_SAME_DROP_OFF_ORIGINAL_SEARCH_FORM_DATA);
            originalDifferentDropOffSearchFormData = (CarSearchFormData) savedInstanceState.getSerializable(KEY_DIFFERENT_DROP_OFF_ORIGINAL_SEARCH_FORM_DATA);
        }
        updateUi();
    }

    public abstract void readLocalChanges(@Nullable Bundle savedInstanceState);

    /**
     * Only the originals are saved here; field values come back from storage and readLocalChanges.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(KEY_SAME_DROP_OFF_ORIGINAL_SEARCH_FORM_DATA, originalSameDropOffSearchFormData);
        outState.putSerializable(KEY_DIFFERENT_DROP_OFF_ORIGINAL_SEARCH_FORM_DATA, originalDifferentDropOffSearchFormData);
    }

    /**
     * Shows an existing request without a snapshot, so no change events are tracked; the page type
     * is recomputed and applied only to the view.
     */
    public void displayRequest(StreamingCarSearchRequest session) {
        onNewPickupLocation(session.getPickupLocation());
        onNewDropOffLocation(session.getDropoffLocation());
        onNewDates(session.getPickupDate(), session.getDropoffDate(), session.getPickupTime(), session.getDropoffTime());
        onNewDriverAge(session.getDriverAge());
        CarDropoffType updatedPageType = getUpdatedPageType();
        applyNewPageType(updatedPageType);
    }

    /**
     * Reloads from storage, clamps the dates, resets the originals and refreshes the view.
     */
    public void resetParamsFromStore() {
        resetParams();
        enforceDatesWithinBounds();
        setOriginalSearchFormData();
        updateUi();
    }

    /**
     * Field first, then the view.
     */
    protected void onNewDropOffLocation(CarSearchLocationParams carSearchLocationParams) {
        this.dropoffLocation = carSearchLocationParams;
        updateViewIfNotNull(searchFormView -> searchFormView.updateDropoff(dropoffLocation));
    }

    protected void onNewPickupLocation(CarSearchLocationParams location) {
        this.pickupLocation = location;
        updateViewIfNotNull(searchFormView -> searchFormView.updatePickup(location));
    }

    /**
     * Granted permission resumes the current-location search; denial falls back to the default
     * city for an empty pickup.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, EntryPoint entryPoint) {
        permissionsDelegate.onRequestPermissionsResult(activity, new PermissionsRequestBundle(
                () -> {
                    kickOffCurrentLocationSearch(entryPoint);
                    return null;
                },
                () -> {
                    useDefaultLocation();
                    return null;
                },
                requestCode, permissions, grantResults));
    }

    /**
     * Hands the submitted car request to the flight, package and request handlers, passing null
     * for the other forms' delegates.
     */
    public void onCarRequestSubmitted(StreamingCarSearchRequest originalCarRequest) {
        AbsFlightSearchParams.onCarRequestSubmitted(activity, originalCarRequest, null);
        ServiceLocator.get(ElvaVoRequestHandler.class).onCarsRequestSubmitted(activity, originalCarRequest);
        PackageSearchFormController.onCarRequestSubmitted(activity, originalCarRequest, null);
    }

    /**
     * Both times are reset to noon.
     */
    public void applyNewDates(@NonNull LocalDate pickupDate, @NonNull LocalDate dropoffDate) {
        onNewDates(pickupDate, dropoffDate, DEFAULT_TIME, DEFAULT_TIME);
    }

    /**
     * Overwrites all four date and time fields at once, then updates the view.
     */
    protected void onNewDates(
            @NonNull LocalDate pickupDate,
            @NonNull LocalDate dropoffDate,
            @NonNull LocalTime pickupTime,
            @NonNull LocalTime dropoffTime) {
        this.pickupLocalDate = pickupDate;
        this.dropoffLocalDate = dropoffDate;
        this.pickupLocalTime = pickupTime;
        this.dropoffLocalTime = dropoffTime;

        updateViewIfNotNull(searchFormView -> searchFormView.updateDates(this.pickupLocalDate, this.dropoffLocalDate, this.pickupLocalTime, this.dropoffLocalTime));
    }

    /**
     * Remembers whether the dropoff picker should follow and which view it animates from;
     * handleSmartyResult reads both.
     */
    public void launchPickupSmarty(boolean dropoffRequired, View transitionView, View dropoffView) {
        dropoffSmartyRequired = dropoffRequired;
        dropoffTransitioningView = dropoffView;
        startSmartyForResult(SMARTY_HINT_TEXT_CAR_SEARCH_PICKUP, REQUEST_SMARTY_PICKUP, transitionView, true, pickupLocation);
    }

    public void launchDropoffSmarty(View transitionView) {
        startSmartyForResult(SMARTY_HINT_TEXT_CAR_SEARCH_DROPOFF, REQUEST_SMARTY_DROPOFF, transitionView, false, dropoffLocation);
    }

    /**
     * Opens the bottom sheet with the current age, which may be null.
     */
    public void launchSearchOptions() {
        viewModel.openInlineDriverAgeBottomSheet(driverAge);
    }

    /**
     * Snapshot around the change so a new driver age is reported to tracking.
     */
    public void onDriverAgeUpdated(@Nullable Integer driverAge){
        SearchParamsSnapshot paramsSnapshot = new SearchParamsSnapshot(this);
        onNewDriverAge(driverAge);
        SearchParamsSnapshot.propagateDiffs(paramsSnapshot, this);
    }

    protected void onNewDriverAge(@Nullable Integer driverAge) {
        this.driverAge = driverAge;
        updateViewIfNotNull(searchFormView -> searchFormView.updateDriverAgeUi(showAgeCell, driverAge, maxYoungAge, minOldAge));
    }

    /**
     * Dates go to the calendar as epoch millis and times as seconds of day, with the page type's
     * form key.
     */
    public void launchDatePicker(View transitionView) {
        CarDateSelectorParameters carDateSelectorParameters = new CarDateSelectorParameters(
                epochMillisFromLocalDate(pickupLocalDate),
                epochMillisFromLocalDate(dropoffLocalDate),
                null,
                WeekDateUtils.secondOfDayFromLocalTime(pickupLocalTime),
                WeekDateUtils.secondOfDayFromLocalTime(dropoffLocalTime),
                pageType.getLannenexFormTypeKey());
        String pickupPlaceId = null;
        String dropoffPlaceId = null;
        // City id wins over airport code; a pickup with only an airport code sends that code.
        if (pickupLocation != null) {
            pickupPlaceId = pickupLocation.getCityId() != null ? pickupLocation.getCityId() : pickupLocation.getAirportCode();
        }
        if (dropoffLocation != null) {
            dropoffPlaceId = dropoffLocation.getCityId() != null ? dropoffLocation.getCityId() : dropoffLocation.getAirportCode();
        }
        CarPriceHeatMapParameters carPriceHeatMapParameters = null;
        // Heat map parameters exist only when a pickup id was found; the dropoff id may still be
        // null.
        if (pickupPlaceId != null) {
            carPriceHeatMapParameters = new CarPriceHeatMapParameters(
                    pickupPlaceId,
                    dropoffPlaceId,
                    null,
                    currencyRepository.getSelectedCurrencyCode(),
                    Locale.getDefault().toString());
        }
        // The a11y colour flag comes from AppConfig, and the tracking event depends on
        // frontDoorSource.
        CarDateSelectorViewModel calendarViewModel = new CarDateSelectorViewModel(
                carDateSelectorParameters,
                appConfig.Feature_Cars_Calendar_A11Y_Color(),
                frontDoorSource ? CAR_SEARCH_FRONT_DOOR : CAR_SEARCH_INLINE,
                carPriceHeatMapParameters);
        int requestCode = getInteger(REQUEST_CALENDAR_PICKER);
        if (supportsParamsTransitionAnimation()) {
            Intent intent = DateSelectorActivity.getActivityIntentWithSceneTransition(activity, calendarViewModel);
            Bundle sceneTransitionBundle = DateSelectorActivity.getSceneTransitionBundle(activity, transitionView);
            activity.startActivityForResult(intent, requestCode, sceneTransitionBundle);
        } else {
            Intent intent = DateSelectorActivity.getActivityIntent(activity, calendarViewModel);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Builds both originals from the current fields; an unset dropoff falls back to the pickup's
     * tracking location in the different-dropoff data.
     */
    public void setOriginalSearchFormData() {
        CarSearchJalveNix carSearchJalveNix = ServiceLocator.get(CarSearchJalveNix.class);
        SearchFormDataLocation pickupLannenexLocation = pickupLocation == null ? null : carSearchJalveNix.createLannenexLocation(pickupLocation);
        SearchFormDataLocation dropoffLocation = this.dropoffLocation == null ? pickupLannenexLocation : carSearchJalveNix.createLannenexLocation(this.dropoffLocation);
        LocalDateTime pickupDateTime = pickupLocalDate.atTime(pickupLocalTime);
        LocalDateTime dropoffDateTime = dropoffLocalDate.atTime(dropoffLocalTime);
        originalSameDropOffSearchFormData = new CarSearchFormData(pickupLannenexLocation, null, pickupDateTime, dropoffDateTime);
        originalDifferentDropOffSearchFormData = new CarSearchFormData(pickupLannenexLocation, dropoffLocation, pickupDateTime, dropoffDateTime);
    }

    /**
     * Offline shows a dialog and stops. A placeholder at either end needs a location first:
     * disabled location shows a dialog, otherwise the location search resolves it and calls back
     * here.
     */
    public void validateSearchAndStartResultsActivity(View transitioningView, EntryPoint entryPoint) {
        if (networkStateManager.isDeviceOnline()) {
            if ((pickupLocation != null && pickupLocation.isCurrentLocationPlaceholder()) ||
                    (dropoffLocation != null && dropoffLocation.isCurrentLocationPlaceholder())) {
                LocationStatus locationStatus = ServiceLocator.get(LocationStatus.class);
                if (!locationStatus.hasLocationTurnedOn()) {
                    showLocationDisabledDialog();
                } else {
                    kickOffCurrentLocationSearch(entryPoint);
                }
                return;
            }

            if (validateSearch()) {
                kickOffManualSearch(transitioningView, entryPoint);
            }
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * Builds the request from the fields, notifies the other forms, resets current-location fields
     * and starts the results screen with a fresh search UUID.
     */
    protected void kickOffManualSearch(View transitioningView, EntryPoint entryPoint) {
        StreamingCarSearchRequest request = new StreamingCarSearchRequest(
                pickupLocation,
                pickupLocalDate,
                pickupLocalTime,
                dropoffLocation,
                dropoffLocalDate,
                dropoffLocalTime,
                driverAge,
                entryPoint);

        onCarRequestSubmitted(request);
        // Runs after the request is built, so the request keeps the resolved locations while the
        // form returns to placeholders.
        resetCurrentLocation();

        // The same UUID goes to the view model's tracking and into the results intent.
        UUID searchUid = UUID.randomUUID();
        viewModel.trackUserSearchInitiated(searchUid);

        kickOffManualSearch(
                activity,
                request,
                transitioningView,
                showSearchInterstitial(),
                frontDoorSource,
                pageType,
                originalSameDropOffSearchFormData,
                originalDifferentDropOffSearchFormData,
                searchUid);
    }

    /**
     * Swaps through the onNew methods so the view updates; the swap is tracked directly, not
     * through a snapshot.
     */
    public void swapPickUpDropOffLocations() {
        CarSearchLocationParams pickUp = this.pickupLocation;
        onNewPickupLocation(this.dropoffLocation);
        onNewDropOffLocation(pickUp);
        CarSearchTracker.onPickupDropoffSwap();
    }

    /**
     * Copies the seven tracked fields before a change; propagateDiffs then compares them with the
     * delegate and fires one tracker event per changed value.
     */
    private static class SearchParamsSnapshot {
        private final @Nullable
        CarSearchLocationParams originalPickup;
        private final @Nullable
        LocalDate originalPickupLocalDate;
        private final @Nullable
        LocalTime originalPickupLocalTime;
        private final @Nullable
        CarSearchLocationParams originalDropoff;
        private final @Nullable
        LocalDate originalDropoffLocalDate;
        private final @Nullable
        LocalTime originalDropoffLocalTime;
        private final @Nullable
        Integer originalDriverAge;

        private SearchParamsSnapshot(AbsCarSearchParamsDelegate paramsDelegate) {
            originalPickup = paramsDelegate.pickupLocation;
            originalPickupLocalDate = paramsDelegate.pickupLocalDate;
            originalPickupLocalTime = paramsDelegate.pickupLocalTime;
            originalDropoff = paramsDelegate.dropoffLocation;
            originalDropoffLocalDate = paramsDelegate.dropoffLocalDate;
            originalDropoffLocalTime = paramsDelegate.dropoffLocalTime;
            originalDriverAge = paramsDelegate.driverAge;
        }

        /**
         * Entry point used around each picker result and driver-age change.
         */
        static void propagateDiffs(SearchParamsSnapshot searchParamsSnapshot, AbsCarSearchParamsDelegate paramsDelegate) {
            searchParamsSnapshot.recordDiffsAndPropagateNewParams(paramsDelegate);
        }

        /**
         * Locations compare through CarSearchDateUtils.isLocationChanged, dates and times with
         * equals, and the nullable driver age with Equality.eq.
         */
        private void recordDiffsAndPropagateNewParams(AbsCarSearchParamsDelegate paramsDelegate) {
            if (CarSearchDateUtils.isLocationChanged(originalPickup, paramsDelegate.pickupLocation)) {
                CarSearchTracker.onPickupLocationChanged();
            }

            if (CarSearchDateUtils.isLocationChanged(originalDropoff, paramsDelegate.dropoffLocation)) {
                CarSearchTracker.onDropoffLocationChanged();
            }

            // Each end is reported on its own, so a calendar change that moves only the dropoff
            // fires only the dropoff date event.
            boolean pickupDateChanged = !originalPickupLocalDate.equals(paramsDelegate.pickupLocalDate);
            boolean dropoffDateChanged = !originalDropoffLocalDate.equals(paramsDelegate.dropoffLocalDate);
            if (pickupDateChanged || dropoffDateChanged) {
                if (pickupDateChanged) {
                    CarSearchTracker.onPickupDateChanged();
                }
                if (dropoffDateChanged) {
                    CarSearchTracker.onDropoffDateChanged();
                }
            }

            if (!originalPickupLocalTime.equals(paramsDelegate.pickupLocalTime)) {
                CarSearchTracker.onPickupTimeChanged();
            }

            if (!originalDropoffLocalTime.equals(paramsDelegate.dropoffLocalTime)) {
                CarSearchTracker.onDropoffTimeChanged();
            }

            if (!Equality.eq(originalDriverAge, paramsDelegate.driverAge)) {
                CarSearchTracker.onDriverAgeChanged();
            }
        }
    }
}
