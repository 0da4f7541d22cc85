/*
 * Runs the explore map: it turns the view model's latest ExploreUIState into clustered price pins,
 * an origin marker and optional case-count circles, and keeps map padding in step with the list or
 * origin overlay that covers the bottom of the map. Camera idle events and the public update
 * methods keep only results that are visible and pass the filters, then republish them. The
 * renderer's onClustersChanged then restores the saved selection or picks a default pin. Selecting
 * a pin stores its airport code, redraws its icon and pushes the result into the detail-card view
 * models; card events lead back into startFlightSearch. Requests made before onMapReady are parked
 * in fields and replayed there, and selection and camera survive recreation through the bundle
 * methods.
 */
package com.pelratra.android.explore.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pelratra.android.AppConfig;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.common.MapStyleApplier;
import com.pelratra.android.core.toolkit.text.SpanTextUtils;
import com.pelratra.android.core.ui.tooling.widget.image.ImageUtils;
import com.pelratra.android.core.util.Comparators;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.explore.ExploreCardViewModel;
import com.pelratra.android.explore.ExploreCountryDestinationsFragment;
import com.pelratra.android.explore.ExploreListViewFragment;
import com.pelratra.android.explore.ExploreMapFragment;
import com.pelratra.android.explore.ExploreState;
import com.pelratra.android.explore.BradeDor;
import com.pelratra.android.explore.RestrictionInfoFormatter;
import com.pelratra.android.explore.CurvePolylineDrawer;
import com.pelratra.android.explore.details.ExploreDetailsPriceAlertViewModel;
import com.pelratra.android.explore.details.PriceTrendBarChart;
import com.pelratra.android.explore.details.ScheduleAvailabilityBarChart;
import com.pelratra.android.explore.details.WeatherGraphSheet;
import com.pelratra.android.explore.details.StreamingFlightSearchBinding;
import com.pelratra.android.explore.details.ExploreDetailsViewModel;
import com.pelratra.android.explore.details.ExploreCityGalleryViewModel;
import com.pelratra.android.explore.details.CovidInfoViewModel;
import com.pelratra.android.explore.details.CityCheapestDatesInfo;
import com.pelratra.android.explore.details.UpcomingDeparturesViewModel;
import com.pelratra.android.explore.details.CityHotelsInfo;
import com.pelratra.android.explore.details.ExploreDetailsHotelsViewModel;
import com.pelratra.android.explore.model.ExplorePlace;
import com.pelratra.android.explore.model.ExploreResult;
import com.pelratra.android.explore.net.AffectedArea;
import com.pelratra.android.explore.net.ExploreTravelAdvisory;
import com.pelratra.android.explore.net.ExploreUIState;
import com.pelratra.android.explore.viewmodels.ExploreViewModel;
import com.pelratra.android.maps.PinIconGenerator;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.params.AbsFlightSearchParams;
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents;
import di.ServiceLocator;
import app.trips.entry.EntryPoint;
import app.map.MapUtils;
import app.map.style.MarkerIconResources;
import schedulers.SchedulersProvider;
import app.lannenex.ComponentIdProvider;
import app.lannenex.Vertical;

import io.reactivex.rxjava3.core.Single;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The controller is itself the map-ready callback and, once onMapReady runs, the map's click and
 * camera-idle listener.
 */
@SuppressWarnings("ConstantConditions")
public class ExploreMapController implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMapClickListener, OnMapReadyCallback {

    /**
     * Opacity of the case-count circles added in showCovidMarkers, so the map stays readable
     * beneath them.
     */
    private static final float COVID_MARKER_ALPHA = 0.7f;
    /**
     * Bundle keys written by saveInstanceState and read by restoreInstanceState; the camera key is
     * written only when a map exists, and the airport-code key only when a code is selected.
     */
    private static final String KEY_CAMERA_POSITION = "com.pelratra.android.explore.CAMERA_POSITION";
    private static final String KEY_IS_MAP_TOUCHED = "com.pelratra.android.explore.KEY_IS_MAP_TOUCHED";
    private static final String KEY_IS_ORIGIN_SELECTED = "com.pelratra.android.explore.KEY_IS_ORIGIN_SELECTED";
    private static final String KEY_SELECTED_AIRPORT_CODE = "com.pelratra.android.explore.KEY_SELECTED_AIRPORT_CODE";

    private static final String KEY_SHOW_COVID_INFO = "com.pelratra.android.explore.KEY_SHOW_COVID_INFO";
    private static final String KEY_SELECTED_DESTINATION_ID = "com.pelratra.android.explore.KEY_SELECTED_DESTINATION_ID";

    /**
     * Layering used by ResultMarkerItem.getZIndex: a selected pin (3) draws above popular pins
     * (2), which draw above unpopular dots (1) where they overlap.
     */
    private static final int POPULAR_ZINDEX = 2;
    private static final int SELECTED_ZINDEX = 3;
    private static final int UNPOPULAR_ZINDEX = 1;

    /**
     * Density-independent sizes turned into pixels in the constructor by multiplying by display
     * density and truncating; at density 2.625, 16dp becomes 42px, 64dp becomes 168px and 86dp
     * becomes 225px.
     */
    private static final int MAP_HORIZONTAL_PADDING_DP = 16;
    private static final int MAP_TOP_PADDING_DP = 64;
    private static final int MAP_ORIGIN_BOTTOM_PADDING_DP = 86;

    /**
     * Camera position and UI state asked for before the map existed; onMapReady replays them only
     * on the call that first sets the map.
     */
    private CameraPosition initialCameraPosition;
    private ExploreUIState initialExploreResponse;

    /**
     * View models taken from the fragment in the constructor; updateBottomSheet pushes the
     * selected result into each detail card.
     */
    private ExploreViewModel viewModel;
    private ExploreCardViewModel topCardViewModel;
    private ExploreCityGalleryViewModel photoGalleryViewModel;
    private CovidInfoViewModel covidInfoViewModel;
    private PriceTrendBarChart priceChangeViewModel;
    private WeatherGraphSheet weatherViewModel;
    private ExploreDetailsViewModel cheapestDatesViewModel;
    private ScheduleAvailabilityBarChart scheduleInfoViewModel;
    private UpcomingDeparturesViewModel upcomingDeparturesViewModel;
    private ExploreDetailsHotelsViewModel hotelsViewModel;
    private ExploreDetailsPriceAlertViewModel priceAlertViewModel;
    /**
     * Behaviour of the city-details sheet: hidden in the constructor and by hideAirportsList, then
     * collapsed or expanded by showAirportList.
     */
    private BottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * Origin marker and its place data, created once by updateOriginMarker from the first success
     * state and dropped by clearMap.
     */
    private ExploreMarkerPlace exploreMarkerPlace;
    private GoogleMap map;
    /**
     * Created in onMapReady, so code that reaches the cluster manager or renderer expects the map
     * to be ready.
     */
    private ClusterManager<ResultMarkerItem> clusterManager;
    private ResultClusterRenderer clusterRenderer;
    /**
     * Currently highlighted item. Items are rebuilt on each publish, so this can point at an item
     * from an older publish until the renderer reselects by airport code.
     */
    private ResultMarkerItem selectedPin;

    /**
     * Passed to every later pinCache.generateIcon call; in this class it is only ever set to true,
     * by setShowCovidInfo and updateMarkerForExploreResult.
     */
    private boolean skipPinCache;
    /**
     * Records whether the latest request wanted the camera moved, so onMapReady replays the
     * matching update method.
     */
    private boolean updateCameraPosition;
    /**
     * True while the origin overlay is open; the renderer then does not reselect a result pin by
     * airport code.
     */
    private boolean isOriginSelected;
    /**
     * Set once the user taps the map or any marker; from then on selectADefaultPin picks nothing.
     * It is also kept across recreation.
     */
    private boolean isMapTouched;
    private boolean showCovidInfo;
    /**
     * Set by updateMarkers(boolean) and consumed once by onClustersChanged; while it is true,
     * onCameraIdle starts no new update.
     */
    private boolean isResuming = false;

    // custom icons
    private BitmapDescriptor originFlag;
    /**
     * One shared descriptor for every unpopular pin; it carries no price text, advisory colour or
     * wishlist mark.
     */
    private BitmapDescriptor unpopularMarkerDescriptor;
    /**
     * Circle icons keyed by active-cases range index, filled once by prepareCovidMarkers; larger
     * indexes get larger circles.
     */
    private Map<Integer, BitmapDescriptor> covidMarkerBitmaps = new HashMap<>();
    /**
     * Case-count markers now on the map; showCovidMarkers adds them only when this set is empty.
     */
    private Set<Marker> covidCasesMarkers = new HashSet<>();

