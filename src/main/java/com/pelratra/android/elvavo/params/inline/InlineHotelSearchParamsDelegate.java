/*
 * Holds the editable state of an inline hotel search form: location, pinned stay id, check-in and
 * checkout dates, room, adult and child counts, and child ages. That state is loaded from the last
 * submitted request in SearchParamsStorage, then overridden by saved instance state, then moved
 * into the allowed date window. It changes through results from the destination picker, the date
 * selector, the guests bottom sheet and map moves, and each change is pushed to the inline form
 * view when that view exists. A SearchChangeTracker snapshot is taken before each user change and
 * compared afterwards to fire tracking events. Submission checks connectivity and the form,
 * persists the request, hands it to the flight, car and package forms, and opens the stays results
 * or details screen.
 */
package com.pelratra.android.elvavo.params.inline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.model.AccountHistoryHotelSearch;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.PermissionsRequestBundle;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.location.LocationProvider;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor;
import com.pelratra.android.dateselector.DateSelectorActivity;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.calendar.net.HotelBuzzRequest;
import com.pelratra.android.dateselector.hotels.HotelDateSelectorFragment;
import com.pelratra.android.dateselector.hotels.HotelDateSelectorParameters;
import com.pelratra.android.frontdoor.UIStaysSearchRequest;
import com.pelratra.android.search.hotels.model.HotelSearchRequestDates;
import com.pelratra.android.search.hotels.model.HotelSearchRequestPTC;
import com.pelratra.android.search.hotels.model.HotelsDatesData;
import com.pelratra.android.search.hotels.model.HotelsPTCData;
import com.pelratra.android.search.hotels.model.SearchSourceType;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.JalveNix;
import com.pelratra.android.search.hotels.service.HotelSearchService;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.SmartyResultHotel;
import com.pelratra.android.smarty.model.SmartyDefaults;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.params.HotelSearchIntentFactory;
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler;
import com.pelratra.android.elvavo.params.AbsFlightSearchParams;
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate;
import com.pelratra.android.elvavo.params.PackageSearchFormController;
import com.pelratra.android.elvavo.params.BaseSearchFormController;
import com.pelratra.android.elvavo.params.StaysDateUtils;
import com.pelratra.android.elvavo.params.view.StaysSearchParamsView;
import com.pelratra.android.elvavo.params.inline.view.InlineHotelSearchFormView;
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity;
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity;
import com.pelratra.android.elvavo.service.SearchTimings;
import com.pelratra.android.tracking.elvavo.HotelSearchParamsTracker;
import com.pelratra.android.tracking.lannenex.CalendarEvent;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.explore.search.SearchFormTracker;
import app.explore.search.HotelSearchFormData;
import app.explore.search.SearchFormDataLocation;

import app.datetime.LocalDateExtensionsKt;

import app.lannenex.Vertical;

import app.network.NetworkStatus;

import app.trips.entry.EntryPoint;

import app.preferences.AppPreferences;

import app.platform.LocationStatus;

import schedulers.SchedulersProvider;

import di.ServiceLocator;

import functions.ValueCallback2;

import kotlin.Pair;

import static com.pelratra.android.elvavo.params.SearchParamsStorage.StorageType.SUBMITTED_REQUEST;

public class InlineHotelSearchParamsDelegate extends BaseSearchFormController {

    /**
     * Bundle keys for onSaveInstanceState and readLocalChanges; each value must be written and
     * read under the same key, or restoring falls back to defaults.
     */
    private static final String KEY_ORIGINAL_SEARCH_FORM_DATA = "AbsHotelSearchParamsDelegate.KEY_ORIGINAL_SEARCH_FORM_DATA";
    private static final String KEY_DESTINATION = "AbsHotelSearchParamsDelegate.KEY_DESTINATION";
    private static final String KEY_CHECK_IN_DATE = "AbsHotelSearchParamsDelegate.KEY_CHECKIN_DATE";
    private static final String KEY_CHECKOUT_DATE = "AbsHotelSearchParamsDelegate.KEY_CHECKOUT_DATE";
    private static final String KEY_ROOMS_COUNT = "AbsHotelSearchParamsDelegate.KEY_ROOMS_COUNT";
    private static final String KEY_ADULTS_COUNT = "AbsHotelSearchParamsDelegate.KEY_ADULTS_COUNT";
    private static final String KEY_CHILDREN_COUNT = "AbsHotelSearchParamsDelegate.KEY_CHILDREN_COUNT";
    private static final String KEY_CHILD_AGES = "AbsHotelSearchParamsDelegate.KEY_CHILD_AGES";
    private static final String KEY_PINNED_STAY_ID = "AbsHotelSearchParamsDelegate.KEY_PINNED_STAY_ID";

    /**
     * Owns the inline form view; its getInlineForm can return null, which is why every view update
     * goes through updateViewIfNotNull or a null check.
     */
    @NonNull
    private final InlineSearchViewDelegate<InlineHotelSearchFormView> inlineSearchViewDelegate;

