/*
 * Shows one flight segment of a trip event in the shared event-details screen. setEvent picks the
 * leg and segment from the event's indices, fills the detail views through a view controller, and
 * draws either an interactive Google map or a static map image. When the map object is not yet
 * held it is requested asynchronously, and setupGoogleMapView stores it and draws. setFlightStatus
 * can arrive at any time, and drawMap prefers its live status over the segment's places. The
 * fragment forwards its own lifecycle calls to the MapView and hands the map to MapProvider
 * listeners.
 */
package com.pelratra.android.trips.events;

import app.tracking3.TrackingEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.MapStyleApplier;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.caltarix.detail.CaltaRixMap;
import com.pelratra.android.caltarix.detail.MapProvider;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.events.editing.TripsFlightEventEditActivity;
import com.pelratra.android.trips.models.details.Permissions;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.util.PlaceUtils;
import com.pelratra.android.trips.views.TripsFlightDetailsLayout;
import app.datetime.DateRangeUtils;
import di.ServiceLocator;
import io.reactivex.rxjava3.disposables.Disposable;
import schedulers.SchedulersProvider;

public class TripsFlightEventDetailsFragment extends TripsBaseEventDetailsFragment implements MapProvider {

    public static final String TAG = "TripsFlightEventDetailsFragment";

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final TripRepository tripsDetailsController = ServiceLocator.get(TripRepository.class);

    private TripsEventDetailsViewController<TransitTravelSegment> eventViewDelegate;
    private TransitTravelSegment segment;

    private CaltaRixResponse flightStatus;

    private MapView googleMapView;
    private ImageView staticMapContainer;

    private MapProvider.MapReadyListener mapReadyListener;
    private GoogleMap googleMap;
    private CaltaRixMap mapDelegate;

    /**
     * The extras become the fragment arguments, so the framework keeps them when it recreates the
     * fragment.
     */
    public static TripsFlightEventDetailsFragment newInstance(Bundle extras) {
        TripsFlightEventDetailsFragment fragment = new TripsFlightEventDetailsFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    public void inflateViewStub(ViewStub eventViewStub) {
        eventViewStub.setLayoutResource(AppResources.Layouts.trips_flight_event_detail_layout);
        eventViewStub.inflate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.Layouts.trips_flight_event_details_fragment, container, false);

        ViewStub eventViewStub = (ViewStub) findViewById(AppResources.ViewIds.eventViewStub);
        // The stub is inflated before findViews so that the views of the flight layout exist when
        // they are looked up.
        inflateViewStub(eventViewStub);
        findViews();
        initView(savedInstanceState);

        // When isGoogleMapsReady is false the MapView is hidden and the static image container
        // shown instead; the MapView only gets onCreate in the ready case, which it needs before
        // its other lifecycle calls.
        if (isGoogleMapsReady()) {
            googleMapView.onCreate(savedInstanceState);

        } else {
            googleMapView.setVisibility(View.GONE);
            staticMapContainer.setVisibility(View.VISIBLE);
        }
        scrollToTheBookingEmailsViewIfNeeded();

        return mRootView;
    }

    @Override
    public void findViews() {
        super.findViews();
        googleMapView = (MapView) findViewById(AppResources.ViewIds.trips_flight_event_google_map_view);
        staticMapContainer = (ImageView) findViewById(AppResources.ViewIds.staticMapContainer);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The refresh listener casts the host activity, so this fragment expects a
        // TripsEventDetailsActivity host; a pull to refresh asks it to run updateCaltaRix with a
        // refresh tracking event.
        eventViewDelegate = new TripsEventDetailsViewController<>(getContext());
        eventViewDelegate.bindViews(mRootView);
        eventViewDelegate.setOnRefreshListener(
                () -> ContextUtils.castContextTo(getActivity(), TripsEventDetailsActivity.class)
                        .updateCaltaRix(TrackingEvent.TRIP_EVENT_REFRESH));

    }