    private final MarkerIconResources assets;
    private CurvePolylineDrawer mapCurveDrawer;

    private int mapHorizontalPaddingPx;
    private int mapTopPaddingPx;
    /**
     * List padding is the airport card height plus the list's bottom margin, both read as pixel
     * sizes.
     */
    private int mapListBottomPaddingPx;
    private int mapOriginOverlayPaddingPx;

    /**
     * Re-entry guard for marker updates. It is set before a publish starts and cleared by
     * publishResults, or by updateMarkersIfContainsResults when there is nothing to publish.
     */
    private boolean updatingMarkers;
    /**
     * Lets showAirportList expand the sheet for selectedDestinationId once per publish;
     * publishResults resets it.
     */
    private boolean destinationDetailedShown;
    /**
     * Set when a restore brings no camera position before the map exists.
     */
    private boolean loadDefaultPosition;

    /**
     * Mirrors the bottom padding last passed to map.setPadding; marker visibility checks trim the
     * visible region by it.
     */
    private int currentBottomPadding;

    /**
     * City, country or region id given from outside; when set, selectADefaultPin matches it
     * instead of picking the cheapest pin.
     */
    private String selectedDestinationId;
    /**
     * Selection key that outlives item objects: renderer callbacks and restores find the selected
     * pin again by this airport short name.
     */
    private String selectedResultAirportCode;
    private PinIconGenerator pinCache;

    private Activity activity;

    /**
     * Public entry for a plain marker refresh. Inside the lock, a request that arrives while a
     * publish is running is dropped, not queued. If the map is not ready yet, the state is parked
     * for onMapReady. fromResuming is stored before the null check, so onCameraIdle stays blocked
     * until onClustersChanged consumes it.
     */
    public void updateMarkers(boolean fromResuming) {
        synchronized (this) {
            if (!updatingMarkers) {
                // Needs the explore state LiveData to hold a value already; the UI state itself
                // may be null, and then nothing happens.
                ExploreUIState exploreResponse = viewModel.getExploreState().getValue().getUIState();
                this.isResuming = fromResuming;
                if (exploreResponse != null) {
                    // Clearing this makes onMapReady replay the plain update, not the camera one,
                    // if the map is still pending.
                    updateCameraPosition = false;
                    if (map == null) {
                        this.initialExploreResponse = exploreResponse;
                    } else {
                        // Raised before publishing so camera-idle callbacks fired by this update
                        // cannot start a second one; publishResults lowers it.
                        updatingMarkers = true;
                        updateMarkers(exploreResponse, false);
                    }
                }
            }
        }
    }

    /**
     * Works out the visible region, republishes pins inside it, reopens the origin overlay if it
     * was selected, and on request moves the camera. Camera bounds take priority over a single
     * target point.
     */
    private void updateMarkers(ExploreUIState exploreResponse, boolean updateCamera) {

        final Projection projection = map.getProjection();
        LatLngBounds bounds = projection.getVisibleRegion().latLngBounds;

        // When a bottom overlay or list covers the map, the southwest corner is moved
        // currentBottomPadding pixels along y and the bounds rebuilt. Visibility checks then use a
        // region shortened by that padding; with 172px of padding the corner moves 172px.
        if (currentBottomPadding > 0) {
            // Screen y grows downward, so subtracting the padding moves the southwest corner up to
            // the top edge of the overlay.
            Point pixelsOfTopPoint = projection.toScreenLocation(bounds.southwest);
            LatLng coordinatesOfTopPointWithOffset = projection.fromScreenLocation(new Point(pixelsOfTopPoint.x, pixelsOfTopPoint.y - currentBottomPadding));
            bounds = new LatLngBounds(coordinatesOfTopPointWithOffset, bounds.northeast);
        }

        // Reference answer for isOnScreen, worked out once from the trimmed bounds and reused for
        // every pin in this publish.
        final boolean horizontalIntersection = isContainsReliable(projection, bounds);

        // Returns true only for a success state with results, so the casts below hold. The origin
        // marker is created even when the results are empty.
        if (updateMarkersIfContainsResults(exploreResponse)) {
            // A selected pin that falls outside the trimmed region no longer has its card shown,
            // so the list is hidden before the new pins go out.
            if (selectedPin != null && !isOnScreen(selectedPin.getCoordinates(), bounds, horizontalIntersection)) {
                viewModel.hideAirportList(true);
            }

            publishResults((ExploreUIState.Success) exploreResponse, bounds, horizontalIntersection);
            // While the origin is selected, the airport list is hidden and the origin overlay
            // opened again, which restores the overlay's bottom padding.
            if (isOriginSelected) {
                viewModel.hideAirportList(false);
                showOriginOverlay(((ExploreUIState.Success) exploreResponse).getOrigin());
            }
        }

        // Runs only when a camera update was asked for and the origin place exists; the map checks
        // cover calls that come in with no map.
        if (updateCamera && exploreMarkerPlace != null) {
            LatLngBounds cameraBounds = exploreMarkerPlace.getCameraBounds();
            if (cameraBounds != null && map != null) {
                // Zero extra edge padding; the bounds come from the origin place data.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(cameraBounds, 0));
            } else {
                LatLng cameraCoordinates = exploreMarkerPlace.getCameraCoordinates();
                // Without bounds, the camera moves only for a custom destination or for a target
                // outside the trimmed region, so a visible target does not shift the map.
                if (cameraCoordinates != null && (exploreMarkerPlace.isCustomDestination() || !isOnScreen(cameraCoordinates, bounds, horizontalIntersection))) {
                    Integer zoom = exploreMarkerPlace.getZoom();
                    if (zoom != null && map != null) {
                        CameraPosition position = new CameraPosition.Builder()
                                .target(cameraCoordinates)
                                .zoom(zoom)
                                .build();
                        map.animateCamera(CameraUpdateFactory.newCameraPosition(position));
                    } else if (map != null) {
                        map.animateCamera(CameraUpdateFactory.newLatLng(cameraCoordinates));
                    }
                }
            }

        }
    }

    /**
     * Returns the advisory only for a success state; any other state gives null, and callers then
     * stop.
     */
    private ExploreTravelAdvisory getTravelAdvisory() {
        ExploreUIState uiState = viewModel.getExploreState().getValue().getUIState();
        if (uiState instanceof ExploreUIState.Success) {
            ExploreUIState.Success exploreResponse = (ExploreUIState.Success) uiState;
            return exploreResponse.getTravelAdvisory();
        }

        return null;
    }

    /**
     * Clearing the set after removing the markers lets a later showCovidMarkers call add them
     * again.
     */
    private void hideCovidMarkers() {
        for (Marker marker : covidCasesMarkers) {
            marker.remove();
        }
        covidCasesMarkers.clear();
    }

    /**
     * Drops the bottom padding and resets currentBottomPadding with it, so later visibility checks
     * use the full map height again.
     */
    private void hideOriginOverlay() {
        // ensure map is already open
        if (map == null) {
            return;
        }

        map.setPadding(mapHorizontalPaddingPx, mapTopPaddingPx, mapHorizontalPaddingPx, 0);
        currentBottomPadding = 0;
        viewModel.closeOriginDetailOverlay();
    }

    /**
     * Builds the curve drawer from theme colours and dimensions: an inner line in the secondary
     * brand colour drawn on a wider white outer line.
     */
    private void initMapCurveDrawer(Context context) {
        int polylineInnerColor = ContextCompat.getColor(context, AppResources.ColorIds.brand_secondary);
        float polylineInnerWidth = context.getResources().getDimension(AppResources.Dimen.exploreMapPolylineInnerWidth);
        int polylineOuterColor = ContextCompat.getColor(context, AppResources.ColorIds.brand_white);
        float polylineOuterWidth = context.getResources().getDimension(AppResources.Dimen.exploreMapPolylineOuterWidth);
        mapCurveDrawer = new CurvePolylineDrawer(polylineInnerColor, polylineInnerWidth, polylineOuterColor, polylineOuterWidth);
    }