    /**
     * Field initializers run right after super(activity) and before the constructor body, so every
     * service below is resolved once per instance.
     */
    @NonNull
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    @NonNull
    private final LocationProvider locationController = ServiceLocator.get(LocationProvider.class);
    @NonNull
    private final JalveNix conversion = ServiceLocator.get(JalveNix.class);
    @NonNull
    private final AppPreferences applicationSettings = ServiceLocator.get(AppPreferences.class);
    @NonNull
    private final LocationStatus locationUtils = ServiceLocator.get(LocationStatus.class);
    @NonNull
    private final HotelSearchService hotelSearchController = ServiceLocator.get(HotelSearchService.class);
    @NonNull
    private final SearchFormTracker lannenexSearchFormTracker = ServiceLocator.get(SearchFormTracker.class);
    @NonNull
    private final ElvaVoRequestHandler searchParamsManager = ServiceLocator.get(ElvaVoRequestHandler.class);
    @NonNull
    private final HotelSearchIntentFactory smartyStayIntentBuilder = ServiceLocator.get(HotelSearchIntentFactory.class);
    @NonNull
    private final LannenexActivityExtractor lannenexActivityInfoExtractor = ServiceLocator.get(LannenexActivityExtractor.class);
    @NonNull
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    @NonNull
    private final NetworkStatus networkStateManager = ServiceLocator.get(NetworkStatus.class);

    /**
     * Form state. The int counts stay 0 until resetParams or readLocalChanges fills them, so
     * restoreInstanceState or resetParamsFromStore must run before the form is shown or submitted.
     */
    private StaysSearchRequestLocation location;
    private LocalDate checkInDate;
    private LocalDate checkoutDate;
    private int roomCount;
    private int adultCount;
    private int childCount;
    private List<String> childAges = new ArrayList<>();
    private String pinnedStayId;

    /**
     * Snapshot of the form as first loaded; logSearchForm compares it with the submitted request,
     * and while it is null no form event is sent.
     */
    private HotelSearchFormData originalSearchFormData = null;
    private final InlineStaysSearchFormViewModel viewModel;

    /**
     * Gives the view delegate resetParamsFromStore as its callback, so the delegate can reload the
     * stored request and redraw the form.
     */
    public InlineHotelSearchParamsDelegate(@NonNull BaseActivity activity, InlineStaysSearchFormViewModel viewModel) {
        super(activity);
        this.inlineSearchViewDelegate = new InlineSearchViewDelegate<>(activity,
                AppResources.layout.elvavo_inlinesearch_hotels,
                this::resetParamsFromStore);
        this.viewModel = viewModel;
    }

    // Moves the selected range into the allowed date window, keeping its length; returns true if the dates changed.
    private boolean enforceDatesWithinBounds() {
        LocalDate minDate = StaysDateUtils.getEarliestDateAllowed();
        LocalDate maxDate = StaysDateUtils.getLatestDateAllowed(minDate);
        boolean hasBothDates = checkInDate != null && checkoutDate != null;
        LocalDate durationStart = hasBothDates ? checkInDate : minDate;
        LocalDate durationEnd = hasBothDates ? checkoutDate : StaysDateUtils.getDefaultCheckoutDate(minDate);
        // Length of the range in days, capped at the window's length so a shifted range cannot
        // cross either bound; for example, check-in on the 10th and checkout on the 14th gives 4.
        int selectedDuration = Math.min((int) ChronoUnit.DAYS.between(durationStart, durationEnd), (int) ChronoUnit.DAYS.between(minDate, maxDate));
        // A check-in on or after minDate with a checkout on or before maxDate is already in bounds
        // and is left untouched.
        if (checkInDate != null && !checkInDate.isBefore(minDate)) {
            if (checkoutDate != null && !checkoutDate.isAfter(maxDate)) {
                return false;
            }
            // The checkout runs past maxDate, so the range is slid back to end on maxDate; a
            // 4-night range then starts 4 days before maxDate.
            checkInDate = maxDate.minusDays(selectedDuration);
            checkoutDate = maxDate;
            return true;
        }
        // A missing check-in, or one before minDate, restarts the range at minDate with the same
        // length; a check-in 2 days early with a 3-night stay becomes minDate to minDate plus 3.
        checkInDate = minDate;
        checkoutDate = minDate.plusDays(selectedDuration);
        return true;
    }

    @NonNull
    private InlineSearchFormHost getInlineFormHost() {
        // The activity must implement InlineSearchFormHost; otherwise this cast throws
        // ClassCastException.
        return (InlineSearchFormHost) activity;
    }

