/*
 * A vertical layout for a hotel details screen that shows the address, a travel-time line, a phone
 * or website link, a directions button and a map thumbnail. Data arrives through
 * readModularResponse (address, contact data, coordinates, country), readDetailsResponse (whether
 * providers exist) and onLocationFetched (the user's position); each stores fields and most then
 * redraw through updateUi, which rebuilds every sub-view from those fields. Once both the user's
 * and the hotel's coordinates are known, fetchDirections queries the distance matrix for driving
 * and walking and writes the chosen result into duration. setFragmentManager must be called before
 * a Naver mini-map can be embedded, and onDestroy disposes pending requests. SavedState writes and
 * reads the fields in one fixed order so they survive recreation.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import di.ServiceLocator;
import app.map.LatLngCreators;
import app.pricing.PriceOptionsConfig;

import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.MapLauncher;
import com.pelratra.android.appbase.NaverMapLauncher;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.MapStyleApplier;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.map.MapAdapter;
import com.pelratra.android.core.map.MapUtils;
import com.pelratra.android.core.map.MarkerIcon;
import com.pelratra.android.core.map.MarkerOptions2;
import com.pelratra.android.core.map.impl.MapDelegate;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.util.UrlHelper;
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource;
import com.pelratra.android.maps.RouteMetrics;
import com.pelratra.android.maps.api.MapsDirectionsService;
import com.pelratra.android.maps.api.model.TextValuePair;
import com.pelratra.android.maps.api.model.TravelMode;
import com.pelratra.android.maps.googlenative.HotelNativeMapActivity;
import com.pelratra.android.maps.googlestatic.GoogleStaticMapView;
import com.pelratra.android.maps.googlestatic.HotelStaticMapActivity;
import com.pelratra.android.search.details.stays.modular.model.Overview;
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse;
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse;
import com.pelratra.android.tracking.elvavo.HotelSearchDetailsTracker;

import io.reactivex.rxjava3.core.Single;
import schedulers.SchedulersProvider;

/**
 * All state lives in plain fields that the update methods read, so every update method can be
 * rerun at any time and redraws from the current values rather than from its arguments.
 */
public class HotelDetailsLocationView extends LinearLayout {

    /**
     * Compared case-insensitively with the overview's country code to set isKoreanLocation, which
     * gates every Naver branch in this view.
     */
    private static final String KOREAN_COUNTRY_CODE = "KR";

    /**
     * Tag under which the embedded Naver mini-map fragment is added, so updateMapView and
     * removeMiniMapFragment can find the previous one and remove it before adding another.
     */
    private static final String MINI_MAP_FRAGMENT_TAG = "HotelDetailsLocationView.MINI_MAP_FRAGMENT_TAG";

    private String name;
    private String localName;
    private String address;
    private String phone;
    private String url;
    private String urlHash;
    /**
     * Formatted route text built by fetchDirections; it is set to an empty string when neither
     * route qualifies and is left unchanged when the request fails.
     */
    private String duration;
    /**
     * Not stored in SavedState, so after recreation directions are fetched again only once a new
     * onLocationFetched arrives.
     */
    private LatLng currentLocation;
    private LatLng hotelLocation;

    /**
     * True only when the details response lists at least one provider; while true, neither the
     * phone nor the website link is shown.
     */
    private boolean providersAvailable;
    private boolean isKoreanLocation;
    /**
     * These three tracking references are only passed on to the full-screen map activities and may
     * stay null if setLannenexTapReference is never called.
     */
    private String resultId = null;
    private Integer lannenexResultPosition = null;
    private LannenexStayResultDetailsTapSource tapSource = null;

    /**
     * Null until setFragmentManager and again after onDestroy; while null the Naver mini-map
     * branch is skipped and removeMiniMapFragment does nothing.
     */
    private FragmentManager fragmentManager = null;

