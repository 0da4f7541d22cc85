/*
 * Vertical layout that holds a directions row and a taxi row for a trip place. inflateView picks
 * the hotel layout or the general one from isHotel, which only the two-argument constructor reads
 * from XML attributes. initTaxiView shows the taxi entry only when the place has a raw address,
 * and opens TaxiViewActivity for that place. setupDistanceViews, reached through
 * onLocationFetched, decides whether directions show, fills the distance text and wires the
 * directions button to the map launcher. showLoadingLocation and hideLoadingLocation toggle the
 * loading indicator around a location fetch.
 */
package com.pelratra.android.trips.views;

import maps.geometry.DistanceCalculator;

import app.pricing.PriceOptionsConfig;

import android.content.Context;
import android.content.res.TypedArray;
import android.location.Location;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.preferences.AppPreferences;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.MapLauncher;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.trips.TaxiViewActivity;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.events.editing.views.VerticalLinearLayout;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.util.PlaceUtils;
import com.pelratra.android.trips.util.TripsPlaceAddress;

import di.ServiceLocator;

public class DirectionsTaxiLayout extends VerticalLinearLayout {

    /**
     * International mile in meters, used to convert the measured distance for imperial units.
     */
    public static final double METERS_PER_MILE = 1609.344;

    /**
     * Supplied through setLocationFinder; stays null until that is called.
     */
    protected LocationRequestListener locationFinder;
    protected boolean isHotel;

    /**
     * isHotel keeps its default false here, so this constructor always inflates the general
     * directions layout.
     */
    public DirectionsTaxiLayout(final Context context) {
        super(context);
        inflateView(context);
    }

    public void initTaxiView(Place startingPlace, EventCategory eventCategory) {
        initTaxiView(startingPlace, eventCategory, null);
    }

    /**
     * The click listener captures this place and companyCode, which is null when reached through
     * the two-argument overload; calling again replaces the listener.
     */
    public void initTaxiView(Place startingPlace, EventCategory eventCategory, String companyCode) {
        View taxisContainer = findViewById(AppResources.ViewIds.trips_place_show_driver);
        if (TextUtils.isEmpty(startingPlace.getRawAddress())) {
            taxisContainer.setVisibility(GONE);
        } else {
            taxisContainer.setVisibility(VISIBLE);
            taxisContainer.setOnClickListener(view -> {
                TripsPlaceAddress endingPoint = new TripsPlaceAddress(startingPlace, companyCode);
                getContext().startActivity(TaxiViewActivity.newIntent(getContext(), endingPoint));
            });
        }
    }

    public DirectionsTaxiLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // isHotel must be read before inflateView runs, because inflateView chooses the layout
        // from it.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.DirectionsTaxiLayout);
        isHotel = typedArray.getBoolean(AppResources.StyleableIds.DirectionsTaxiLayout_isHotel, false);
        typedArray.recycle();

        inflateView(context);
    }

    /**
     * Distances under 1000 m return the nearby string. Otherwise the value is converted and passed
     * as the format argument: 3218.688 m gives 2.0 with imperial units, or 3.218688 km with metric
     * units.
     */
    private String getDistanceString(LatLng currentLocation, LatLng placeLocation, PriceOptionsConfig priceOptionItem) {
        // Converts the app's LatLng values into Google Maps LatLng, the type DistanceCalculator
        // takes.
        double distance = DistanceCalculator.distanceMeters(
                new com.google.android.gms.maps.model.LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()),
                new com.google.android.gms.maps.model.LatLng(placeLocation.getLatitude(), placeLocation.getLongitude()));

        String distanceString;
        if (distance < 1000.0) {
            return getContext().getString(AppResources.StringIds.TRIPS_EVENT_DETAILS_NEARBY);
        } else if (priceOptionItem.isImperialDistanceUnits()) {
            double distanceInMiles = distance / METERS_PER_MILE;
            distanceString = getContext().getString(AppResources.StringIds.OPENTABLE_DISTANCE_MILES, distanceInMiles);
        } else {
            double distanceInKilometers = distance / 1000.0;
            distanceString = getContext().getString(AppResources.StringIds.OPENTABLE_DISTANCE_KILOMETERS, distanceInKilometers);
        }
        return distanceString;
    }

    public void hideLoadingLocation() {
        findViewById(AppResources.ViewIds.trips_event_place_distance_loading).setVisibility(GONE);
    }

    public void inflateView(Context context) {
        int layoutId = AppResources.LayoutIds.trips_event_place_directions_layout;
        if (isHotel) {
            layoutId = AppResources.LayoutIds.trips_event_stays_directions_layout;
        }
        inflate(context, layoutId, this);
    }

    public void onLocationFetched(Location location, Place place, EventCategory category) {
        setupDistanceViews(location, place, category);
        hideLoadingLocation();
    }

    public void setLocationFinder(LocationRequestListener locationFinder) {
        this.locationFinder = locationFinder;
    }

    /**
     * Hides the directions button and returns when location services are not allowed, or when the
     * place has neither coordinates nor a raw address.
     */
    public void setupDistanceViews(Location location, Place place, EventCategory eventCategory) {
        View directionsButton = findViewById(AppResources.ViewIds.trips_event_place_get_directions_container);

        boolean hasLocationPermissionSet = ServiceLocator.get(AppPreferences.class).isLocationServicesAllowed();
        boolean placeLocationIsAvailable = hasLocationPermissionSet
                && (PlaceUtils.hasLatLng(place) || StringUtils.hasText(place.getRawAddress()));
        if (!hasLocationPermissionSet || !placeLocationIsAvailable) {
            directionsButton.setVisibility(GONE);
            return;
        }

        TextView distanceTextView = (TextView) findViewById(AppResources.ViewIds.trips_event_place_distance);

        // placeLatLng stays null when the place has only an address; the map launcher then gets
        // null coordinates plus the raw address.
        LatLng placeLatLng = PlaceUtils.hasLatLng(place)
                ? new LatLng(place.getLatitude(), place.getLongitude())
                : null;

        // Distance text is filled only when the place has coordinates and the inflated layout
        // contains the distance view.
        if (PlaceUtils.hasLatLng(place) && distanceTextView != null) {
            if (PlaceUtils.hasLatLng(location)) {
                PriceOptionsConfig priceOptionItem = ServiceLocator.get(PriceOptionsConfig.class);
                LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                String distanceString = getDistanceString(currentLatLng, placeLatLng, priceOptionItem);
                distanceTextView.setText(distanceString);
            } else {
                // Clears any earlier distance text when the device location has no coordinates.
                distanceTextView.setText("");
                directionsButton.setOnClickListener(clickedView -> locationFinder.onRequestLocation());
            }
        }

        // Clicking opens a map application for the place's coordinates, which may be null, and its
        // raw address.
        directionsButton.setOnClickListener(clickedView -> {
            MapLauncher.launchMapApplication(getContext(), placeLatLng, place.getRawAddress());
        });

        directionsButton.setVisibility(VISIBLE);
    }

    /**
     * Shows the loading indicator; onLocationFetched hides it again after filling the distance
     * views.
     */
    public void showLoadingLocation() {
        findViewById(AppResources.ViewIds.trips_event_place_distance_loading).setVisibility(VISIBLE);
    }

}
