/*
 * Shows the details of one tracked flight: status card, summary, departure and arrival cards,
 * terminal maps, aircraft type and a route map. The flight arrives through setFlight, either
 * directly or via displayUpdatedFlight after a refresh, or is restored from the saved bundle.
 * setFlight stores it, hands it to the map delegate and redraws everything through
 * drawFlightDetails. The map is requested with getMap; onMapReady styles it, notifies the waiting
 * listener and, on the first map only, runs refreshMap to configure the delegate and redraw. Swipe
 * or menu refresh asks the host CaltaRixFlightDetailActivity to update, and delete removes the
 * flight through the controller and then finishes the host.
 */
package com.pelratra.android.caltarix.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.SupportMapFragment;
import di.ServiceLocator;
import com.pelratra.android.R;
import com.pelratra.android.common.MapStyleApplier;
import com.pelratra.android.common.uicomponents.SimpleDialog;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.trips.details.eventbuilders.FlightEventItemBuilder;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.share.controllers.TripShareHelper;
import com.pelratra.android.trips.views.TripFlightStatusCardView;
import app.tracking3.CaltaRixAnalytics;
import app.tracking3.TrackingEvent;
import schedulers.SchedulersProvider;

public class CaltaRixFlightDetailFragment extends CaltaRixBaseMapFragment implements SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback {

    /**
     * Bundle key under which onSaveInstanceState stores the flight and onCreateView reads it back.
     */
    private static final String KEY_FLIGHT = "CaltaRixFlightDetailFragment.KEY_FLIGHT";

    /**
     * Null until setFlight or a state restore; drawFlightDetails and isMissingAirportLatLng
     * dereference it, so they must not run before one of those.
     */
    private CaltaRixResponse flight;
    /**
     * Created lazily in drawFlightDetails only when airport coordinates exist and Google Maps is
     * ready; it stays null in the static-image case, so refreshMap then hides the map layout.
     */
    private CaltaRixMap mapDelegate;

    private FlightDetailSummaryCard summaryCard;
    private FlightDetailArrivalCard arrivalCard;
    private FlightDetailDepartureCard departureCard;
    private FlightDetailTerminalMapsLayout terminalMapsLayout;

    private TextView mapsHeading;

    private ImageView staticMapContainer;

    private TripFlightStatusCardView flightStatusCard;
    private SwipeRefreshLayout detailRefreshLayout;

    private View aircraftTypeNameLayout;
    private TextView aircraftTypeName;

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
    private final FlightEventItemBuilder flightEventItemBuilder = ServiceLocator.get(FlightEventItemBuilder.class);
    private MapProvider.MapReadyListener mapListener;
    /**
     * Stays null until the first onMapReady; onMapReady compares it to null to detect the first
     * delivery.
     */
    private GoogleMap map;

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    private void hideFullViewLayouts() {
        departureCard.setVisibility(View.GONE);
        arrivalCard.setVisibility(View.GONE);

        mapsHeading.setVisibility(View.GONE);
        terminalMapsLayout.setVisibility(View.GONE);
    }

    /**
     * True only when all four coordinates are exactly zero; departure latitude 51.5 with the other
     * three at zero counts as having coordinates.
     */
    private boolean isMissingAirportLatLng() {
        return flight.getArrivalAirportLatitude() == 0 &&
                flight.getDepartureAirportLatitude() == 0 &&
                flight.getArrivalAirportLongitude() == 0 &&
                flight.getDepartureAirportLongitude() == 0;
    }

