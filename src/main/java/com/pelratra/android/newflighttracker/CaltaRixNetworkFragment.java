/*
 * Runs the flight and route searches for CaltaRixSearchActivity inside a fragment that survives
 * configuration changes, so a request still running during a rotation can still deliver its
 * result. Each search gets the API from the ServiceLocator, runs the call on the io scheduler and
 * delivers on the main scheduler. The result or error goes to whichever activity is attached at
 * that moment. The activity reference is set in onAttach and cleared in onDetach, so a callback
 * that lands while no activity is attached does nothing.
 */
package com.pelratra.android.newflighttracker;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.newflighttracker.flight.SearchByFlightRequest;
import com.pelratra.android.newflighttracker.route.SearchByRouteRequest;

import java.time.format.DateTimeFormatter;

import di.ServiceLocator;
import schedulers.SchedulersProvider;

/**
 * A {@link Fragment} to execute flight tracking network requests retained across configuration
 * changes.
 */
public class CaltaRixNetworkFragment extends BaseFragment {

    public static final String TAG = "CaltaRixNetworkFragment.TAG";

    /**
     * Date patterns: DATE_FORMATTER gives eight digits of year, month and day; DATE_TIME_FORMATTER
     * adds a hyphen and a 24-hour hour:minute.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd");
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd-HH:mm");

    private CaltaRixSearchActivity activity;
    private final SchedulersProvider schedulersProvider;

    public CaltaRixNetworkFragment() {
        schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be CaltaRixSearchActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (CaltaRixSearchActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, its subscriptions outlive activity recreation, and
        // onAttach runs again with the new activity, so callbacks reach the new activity.
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps the destroyed activity from being held and makes later
        // callbacks skip delivery until the next attach.
        activity = null;
    }

    public void performFlightSearch(SearchByFlightRequest request) {
        addSubscription(getCaltaRixRetrofitService()
                .searchByFlight(
                        request.getAirlineCode(),
                        request.getFlightNumber(),
                        request.getDepartureText())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(flights -> {
                    // The field is copied to a local so the null check and the call use the same
                    // reference; observeOn puts this callback on the main scheduler.
                    CaltaRixSearchActivity activity = this.activity;
                    if (activity != null) {
                        activity.handleSearchResponse(flights);
                    }
                }, RxUtils.rx3LogExceptions(e -> {
                    CaltaRixSearchActivity activity = this.activity;
                    if (activity != null) {
                        activity.handleSearchError();
                    }
                })));
    }

    public void performRouteSearch(SearchByRouteRequest request) {
        // Same flow as the flight search, but sends origin, destination, airline, departure text
        // and the jitter minutes from the request.
        addSubscription(getCaltaRixRetrofitService()
                .searchByRoute(
                        request.getOriginAirportCode(),
                        request.getDestinationAirportCode(),
                        request.getAirlineCode(),
                        request.getDepartureText(),
                        request.getJitterMinutes())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(flights -> {
                    CaltaRixSearchActivity activity = this.activity;
                    if (activity != null) {
                        activity.handleSearchResponse(flights);
                    }
                }, RxUtils.rx3LogExceptions(e -> {
                    CaltaRixSearchActivity activity = this.activity;
                    if (activity != null) {
                        activity.handleSearchError();
                    }
                })));
    }

    private CaltaRixApi getCaltaRixRetrofitService() {
        return ServiceLocator.get(CaltaRixApi.class);
    }
}