    @Override
    public void setEvent(TripEventDetails mEventDetails) {
        super.setEvent(mEventDetails);

        TransitDetails transitDetails = (TransitDetails) mEventDetails.getEventDetails();

        // Out-of-range indices fall back to 0 instead of throwing, and the corrected value is
        // written back to the field; for example eventLegNum 2 with 2 legs becomes 0, so later
        // reads such as onDeleteEventPressed use leg 0.
        if (eventLegNum >= transitDetails.getLegs().size()) {
            eventLegNum = 0;
        }
        TransitLeg leg = transitDetails.getLegs().get(eventLegNum);

        if (segNum >= leg.getSegments().size()) {
            segNum = 0;
        }
        segment = (TransitTravelSegment) leg.getSegments().get(segNum);

        eventViewDelegate.showEventDetails(mEventDetails, segment, onTopBookingReceiptViewClickListener);

        // If the map object is already held it is redrawn; if maps are usable but no map is held,
        // it is requested and drawn on delivery; otherwise a static image is shown, but only when
        // both places are mappable.
        if (isGoogleMapsReady()) {
            if (googleMap != null) {
                drawMap();

            } else {
                googleMapView.getMapAsync(map -> setupGoogleMapView(map));
            }

        } else if (isValidDepartureAndArrivalPlaces()) {
            // This local variable shadows the field, so the static-map delegate is not kept and
            // the lazy creation in drawMap is unaffected.
            CaltaRixMap mapDelegate = new CaltaRixMap(segment);
            mapDelegate.showStaticMap(staticMapContainer);
        }

        // The leg and segment numbers are passed only when the controller's layout is the flight
        // layout.
        if (eventViewDelegate.getEventDetailsLayout() instanceof TripsFlightDetailsLayout) {
            TripsFlightDetailsLayout flightDetailsLayout = (TripsFlightDetailsLayout) eventViewDelegate.getEventDetailsLayout();
            flightDetailsLayout.setSegNumAndLegNum(eventLegNum, segNum);
        }

        updateEventTitle();
        setupLocationFinder();
    }

    /**
     * The title is built from the departure and arrival airport codes and the subtitle from the
     * departure and arrival timestamps; setToolbarTitle then shows both.
     */
    private void updateEventTitle() {
        eventTitle = i18NUtils.getString(
                AppResources.Strings.FLIGHT_TRACKER_ORIGIN_TO_DESTINATION,
                segment.getDepartureAirportCode(),
                segment.getArrivalAirportCode());
        eventSubtitle = DateRangeUtils.getFormattedTime(
                segment.getDepartureTimestamp(),
                segment.getArrivalTimestamp(),
                getContext());

        setToolbarTitle();
    }

    private void setupGoogleMapView(GoogleMap map) {
        // A listener registered through getMap before the map existed is notified here; styling is
        // skipped once getActivity returns null after detach.
        if (mapReadyListener != null) {
            mapReadyListener.onMapAvailable(map);
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            ServiceLocator.get(MapStyleApplier.class).applyDarkOrLightStyle(activity, map);
        }

        // The map is stored before drawing so that later setEvent and setFlightStatus calls redraw
        // directly instead of requesting it again.
        googleMap = map;
        drawMap();
    }