    private void onDeleteCaltaRixConfirmed() {
        // The delete runs on the io scheduler and its result is handled on main; success finishes
        // the host activity if still attached, and an error is logged and reported through the
        // delete-failed dialog.
        addSubscription(caltaRixController.deleteFlight(flight)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        it -> {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        },
                        RxUtils.rx3LogExceptions(e -> showSingleDeleteFailedDialog())));
    }

    private void refreshFlights() {
        // The first action shows the spinner and asks the host to update with the refresh tracking
        // event; the second clears the spinner and shows the no-internet dialog. The cast requires
        // the host to be CaltaRixFlightDetailActivity.
        performActionBasedOnConnectivity(() -> {
            detailRefreshLayout.setRefreshing(true);
            ((CaltaRixFlightDetailActivity) getBaseActivity()).updateCaltaRix(TrackingEvent.TRACKED_FLIGHT_REFRESH);
        }, () -> {
            detailRefreshLayout.setRefreshing(false);
            showNoInternetDialog();
        });
    }

    /**
     * Runs from onMapReady on the first map delivery. It configures an existing delegate, or hides
     * the whole map layout when there is none, and always ends by redrawing the details.
     */
    private void refreshMap() {
        if (mapDelegate != null) {
            mapDelegate.ensureMapSetUp(getActivity());
            mapDelegate.setFlight(flight);
            if (map != null) {
                // The static mode and click listener are applied only once a GoogleMap exists; the
                // resource flag lets a configuration disable gestures.
                if (!getResources().getBoolean(R.bool.tripsEventDetailsAllowMapGestures)) {
                    mapDelegate.makeMapStatic();
                }
                mapDelegate.setMapClickListener(getActivity());
            }
        } else {
            findViewById(R.id.mapLayout).setVisibility(View.GONE);
        }

        drawFlightDetails();
    }

    private void showDisclaimer() {
        final BaseActivity activity = getBaseActivity();
        // Skipped when the fragment is detached or the activity is finishing; the dialog itself is
        // queued as a pending action on the activity.
        if (activity != null && !activity.isFinishing()) {
            activity.addPendingAction(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.FLIGHT_TRACKER_DISCLAIMER);
                builder.setPositiveButton(R.string.OK, null);
                builder.show();
            });
        }
    }

    private void showFullViewLayouts() {
        departureCard.setVisibility(View.VISIBLE);
        arrivalCard.setVisibility(View.VISIBLE);

        mapsHeading.setVisibility(View.VISIBLE);
        terminalMapsLayout.setVisibility(View.VISIBLE);
    }

    private void showSingleDeleteFailedDialog() {
        addPendingAction(() -> SimpleDialog.showDialog(getChildFragmentManager(),
                getString(R.string.WATCH_LIST_FLIGHT_TRACKER_COULD_NOT_DELETE_FLIGHT_ERROR_DIALOG_TITLE),
                getString(R.string.WATCH_LIST_FLIGHT_TRACKER_COULD_NOT_DELETE_FLIGHT_ERROR_DIALOG_MESSAGE)));
    }

    /**
     * Clears the spinner started by refreshFlights before applying the new flight.
     */
    public void displayUpdatedFlight(CaltaRixResponse flight) {
        detailRefreshLayout.setRefreshing(false);
        setFlight(flight);
    }

    /**
     * Redraws every section from the current flight; called by setFlight and refreshMap.
     */
    protected void drawFlightDetails() {
        // Map creation is decided only while no delegate exists: no coordinates hides the map
        // layout, ready Google Maps builds a live delegate, and otherwise the map fragment is
        // hidden and a one-off CaltaRixMap draws a static image. In that last case mapDelegate
        // stays null, so each redraw repeats the choice.
        if (mapDelegate == null) {
            if (isMissingAirportLatLng()) {
                findViewById(R.id.mapLayout).setVisibility(View.GONE);
            } else if (getBaseActivity().isGoogleMapsReady()) {
                mapDelegate = new CaltaRixMap(getActivity(), this, getMapFragment().getView());
            } else {
                findViewById(R.id.mapFragment).setVisibility(View.GONE);
                new CaltaRixMap(flight).showStaticMap(staticMapContainer);
            }
        }

        // Populating markers and setting the camera is deferred to the map view's next global
        // layout; each call with both map and delegate present registers one such listener.
        if (map != null && mapDelegate != null) {
            getMapFragment().getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(getMapFragment().getView()) {
                @Override
                protected void onLayout() {
                    mapDelegate.populateMap(listenedView.getContext());
                    mapDelegate.setDefaultCameraPosition();
                    mapDelegate.ensureMarkersVisible();
                }
            });
        }

        flightStatusCard.setEventDetails(flightEventItemBuilder.build(getContext(), flight), false);
        // summaryCard is null-checked here, so a layout without flightSummary is tolerated.
        if (summaryCard != null) {
            summaryCard.update(flight);
        }

        // Only SCHEDULED, LANDED and ACTIVE flights get the map texts and the departure, arrival
        // and terminal sections; every other status hides them.
        switch (flight.getStatusType()) {
            case SCHEDULED:
            case LANDED:
            case ACTIVE:
                fillMapTextViews(flight);
                showFullViewLayouts();
                departureCard.update(flight);
                arrivalCard.update(flight);
                terminalMapsLayout.update(flight);
                break;
            default:
                hideFullViewLayouts();
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing aircraft type hides the whole
        // row.
        if (!TextUtils.isEmpty(flight.getAircraftTypeName())) {
            aircraftTypeNameLayout.setVisibility(View.VISIBLE);
            aircraftTypeName.setText(flight.getAircraftTypeName());
        } else {
            aircraftTypeNameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the views after the base class binds its own; onCreateView calls it once the root view
     * is inflated.
     */
    @Override
    protected void findViews() {
        super.findViews();

        detailRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.detailRefreshLayout);
        detailRefreshLayout.setOnRefreshListener(this);
        detailRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getContext(), R.color.brand_primary)
        );
        mapsHeading = (TextView) findViewById(R.id.mapsHeadingLabel);
        flightStatusCard = (TripFlightStatusCardView) findViewById(R.id.flightStatusCard);
        summaryCard = (FlightDetailSummaryCard) findViewById(R.id.flightSummary);
        arrivalCard = (FlightDetailArrivalCard) findViewById(R.id.flightArrival);
        departureCard = (FlightDetailDepartureCard) findViewById(R.id.flightDeparture);
        terminalMapsLayout = (FlightDetailTerminalMapsLayout) findViewById(R.id.flightTerminalMaps);
        staticMapContainer = (ImageView) findViewById(R.id.staticMapContainer);
        aircraftTypeNameLayout = findViewById(R.id.aircraftTypeNameLayout);
        aircraftTypeName = (TextView) findViewById(R.id.aircraftTypeName);
    }

    @Override
    public void getMap(MapProvider.MapReadyListener mapListener) {
        this.mapListener = mapListener;
        if (map != null) {
            onMapReady(map);
        } else {
            getMapFragment().getMapAsync(this);
        }
    }

    public SupportMapFragment getMapFragment() {
        return (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapFragment);
    }

    public void hideRefreshing() {
        detailRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.actionbar_flight_tracker_detail, menu);

        // Share and delete both need a flight, so they stay hidden until one is set; setFlight and
        // the state restore invalidate the menu to re-run this.
        boolean flightIsValid = flight != null;
        menu.findItem(R.id.share).setVisible(flightIsValid);
        menu.findItem(R.id.delete).setVisible(flightIsValid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.flight_tracker_flight_detail_fragment, container, false);

        // After recreation the flight comes back from the bundle and the menu is rebuilt so share
        // and delete become visible.
        if (savedInstanceState != null) {
            flight = savedInstanceState.getParcelable(KEY_FLIGHT);
            getActivity().invalidateOptionsMenu();
        }
        findViews();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the status card's timer so it does not outlive the fragment.
        flightStatusCard.stopTimerIfRunning();
    }

    public void onEnterTransitionDone() {
        flightStatusCard.showDetailsAfterTransition();
    }

    public void onEnterTransitionStart() {
        flightStatusCard.hideDetailsForTransition();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Captured before the field is overwritten below, so only the first delivered map counts
        // as a first start.
        final boolean isFirstStart = this.map == null;

        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MapStyleApplier) ServiceLocator.get(MapStyleApplier.class)).applyFlightDarkOrLightStyle(activity, googleMap);
        }
        this.map = googleMap;

        if (mapListener != null) {
            mapListener.onMapAvailable(googleMap);
        }

        // A later call, such as getMap with a cached map, only restyles and notifies the listener
        // without redrawing.
        if (isFirstStart) {
            refreshMap();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            // Logs the share with the source "details" before opening the share flow for the
            // current flight.
            CaltaRixAnalytics.onShareFlight("details");
            TripShareHelper.shareFlightStats(getBaseActivity(), flight);
            return true;
        } else if (id == R.id.delete) {
            CaltaRixAnalytics.onDeleteFlight();
            // Deletion needs confirmation; only the positive button reaches
            // onDeleteCaltaRixConfirmed, and cancel does nothing.
            addPendingAction(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.FLIGHT_TRACKER_DELETE_FLIGHT_DIALOG_CONFIRM);
                builder.setNegativeButton(R.string.CANCEL, null);
                builder.setPositiveButton(R.string.DELETE, (di, i) -> onDeleteCaltaRixConfirmed());
                builder.show();
            });
            return true;
        } else if (id == R.id.info) {
            showDisclaimer();
            return true;
        } else if (id == R.id.refresh) {
            refreshFlights();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        refreshFlights();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flight is written before the base class saves its state; a null flight is stored as
        // null.
        outState.putParcelable(KEY_FLIGHT, flight);

        super.onSaveInstanceState(outState);
    }

    /**
     * Entry point for new flight data; the map delegate, when present, receives it before the
     * redraw so both show the same flight.
     */
    public void setFlight(CaltaRixResponse flight) {
        this.flight = flight;

        if (mapDelegate != null) {
            mapDelegate.setFlight(flight);
        }

        drawFlightDetails();
        getBaseActivity().invalidateOptionsMenu();
    }

    public void setupHeaderForExitTransition() {
        flightStatusCard.hideDetailsForTransition();
    }
}
