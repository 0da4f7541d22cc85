/*
 * Keeps a packages search form in step with searches submitted in the car, flight and hotel
 * verticals, and persists submitted package requests. The static hooks turn the other request into
 * package destination params (plus origin for flights) and a date range. They save these as
 * SUBMITTED_REQUEST, clear the packages and SymeTor live stores and, when a controller is given,
 * push the values into its fields and view. Each onNew method writes its field first and then
 * updates the view only if getSearchFormView returns non-null.
 */
package com.pelratra.android.elvavo.params;

import functions.ValueCallback2;

import android.content.Context;

import di.ServiceLocator;

import app.lannenex.ComponentIdProvider;
import app.lannenex.Vertical;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.search.packages.model.DateRange;
import com.pelratra.android.search.packages.model.ExactDatesStrategy;
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy;
import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams;
import com.pelratra.android.elvavo.params.view.PackageSearchParamsView;

import java.time.LocalDate;

public abstract class PackageSearchFormController extends BaseSearchFormController {
    /**
     * Used only when a flight request does not have exactly two legs. Example: a departure on the
     * 3rd gives an end date of the 10th.
     */
    private static final int DEFAULT_STAY_LENGTH_DAYS = 7;

    protected PackageFlexDateStrategy dates;
    protected PackageSearchOriginParams origin;
    protected PackageSearchDestinationParams destination;
    /**
     * Not read or written by this class.
     */
    protected int adultsCount;