    private final StringResources i18NUtils;
    private final SchedulersProvider schedulersProvider;
    private final com.pelratra.android.AppConfig buildConfigHelper;
    private final NaverMapLauncher naverMapsLauncher;
    private final MapStyleApplier darkModeStyleHelper;
    private final PriceOptionsConfig countryConfig;
    private final UrlHelper urlUtils;
    private final AppConfig appConfig;

    /**
     * Static map renderer, created only the first time the Google static branch runs and then
     * kept; later calls do not build a new one for a changed hotelLocation.
     */
    private GoogleStaticMapView layoutListener = null;
    private final TextView addressText;
    private final View directionsLayout;
    private final TextView durationText;
    private final TextView phoneText;
    private final TextView websiteText;
    private final FrameLayout mapThumbnailContainer;
    private final ImageView mapThumbnail;
    /**
     * Binding for the whole inflated layout; its root is also where every child view below is
     * looked up, and it carries the nearby landmarks variable.
     */
    private final ViewDataBinding nearbyLandmarksBinding;

    /**
     * Holds the distance matrix subscriptions; once onDestroy disposes it, RxJava disposes any
     * subscription added afterwards straight away, so late results are not delivered.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * Every collaborator is fetched from ServiceLocator, so this view can only be inflated after
     * those services have been registered.
     */
    public HotelDetailsLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        i18NUtils = ServiceLocator.get(StringResources.class);
        schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
        buildConfigHelper = ServiceLocator.get(com.pelratra.android.AppConfig.class);
        appConfig = ServiceLocator.get(AppConfig.class);
        naverMapsLauncher = ServiceLocator.get(NaverMapLauncher.class);
        darkModeStyleHelper = ServiceLocator.get(MapStyleApplier.class);
        countryConfig = ServiceLocator.get(PriceOptionsConfig.class);
        urlUtils = ServiceLocator.get(UrlHelper.class);