    private void handleDatePickerResult(int resultCode, Intent data) {
        // No result intent means the picker returned nothing, so the form is only redrawn from the
        // current state; a non-OK result that carries data changes nothing.
        if (data == null) {
            updateUi();
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            // The snapshot must be taken before the new dates are applied, so recordDiffs can
            // compare old and new values.
            SearchChangeTracker tracker = new SearchChangeTracker(this);
            LocalDate checkInDate = DatePickerResultIntents.getRangeStart(data);
            LocalDate checkoutDate = DatePickerResultIntents.getRangeEnd(data);
            // A zero-night range is logged and replaced with the default checkout for that
            // check-in.
            if (checkoutDate.equals(checkInDate)) {
                AppLog.error(null, "checkoutDate == checkInDate", null);
                checkoutDate = StaysDateUtils.getDefaultCheckoutDate(checkInDate);
            }
            onNewDates(checkInDate, checkoutDate);
            tracker.recordDiffs(this);
        }
    }

    private void handleSmartyResult(int resultCode, Intent data) {
        if (data == null) {
            updateUi();
            return;
        }

        // The branches are tried in order: a picked item, then a popular destination, then a
        // history entry, then current location, and at most one is applied.
        if (resultCode == Activity.RESULT_OK) {
            SearchChangeTracker tracker = new SearchChangeTracker(this);
            SmartyResultBase smartyItem = SmartyResults.getSmartyItem(data);
            AccountHistoryHotelSearch hotelSearchHistory = SmartyResults.getHotelSearchHistory(data);
            boolean isCurrentLocation = SmartyResults.isCurrentLocation(data);
            if (smartyItem != null) {
                // When the picked item is a hotel, its id becomes pinnedStayId; any other item
                // clears the pin.
                onNewLocation(
                        new StaysSearchRequestLocation(smartyItem, false, appConfig.Feature_Stays_Place_ID()),
                        smartyItem instanceof SmartyResultHotel
                        ? ((SmartyResultHotel) smartyItem).getHotelId()
                        : null);
                // A new location keeps the current dates, but they may fall outside the window;
                // onNewLocation redraws only the destination, so the dates are redrawn here only
                // when clamping moved them.
                if (enforceDatesWithinBounds()) {
                    updateViewIfNotNull(view -> view.updateDates(checkInDate, checkoutDate));
                }
            } else if (SmartyResults.hasPopularHotelDestinationItem(data)) {
                onNewLocation(SmartyResults.getPopularHotelDestinationItem(data).getStaysLocation(), null);
                if (enforceDatesWithinBounds()) {
                    updateViewIfNotNull(view -> view.updateDates(checkInDate, checkoutDate));
                }
            } else if (hotelSearchHistory != null) {
                // A history entry restores location, pin, dates and guest options together; these
                // dates are applied as stored, without enforceDatesWithinBounds.
                Pair<StaysSearchRequestLocation, String> staysLocationPair = hotelSearchHistory.getLocation().buildStaysLocation();
                onNewLocation(staysLocationPair.getFirst(), staysLocationPair.getSecond());
                onNewDates(hotelSearchHistory.getCheckinDate(), hotelSearchHistory.getCheckoutDate());

                int roomsCount = hotelSearchHistory.getOptions().getRoomsCount();

                // When the adult count is absent, the guest count is used instead; a missing
                // children count becomes 0.
                Integer adultsCount = hotelSearchHistory.getOptions().getAdultsCount();
                if (adultsCount == null) {
                    adultsCount = hotelSearchHistory.getOptions().getGuestsCount();
                }

                Integer childrenCount = hotelSearchHistory.getOptions().getChildrenCount();
                if (childrenCount == null) {
                    childrenCount = 0;
                }
                onNewSearchOptions(adultsCount, childrenCount, roomsCount, hotelSearchHistory.getOptions().getChildAges());
            } else if (isCurrentLocation) {
                // Clearing the location makes the next validateSearchAndStartResultsActivity look
                // up the device position when location services are allowed; the dates reset to
                // one night from the earliest allowed date.
                onNewLocation(null, null);
                LocalDate checkInDate = StaysDateUtils.getEarliestDateAllowed();
                onNewDates(checkInDate, checkInDate.plusDays(1));
            }
            // Fires one tracking event per changed category: location, dates, or rooms and guests
            // together.
            tracker.recordDiffs(this);
        }
    }

    private void kickOffCurrentLocationSearch(@Nullable EntryPoint entryPoint) {
        // The lookup starts only once location permission is held; the explanation text shown with
        // the request embeds the brand name string.
        permissionsDelegate.doWithLocationPermission(activity, () -> {
            showLocationProgressDialog();
            kickoffHotelsActivityCurrentLocationSearch(entryPoint);
        }, activity.getString(AppResources.string.LOCATION_EXPLANATION_HOTEL_SEARCH, activity.getString(AppResources.string.BRAND_NAME)));
    }