    public PackageSearchFormController(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected Vertical getLannenexSearchFormTag() {
        return Vertical.PACKAGES;
    }

    /**
     * Static counterpart of invalidateLannenexComponentId for callers without an instance; it uses
     * the same PACKAGES tag that getLannenexSearchFormTag returns.
     */
    public static void invalidateComponentFormId() {
        ComponentIdProvider instance = (ComponentIdProvider) ServiceLocator.get(ComponentIdProvider.class);
        instance.invalidateComponentId(Vertical.PACKAGES);
    }

    private static void saveParamsToStorage(Context context,
                                            PackageSearchOriginParams origin,
                                            PackageSearchDestinationParams destination,
                                            LocalDate startDate,
                                            LocalDate endDate) {

        final SearchParamsStorage.StorageType storageType = SearchParamsStorage.StorageType.SUBMITTED_REQUEST;
        // A null origin skips the origin write. The four-argument overload always passes null, so
        // car and hotel submissions never write a package origin.
        if (origin != null) {
            SearchParamsStorage.savePackageOrigin(context, storageType, origin);
        }
        SearchParamsStorage.savePackageDestination(context, storageType, destination);
        // Dates are always stored as an exact range, whatever strategy the form held before.
        SearchParamsStorage.savePackageFlex(
                context,
                storageType,
                new ExactDatesStrategy(DateRange.create(startDate, endDate)));
    }

    private static void saveParamsToStorage(Context context,
                                            PackageSearchDestinationParams destination,
                                            LocalDate startDate,
                                            LocalDate endDate) {
        saveParamsToStorage(context, null, destination, startDate, endDate);
    }

    public static void onCarRequestSubmitted(Context context, StreamingCarSearchRequest request, PackageSearchFormController controller) {
        PackageSearchDestinationParams packageDestinationParams = null;
        // Any exception from the conversion leaves the destination null. The hook then does
        // nothing at all: no storage write, no store clearing and no UI update.
        try {
            packageDestinationParams = PackageSearchDestinationParams.from(request.getPickupLocation());
        } catch (Exception e) {
            // nothing to do, it will be handled in the following if statement
        }
        if (packageDestinationParams != null) {
            LocalDate startDate = request.getPickupDate();
            LocalDate endDate = request.getDropoffDate();
            saveParamsToStorage(context, packageDestinationParams, startDate, endDate);
            SearchParamsStorage.clearPackagesLiveStore(context);
            SearchParamsStorage.clearSymeTorLiveStore(context);
            if (controller != null) {
                controller.updateUiWithNewParams(packageDestinationParams, startDate, endDate);
            }
        }
    }

    public static void onFlightRequestSubmitted(Context context,
                                                StreamingFlightSearchRequest request,
                                                PackageSearchFormController controller) {
        // Multi-city searches are ignored entirely; nothing is saved or updated.
        if (request.getTripType() == StreamingFlightSearchRequest.TripType.MULTICITY) {
            return;
        }

        // These conversions are outside any try block, so an exception here reaches the caller,
        // unlike in the car and hotel hooks.
        PackageSearchOriginParams packageOriginParams = PackageSearchOriginParams.from(request.getOrigin());
        PackageSearchDestinationParams packageDestinationParams = PackageSearchDestinationParams.from(request.getDestination());
        LocalDate startDate = request.getLegs().get(0).getDepartureDate();
        // With two legs, the return departure ends the range; otherwise the default stay applies.
        // Example: one leg departing on the 3rd gives the 3rd to the 10th.
        LocalDate endDate = request.getLegs().size() == 2 ? request.getLegs().get(1).getDepartureDate() : startDate.plusDays(DEFAULT_STAY_LENGTH_DAYS);
        saveParamsToStorage(context, packageOriginParams, packageDestinationParams, startDate, endDate);
        SearchParamsStorage.clearPackagesLiveStore(context);
        SearchParamsStorage.clearSymeTorLiveStore(context);
        if (controller != null) {
            controller.updateUiWithNewParams(packageDestinationParams, startDate, endDate);
            // Only the flight hook updates the origin, and it does so after the destination and
            // dates.
            controller.onNewOrigin(packageOriginParams);
        }
    }

    public static void onHotelRequestSubmitted(Context context, StaysSearchRequest request, PackageSearchFormController controller) {
        PackageSearchDestinationParams packageDestinationParams = null;
        try {
            packageDestinationParams = PackageSearchDestinationParams.from(request.getLocation());
        } catch (Exception e) {
            // nothing to do, it will be handled in the following if statement
        }
        if (packageDestinationParams != null) {
            // Check-in and check-out become the package start and end dates.
            LocalDate startDate = request.getDates().getCheckIn();
            LocalDate endDate = request.getDates().getCheckOut();
            saveParamsToStorage(context, packageDestinationParams, startDate, endDate);
            SearchParamsStorage.clearPackagesLiveStore(context);
            SearchParamsStorage.clearSymeTorLiveStore(context);
            if (controller != null) {
                controller.updateUiWithNewParams(packageDestinationParams, startDate, endDate);
            }
        }
    }

    /**
     * The destination is applied before the dates; each step updates its field and then the view
     * if present.
     */
    private void updateUiWithNewParams(PackageSearchDestinationParams packageDestinationParams, LocalDate startDate, LocalDate endDate) {
        onNewDestination(packageDestinationParams);
        applyNewDates(startDate, endDate);
    }

    private void onNewDestination(PackageSearchDestinationParams destination) {
        this.destination = destination;
        updateViewIfNotNull(view -> view.updateDestination(destination));
    }

    private void onNewDates(PackageFlexDateStrategy dates) {
        this.dates = dates;
        updateViewIfNotNull(view -> view.updateDates(dates));
    }

    private void onNewOrigin(PackageSearchOriginParams origin) {
        this.origin = origin;
        updateViewIfNotNull(view -> view.updateOrigin(origin));
    }

    /**
     * The hooks reach this method through updateUiWithNewParams. Any flexible-date choice already
     * in the form is replaced with an exact range.
     */
    public void applyNewDates(LocalDate startDate, LocalDate endDate) {
        onNewDates(new ExactDatesStrategy(DateRange.create(startDate, endDate)));
    }

    /**
     * Unlike the hooks, this writes the request's own origin and flex option unconditionally,
     * saves the adult and child counts, and records the latest search timestamp after clearing the
     * live stores.
     */
    public static void persistPackageRequest(Context context, StreamingPackageSearchRequest request) {
        final SearchParamsStorage.StorageType storageType = SearchParamsStorage.StorageType.SUBMITTED_REQUEST;
        SearchParamsStorage.savePackageOrigin(context, storageType, request.getOrigin());
        SearchParamsStorage.savePackageDestination(context, storageType, request.getDestination());
        SearchParamsStorage.savePackageFlex(context, storageType, request.getFlexOption());
        SearchParamsStorage.savePackageAdults(context, storageType, request.getAdults());
        SearchParamsStorage.savePackageChild1(context, storageType, request.getChild1());
        SearchParamsStorage.savePackageChild2(context, storageType, request.getChild2());
        SearchParamsStorage.savePackageChild3(context, storageType, request.getChild3());
        SearchParamsStorage.clearPackagesLiveStore(context);
        SearchParamsStorage.clearSymeTorLiveStore(context);
        SearchParamsStorage.saveLatestSearchTimestamp(context);
    }

    /**
     * Callers have already changed the field, so with no view the new state is still kept and only
     * the view update is skipped.
     */
    private void updateViewIfNotNull(ValueCallback2<PackageSearchParamsView> action) {
        final PackageSearchParamsView view = getSearchFormView();
        if (view != null) {
            action.call(view);
        }
    }

    protected abstract PackageSearchParamsView getSearchFormView();
}