        // Inflating with attachToRoot true makes the layout's root a child of this LinearLayout,
        // so the lookups below search this view's own subtree.
        nearbyLandmarksBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                AppResources.LayoutIds.elvavo_hotels_details_location_view_layout,
                this,
                true);
        View layout = nearbyLandmarksBinding.getRoot();

        setupLayout();
        addressText = layout.findViewById(AppResources.ViewIds.hotelAddress);
        directionsLayout = layout.findViewById(AppResources.ViewIds.directionsLayout);
        durationText = layout.findViewById(AppResources.ViewIds.duration);
        phoneText = layout.findViewById(AppResources.ViewIds.hotelPhone);
        websiteText = layout.findViewById(AppResources.ViewIds.hotelWebsite);
        mapThumbnailContainer = layout.findViewById(AppResources.ViewIds.mapThumbnailContainer);
        mapThumbnail = layout.findViewById(AppResources.ViewIds.mapThumbnail);

        // These stay false until readDetailsResponse and readModularResponse supply real values,
        // which hides the Naver paths and lets contact links show.
        providersAvailable = false;
        isKoreanLocation = false;
    }

    /**
     * The hosting context is cast on each contact click, so it must implement
     * HotelResultDetailsListener or the click throws ClassCastException.
     */
    private HotelResultDetailsListener getHotelDetailsHost() {
        return (HotelResultDetailsListener) getContext();
    }

    private void setupLayout() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only a SavedState produced by onSaveInstanceState is unpacked; any other state goes to the
     * superclass untouched. currentLocation and fragmentManager are not restored, so the map
     * branch chosen by updateUi depends on whether setFragmentManager has already been called
     * again.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            this.name = SavedState.getName(savedState);
            this.localName = SavedState.getLocalName(savedState);
            this.address = SavedState.getAddress(savedState);
            this.duration = SavedState.getDuration(savedState);
            this.phone = SavedState.getPhone(savedState);
            this.url = SavedState.getUrl(savedState);
            this.urlHash = SavedState.getUrlHash(savedState);
            this.hotelLocation = SavedState.getHotelLocation(savedState);
            this.providersAvailable = SavedState.isProvidersAvailable(savedState);
            this.isKoreanLocation = SavedState.isKoreanLocation(savedState);
            this.resultId = savedState.resultId;
            this.lannenexResultPosition = savedState.lannenexResultPosition;
            this.tapSource = savedState.tapSource;
            updateUi();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    public void setLannenexTapReference(Integer lannenexResultPosition, String resultId, LannenexStayResultDetailsTapSource lannenexTapSource) {
        this.lannenexResultPosition = lannenexResultPosition;
        this.resultId = resultId;
        this.tapSource = lannenexTapSource;
    }

    /**
     * Ignores null or unsuccessful responses, leaving whatever an earlier response set. Every call
     * overwrites the text fields, but the hotel coordinates are taken only once.
     */
    public void readModularResponse(HotelModularResponse modularResponse) {
        if (modularResponse == null || !modularResponse.isSuccessful()) {
            return;
        }
        Overview overview = modularResponse.getOverview();
        address = overview.getDisplayAddress();
        name = overview.getName();
        localName = overview.getLocalName();
        phone = overview.getPhone();
        url = overview.getUrl();
        urlHash = overview.getUrlHash();
        String countryCode = overview.getCountryCode();
        // "KR" and "kr" both count as Korean; a null country code gives false.
        isKoreanLocation = countryCode != null && countryCode.equalsIgnoreCase(KOREAN_COUNTRY_CODE);
        // The hotel location is adopted only from the first response that reaches this point, so
        // later responses never move it or refetch directions.
        if (hotelLocation == null) {
            LatLng latLng = overview.getLatLng();
            // Directions are fetched here only if the user's location arrived first; otherwise
            // onLocationFetched starts the fetch once it has a position, so either order of
            // arrival triggers exactly one request.
            boolean fetchDirections = !Equality.eq(hotelLocation, latLng) && currentLocation != null;
            hotelLocation = latLng;
            if (fetchDirections) {
                fetchDirections();
            }
        }
        setupNearbyLandmarks(modularResponse);
        updateUi();
    }

    /**
     * With a null or empty landmark list nothing is set, so any section bound by an earlier
     * response stays in place.
     */
    private void setupNearbyLandmarks(HotelModularResponse modularResponse) {
        if (modularResponse.getNearbyLandmarks() != null && !modularResponse.getNearbyLandmarks().isEmpty()) {
            HotelDetailsNearbyLandmarksSection nearbyLandmarksSection = new HotelDetailsNearbyLandmarksSection(modularResponse.getNearbyLandmarks());
            if (nearbyLandmarksBinding != null) {
                // The binding is given the hosting activity as lifecycle owner so observable data
                // in the landmarks section can update the layout while that activity is alive.
                BaseActivity baseActivity = ContextUtils.castContextTo(getContext(), BaseActivity.class);
                nearbyLandmarksBinding.setLifecycleOwner(baseActivity);
                // data binding variable id of the landmarks section
                nearbyLandmarksBinding.setVariable(58, nearbyLandmarksSection);
            }
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * A null response, a null provider list or an empty list all count as no providers, which
     * makes the contact links eligible again.
     */
    public void readDetailsResponse(HotelDetailsResponse response) {
        providersAvailable = response != null && response.getProviders() != null && response.getProviders().size() > 0;
        updateUi();
    }

    /**
     * Null locations are ignored. A fetch starts only when the hotel coordinates are already known
     * and the new position differs from the stored one per Equality.eq; the position is stored
     * either way so a later readModularResponse can use it.
     */
    public void onLocationFetched(Location location) {
        if (location != null) {
            LatLng loc = MapUtils.toLatLng(location);
            boolean fetchDirections = hotelLocation != null &&
                    !Equality.eq(currentLocation, loc);

            currentLocation = loc;

            if (fetchDirections) {
                fetchDirections();
            }
        }
    }

    /**
     * Call when the host is torn down: dropping the manager stops further fragment transactions
     * and disposing cancels in-flight distance requests so their callbacks never touch this view.
     */
    public void onDestroy() {
        fragmentManager = null;
        disposables.dispose();
    }

    /**
     * Each step reads only fields, so the order has no data dependency; the map step runs last and
     * is the only one that may commit fragment transactions.
     */
    private void updateUi() {
        updateAddressView();
        updateDurationView();
        updateDirectionsView();
        updateContactViews();
        updateMapView();
    }

    private void updateAddressView() {
        addressText.setText(i18NUtils.getBidirectionalText(address));
    }

    private void updateDurationView() {
        TextViewExtensionsKt.setTextOrGone(durationText, duration);
    }

    /**
     * The click listener is attached each time the hotel is located; with no coordinates the whole
     * directions row is hidden, so the listener never sees a null location.
     */
    private void updateDirectionsView() {
        if (hotelLocation != null) {
            directionsLayout.setOnClickListener(this::onDirectionsLayoutClick);
            directionsLayout.setVisibility(VISIBLE);
        } else {
            directionsLayout.setVisibility(GONE);
        }
    }

    /**
     * Naver Maps opens only when the feature flag is on, the country configuration allows it and
     * the hotel is in Korea, labelled with the local name when one exists and the plain name
     * otherwise; every other case opens Google Maps at the hotel's coordinates.
     */
    private void onDirectionsLayoutClick(View view) {
        if (appConfig.Feature_Naver_Maps() && countryConfig.isNaverMapsAllowed() && isKoreanLocation) {
            naverMapsLauncher.startNaverMapActivity(view.getContext(), hotelLocation, (localName == null) ? name : localName);
        } else {
            MapLauncher.startGoogleMapActivity(view.getContext(), hotelLocation);
        }
    }

    private void updateContactViews() {
        // Both links are hidden first so a link shown by an earlier call does not stay visible
        // when its condition no longer holds.
        phoneText.setVisibility(GONE);
        websiteText.setVisibility(GONE);

        // The phone takes precedence over the website. When providers are available neither is
        // shown. On a Drarivel build the phone is skipped, and the website can appear
        // instead.
        if (StringUtils.hasText(phone) && !providersAvailable && !buildConfigHelper.isDrarivel()) {
            phoneText.setText(i18NUtils.getBidirectionalText(phone));
            phoneText.setOnClickListener(v -> getHotelDetailsHost().onPhoneClick(phone));
            phoneText.setVisibility(VISIBLE);
        } else if (StringUtils.hasText(url) && StringUtils.hasText(urlHash) && !providersAvailable) {
            websiteText.setText(urlUtils.getDomain(url));
            websiteText.setOnClickListener(v -> getHotelDetailsHost().onUrlClick(false, url, urlHash));
            websiteText.setVisibility(VISIBLE);
        }
    }

    /**
     * Picks one of three thumbnails: a Naver map when the hotel is Korean and Naver is enabled and
     * a fragment manager exists, a Google static image otherwise when the hotel is located, and a
     * placeholder when it is not. A Korean hotel with no fragment manager therefore falls back to
     * the Google static image.
     */
    private void updateMapView() {
        if (hotelLocation != null) {
            if (appConfig.Feature_Naver_Maps() && countryConfig.isNaverMapsAllowed()
                    && isKoreanLocation && fragmentManager != null) {
                mapThumbnailContainer.setOnClickListener(new MapClickListener());
                // With the static Naver mini-map flag on, an image is loaded into mapThumbnail
                // instead, so any embedded mini-map fragment is removed first to keep it from
                // covering the image.
                if (appConfig.Feature_Naver_SDP_Static_Minimap()) {
                    removeMiniMapFragment();
                    naverMapsLauncher.loadStaticMap(
                            getContext(),
                            mapThumbnail,
                            new kotlin.Pair<>(getContext().getString(AppResources.StringResources.NAVER_CLIENT_ID), getContext().getString(AppResources.StringResources.NAVER_STATIC_MAPS_CLIENT_SECRET)),
                            hotelLocation,
                            AppResources.DrawableResources.no_hotel_placeholder
                    );
                } else {
                    // The location is copied into a local so the asynchronous map callback
                    // positions the map where it was when the fragment was added.
                    LatLng finalLocation = hotelLocation;
                    Fragment miniMapFragment = fragmentManager.findFragmentByTag(MINI_MAP_FRAGMENT_TAG);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The old mini-map is removed in the same transaction that adds the new one,
                    // so only one fragment with this tag ever sits in the container.
                    if (miniMapFragment != null) {
                        transaction.remove(miniMapFragment);
                    }
                    MapDelegate naverMapDelegate = ServiceLocator.get(MapDelegate.class);

                    transaction.add(AppResources.ViewIds.mapThumbnailContainer, naverMapDelegate.getFragment(), MINI_MAP_FRAGMENT_TAG);
                    transaction.commit();
                    // Executing the transaction immediately means the fragment is attached before
                    // getMap is requested below, instead of whenever the manager next runs pending
                    // work.
                    fragmentManager.executePendingTransactions();

                    // The callback fires once the map is ready; it returns null only to satisfy
                    // the callback's declared return type.
                    naverMapDelegate.getMap(map -> {
                        setupNaverMinimap(map, finalLocation);
                        return null;
                    });
                }
            } else {
                mapThumbnailContainer.setOnClickListener(new MapClickListener());
                removeMiniMapFragment();
                // Built once and attached as a global layout listener, so it renders after
                // mapThumbnail has been laid out rather than at construction time.
                if (layoutListener == null) {
                    layoutListener = new GoogleStaticMapView(mapThumbnail,
                            hotelLocation,
                            HotelStaticMapActivity.getMarkerUrl(getContext()),
                            17);
                    mapThumbnail.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }
            }
        } else {
            // Without coordinates any mini-map is removed, the placeholder image is shown and the
            // container gets an empty listener, which replaces any map listener set by an earlier
            // call so taps do nothing.
            removeMiniMapFragment();
            mapThumbnail.setVisibility(VISIBLE);
            FS.Resources_setImageResource(mapThumbnail, AppResources.DrawableResources.no_hotel_placeholder);
            mapThumbnailContainer.setOnClickListener(v -> {
            });
        }
    }

    /**
     * Does nothing when the manager is null or no tagged fragment exists; otherwise removes it
     * synchronously so a following image load or fragment add sees an empty container.
     */
    private void removeMiniMapFragment() {
        if (fragmentManager != null) {
            Fragment miniMapFragment = fragmentManager.findFragmentByTag(MINI_MAP_FRAGMENT_TAG);
            if (miniMapFragment != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(miniMapFragment);
                transaction.commit();
                fragmentManager.executePendingTransactions();
            }
        }
    }

    /**
     * Coordinates are sent as "latitude,longitude" strings, for example origin "37.5,127.0"; the
     * units follow the country's imperial setting and the language comes from the device locale.
     */
    private void fetchDirections() {
        if (currentLocation != null && hotelLocation != null) {
            String origin = currentLocation.getLatitude() + "," + currentLocation.getLongitude();
            String destination = hotelLocation.getLatitude() + "," + hotelLocation.getLongitude();
            String units = countryConfig.isImperialDistanceUnits() ? "imperial" : "metric";
            String language = getResources().getConfiguration().locale.getLanguage();
            TravelMode travelMode = TravelMode.DRIVING;

            // the walking route is only queried when a driving route is available
            disposables.add(queryDistanceMatrix(travelMode, origin, destination, units, language)
                    .flatMap(result -> !DurationDistance.isDistanceAvailable(result)
                            ? Single.just(Pair.create(result, new DurationDistance()))
                            : queryDistanceMatrix(TravelMode.WALKING, origin, destination, units, language)
                            .map(result2 -> Pair.create(result, result2)))
                    .map((durationDistancePair) -> {
                        // With both routes available, driving wins only when its numeric duration
                        // is strictly smaller: driving 600 against walking 900 shows the driving
                        // text, while a tie of 600 against 600 shows walking.
                        if (DurationDistance.isDistanceAvailable(durationDistancePair.first)
                                && DurationDistance.isDistanceAvailable(durationDistancePair.second)) {
                            if (DurationDistance.getDuration(durationDistancePair.first).getValue() < DurationDistance.getDuration(durationDistancePair.second).getValue()) {
                                return getContext().getString(AppResources.StringResources.ROUTE_TIME_DISTANCE_DRIVING,
                                        DurationDistance.getDuration(durationDistancePair.first).getText(),
                                        DurationDistance.getDistance(durationDistancePair.first).getText());
                            } else {
                                return getContext().getString(AppResources.StringResources.ROUTE_TIME_DISTANCE_WALKING,
                                        DurationDistance.getDuration(durationDistancePair.second).getText(),
                                        DurationDistance.getDistance(durationDistancePair.second).getText());
                            }
                        } else if (DurationDistance.isDistanceAvailable(durationDistancePair.first)) {
                            return getContext().getString(AppResources.StringResources.ROUTE_TIME_DISTANCE_DRIVING,
                                    DurationDistance.getDuration(durationDistancePair.first).getText(),
                                    DurationDistance.getDistance(durationDistancePair.first).getText());
                        } else if (DurationDistance.isDistanceAvailable(durationDistancePair.second)) {
                            return getContext().getString(AppResources.StringResources.ROUTE_TIME_DISTANCE_WALKING,
                                    DurationDistance.getDuration(durationDistancePair.second).getText(),
                                    DurationDistance.getDistance(durationDistancePair.second).getText());
                        }
                        // An empty string clears any previous route line when neither mode
                        // produced a usable route.
                        return "";
                    })
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe((result) -> {
                        // Errors skip this step and are only logged by RxUtils, so a failed
                        // request leaves the previous duration text showing.
                        duration = result;
                        updateDurationView();
                    }, RxUtils.rx3LogExceptions()));
        }
    }

    /**
     * Responses that succeed or report no results pass through; any other status becomes an error
     * that fails the whole fetchDirections chain. A no-results response is filtered to empty and
     * then replaced by an empty DurationDistance, so it counts as "no route" rather than a
     * failure.
     */
    private Single<DurationDistance> queryDistanceMatrix(
            TravelMode travelMode, String origin, String destination, String units, String language) {
        MapsDirectionsService api = getGoogleMapsApiService();
        return api.getDistanceMatrix(origin, destination, travelMode.getApiKey(), units, language)
                .flatMap(distanceMatrixResponse -> distanceMatrixResponse.isSuccessful() || distanceMatrixResponse.resultsNotFound()
                        ? Single.just(distanceMatrixResponse)
                        : Single.error(new Throwable("Google Maps Distance Matrix API error. Status: " + distanceMatrixResponse.getStatus())))
                .filter(distanceMatrixResponse -> !distanceMatrixResponse.resultsNotFound())
                .map(distanceMatrixResponse -> {
                    TextValuePair distance = RouteMetrics.getDistanceFromDistanceMatrixWithSingleDestination(distanceMatrixResponse.getRows());
                    TextValuePair duration = RouteMetrics.getDurationFromDistanceMatrixWithSingleDestination(distanceMatrixResponse.getRows());

                    // When the travel mode rejects the returned distance, the route is reported as
                    // unavailable, even though the API found one.
                    if (travelMode.distanceFitsLimits(distance)) {
                        return new DurationDistance(duration, distance);
                    } else {
                        return new DurationDistance();
                    }
                })
                .defaultIfEmpty(new DurationDistance());
    }

    private MapsDirectionsService getGoogleMapsApiService() {
        return ServiceLocator.get(MapsDirectionsService.class);
    }

    /**
     * Carries one route's duration and distance; the no-argument instance means no usable route,
     * and availability is judged by whether the duration is set.
     */
    private static class DurationDistance {
        private final TextValuePair duration;
        private final TextValuePair distance;

        private DurationDistance(TextValuePair duration, TextValuePair distance) {
            this.duration = duration;
            this.distance = distance;
        }

        private DurationDistance() {
            this.duration = null;
            this.distance = null;
        }

        private boolean hasDistance() {
            return duration != null;
        }

        static TextValuePair getDistance(DurationDistance durationDistance) {
            return durationDistance.distance;
        }

        static TextValuePair getDuration(DurationDistance durationDistance) {
            return durationDistance.duration;
        }

        static boolean isDistanceAvailable(DurationDistance durationDistance) {
            return durationDistance.hasDistance();
        }
    }

    /**
     * Styles the map for the current theme, hides zoom and layer controls, centres the camera on
     * the hotel at zoom 14 and adds the hotel marker. Taps on the map are forwarded to a
     * MapClickListener as if the thumbnail container had been clicked, so the mini-map opens the
     * same full-screen map.
     */
    private void setupNaverMinimap(MapAdapter naverMapAdapter, LatLng hotelLatLng) {
        darkModeStyleHelper.applyDarkOrLightStyle(getContext(), naverMapAdapter);
        naverMapAdapter.initMapUIWithoutZoomAndLayerGroups();
        naverMapAdapter.moveCamera(naverMapAdapter.getCameraUpdateFactory().newLatLngZoom(hotelLatLng, 14f));
        naverMapAdapter.setOnMapClickListener(latLng -> new MapClickListener().onClick(mapThumbnailContainer));
        MarkerIcon hotelMarkerIcon = naverMapAdapter.getMarkerIconFactory()
                .generateMarkerIconFromVectorDrawableResource(getContext(), AppResources.DrawableResources.ic_hotel_map_reference_location);
        MarkerOptions2 markerOptions = naverMapAdapter.createMarkerOptions();
        markerOptions.setIcon(hotelMarkerIcon);
        markerOptions.setPosition(hotelLatLng);
        // An anchor of 0.5 horizontally and 1 vertically puts the bottom centre of the icon, the
        // pin tip, exactly on the hotel's coordinates.
        markerOptions.setAnchorU(0.5f);
        markerOptions.setAnchorV(1f);
        naverMapAdapter.addMarker(markerOptions);
    }

    /**
     * Parcel data has no field names, so writeToParcel and the Parcel constructor must handle the
     * fields in the same order; a field added to one must be added to the other at the same
     * position or every later read gets the wrong value.
     */
    private static class SavedState extends BaseSavedState {
        private final String name;
        private final String localName;
        private final String address;
        private final String duration;
        private final String phone;
        private final String url;
        private final String urlHash;
        private final LatLng hotelLocation;
        private final boolean providersAvailable;
        private String resultId;
        private Integer lannenexResultPosition;
        private LannenexStayResultDetailsTapSource tapSource;
        private final boolean isKoreanLocation;

        private SavedState(Parcelable superState, HotelDetailsLocationView view) {
            super(superState);
            this.name = view.name;
            this.localName = view.localName;
            this.address = view.address;
            this.duration = view.duration;
            this.phone = view.phone;
            this.url = view.url;
            this.urlHash = view.urlHash;
            this.hotelLocation = view.hotelLocation;
            this.providersAvailable = view.providersAvailable;
            this.resultId = view.resultId;
            this.lannenexResultPosition = view.lannenexResultPosition;
            this.tapSource = view.tapSource;
            this.isKoreanLocation = view.isKoreanLocation;
        }

        private SavedState(Parcel source) {
            super(source);
            this.name = source.readString();
            this.localName = source.readString();
            this.address = source.readString();
            this.duration = source.readString();
            this.phone = source.readString();
            this.url = source.readString();
            this.urlHash = source.readString();
            // The location is read with its own creator because LatLng is itself parcelable; the
            // matching write is ParcelUtils.writeParcelable below.
            this.hotelLocation = ParcelUtils.readParcelable(source, LatLngCreators.getLatLngCreator());
            this.providersAvailable = ParcelUtils.readBoolean(source);
            this.resultId = source.readString();
            this.lannenexResultPosition = ParcelUtils.readInteger(source);
            this.tapSource = ParcelUtils.readEnum(source, LannenexStayResultDetailsTapSource.class);
            this.isKoreanLocation = ParcelUtils.readBoolean(source);
        }

        static String getName(SavedState savedState) {
            return savedState.name;
        }

        static String getLocalName(SavedState savedState) {
            return savedState.localName;
        }

        static String getAddress(SavedState savedState) {
            return savedState.address;
        }

        static String getDuration(SavedState savedState) {
            return savedState.duration;
        }

        static String getPhone(SavedState savedState) {
            return savedState.phone;
        }

        static String getUrl(SavedState savedState) {
            return savedState.url;
        }

        static String getUrlHash(SavedState savedState) {
            return savedState.urlHash;
        }

        static LatLng getHotelLocation(SavedState savedState) {
            return savedState.hotelLocation;
        }

        static boolean isProvidersAvailable(SavedState savedState) {
            return savedState.providersAvailable;
        }

        static boolean isKoreanLocation(SavedState savedState) {
            return savedState.isKoreanLocation;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.name);
            dest.writeString(this.localName);
            dest.writeString(this.address);
            dest.writeString(this.duration);
            dest.writeString(this.phone);
            dest.writeString(this.url);
            dest.writeString(this.urlHash);
            ParcelUtils.writeParcelable(dest, this.hotelLocation, flags);
            ParcelUtils.writeBoolean(dest, this.providersAvailable);
            dest.writeString(resultId);
            ParcelUtils.writeInteger(dest, lannenexResultPosition);
            ParcelUtils.writeEnum(dest, tapSource);
            ParcelUtils.writeBoolean(dest, isKoreanLocation);
        }

        /**
         * The framework uses this creator to rebuild the state from a parcel after process death,
         * which calls the Parcel constructor above.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * An inner class, so it reads the view's current fields at click time rather than values
     * captured when it was created.
     */
    private class MapClickListener implements View.OnClickListener {

        private void launchDynamicMap(Context context, boolean isNaverMap) {
            HotelNativeMapActivity.showFullScreenMapActivity(
                    context,
                    hotelLocation,
                    name,
                    address,
                    lannenexResultPosition,
                    resultId,
                    tapSource,
                    isNaverMap);
        }

        private void launchStaticMap(Context context) {
            HotelStaticMapActivity.showFullScreenMapActivity(
                    context,
                    hotelLocation,
                    name,
                    lannenexResultPosition,
                    resultId,
                    tapSource);
        }

        @Override
        public void onClick(View view) {
            // Google readiness comes from the hosting activity; the Naver check repeats the flag,
            // country and Korean tests but not the fragment manager test used in updateMapView.
            BaseActivity baseActivity = ContextUtils.castContextTo(getContext(), BaseActivity.class);
            boolean isGoogleMapsReady = baseActivity.isGoogleMapsReady();
            boolean isNaverMapReady = appConfig.Feature_Naver_Maps() && countryConfig.isNaverMapsAllowed()
                    && isKoreanLocation;
            // Falls back to the static full-screen map only when neither map kind is ready;
            // otherwise opens the interactive map, as Naver when the Naver check passed.
            if (!isGoogleMapsReady && !isNaverMapReady) {
                launchStaticMap(view.getContext());
            } else {
                launchDynamicMap(view.getContext(), isNaverMapReady);
            }
            // The click is tracked after either activity has been launched, so both paths record
            // it.
            HotelSearchDetailsTracker.onMapClick();
        }
    }
}