    private void kickoffHotelsActivityCurrentLocationSearch(@Nullable EntryPoint entryPoint) {
        // The subscription is registered with the activity through addSubscription, which receives
        // the returned disposable.
        activity.addSubscription(locationController.getFastLocationCoordinates()
                .observeOn(schedulersProvider.io())
                .map(coordinates -> {
                    String currentLocation = activity.getString(AppResources.string.CURRENT_LOCATION_LABEL);
                    return new StaysSearchRequestLocation(
                            currentLocation,
                            null,
                            currentLocation,
                            null,
                            null,
                            null,
                            null,
                            null,
                            LocationType.COORDINATES,
                            new StaysSearchRequestLocationIDLatLon(new LatLng(coordinates.getFirst(), coordinates.getSecond())),
                            null);
                })
                .observeOn(schedulersProvider.main())
                .subscribeOn(schedulersProvider.io())
                .subscribe(location -> {
                            hideProgressDialog();
                            // The pin is cleared because a position search has no pinned stay.
                            this.location = location;
                            this.pinnedStayId = null;
                            // The location is now set, so this call skips the lookup branch and
                            // goes to validation; passing true makes kickOffManualSearch clear the
                            // location again after submitting.
                            validateSearchAndStartResultsActivity(true, entryPoint);
                        },
                        RxUtils.rx3LogExceptions(throwable -> {
                            hideProgressDialog();
                        }),
                        () -> {
                            // Completing with no coordinates shows the not-found dialog and leaves
                            // the form with no location.
                            hideProgressDialog();
                            showCurrentLocationNotFoundDialog();
                            onNewLocation(null, null);
                        }));
    }

    private void kickOffManualSearch(StaysSearchRequest request) {
        // Persists the request's dates, guests and page type together with this instance's
        // location and pinnedStayId fields, not the request's own location.
        searchParamsManager.persistStaysRequest(activity, this.location, request.getDates(), request.getPtc(), null, SearchSourceType.USER, pinnedStayId, request.getPageType(), null);
        logSearchForm(request);
        // A single stay opens its details screen directly; any other location type opens the
        // results list.
        if (request.getLocation().getLocationType() == LocationType.STAY) {
            Intent intent = HotelResultDetailsActivity.buildIndependentIntent(activity, request, false, lannenexActivityInfoExtractor.extractActivityInfo(activity), false, null);
            // CLEAR_TOP with SINGLE_TOP reuses an instance of the target activity that is already
            // in the task instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        } else {
            hotelSearchController.idleIfNotPerformingInstasearch();
            Intent staysIntent = new Intent(activity, StaySearchResultsActivity.class);
            // The request and the interstitial flag travel as extras under literal string keys.
            staysIntent.putExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST", request);
            staysIntent.putExtra("PhoenixSearchResultsActivity.EXTRA_SHOW_INTERSTITIAL", true);
            staysIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(staysIntent);
        }

        // Runs after the screen is launched, together with the submit tracking and the start of
        // search timing.
        searchParamsManager.invalidateComponentId();
        HotelSearchParamsTracker.onSearchSubmitted();
        SearchTimings.markSearchStart();
    }

    private void kickOffManualSearch(boolean isLocationFromCurrentLocation, @Nullable EntryPoint entryPoint) {
        // Builds the request from the current fields, including pinnedStayId and the caller's
        // entry point.
        StaysSearchRequest request = new UIStaysSearchRequest(
                new HotelsDatesData(checkInDate, checkoutDate),
                location,
                new HotelsPTCData(roomCount, adultCount, childCount, childAges),
                null,
                null,
                pinnedStayId,
                SearchSourceType.USER,
                entryPoint
        );
        // The request is handed to the other forms while it still carries the current-location
        // coordinates.
        onHotelRequestSubmitted(request, isLocationFromCurrentLocation);
        if (isLocationFromCurrentLocation) {
            // A position found for this search is not kept as the form's location, so the
            // persisted request and the next search start with no location.
            location = null;
        }

        searchParamsManager.persistStaysRequest(activity, this.location, request.getDates(), request.getPtc(), null, SearchSourceType.USER, pinnedStayId, entryPoint, null);
        // Starts the search here before the results screen opens; the other kickOffManualSearch
        // overload does not call startSearch.
        hotelSearchController.startSearch(request, null);

        invalidateLannenexComponentId();

        HotelSearchParamsTracker.onSearchSubmitted();
        SearchTimings.markSearchStart();
        logSearchForm(request);
        // A fresh id links the initiated-search tracking event to the results screen, which
        // receives it as an extra.
        UUID searchId = UUID.randomUUID();
        viewModel.trackUserSearchInitiated(searchId);
        Intent searchResultsIntent = new Intent(activity, StaySearchResultsActivity.class);
        searchResultsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        searchResultsIntent.putExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST", request);
        searchResultsIntent.putExtra("HotelSearchResultsActivity.EXTRA_TRACKING_SEARCH_ID", searchId);
        activity.startActivity(searchResultsIntent);
        // The overlay is closed only after the results activity has been started.
        inlineSearchViewDelegate.animateOverlayClosed(getInlineFormHost());
    }