    /**
     * Projects the pixel point at half the span between the two corners and reports whether
     * bounds.contains accepts it. isOnScreen uses this answer as the reference for every other point.
     */
    private boolean isContainsReliable(Projection projection, LatLngBounds bounds) {
        Point swCornerPoint = projection.toScreenLocation(bounds.northeast);
        Point neCornerPoint = projection.toScreenLocation(bounds.southwest);

        // The half-spans are used directly as screen coordinates; for corners at (1080, 0) and (0,
        // 1920) the projected point is (540, 960).
        int horizontalHalfLint = Math.abs(neCornerPoint.x - swCornerPoint.x) / 2;
        int verticalHalfLint = Math.abs(swCornerPoint.y - neCornerPoint.y) / 2;

        LatLng centerPoint = projection.fromScreenLocation(new Point(horizontalHalfLint, verticalHalfLint));

        return bounds.contains(centerPoint);
    }

    /**
     * A result counts as selected when its city id equals selectedDestinationId or its airport
     * short name equals the saved airport code.
     */
    private boolean isExploreResultSelected(ExploreResult result) {
        return StringUtils.eq(result.getCity().getId(), selectedDestinationId) ||
                StringUtils.eq(result.getCity().getId(), selectedDestinationId) ||
                result.getAirport().getShortName().equals(selectedResultAirportCode);
    }

    /**
     * A point counts as on screen when bounds.contains agrees with the reference answer from
     * isContainsReliable. If the midpoint test failed, points that bounds.contains rejects are treated as
     * visible.
     */
    private boolean isOnScreen(LatLng latLng, LatLngBounds bounds, boolean horizontalIntersection) {
        return horizontalIntersection == bounds.contains(latLng);
    }

    /**
     * Only the origin place can say whether a marker is its origin marker; with no place, nothing
     * counts as origin.
     */
    private boolean isOrigin(Marker marker) {
        return exploreMarkerPlace != null && exploreMarkerPlace.containsOriginMarker(marker);
    }

    private void onExploreResultSelected() {
        viewModel.onResultSelected();
    }

    /**
     * Opens flight results for a prediction the cheapest-dates card supplies. Each search gets a
     * new random id that is tracked first, the request is persisted, and the explore component id
     * is invalidated before the results screen starts.
     */
    private void onPredictionClicked(StreamingFlightSearchBinding predictionClicked) {
        if (predictionClicked == null) {
            return;
        }

        UUID searchId = UUID.randomUUID();
        viewModel.trackSearchInitiated(searchId);

        StreamingFlightSearchRequest request = predictionClicked.getRequest();
        Intent intent = StreamingFlightResultsIntents.createBaseIntent(activity, request, searchId);
        AbsFlightSearchParams.persistFlightRequest(activity, request);

        viewModel.logSearchForm(request, predictionClicked.getDayOfWeekTracking(), false);
        // The results screen reveals in a circle from the tapped view.
        StreamingFlightResultsIntents.addCircularRevealExtras(intent, predictionClicked.getView());
        ServiceLocator.get(ComponentIdProvider.class).invalidateComponentId(Vertical.EXPLORE);
        activity.startActivity(intent);
        // Called after startActivity, so it acts on the transition that call just began.
        StreamingFlightResultsIntents.disableTransitionAnimationIfRequired(activity);
    }

    /**
     * Null dates leave the legs with the selected result's own depart and return dates.
     */
    private void onTopCardClicked(View sharedImage, boolean isFlexibleDateFlow) {
        startFlightSearch(sharedImage, null, null, isFlexibleDateFlow);
    }

    /**
     * The chosen departure card's dates replace the result's dates on both legs.
     */
    private void onUpcomingDepartureClicked(View card, LocalDate dateDeparture, LocalDate dateReturn) {
        startFlightSearch(card, dateDeparture, dateReturn, false);
    }

    /**
     * Rebuilds every cluster item from the response. Results are sorted by popularity, then only
     * those in the given bounds that pass the view model's filters get a new item, and clustering
     * is run. Selection is worked out again for each item from the saved ids.
     */
    private void publishResults(ExploreUIState.Success exploreResponse, LatLngBounds bounds, boolean horizontalIntersection) {
        List<ExploreResult> latestExploreResults = null;
        if (exploreResponse != null) {
            List<ExploreResult> exploreResults = exploreResponse.getResults();
            // An empty result list becomes null, so the item-building branch is skipped.
            latestExploreResults = exploreResults.isEmpty() ? null : sortResultsByPopularity(exploreResults);
        }

        // A new publish lets showAirportList expand the sheet for the destination id once more.
        destinationDetailedShown = false;

        // Items are cleared first so results that left the region or fail filters lose their pins.
        clusterManager.clearItems();

        if (latestExploreResults != null && !latestExploreResults.isEmpty()) {
            List<ResultMarkerItem> items = new ArrayList<>();

            for (ExploreResult result : latestExploreResults) {
                if (shouldShowMarker(result, bounds, horizontalIntersection)) {
                    boolean isSelected = isExploreResultSelected(result);

                    // Wishlist support is read from the app config for each item and fixed into
                    // it.
                    items.add(new ResultMarkerItem(result, isSelected, ServiceLocator.get(com.pelratra.android.common.AppConfig.class).Feature_Trips_Wishlist()));
                }
            }

            clusterManager.addItems(items);
        }

        // Clustering runs even with no items, so pins from the cleared items are removed. The
        // update lock is released here.
        clusterManager.cluster();
        updatingMarkers = false;
    }