    private void drawMap() {
        // The interactive delegate is created once and reused by every redraw; the cast assumes
        // the fragment's context is a FragmentActivity.
        if (mapDelegate == null) {
            mapDelegate = new CaltaRixMap(getContext(), this, googleMapView);
            mapDelegate.ensureMapSetUp((FragmentActivity) getContext());
        }

        // Live flight status wins over the segment's places; with neither, the map view is hidden.
        if (flightStatus != null || isValidDepartureAndArrivalPlaces()) {
            googleMapView.setVisibility(View.VISIBLE);

            if (flightStatus != null) {
                mapDelegate.setFlight(flightStatus);

            } else {
                if (isValidDepartureAndArrivalPlaces()) {
                    mapDelegate.setFlight(segment);
                }
            }

            // When the resource disallows gestures, the map is made static and marker clicks are
            // removed.
            if (!getResources().getBoolean(AppResources.Booleans.tripsEventDetailsAllowMapGestures)) {
                mapDelegate.makeMapStatic();
                mapDelegate.removeMarkerClickListener();
            }

            // Populating the map and placing the camera run from a global layout callback, so they
            // happen after the map view has been laid out and has a size.
            googleMapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(googleMapView) {
                @Override
                protected void onLayout() {
                    mapDelegate.populateMap(TripsFlightEventDetailsFragment.this.getContext());

                    mapDelegate.setDefaultCameraPosition();
                    mapDelegate.ensureMarkersVisible();
                }
            });

        } else {
            googleMapView.setVisibility(View.GONE);
        }
    }

    private boolean isValidDepartureAndArrivalPlaces() {
        Place departurePlace = segment.getDeparturePlace();
        Place arrivalPlace = segment.getArrivalPlace();

        // Both places must pass PlaceUtils.isMappable; one unmappable end is enough to skip map
        // drawing.
        return PlaceUtils.isMappable(departurePlace) && PlaceUtils.isMappable(arrivalPlace);
    }

    @Override
    protected void onDeleteEventPressed() {
        doIfOnline(() -> {
            // The event is reloaded from the repository instead of using the held details; ofType
            // drops any non-transit details, so no dialog appears for them.
            Disposable subscription = tripsDetailsController.getTripEventDetails(tripId, tripEventId)
                    .ofType(TransitDetails.class)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(transitDetails -> {
                                TransitLeg leg = transitDetails.getLegs().get(eventLegNum);
                                TransitTravelSegment first = leg.getFirstSegment();
                                TransitTravelSegment last = leg.getLastSegment();
                                // Each end uses the city name from the raw address when one
                                // exists, else the place name; a leg with segments A to B and B to
                                // C gives A and C.
                                String name1 = first.getDeparturePlace().getRawAddress() != null ? TripUtils.getFlightCityName(first.getDeparturePlace().getRawAddress()) : first.getDeparturePlace().getName();
                                String name2 = last.getArrivalPlace().getRawAddress() != null ? TripUtils.getFlightCityName(last.getArrivalPlace().getRawAddress()) : last.getArrivalPlace().getName();
                                // singleLeg tells the dialog whether the event has exactly one
                                // leg.
                                boolean singleLeg = transitDetails.getLegs().size() == 1;
                                DeleteFlightEventDialogFragment.showWith(getChildFragmentManager(), name1, name2, singleLeg);
                            }
                            , RxUtils.rx3LogExceptions());
            addSubscription(subscription);
        });
    }

    public void hideRefreshing() {
        // Stops the refresh indicator started by the pull-to-refresh listener set in initView.
        eventViewDelegate.stopRefreshing();
    }

    @Override
    public void editEvent() {
        // The edit screen is started with request code 0.
        TripsFlightEventEditActivity.startActivityForResult(getActivity(), tripEventDetails, 0);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        googleMapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        // The MapView lifecycle calls are wrapped so that a NullPointerException is logged at
        // debug level instead of ending the app; onDestroy also checks for a null view first.
        if (googleMapView != null) {
            try {
                googleMapView.onDestroy();
            } catch (NullPointerException exception) {
                AppLog.debug(TAG, "googleMap destroy", exception);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            googleMapView.onPause();
        } catch (NullPointerException exception) {
            AppLog.debug(TAG, "googleMap pause", exception);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            googleMapView.onResume();
        } catch (NullPointerException exception) {
            AppLog.debug(TAG, "googleMap resume", exception);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // a copy of the current state is stored under its own key before the map view writes its state
        Bundle mapViewSaveState = new Bundle(outState);
        outState.putParcelable("MapViewState", mapViewSaveState);

        try {
            googleMapView.onSaveInstanceState(outState);
        } catch (NullPointerException exception) {
            AppLog.debug(TAG, "googleMap saveInstanceState", exception);
        }

        // The base class saves its state last, after the map view has written its entries into
        // outState.
        super.onSaveInstanceState(outState);
    }


    public Permissions getPermissions() {
        return tripEventDetails.getPermissions();
    }

    @Override
    public EventDetails getEventDetails() {
        return tripEventDetails.getEventDetails();
    }

    @Override
    public TripEventDetails getTripEventDetails() {
        return tripEventDetails;
    }

    @Override
    public void getMap(MapReadyListener mapReadyListener) {
        this.mapReadyListener = mapReadyListener;
        // Only one listener is kept, and a new call replaces it; if the map is already held the
        // listener is called at once, otherwise setupGoogleMapView calls it.
        if (googleMap != null) {
            this.mapReadyListener.onMapAvailable(googleMap);
        }
    }

    public void setFlightStatus(@Nullable CaltaRixResponse flightStatus) {
        this.flightStatus = flightStatus;
        eventViewDelegate.setFlightStatus(flightStatus);
        // A null status updates the view controller but leaves the map as it is; without a held
        // map the static image is built from the status, and a map delivered later redraws using
        // the stored status.
        if (flightStatus != null) {
            if (isGoogleMapsReady() && googleMap != null) {
                drawMap();
            } else {
                CaltaRixMap mapDelegate = new CaltaRixMap(flightStatus);
                mapDelegate.showStaticMap(staticMapContainer);
            }
        }
    }

    @Override
    public void updateSegment(int eventLegNum, int eventSegNum) {
        if (tripEventDetails != null) {
            // Only the event details are rebuilt for the new leg and segment; setEvent is not
            // called, so the segment field and the map stay as they were.
            tripEventDetails = new TripEventDetails(tripEventDetails, eventLegNum, eventSegNum);
            showReportInaccuracyLayoutIfPossible();
        }
    }
}