    private void logSearchForm(StaysSearchRequest request) {
        // Without a snapshot there is nothing to compare against, so no form event is sent.
        if (originalSearchFormData == null) {
            return;
        }
        // Maps the submitted request into the same HotelSearchFormData shape as the snapshot, so
        // the tracker receives the before and after forms side by side.
        HotelSearchFormData formData = conversion.mapRequestToLannenexSearchFormData(request);
        lannenexSearchFormTracker.trackHotelSearchFormEvent(false, originalSearchFormData, formData);
    }

    private void onHotelRequestSubmitted(StaysSearchRequest hotelRequest, boolean isCurrentLocation) {
        // Passes the submitted hotel request to the static handlers of the flight, car and package
        // forms.
        AbsFlightSearchParams.onHotelRequestSubmitted(activity, hotelRequest, null, isCurrentLocation);
        AbsCarSearchParamsDelegate.onHotelRequestSubmitted(activity, hotelRequest, null);
        PackageSearchFormController.onHotelRequestSubmitted(activity, hotelRequest, null);
    }

    private void onNewDates(LocalDate checkInDate, LocalDate checkOutDate) {
        // The write-then-redraw setters below update the fields even when no view is attached, and
        // they fire no tracking; callers wrap them in a SearchChangeTracker when the change comes
        // from the user.
        this.checkInDate = checkInDate;
        this.checkoutDate = checkOutDate;
        updateViewIfNotNull(view -> view.updateDates(checkInDate, checkOutDate));
    }

    private void onNewLocation(StaysSearchRequestLocation location, String pinnedStayId) {
        this.location = location;
        this.pinnedStayId = pinnedStayId;
        updateViewIfNotNull(view -> view.updateDestination(location));
    }

    private void onNewSearchOptions(int adultCount, int childCount, int roomCount, List<String> childAges) {
        this.adultCount = adultCount;
        this.childCount = childCount;
        this.roomCount = roomCount;
        // Stores the given list reference as it is; the view is shown adults plus children as a
        // single guest total.
        this.childAges = childAges;
        updateViewIfNotNull(view -> view.updateSearchOptions(adultCount + childCount, roomCount));
    }

    private void resetParams() {
        // Reloads the last submitted request, falling back to the earliest allowed check-in, a
        // checkout 3 days after the loaded check-in, 2 adults, 0 children and 1 room; the dates
        // are not clamped, so callers run enforceDatesWithinBounds afterwards.
        LocalDate minDate = StaysDateUtils.getEarliestDateAllowed();
        location = SearchParamsStorage.getStaysSearchLocation(activity, SUBMITTED_REQUEST, null);
        checkInDate = SearchParamsStorage.getHotelCheckinDate(activity, SUBMITTED_REQUEST, minDate);
        checkoutDate = SearchParamsStorage.getHotelCheckoutDate(activity, SUBMITTED_REQUEST, checkInDate.plusDays(3));
        adultCount = SearchParamsStorage.getHotelAdults(activity, SUBMITTED_REQUEST, 2);
        childCount = SearchParamsStorage.getHotelChildren(activity, SUBMITTED_REQUEST, 0);
        roomCount = SearchParamsStorage.getHotelNumRooms(activity, SUBMITTED_REQUEST, 1);
        childAges = SearchParamsStorage.getHotelChildAges(activity, SUBMITTED_REQUEST, HotelsPTCData.DEFAULT_CHILD_AGES);
        pinnedStayId = SearchParamsStorage.getStaysPinnedStayId(activity, SUBMITTED_REQUEST, null);
    }

    private void setOriginalSearchFormData() {
        // A null location maps to a null form location; child ages are converted using the child
        // count.
        SearchFormDataLocation searchFormLocation = location == null ? null : conversion.mapLocationToLannenexSearchFormLocation(location, pinnedStayId);
        List<Integer> lannenexChildAges = conversion.mapChildAgesToLannenexChildAges(childCount, childAges);
        this.originalSearchFormData = new HotelSearchFormData(searchFormLocation, checkInDate, checkoutDate, adultCount, lannenexChildAges, roomCount);
    }

    private void updateUi() {
        // Redraws the whole form at once, unlike the setters, which update one part each.
        StaysSearchParamsView inlineForm = inlineSearchViewDelegate.getInlineForm();
        if (inlineForm != null) {
            String searchButtonText = activity.getString(AppResources.string.STAY_SEARCH_FORM_START_SEARCH_BUTTON);
            inlineForm.updateUi(location, checkInDate, checkoutDate, adultCount + childCount, roomCount, searchButtonText);
        }
    }

    private void updateViewIfNotNull(ValueCallback2<StaysSearchParamsView> onViewNotNull) {
        // Runs the callback only while the inline form view exists; otherwise the change stays in
        // the fields alone.
        StaysSearchParamsView inlineForm = inlineSearchViewDelegate.getInlineForm();
        if (inlineForm != null) {
            onViewNotNull.call(inlineForm);
        }
    }