    /**
     * Before the map exists, a position is parked for onMapReady, or with no position
     * loadDefaultPosition is set. Once the map exists, a non-null position is applied at once,
     * without animation.
     */
    private void restoreCameraPosition(CameraPosition position) {
        if (map == null) {
            if (position != null) {
                initialCameraPosition = position;
            } else {
                loadDefaultPosition = true;
            }
        } else if (position != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    /**
     * Picks a pin without a tap: a match for selectedDestinationId if one is set, else the
     * cheapest visible popular pin. After any user touch, or when nothing matches, nothing
     * changes.
     */
    private void selectADefaultPin() {
        if (isMapTouched) {
            return;
        }

        if (map == null) {
            return;
        }

        Projection projection = map.getProjection();
        LatLngBounds latLngBounds = projection.getVisibleRegion().latLngBounds;
        boolean horizontalIntersection = isContainsReliable(projection, latLngBounds);

        Collection<ResultMarkerItem> results = clusterManager.getAlgorithm().getItems();

        ResultMarkerItem selected = null;

        // With a destination id, the first item whose city, country or region id equals it wins,
        // whether or not it is on screen.
        if (selectedDestinationId != null) {
            for (ResultMarkerItem item : results) {
                ExploreResult result = item.getResult();
                // An item without a result ends the whole method, so no pin is chosen.
                if (result == null) {
                    return;
                }

                String cityId = result.getCity() != null ? result.getCity().getId() : null;
                String countryId = result.getCountry() != null ? result.getCountry().getId() : null;
                String regionId = result.getRegion() != null ? result.getRegion().getId() : null;

                if ((cityId != null && cityId.equals(selectedDestinationId)) ||
                        (countryId != null && countryId.equals(selectedDestinationId)) ||
                        (regionId != null && regionId.equals(selectedDestinationId))) {
                    selected = item;
                    break;
                }
            }
        } else {
            // Example: visible popular pins priced 120, 95 and 140 give the 95 one; unpopular pins
            // and pins with no formatted price are never picked.
            for (ResultMarkerItem item : results) {
                if (StringUtils.isEmpty(item.getPriceFormatted())) {
                    continue;
                }

                // cheapest popular result that is on screen
                if (isOnScreen(item.getCoordinates(), latLngBounds, horizontalIntersection) && item.isPopular()) {

                    // Strict less-than, so on equal prices the item met first keeps the selection.
                    if (selected == null || item.getPrice() < selected.getPrice()) {
                        selected = item;
                    }
                }
            }
        }

        if (selected == null) {
            return;
        }

        // The old pin is deselected before the new one is marked, so only one pin shows the
        // selected icon.
        deselectResult();
        updateMarkerSelectionState(selected, true);
        isOriginSelected = false;
        selectedPin = selected;
        selectedResultAirportCode = selected.getShortAirportCode();

        // Under this AppConfig brand check, a curve is drawn from the origin marker to the chosen
        // pin; the drawer is built on first use.
        if (ServiceLocator.get(AppConfig.class).isMomondo()) {
            if (mapCurveDrawer == null) {
                initMapCurveDrawer(activity);
            }

            Marker originMarker = exploreMarkerPlace.getOriginMarker();
            if (originMarker != null) {
                mapCurveDrawer.drawCurve(map, originMarker.getPosition(), selected.getCoordinates());
            }
        }

        // Unlike selectResult, this path also fills the detail cards and notifies the view model.
        setListScrollToSelectedResult();
    }

    /**
     * Marks a pin selected and draws the curve but leaves the bottom sheet alone; callers that
     * want the cards filled call setListScrollToSelectedResult.
     */
    private void selectResult(ResultMarkerItem clusterItem) {
        deselectResult();
        updateMarkerSelectionState(clusterItem, true);
        ExploreResult result = clusterItem.getResult();

        // deselect origin marker
        isOriginSelected = false;

        // select current marker
        selectedPin = clusterItem;
        // The airport code is stored so the same pin can be found again after items are rebuilt or
        // the screen is recreated.
        selectedResultAirportCode = result.getAirport().getShortName();

        if (ServiceLocator.get(AppConfig.class).isMomondo()) {
            if (mapCurveDrawer == null) {
                initMapCurveDrawer(activity);
            }
            Marker originMarker = exploreMarkerPlace.getOriginMarker();
            if (originMarker != null) {
                mapCurveDrawer.drawCurve(map, originMarker.getPosition(), selectedPin.getCoordinates());
            }
        }

    }

    /**
     * Sends the selected result, or null when nothing is selected, to the cards together with the
     * origin's short name, then tells the view model a result was selected.
     */
    private void setListScrollToSelectedResult() {
        String originCityName = null;
        if (exploreMarkerPlace != null && exploreMarkerPlace.getExplorePlace() != null) {
            originCityName = exploreMarkerPlace.getExplorePlace().getShortName();
        }

        updateBottomSheet(selectedPin != null ? selectedPin.getResult() : null, originCityName);

        onExploreResultSelected();
    }

    /**
     * A result gets a pin only if its airport is inside the region and it passes the view model's
     * filters; both checks must pass.
     */
    private boolean shouldShowMarker(ExploreResult result, LatLngBounds bounds, boolean horizontalIntersection) {
        return isOnScreen(result.getAirport().getCoordinates(), bounds, horizontalIntersection) && viewModel.passesFilters(result);
    }

    /**
     * Sets the bottom padding to the overlay height and records it, so visibility checks leave out
     * the area under the overlay.
     */
    private void showOriginOverlay(ExplorePlace explorePlace) {
        // ensure map is already open
        if (map == null) {
            return;
        }

        map.setPadding(mapHorizontalPaddingPx, mapTopPaddingPx, mapHorizontalPaddingPx, mapOriginOverlayPaddingPx);
        currentBottomPadding = mapOriginOverlayPaddingPx;

        viewModel.openOriginDetailOverlay(explorePlace);
    }

    /**
     * Example: (popularity 5, price 200), (5, 150) and (3, 90) sort to (5, 150), (5, 200), (3,
     * 90). Sorting a copy leaves the response's list as it was.
     */
    private List<ExploreResult> sortResultsByPopularity(List<ExploreResult> results) {
        final Comparator<ExploreResult> popularityComparator = Comparators.ComparatorBuilder
                .comparing((ExploreResult t) -> t.getAirport().getPopularity()).reversed()
                .thenBy((ExploreResult t) -> t.getFlightInfo().getPrice())
                .build();
        final ArrayList<ExploreResult> sortedExploreResultList = new ArrayList<>(results);
        Collections.sort(sortedExploreResultList, popularityComparator);
        return sortedExploreResultList;
    }

    /**
     * Builds a round trip with exact dates from the origin to the selected pin's airport and
     * starts the results screen. When no state or no pin is available, nothing is launched.
     */
    private void startFlightSearch(View callbackView, LocalDate departDate, LocalDate returnDate, boolean isFlexibleDateFlow) {
        final StreamingFlightSearchRequestLeg.Builder outboundLeg = new StreamingFlightSearchRequestLeg.Builder().setDepartureFlex(DatePickerFlexibleDateOption.EXACT);
        final StreamingFlightSearchRequestLeg.Builder inboundLeg = new StreamingFlightSearchRequestLeg.Builder().setDepartureFlex(DatePickerFlexibleDateOption.EXACT);
        final boolean isValidSearch = setRoundTripDestinationAndDatesForLegs(outboundLeg, inboundLeg);
        // Given dates are applied after the legs are filled, so they replace the result's dates,
        // not the other way round.
        if (departDate != null) {
            outboundLeg.setDepartureDate(departDate);
        }
        if (returnDate != null) {
            inboundLeg.setDepartureDate(returnDate);
        }
        if (isValidSearch) {
            // Outbound leg first, return leg second.
            final List<StreamingFlightSearchRequestLeg> legs = new ArrayList<>(2);
            legs.add(outboundLeg.build());
            legs.add(inboundLeg.build());

            // Without a filter state, the request carries an empty filter string.
            final String filters = viewModel.getFilterState() != null ? viewModel.getFilterState().getEncodedFlightFilterStateString() : "";
            // Searches from this map always use one adult, economy cabin and the front-door entry
            // point.
            final StreamingFlightSearchRequest flightRequest = new StreamingFlightSearchRequest(
                    PTCParams.singleAdult(),
                    CabinClassType.ECONOMY,
                    legs,
                    filters,
                    EntryPoint.FRONT_DOOR);
            AbsFlightSearchParams.persistFlightRequest(activity, flightRequest);

            viewModel.logSearchForm(flightRequest, null, isFlexibleDateFlow);

            UUID searchId = UUID.randomUUID();
            viewModel.trackSearchInitiated(searchId);
            Intent intent = StreamingFlightResultsIntents.createBaseIntent(activity, flightRequest, searchId);
            StreamingFlightResultsIntents.addCircularRevealExtras(intent, callbackView);
            ServiceLocator.get(ComponentIdProvider.class).invalidateComponentId(Vertical.EXPLORE);
            activity.startActivity(intent);
            StreamingFlightResultsIntents.disableTransitionAnimationIfRequired(activity);
        }
    }

    /**
     * Null-safe converters: each returns null for a null result, so the detail cards are cleared
     * when nothing is selected.
     */
    @Nullable
    private String toAirportCode(final ExploreResult exploreResult) {
        if (exploreResult == null) {
            return null;
        }
        return exploreResult.getAirport().getShortName();
    }

    @Nullable
    private CityCheapestDatesInfo toCityCheapestDatesInfo(String originDisplayName, final ExploreResult exploreResult) {
        if (exploreResult == null) {
            return null;
        }
        return new CityCheapestDatesInfo(
                originDisplayName,
                exploreResult.getAirport().getShortName(),
                exploreResult.getDepartDate(),
                exploreResult.getReturnDate());
    }

    @Nullable
    private CityHotelsInfo toCityHotelsInfo(final ExploreResult exploreResult) {
        if (exploreResult == null) {
            return null;
        }
        return new CityHotelsInfo(
                exploreResult.getAirport().getShortName(),
                exploreResult.getDisplayName(),
                exploreResult.getCity().getId(),
                exploreResult.getDepartDate(),
                exploreResult.getReturnDate());
    }

    /**
     * Moves the origin name and result through a single-item Single on the main scheduler, then
     * updates every detail card in one go. Errors are logged, and the subscription is registered
     * with the view model.
     */
    private void updateBottomSheet(final ExploreResult exploreResult, String originDisplayName) {
        SchedulersProvider schedulersProvider = (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);
        viewModel.addSubscription(Single.just(Pair.create(originDisplayName, exploreResult))
                .subscribeOn(schedulersProvider.main())
                .subscribe(originNamePair -> {
                    topCardViewModel.update(showCovidInfo, originNamePair.second);
                    photoGalleryViewModel.update(showCovidInfo, originNamePair.second);
                    // The travel-info card always gets true, not the current toggle, together with
                    // the current advisory.
                    covidInfoViewModel.update(true, originNamePair.second, getTravelAdvisory());
                    priceChangeViewModel.update(showCovidInfo, originNamePair.first, originNamePair.second);
                    weatherViewModel.update(toAirportCode(originNamePair.second));
                    cheapestDatesViewModel.update(showCovidInfo, toCityCheapestDatesInfo(originNamePair.first, originNamePair.second));
                    scheduleInfoViewModel.update(showCovidInfo, originNamePair.first, originNamePair.second);
                    upcomingDeparturesViewModel.update(showCovidInfo, originNamePair.second);
                    // The hotels card is set through LiveData.setValue, which must run on the main
                    // thread; subscribing on the main scheduler covers that.
                    hotelsViewModel.getCityInfo().setValue(toCityHotelsInfo(originNamePair.second));
                    priceAlertViewModel.update(originNamePair.first, originNamePair.second);
                }, RxUtils.rx3LogExceptions()));
    }

    /**
     * Changes the item's flag and, if the renderer has a marker for it, its icon and layer right
     * away. Items folded into a cluster have no marker, so only the flag changes.
     */
    private void updateMarkerSelectionState(ResultMarkerItem marker, boolean selected) {
        marker.setSelected(selected);
        Marker mapMarker = clusterRenderer.getMarker(marker);
        if (mapMarker != null) {
            mapMarker.setIcon(marker.getIcon());
            mapMarker.setZIndex(marker.getZIndex());
        }
    }

    /**
     * The update lock is released here only on the empty path; on success publishResults releases
     * it later.
     */
    private boolean updateMarkersIfContainsResults(ExploreUIState exploreResponse) {
        if (exploreResponse instanceof ExploreUIState.Success) {
            ExploreUIState.Success successResponse = (ExploreUIState.Success) exploreResponse;
            updateOriginMarker(successResponse);
            boolean containsResults = !successResponse.getResults().isEmpty();
            if (containsResults) {
                return true;
            }
        }

        updatingMarkers = false;
        return false;
    }

    /**
     * The origin marker is built once. Later success states do not move it until clearMap drops
     * the place.
     */
    private void updateOriginMarker(ExploreUIState.Success successResponse) {
        if (exploreMarkerPlace == null && map != null) {
            MarkerOptions exploreMapMarkerOptions = ExploreMarkerUtilsKt.buildOriginMarkerOptions(successResponse, originFlag);
            exploreMarkerPlace = ExploreMarkerUtilsKt.buildExploreMarkerPlace(successResponse, map.addMarker(exploreMapMarkerOptions));
        }
    }

    /**
     * Removes both selections, the origin marker and every result pin, so the next success state
     * builds a fresh origin marker. Nothing happens before the map is ready.
     */
    public void clearMap() {
        if (map != null) {
            deselectResult();
            deselectOrigin();
            if (exploreMarkerPlace != null) {
                Marker originMarker = exploreMarkerPlace.getOriginMarker();
                if (originMarker != null) {
                    originMarker.remove();
                }
            }

            exploreMarkerPlace = null;
            selectedPin = null;
            selectedResultAirportCode = null;
            clusterManager.clearItems();
            clusterManager.cluster();
        }
    }

    public void deselectOrigin() {
        isOriginSelected = false;
    }

    /**
     * Turns the old pin back to its normal icon, forgets the saved airport code and removes the
     * curve. Safe to repeat: without a selected pin it does nothing.
     */
    public void deselectResult() {
        if (selectedPin != null) {
            updateMarkerSelectionState(selectedPin, false);
            selectedPin = null;
            selectedResultAirportCode = null;
            if (mapCurveDrawer != null) {
                mapCurveDrawer.removeCurve();
            }

        }
    }

    /**
     * Requests the map only while none is held. Two calls before the callback come request it
     * twice, but onMapReady replays parked state only on the call that finds the map null.
     */
    public void ensureMapSetUp(SupportMapFragment fragment) {
        if (map == null && fragment != null) {
            fragment.getMapAsync(this);
            deselectResult();
        }
    }

    /**
     * Padding and root translation are reset only when results are showing and the map exists; the
     * sheet is hidden in every case.
     */
    public void hideAirportsList(boolean showingResults, View rootLayout) {
        if (showingResults && map != null) {
            map.setPadding(mapHorizontalPaddingPx, mapTopPaddingPx, mapHorizontalPaddingPx, 0);

            if (rootLayout != null) {
                rootLayout.setTranslationY(0);
            }
            currentBottomPadding = 0;
        }

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * A hidden flag with no value yet counts as not visible.
     */
    public boolean isResultListVisible() {
        Boolean hidden = topCardViewModel.getHidden().getValue();
        return hidden != null && !hidden;
    }

    /**
     * Refreshes pins after each camera move once results exist. Pending resume work is left to
     * onClustersChanged first, and a publish already running is ignored by updateMarkers.
     */
    @Override
    public void onCameraIdle() {
        if (viewModel.hasResults() && !isResuming) {
            updateMarkers(false);
        }
    }

    /**
     * A tap on empty map clears both selections, the list and the origin overlay, and stops
     * automatic default picks for good.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        viewModel.onMapTouched();
        deselectResult();
        deselectOrigin();
        viewModel.hideAirportList(true);
        hideOriginOverlay();
        isMapTouched = true;
    }

    // Intercepts marker click events to handle custom-origin markers
    private class MarkerClickInterceptor implements GoogleMap.OnMarkerClickListener {

        @NonNull
        private final GoogleMap.OnMarkerClickListener delegate;

        private MarkerClickInterceptor(@NonNull GoogleMap.OnMarkerClickListener delegate) {
            this.delegate = delegate;
        }

        /**
         * Clears selections on every marker tap. An origin tap is handled here and returns true,
         * so the cluster manager never sees it; all other taps go to the delegate.
         */
        @Override
        public boolean onMarkerClick(final Marker marker) {
            isMapTouched = true;
            deselectResult();
            deselectOrigin();

            if (isOrigin(marker)) {
                isOriginSelected = true;
                viewModel.hideAirportList(false);
                showOriginOverlay(exploreMarkerPlace.getExplorePlace());
                BradeDor.onOriginMarkerClicked();
                return true;
            }

            return delegate.onMarkerClick(marker);
        }
    }

    /**
     * Cluster item for one result. equals and hashCode use only the airport coordinates and the
     * popular flag, so price, selection and the result object do not affect identity inside the
     * cluster manager.
     */
    public class ResultMarkerItem implements ClusterItem {

        private boolean popular;
        private boolean selected;
        private ExploreResult exploreResult;
        private boolean isTripsWishlistEnabled;

        /**
         * Every item starts as not popular; setPopular is the only thing that raises it.
         */
        private ResultMarkerItem(ExploreResult exploreResult, boolean selected, boolean isTripsWishlistEnabled) {
            this.exploreResult = exploreResult;
            this.popular = false;
            this.selected = selected;
            this.isTripsWishlistEnabled = isTripsWishlistEnabled;
        }

        /**
         * Same text template as the visible label but with no bold span, for screen readers.
         */
        private String getAccessibilityPriceDisplay() {
            final Object[] args = {getShortAirportCode(), getPriceFormatted()};
            final StringResources stringResources = (StringResources) ServiceLocator.get(StringResources.class);
            return stringResources.getString(AppResources.StringIds.EXPLORE_MAP_PIN_AIRPORT_PRICE, args);
        }

        /**
         * Under the brand check the pin shows the formatted price alone; otherwise the airport
         * code and price go into the template with the code in bold.
         */
        private CharSequence getPriceDisplay() {
            if (ServiceLocator.get(AppConfig.class).isMomondo()) {
                return getPriceFormatted();
            }

            Object[] args = {getShortAirportCode(), getPriceFormatted()};
            final StringResources stringResources = (StringResources) ServiceLocator.get(StringResources.class);
            String priceString = stringResources.getString(AppResources.StringIds.EXPLORE_MAP_PIN_AIRPORT_PRICE, args);
            return SpanTextUtils.makeSubstringBold(priceString, (String) args[0]);
        }

        String getShortAirportCode() {
            return exploreResult.getAirport().getShortName();
        }

        LatLng getCoordinates() {
            return exploreResult.getAirport().getCoordinates();
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ResultMarkerItem)) {
                return false;
            }

            final ResultMarkerItem rmi = (ResultMarkerItem) obj;
            return Equality.eq(exploreResult.getAirport().getCoordinates(), rmi.exploreResult.getAirport().getCoordinates()) && Equality.eq(popular, rmi.popular);
        }

        ExploreResult getResult() {
            return exploreResult;
        }

        /**
         * Pixel height of the marker's bounds, larger dimension for popular pins; getBoundsWidth
         * follows the same rule.
         */
        int getBoundsHeight() {
            int exploreMarkerBoundsHeightDimension = popular ? AppResources.Dimen.explorePopularMarkerBoundsHeight : AppResources.Dimen.exploreUnpopularMarkerBoundsHeight;
            return activity.getResources().getDimensionPixelSize(exploreMarkerBoundsHeightDimension);
        }

        /**
         * Selected icon over popular icon over the shared unpopular dot. Generated pins carry the
         * price label, the advisory colour when case info is shown, and the wishlist mark when the
         * feature is on and the result is saved.
         */
        public BitmapDescriptor getIcon() {
            CharSequence priceDisplay = getPriceDisplay();
            Integer travelAdvisoryColor = showCovidInfo ? RestrictionInfoFormatter.getRestrictionInfoColorResId(exploreResult.getRestrictionInfo()) : null;
            boolean isResultWishlisted = isTripsWishlistEnabled && exploreResult.isAddedToWishlist();
            BitmapDescriptor descriptor;
            if (selected) {
                descriptor = pinCache.generateIcon(
                        assets.getResources().getSelectedPinResId(),
                        priceDisplay,
                        skipPinCache,
                        travelAdvisoryColor,
                        isResultWishlisted);
            } else if (popular) {
                descriptor = pinCache.generateIcon(
                        assets.getResources().getUnselectedPinResId(),
                        priceDisplay, skipPinCache, travelAdvisoryColor,
                        isResultWishlisted);
            } else {
                descriptor = unpopularMarkerDescriptor;
            }
            return descriptor;
        }

        @NonNull
        @Override
        public LatLng getPosition() {
            return exploreResult.getAirport().getCoordinates();
        }

        @Override
        public String getSnippet() {
            return null;
        }

        @Override
        public String getTitle() {
            return null;
        }

        int getPopularity() {
            return exploreResult.getAirport().getPopularity();
        }

        /**
         * Hash uses the same two fields as equals, so equal items hash alike.
         */
        @Override
        public int hashCode() {
            return Hashing.combinedHashCode(exploreResult.getAirport().getCoordinates(), popular);
        }

        int getPrice() {
            return exploreResult.getFlightInfo().getPrice();
        }

        public boolean isPopular() {
            return popular;
        }

        public boolean isSelected() {
            return selected;
        }

        String getPriceFormatted() {
            return exploreResult.getFlightInfo().getPriceFormatted();
        }

        int getBoundsWidth() {
            int exploreMarkerBoundsWidthDimension = popular ? AppResources.Dimen.explorePopularMarkerBoundsWidth : AppResources.Dimen.exploreUnpopularMarkerBoundsWidth;
            return activity.getResources().getDimensionPixelSize(exploreMarkerBoundsWidthDimension);
        }

        public Float getZIndex() {
            if (selected) {
                return (float) SELECTED_ZINDEX;
            } else if (popular) {
                return (float) POPULAR_ZINDEX;
            } else {
                return (float) UNPOPULAR_ZINDEX;
            }
        }

        public void setExploreResult(ExploreResult exploreResult) {
            this.exploreResult = exploreResult;
        }

        public void setPopular(boolean popular) {
            this.popular = popular;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * On a result tap, the list padding is applied before the visibility check, so the check runs
     * with the padding already set.
     */
    private class ClusterItemClickListener implements ClusterManager.OnClusterItemClickListener<ResultMarkerItem> {

        @Override
        public boolean onClusterItemClick(final ResultMarkerItem clusterItem) {
            viewModel.onMapTouched();

            BradeDor.onAirportMarkerClicked(clusterItem.getResult());

            map.setPadding(mapHorizontalPaddingPx, mapTopPaddingPx, mapHorizontalPaddingPx, mapListBottomPaddingPx);
            currentBottomPadding = mapListBottomPaddingPx;

            final Projection projection = map.getProjection();
            final LatLngBounds bounds = projection.getVisibleRegion().latLngBounds;
            boolean horizontalIntersection = isContainsReliable(projection, bounds);
            final boolean onScreen = isOnScreen(clusterItem.getCoordinates(), bounds, horizontalIntersection);

            // An off-screen pin is selected and the camera animates to it. The detail cards wait
            // for the next camera idle, when onClustersChanged finds the selected pin on screen.
            if (!onScreen) {
                selectResult(clusterItem);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(clusterItem.getCoordinates());
                map.animateCamera(cameraUpdate);
            } else {
                selectResult(clusterItem);
                setListScrollToSelectedResult();
            }

            // Returning true consumes the tap, so no default marker behaviour follows.
            return true;
        }
    }

    /**
     * Draws result pins with their own icons, layers, anchors and descriptions, and after each
     * clustering pass restores or picks a selection.
     */
    private class ResultClusterRenderer extends DefaultClusterRenderer<ResultMarkerItem> {

        private ResultClusterRenderer(Context context, GoogleMap map, ClusterManager<ResultMarkerItem> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(ResultMarkerItem item, MarkerOptions markerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions);
            // Anchors default to the icon centre. The brand check moves the horizontal anchor to
            // 0.1; otherwise an unpopular unselected dot is anchored at its bottom edge.
            float anchorV = 0.5f;
            float anchorH = 0.5f;

            // momondo has a different anchor
            final boolean isMomondo = ServiceLocator.get(AppConfig.class).isMomondo();
            if (isMomondo) {
                anchorH = 0.1f;
            } else if (!item.isPopular() && !item.isSelected()) {
                anchorV = 1;
            }

            markerOptions.icon(item.getIcon())
                    .zIndex(item.getZIndex())
                    .anchor(anchorH, anchorV)
                    .contentDescription(activity.getString(
                            AppResources.StringIds.ACCESSIBILITY_EXPLORE_MAP_PIN,
                            item.getResult().getDisplayName(),
                            item.getAccessibilityPriceDisplay()));
        }

        /**
         * Items are recreated on each publish. When the rendered item matches the saved airport
         * code, it becomes the selection again, or replaces a stale selectedPin. Skipped
         * while the origin is selected.
         */
        @Override
        protected void onClusterItemRendered(ResultMarkerItem item, Marker marker) {
            super.onClusterItemRendered(item, marker);

            if (!isOriginSelected && selectedResultAirportCode != null && item.getShortAirportCode().equals(selectedResultAirportCode)) {
                // The identity check skips selectResult for the item already selected, so its
                // curve is not removed and drawn again.
                if (selectedPin != item) {
                    selectResult(item);
                }
            }
        }

        /**
         * Runs after each clustering pass. It refreshes the cards for a visible selected pin,
         * restores the saved selection after a resume, or hides the list and picks a default pin.
         */
        @Override
        public void onClustersChanged(Set<? extends Cluster<ResultMarkerItem>> clusters) {
            super.onClustersChanged(clusters);
            // The flag is read and cleared at once, so only the first pass after a resume takes
            // the resume branch.
            boolean resuming = isResuming;
            isResuming = false;

            List<ResultMarkerItem> resultMarkerItems = new ArrayList<>();
            for (Cluster<ResultMarkerItem> cluster : clusters) {
                // The first item of each cluster stands for it; a single-item cluster gives its
                // own item.
                resultMarkerItems.add((ResultMarkerItem) cluster.getItems().toArray()[0]);
            }

            Collections.sort(resultMarkerItems, Comparators.ComparatorBuilder
                    .comparing(ResultMarkerItem::getPopularity).reversed()
                    .thenBy(ResultMarkerItem::getPrice)
                    .build());

            final Projection projection = map.getProjection();
            LatLngBounds bounds = projection.getVisibleRegion().latLngBounds;

            // With no padding applied, the region is still trimmed by the list height, so
            // selection only counts pins above where the list would open. When padding is already
            // applied, the full visible region is used.
            if (currentBottomPadding == 0) {
                // calculate top point of list
                final Point pixelsOfTopPoint = projection.toScreenLocation(bounds.southwest);
                LatLng coordinatesOfTopPointWithOffset = projection.fromScreenLocation(new Point(pixelsOfTopPoint.x, pixelsOfTopPoint.y - mapListBottomPaddingPx));
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                bounds = boundsBuilder.include(coordinatesOfTopPointWithOffset).include(bounds.northeast).build();
            }

            boolean horizontalIntersection = isContainsReliable(projection, bounds);

            // a selected result that is still on screen only needs the list to be updated
            if ((selectedResultAirportCode != null) && (selectedPin != null) && isOnScreen(selectedPin.getCoordinates(), bounds, horizontalIntersection)) {
                setListScrollToSelectedResult();
            } else if (resuming) {
                ResultMarkerItem rmi = null;
                for (ResultMarkerItem item : resultMarkerItems) {
                    if (!isOriginSelected && selectedResultAirportCode != null && item.getShortAirportCode().equals(selectedResultAirportCode)) {
                        rmi = item;
                        break;
                    }
                }

                if (rmi != null) {
                    selectResult(rmi);
                    if (!isOnScreen(rmi.getCoordinates(), bounds, horizontalIntersection)) {
                        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(rmi.getCoordinates());
                        map.moveCamera(cameraUpdate);
                    } else {
                        setListScrollToSelectedResult();
                    }
                } else {
                    // No item carries the saved code after a resume, so the list is hidden.
                    viewModel.hideAirportList(true);
                }
            } else {
                // Usual path when nothing selected is visible: hide the list, then try a default
                // pin, which adds nothing once the user has touched the map.
                viewModel.hideAirportList(true);
                selectADefaultPin();
            }
        }
    }

    private class BottomSheetListener extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Only forwards the new sheet state to the top-card view model; sliding is not
            // tracked.
            topCardViewModel.getBottomSheetState().setValue(newState);
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    }

    public ExploreMapController(ExploreMapFragment fragment) {
        this.activity = fragment.requireActivity();
        final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

        // Example at density 3.0: 64dp top padding gives 192px, 16dp sides give 48px, and 86dp for
        // the origin overlay gives 258px.
        mapTopPaddingPx = (int) (displayMetrics.density * MAP_TOP_PADDING_DP);
        mapHorizontalPaddingPx = (int) (displayMetrics.density * MAP_HORIZONTAL_PADDING_DP);
        mapListBottomPaddingPx = activity.getResources().getDimensionPixelSize(AppResources.Dimen.exploreAirportCardHeight)
                + activity.getResources().getDimensionPixelSize(AppResources.Dimen.exploreCardsListBottomMargin);
        mapOriginOverlayPaddingPx = (int) (displayMetrics.density * MAP_ORIGIN_BOTTOM_PADDING_DP);

        assets = new MarkerIconResources(activity);
        pinCache = new PinIconGenerator(activity);
        // Both pin layouts are registered before any icon is generated from them in getIcon.
        pinCache.registerPinView(assets.getResources().getSelectedPinResId());
        pinCache.registerPinView(assets.getResources().getUnselectedPinResId());

        viewModel = fragment.getViewModel();
        topCardViewModel = fragment.getTopCardViewModel();
        photoGalleryViewModel = fragment.getPhotoGalleryViewModel();
        covidInfoViewModel = fragment.getCovidInfoViewModel();
        priceChangeViewModel = fragment.getPriceChangeViewModel();
        weatherViewModel = fragment.getWeatherViewModel();
        cheapestDatesViewModel = fragment.getCheapestDatesViewModel();
        scheduleInfoViewModel = fragment.getScheduleInfoViewModel();
        upcomingDeparturesViewModel = fragment.getUpcomingDeparturesViewModel();
        hotelsViewModel = fragment.getHotelsViewModel();
        priceAlertViewModel = fragment.getPriceAlertViewModel();
        View bottomSheet = fragment.findViewById(AppResources.ViewIds.cityDetailsBottomSheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetListener());
        // The sheet is put into the hidden state before its view is made visible.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.setVisibility(View.VISIBLE);

        // When the top card is hidden, the pin behind it is deselected, which also removes the
        // curve.
        topCardViewModel.getHidden().observe(fragment.getViewLifecycleOwner(), hidden -> {
            if (hidden) {
                deselectResult();
            }
        });

        // The top card starts the flexible-date flow; the other find-flights events pass false.
        topCardViewModel.getFindFlightsEvent().observe(fragment.getViewLifecycleOwner(), callbackView -> onTopCardClicked(callbackView, true));
        cheapestDatesViewModel.getFindFlightsEvent().observe(fragment.getViewLifecycleOwner(), callbackView -> onTopCardClicked(callbackView, false));
        cheapestDatesViewModel.getPredictionClicked().observe(fragment.getViewLifecycleOwner(), predictionClicked -> this.onPredictionClicked(predictionClicked));
        upcomingDeparturesViewModel.getFindFlightsEvent().observe(fragment.getViewLifecycleOwner(), callbackView -> onTopCardClicked(callbackView, false));
        // The event carries the tapped view, the departure date and the return date, in that
        // order.
        upcomingDeparturesViewModel.getDepartureSelectedEvent().observe(fragment.getViewLifecycleOwner(), dateInfo -> onUpcomingDepartureClicked(dateInfo.getFirst(), dateInfo.getSecond(), dateInfo.getThird()));

        loadDefaultPosition = false;
    }

    /**
     * Sets up style, icons, padding, clustering and listeners on the new map. On the first call it
     * applies any parked camera position, then any parked UI state, and finally shows case markers
     * if enabled.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Captured before assignment so parked state is replayed only when the map is first set.
        boolean isMapNull = (map == null);
        map = googleMap;

        ((MapStyleApplier) ServiceLocator.get(MapStyleApplier.class)).applyDarkOrLightStyle(activity, map);

        originFlag = MapUtils.vectorToBitmap(activity, AppResources.DrawableResources.ic_explore_home_airport_marker);
        unpopularMarkerDescriptor = MapUtils.vectorToBitmap(activity, AppResources.DrawableResources.explore_map_pin_unpopular);

        if (this.map != null) {
            this.map.setPadding(mapHorizontalPaddingPx, mapTopPaddingPx, mapHorizontalPaddingPx, 0);
            currentBottomPadding = 0;

            clusterManager = new ClusterManager<>(activity, map);
            clusterRenderer = new ResultClusterRenderer(activity, map, clusterManager);
            clusterManager.setRenderer(clusterRenderer);

            clusterManager.setOnClusterItemClickListener(new ClusterItemClickListener());
            // The cluster manager uses the map-aware ExploreClusterManager as its algorithm.
            clusterManager.setAlgorithm(new ExploreClusterManager(map));
            // Animation off, so pins appear and vanish at once when items are republished.
            clusterManager.setAnimation(false);

            map.setOnMapClickListener(this);
            map.setOnCameraIdleListener(this);
            // The interceptor wraps the cluster manager as its delegate, so origin taps never
            // reach cluster handling.
            map.setOnMarkerClickListener(new MarkerClickInterceptor(clusterManager));
            map.setIndoorEnabled(false);
            MapUtils.initMapUIWithoutZoom(map);
            if (isMapNull) {
                if (initialCameraPosition != null) {
                    // The camera is restored before markers are published, so the visibility
                    // filter uses the restored region.
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(initialCameraPosition));
                }
                if (initialExploreResponse != null) {
                    if (updateCameraPosition) {
                        updateMarkersAndCamera();
                    } else {
                        updateMarkers(false);
                    }
                }
            }

            showCovidMarkers();
        }
    }

    /**
     * Builds one circle bitmap per active-cases range, once per controller, with sizes growing in
     * even steps. With a 50px circle and 3 ranges the sizes are 16, 32 and 48px because of integer
     * division. With no ranges the loop does not run and the map stays empty.
     */
    public void prepareCovidMarkers() {
        synchronized (this) {
            if (viewModel.getExploreState().getValue().getUIState() instanceof ExploreUIState.Success && covidMarkerBitmaps.isEmpty()) {
                ExploreTravelAdvisory travelAdvisory = getTravelAdvisory();
                if (travelAdvisory == null) {
                    return;
                }

                int covidMapCasesIndicatorBitmapSize = activity.getResources().getDimensionPixelSize(AppResources.Dimen.explore_covid_cases_circle_size);

                int colorPalette = travelAdvisory.getActiveCasesRanges().size();
                Bitmap drawable = ImageUtils.drawableToBitmap(ContextCompat.getDrawable(activity, AppResources.DrawableResources.explore_map_legend_circle));
                for (int i = 0; i < colorPalette; i++) {
                    // Width and height both come from the same step, so each circle stays round;
                    // scaling uses no filtering.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(drawable, (covidMapCasesIndicatorBitmapSize / colorPalette) * (i + 1), (covidMapCasesIndicatorBitmapSize / colorPalette) * (i + 1), false);
                    covidMarkerBitmaps.put(i, BitmapDescriptorFactory.fromBitmap(scaledBitmap));
                }
            }
        }
    }

    /**
     * A null bundle resets every restored field to its default and clears the selection. The
     * camera position then goes through restoreCameraPosition, which parks or applies it depending
     * on whether the map exists.
     */
    public void restoreInstanceState(Bundle savedInstanceState) {
        selectedResultAirportCode = savedInstanceState == null ? null : savedInstanceState.getString(KEY_SELECTED_AIRPORT_CODE);
        isOriginSelected = savedInstanceState != null && savedInstanceState.getBoolean(KEY_IS_ORIGIN_SELECTED);
        isMapTouched = savedInstanceState != null && savedInstanceState.getBoolean(KEY_IS_MAP_TOUCHED);
        showCovidInfo = savedInstanceState != null && savedInstanceState.getBoolean(KEY_SHOW_COVID_INFO);
        selectedDestinationId = savedInstanceState == null ? null : savedInstanceState.getString(KEY_SELECTED_DESTINATION_ID);
        CameraPosition cameraPosition = savedInstanceState != null ? savedInstanceState.getParcelable(KEY_CAMERA_POSITION) : null;
        restoreCameraPosition(cameraPosition);
    }

    public void saveInstanceState(Bundle outState) {
        if (map != null) {
            outState.putParcelable(KEY_CAMERA_POSITION, map.getCameraPosition());
        }
        if (selectedResultAirportCode != null) {
            outState.putString(KEY_SELECTED_AIRPORT_CODE, selectedResultAirportCode);
        }
        outState.putBoolean(KEY_IS_ORIGIN_SELECTED, isOriginSelected);
        outState.putBoolean(KEY_IS_MAP_TOUCHED, isMapTouched);
        outState.putBoolean(KEY_SHOW_COVID_INFO, showCovidInfo);
        // The destination id is written even when null, so a restore gets null back.
        outState.putString(KEY_SELECTED_DESTINATION_ID, selectedDestinationId);
    }

    /**
     * The origin is set on both legs before the pin check, so when this returns false for a
     * missing pin, the builders are already partly filled. A true return means both airports and
     * both result dates are set.
     */
    public boolean setRoundTripDestinationAndDatesForLegs(final StreamingFlightSearchRequestLeg.Builder outboundLeg, final StreamingFlightSearchRequestLeg.Builder inboundLeg) {
        final ExploreState currentState = viewModel.getExploreState().getValue();
        if (currentState == null) {
            return false;
        }
        final FlightSearchAirportParams originParams = currentState.getSelectedAirportParams();
        outboundLeg.setOrigin(originParams);
        inboundLeg.setDestination(originParams);

        if (selectedPin == null) {
            return false;
        }
        final ExploreResult exploreResult = selectedPin.getResult();
        // The destination airport params come from the selected result's airport and city.
        final FlightSearchAirportParams.Builder resultAirportBuilder = new FlightSearchAirportParams.Builder()
                .setDisplayName(exploreResult.getAirport().getName())
                .setSearchFormPrimary(exploreResult.getAirport().getShortName())
                .setSearchFormSecondary(exploreResult.getAirport().getName())
                .setAirportCode(exploreResult.getAirport().getShortName())
                .setCityId(exploreResult.getCity().getId())
                .setCityName(exploreResult.getCity().getName());
        final FlightSearchAirportParams resultAirportParams = resultAirportBuilder.build();

        outboundLeg.setDestination(resultAirportParams);
        inboundLeg.setOrigin(resultAirportParams);

        outboundLeg.setDepartureDate(exploreResult.getDepartDate());
        inboundLeg.setDepartureDate(exploreResult.getReturnDate());
        return true;
    }

    public void setSelectedDestinationId(String selectedDestinationId) {
        this.selectedDestinationId = selectedDestinationId;
    }

    /**
     * The first argument sets the flag that icons read; the second decides whether case markers
     * are added or removed now. In that case later icons are generated with skipPinCache set.
     */
    public void setShowCovidInfo(boolean showCovidInfo, boolean show) {
        this.showCovidInfo = showCovidInfo;
        if (show) {
            skipPinCache = true;
            if (showCovidInfo) {
                showCovidMarkers();
            } else {
                hideCovidMarkers();
            }
        }
    }

    /**
     * Does nothing while the list or country-destinations fragment is showing, or before the map
     * exists. Otherwise it reserves the list's height at the bottom of the map, shifts the root
     * view up by the same amount and opens the sheet.
     */
    public void showAirportList(ExploreListViewFragment listViewFragment, ExploreCountryDestinationsFragment countryDestinationsFragment, View rootLayout) {

        if (listViewFragment != null || countryDestinationsFragment != null) {
            return;
        }

        if (map == null) {
            return;
        }

        map.setPadding(mapHorizontalPaddingPx, mapTopPaddingPx, mapHorizontalPaddingPx, mapListBottomPaddingPx);

        if (rootLayout != null) {
            rootLayout.setTranslationY(-1 * mapListBottomPaddingPx);
        }

        currentBottomPadding = mapListBottomPaddingPx;

        int bottomSheetPreviousState = bottomSheetBehavior.getState();
        // With a destination id the sheet expands once per publish. Otherwise it is collapsed only
        // from a state other than collapsed or expanded, so a sheet the user opened stays open.
        if (selectedDestinationId != null && !destinationDetailedShown) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            destinationDetailedShown = true;
        } else if (bottomSheetPreviousState != BottomSheetBehavior.STATE_COLLAPSED && bottomSheetPreviousState != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        viewModel.onResultOpening();
    }

    public boolean showCovidInfo() {
        return showCovidInfo;
    }

    /**
     * Adds one semi-transparent circle per affected area, sized by its active-cases index. It
     * needs a map, the case toggle on, no circles already shown, prepared bitmaps and a success
     * state with an advisory; any missing condition adds nothing.
     */
    public void showCovidMarkers() {
        if (map != null && showCovidInfo && covidCasesMarkers.isEmpty()) {
            if (covidMarkerBitmaps.isEmpty()) {
                prepareCovidMarkers();
            }

            if (covidMarkerBitmaps.isEmpty()) {
                return;
            }

            if (viewModel.getExploreState().getValue().getUIState() instanceof ExploreUIState.Success) {
                ExploreTravelAdvisory travelAdvisory = getTravelAdvisory();
                if (travelAdvisory == null) {
                    return;
                }

                covidCasesMarkers.clear();

                for (AffectedArea affectedArea : travelAdvisory.getAffectedAreas().values()) {
                    MarkerOptions covidMarkerOptions = new MarkerOptions()
                            .position(new LatLng(affectedArea.getLatitude(), affectedArea.getLongitude()))
                            .icon(covidMarkerBitmaps.get(affectedArea.getActiveCasesIndex()))
                            .alpha(COVID_MARKER_ALPHA)
                            .anchor(0.5f, 0.5f);
                    covidCasesMarkers.add(map.addMarker(covidMarkerOptions));
                }
            }
        }
    }

    /**
     * Finds the item holding this exact result object by reference, redoes its selection from the
     * saved code, then reclusters and redraws its marker with the pin cache skipped. A result that
     * is not already an item's object is ignored.
     */
    public void updateMarkerForExploreResult(ExploreResult exploreResult) {
        Collection<ResultMarkerItem> results = clusterManager.getAlgorithm().getItems();
        ResultMarkerItem toUpdate = null;
        for (ResultMarkerItem item : results) {
            if (item.getResult() == exploreResult) {
                toUpdate = item;
                break;
            }
        }
        if (toUpdate != null) {
            toUpdate.setExploreResult(exploreResult);
            toUpdate.setSelected(exploreResult.getAirport().getShortName().equals(selectedResultAirportCode));
            clusterManager.updateItem(toUpdate);
            clusterManager.cluster();
            Marker marker = clusterRenderer.getMarker(toUpdate);
            if (marker != null) {
                skipPinCache = true;
                marker.setIcon(toUpdate.getIcon());
                marker.setZIndex(toUpdate.getZIndex());
            }
        }
    }

    /**
     * Same guarded flow as updateMarkers(boolean), but it asks for a camera move and leaves the
     * resume flag as it is. A parked call makes onMapReady replay this variant.
     */
    public void updateMarkersAndCamera() {
        synchronized (this) {
            if (!updatingMarkers) {
                ExploreUIState exploreResponse = viewModel.getExploreState().getValue().getUIState();
                if (exploreResponse != null) {
                    updateCameraPosition = true;
                    if (map == null) {
                        initialExploreResponse = exploreResponse;
                    } else {
                        updatingMarkers = true;
                        updateMarkers(exploreResponse, true);
                    }
                }
            }
        }
    }
}