    private void useDefaultLocation() {
        // Fills in the default city only when no location is set; called when location permission
        // is denied.
        if (location == null) {
            onNewLocation(new StaysSearchRequestLocation(
                    SmartyDefaults.defaultCity(activity),
                    true,
                    appConfig.Feature_Stays_Place_ID()), null);
        }
    }

    private boolean validateSearch() {
        // Checks run in order and only the first failure is shown. Dates are compared with
        // LocalDate.now(), and a null date skips its checks.
        if (location == null) {
            showInvalidSearch(AppResources.string.HOTEL_VALIDATION_CHOOSE_LOCATION);
            return false;
        } else if (checkInDate != null && checkInDate.isBefore(LocalDate.now())) {
            showInvalidSearch(AppResources.string.HOTEL_VALIDATION_CHECKIN_DATE_IN_PAST);
            return false;
        } else if (checkoutDate != null && checkInDate != null && checkoutDate.isBefore(checkInDate.plusDays(1))) {
            showInvalidSearch(AppResources.string.HOTEL_VALIDATION_CHECKOUT_BEFORE_CHECKIN);
            return false;
        } else if (checkoutDate != null && checkoutDate.isBefore(LocalDate.now())) {
            showInvalidSearch(AppResources.string.HOTEL_VALIDATION_CHECKOUT_DATE_IN_PAST);
            return false;
        } else if (adultCount < roomCount) {
            showInvalidSearch(AppResources.string.HOTEL_VALIDATION_TOO_MANY_ROOMS);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Loads an existing request into the form through the setters, with no clamping and no
     * tracking.
     */
    public void displayRequest(@NonNull StaysSearchRequest request) {
        onNewLocation(request.getLocation(), request.getPinnedResultId());
        final HotelSearchRequestDates dates = request.getDates();
        final HotelSearchRequestPTC ptc = request.getPtc();
        onNewDates(dates.getCheckIn(), dates.getCheckOut());
        onNewSearchOptions(ptc.getAdultCount(), ptc.getChildCount(), ptc.getRoomCount(), ptc.getChildAges());
    }

    @Override
    protected Vertical getLannenexSearchFormTag() {
        return Vertical.HOTELS;
    }

    public void kickOffSearchThisArea() {
        // Offline shows the no-internet dialog; an invalid form shows its validation message and
        // submits nothing.
        if (networkStateManager.isDeviceOnline()) {
            if (validateSearch()) {
                // The request has no pinned id and the results-page entry point, and is passed to
                // the other forms before kickOffManualSearch persists and opens it.
                UIStaysSearchRequest request = new UIStaysSearchRequest(
                        new HotelsDatesData(checkInDate, checkoutDate),
                        location,
                        new HotelsPTCData(roomCount, adultCount, childCount, childAges),
                        null,
                        null,
                        null,
                        SearchSourceType.USER,
                        EntryPoint.RESULTS_PAGE);
                onHotelRequestSubmitted(request, false);
                kickOffManualSearch(request);
                inlineSearchViewDelegate.animateOverlayClosed(getInlineFormHost());
            }
        } else {
            showNoInternetDialog();
        }
    }

    public void launchDatePicker() {
        // Price data for the calendar is requested only when the location has a city id.
        String cityId = location != null
                        ? location.getCityIdForBuzz()
                        : null;
        HotelBuzzRequest buzzRequest = cityId != null ? new HotelBuzzRequest(cityId) : null;
        LocalDate minDate = StaysDateUtils.getEarliestDateAllowed();
        // Missing dates are replaced for display only: check-in defaults to the earliest allowed
        // date and checkout to 3 days after the start; the fields stay unchanged.
        LocalDate startDate = checkInDate == null ? minDate : checkInDate;
        LocalDate endDate = checkoutDate == null ? startDate.plusDays(3) : checkoutDate;
        // Price colors need both a price request and the feature flag.
        boolean showPriceColor = buzzRequest != null
                && appConfig.Feature_Stays_Calendar_Price_Colors()
                && appConfig.Feature_Stays_Calendar_Price_Colors();
        HotelDateSelectorParameters parameters = new HotelDateSelectorParameters(
                LocalDateExtensionsKt.epochMillisFromLocalDate(startDate),
                LocalDateExtensionsKt.epochMillisFromLocalDate(endDate),
                buzzRequest,
                showPriceColor,
                activity.getString(AppResources.string.CALENDAR_CHECK_OUT_LABEL),
                minDate,
                null);
        HotelDateSelectorFragment dateSelector = new HotelDateSelectorFragment(parameters, appConfig.Feature_Stays_Calendar_A11Y_Color(), CalendarEvent.HOTEL_SEARCH_INLINE, null);
        // This request code must match the one onActivityResult checks to route the result to
        // handleDatePickerResult.
        int code = getInteger(AppResources.integer.REQUEST_HOTEL_CALENDAR_PICKER);
        Intent dateSelectorIntent = DateSelectorActivity.getActivityIntent(activity, dateSelector);
        activity.startActivityForResult(dateSelectorIntent, code);
    }

    public void launchSearchOptions() {
        // Opens the guests sheet seeded with the current rooms, adults, children and ages;
        // onGuestsUpdated is the method here that applies a new HotelsPTCData.
        viewModel.openInlineGuestsBottomSheet(new HotelsPTCData(roomCount, adultCount, childCount, childAges));
    }

    public void launchSmarty() {
        // The picker is seeded with the current location and pin; its result reaches
        // handleSmartyResult through the matching request code.
        final Intent intent = smartyStayIntentBuilder.buildIntent(location, pinnedStayId);
        int code = getInteger(AppResources.integer.REQUEST_SMARTY_HOTEL_DESTINATION);
        activity.startActivityForResult(intent, code);
    }

    public io.reactivex.rxjava3.core.Maybe<StaysSearchRequestLocation> mapAreaChanged(LatLng center) {
        // Builds a COORDINATES location labelled with the LatLng's toString, maps on the
        // computation scheduler and applies it on the main thread. Nothing runs until the returned
        // Maybe is subscribed, and no search is started.
        return io.reactivex.rxjava3.core.Single.just(center)
                .map(coordinate -> {
                    String coordinateString = coordinate.toString();
                    return new StaysSearchRequestLocation(
                            coordinateString,
                            null,
                            coordinateString,
                            null,
                            null,
                            null,
                            null,
                            null,
                            LocationType.COORDINATES,
                            new StaysSearchRequestLocationIDLatLon(coordinate),
                            null);
                })
                .subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.main())
                .doOnSuccess(locsearchReq -> {
                    // Applying a map position clears the pin, clamps the dates and records
                    // tracking diffs in the same steps as a picker result.
                    SearchChangeTracker tracker = new SearchChangeTracker(this);
                    onNewLocation(locsearchReq, null);
                    if (enforceDatesWithinBounds()) {
                        updateViewIfNotNull(view -> view.updateDates(checkInDate, checkoutDate));
                    }
                    tracker.recordDiffs(this);
                })
                .toMaybe();
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true when the request code belongs to this form's destination picker or date
        // selector, so the caller knows the result was consumed.
        if (requestCode == getInteger(AppResources.integer.REQUEST_SMARTY_HOTEL_DESTINATION)) {
            handleSmartyResult(resultCode, data);
            return true;
        } else if (requestCode == getInteger(AppResources.integer.REQUEST_HOTEL_CALENDAR_PICKER)) {
            handleDatePickerResult(resultCode, data);
            return true;
        }
        return false;
    }

    public boolean onBackPressed() {
        // The view delegate decides whether the press closed the inline form.
        return inlineSearchViewDelegate.onBackPressed(getInlineFormHost());
    }

    public void onGuestsUpdated(HotelsPTCData hotelsPTCData) {
        // The snapshot is taken before the new guest values are applied.
        SearchChangeTracker tracker = new SearchChangeTracker(this);
        int roomsCount = hotelsPTCData.getRoomCount();
        int adultCount = hotelsPTCData.getAdultCount();
        int childrenCount = hotelsPTCData.getChildCount();
        List<String> childAges = hotelsPTCData.getChildAges();
        onNewSearchOptions(adultCount, childrenCount, roomsCount, childAges);
        tracker.recordDiffs(this);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results,
                                           @Nullable EntryPoint entryPoint) {
        // Granted permission restarts the current-location search; denial falls back to the
        // default city when no location is set.
        permissionsDelegate.onRequestPermissionsResult(activity, new PermissionsRequestBundle(
                () -> {
                    kickOffCurrentLocationSearch(entryPoint);
                    return null;
                },
                () -> {
                    useDefaultLocation();
                    return null;
                },
                requestCode,
                permissions,
                results));
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the snapshot and the view delegate's state together with every form field.
        outState.putSerializable(KEY_ORIGINAL_SEARCH_FORM_DATA, originalSearchFormData);
        inlineSearchViewDelegate.onSaveInstanceState(outState);

        outState.putParcelable(KEY_DESTINATION, location);
        outState.putSerializable(KEY_CHECK_IN_DATE, checkInDate);
        outState.putSerializable(KEY_CHECKOUT_DATE, checkoutDate);
        outState.putInt(KEY_ROOMS_COUNT, roomCount);
        outState.putInt(KEY_ADULTS_COUNT, adultCount);
        outState.putInt(KEY_CHILDREN_COUNT, childCount);
        // putStringArrayList requires an ArrayList, so the ages are copied into one.
        outState.putStringArrayList(KEY_CHILD_AGES, new ArrayList<>(childAges));
        outState.putString(KEY_PINNED_STAY_ID, pinnedStayId);
    }

    public void openInlineForm() {
        inlineSearchViewDelegate.animateOverlayOpen(getInlineFormHost());
    }

    public void readLocalChanges(Bundle savedInstanceState) {
        // A null bundle means a fresh start: the hotels live store is cleared and the fields
        // loaded from storage are kept.
        if (savedInstanceState == null) {
            SearchParamsStorage.clearHotelsLiveStore(activity);
        } else {
            location = savedInstanceState.getParcelable(KEY_DESTINATION);
            checkInDate = (LocalDate) savedInstanceState.getSerializable(KEY_CHECK_IN_DATE);
            checkoutDate = (LocalDate) savedInstanceState.getSerializable(KEY_CHECKOUT_DATE);
            adultCount = savedInstanceState.getInt(KEY_ADULTS_COUNT);
            childCount = savedInstanceState.getInt(KEY_CHILDREN_COUNT);
            roomCount = savedInstanceState.getInt(KEY_ROOMS_COUNT);
            ArrayList<String> savedChildAges = savedInstanceState.getStringArrayList(KEY_CHILD_AGES);
            // A bundle without child ages yields an empty list rather than null.
            childAges = savedChildAges != null
                        ? savedChildAges
                        : new ArrayList<>();
            pinnedStayId = savedInstanceState.getString(KEY_PINNED_STAY_ID);
        }
    }

    public void resetParamsFromStore() {
        // The snapshot is taken after clamping, so the tracked original matches what the form
        // shows.
        resetParams();
        enforceDatesWithinBounds();
        setOriginalSearchFormData();
        updateUi();
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        // Order matters: stored values form the base, bundle values override them, then the dates
        // are clamped and the snapshot is either built fresh or restored from the bundle.
        inlineSearchViewDelegate.restoreInstanceState(savedInstanceState);
        resetParams();
        readLocalChanges(savedInstanceState);
        enforceDatesWithinBounds();
        if (savedInstanceState == null) {
            setOriginalSearchFormData();
        } else {
            this.originalSearchFormData = (HotelSearchFormData) savedInstanceState.getSerializable(KEY_ORIGINAL_SEARCH_FORM_DATA);
        }
        updateUi();
    }

    public void validateSearchAndStartResultsActivity(boolean isLocationFromCurrentLocation,
                                                      @Nullable EntryPoint entryPoint) {
        // With no location and location services allowed, the device position is looked up, or the
        // location-disabled dialog is shown when location is off; otherwise the form is validated,
        // so a missing location with services disallowed shows the choose-location message.
        if (networkStateManager.isDeviceOnline()) {
            if (location == null && applicationSettings.isLocationServicesAllowed()) {
                if (locationUtils.hasLocationTurnedOn()) {
                    kickOffCurrentLocationSearch(entryPoint);
                } else {
                    showLocationDisabledDialog();
                }
            } else if (validateSearch()) {
                kickOffManualSearch(isLocationFromCurrentLocation, entryPoint);
            }
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * Snapshots six form fields when built; recordDiffs compares them with the delegate's fields
     * afterwards. Child ages and the pin are not compared, and rooms and guests share one event.
     */
    private static class SearchChangeTracker {

        private final StaysSearchRequestLocation originalLocation;
        private final LocalDate originalCheckInDate;
        private final LocalDate originalCheckoutDate;
        private final int originalRoomCount;
        private final int originalAdultCount;
        private final int originalChildCount;

        public SearchChangeTracker(InlineHotelSearchParamsDelegate delegate) {
            originalLocation = delegate.location;
            originalCheckInDate = delegate.checkInDate;
            originalCheckoutDate = delegate.checkoutDate;
            originalRoomCount = delegate.roomCount;
            originalAdultCount = delegate.adultCount;
            originalChildCount = delegate.childCount;
        }

        private boolean isDateRangeChanged(InlineHotelSearchParamsDelegate delegate) {
            // Calls equals on the snapshot dates, so the snapshot must be taken while both dates
            // are set.
            return !originalCheckInDate.equals(delegate.checkInDate) || !originalCheckoutDate.equals(delegate.checkoutDate);
        }

        private boolean isRoomsCountChanged(InlineHotelSearchParamsDelegate delegate) {
            return originalRoomCount != delegate.roomCount;
        }

        private boolean isTotalGuestsCountChanged(InlineHotelSearchParamsDelegate delegate) {
            return originalAdultCount != delegate.adultCount || originalChildCount != delegate.childCount;
        }

        public void recordDiffs(InlineHotelSearchParamsDelegate delegate) {
            // Location changes are detected by StaysDateUtils.isLocationChanged instead of a
            // direct field comparison.
            if (StaysDateUtils.isLocationChanged(originalLocation, delegate.location)) {
                HotelSearchParamsTracker.onLocationChanged();
            }
            if (isDateRangeChanged(delegate)) {
                HotelSearchParamsTracker.onDateRangeChanged();
            }
            if (isRoomsCountChanged(delegate) || isTotalGuestsCountChanged(delegate)) {
                HotelSearchParamsTracker.onRoomsGuestsChanged();
            }
        }
    }
}
