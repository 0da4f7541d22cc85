/*
 * Shows a car rental's pickup and dropoff details: map previews, pickup and dropoff date-times
 * taken from the search request, and address and location-type text. configure stores its inputs
 * and calls updateUi, which runs fillMaps, fillDateTimes and fillAddresses in that order only when
 * a pickup location exists, and otherwise hides the whole layout. A dropoff whose coordinates
 * equal the pickup's is discarded, so the dropoff map, address and directions link appear only for
 * a different dropoff point. Shareable cars get a live mini map fragment, which needs
 * setFragmentManager to have been called; other cars get a static image whose clicks go through
 * MapClickListener to a full-screen map. SavedState parcels every configure input and replays
 * configure on restore.
 */
package com.pelratra.android.elvavo.results.details.car;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.MapLauncher;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.BaseAppConfig;
import com.pelratra.android.core.map.CircleOptions2;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.map.MapAdapter;
import com.pelratra.android.core.map.impl.GoogleMapAdapter;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.maps.googlenative.CarAgencyNativeMapActivity;
import com.pelratra.android.maps.googlestatic.CarAgencyStaticMapActivity;
import com.pelratra.android.maps.googlestatic.GoogleStaticMapView;
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.elvavo.model.car.CarRentalAgencyLocation;
import com.pelratra.android.elvavo.model.car.CarRentalAgencyLocationKt;
import com.pelratra.android.tracking.elvavo.CarDetailsTracker;

import di.ServiceLocator;
import iris.CarDateFormatter;
import app.pricing.PriceOptionsConfig;

public class CarAgencyLocationsLayout extends LinearLayout {

    /**
     * Camera zoom for the live mini map, applied in setupMiniMap.
     */
    public static final int ZOOM_LEVEL = 16;
    /**
     * Radius passed straight to the circle drawn around the location on the live mini map.
     */
    public static final int CIRCLE_RADIUS = 50;
    /**
     * Alpha value on the 0 to 255 scale used by ColorUtils.setAlphaComponent, so 128 makes the
     * circle fill about half opaque.
     */
    public static final int CIRCLE_TRANSPARENCY = 128;
    /**
     * Base fragment tag; fillMap appends the frame's view id, so the pickup and dropoff frames get
     * distinct tags and can each find and replace their own mini map.
     */
    private static final String MINI_MAP_FRAGMENT_TAG = "CarAgencyLocationsLayout.MINI_MAP_FRAGMENT_TAG";
    /**
     * Matched case-insensitively against the pickup and dropoff country codes; a match is one of
     * the conditions for offering Naver maps in MapClickListener.
     */
    private static final String KOREAN_COUNTRY_CODE = "KR";

    private final ImageView pickupMapView;
    private final ImageView dropoffMapView;
    private final FrameLayout pickupMapViewContainer;
    private final FrameLayout dropoffMapViewContainer;
    private final TextView pickupDateTimeView;
    private final TextView dropoffDateTimeView;
    private final View addressInfoContainer;
    private final TextView pickupLocationTypeView;
    private final TextView pickupAddressView;
    private final TextView pickupCityView;
    private final View dropoffAddressWrapper;
    private final TextView dropoffLocationTypeView;
    private final TextView dropoffAddressView;
    private final TextView dropoffCityView;
    private final View getDirectionsView;

    /**
     * Stays null until setFragmentManager and becomes null again in onDestroy; only the
     * shareable-car branch of fillMap reads it.
     */
    private FragmentManager fragmentManager = null;

    /**
     * Starts as an empty request, and a parcel restore also substitutes an empty one when none was
     * written, but configure stores whatever it is given, including null.
     */
    private StreamingCarSearchRequest request;
    private CarRentalAgencyLocation pickupLocation;
    /**
     * Null means there is no separate dropoff point, either because none was given or because
     * configure found it at the pickup's coordinates.
     */
    private CarRentalAgencyLocation dropOffLocation;
    /**
     * Not used for display; passed through unchanged to the full-screen map activities.
     */
    private Integer resultPosition;
    private String resultId;
    /**
     * Read only while isAddressOverridden is true, and then it replaces the pickup street address
     * even when it is null.
     */
    private String addressOverride;
    private boolean isAddressOverridden;
    /**
     * Chooses between the live mini map and the static image in fillMap, and is forwarded to the
     * native map activity.
     */
    private boolean isCarShareable;

    /**
     * Inflates the child layout directly into this view and caches every child view it updates; no
     * text, map or listener is filled in until configure runs.
     */
    public CarAgencyLocationsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);

        inflate(context, AppResources.LayoutIds.elvavo_cars_details_locationslayout, this);

        pickupMapView = findViewById(AppResources.ViewIds.pickupMap);
        dropoffMapView = findViewById(AppResources.ViewIds.dropoffMap);
        pickupMapViewContainer = findViewById(AppResources.ViewIds.pickupMapThumbnailContainer);
        dropoffMapViewContainer = findViewById(AppResources.ViewIds.dropoffMapThumbnailContainer);
        pickupDateTimeView = findViewById(AppResources.ViewIds.pickupDateTime);
        dropoffDateTimeView = findViewById(AppResources.ViewIds.dropoffDateTime);
        addressInfoContainer = findViewById(AppResources.ViewIds.addressInfoContainer);
        pickupLocationTypeView = findViewById(AppResources.ViewIds.pickupLocationType);
        pickupAddressView = findViewById(AppResources.ViewIds.pickupAddress);
        pickupCityView = findViewById(AppResources.ViewIds.pickupCity);
        dropoffAddressWrapper = findViewById(AppResources.ViewIds.dropoffAddressWrapper);
        dropoffLocationTypeView = findViewById(AppResources.ViewIds.dropoffLocationType);
        dropoffAddressView = findViewById(AppResources.ViewIds.dropoffAddress);
        dropoffCityView = findViewById(AppResources.ViewIds.dropoffCity);
        getDirectionsView = findViewById(AppResources.ViewIds.getDirections);

        request = new StreamingCarSearchRequest();
        pickupLocation = null;
        dropOffLocation = null;
        resultPosition = null;
        resultId = null;
        isAddressOverridden = false;
        isCarShareable = false;
    }

    /**
     * Builds the location-type line from three optional parts. With type text, terminal and
     * airport code all present it uses the three-argument terminal format; with only type text and
     * code it uses the name-with-parenthetical-code format; in every other case it returns the
     * bare airport code, which may be null and then leaves the view empty.
     */
    private String getDisplayTextForLocation(CarRentalAgencyLocation location, Context context) {
        if (location == null) {
            return null;
        }
        String terminalName = null;
        // An empty terminal name counts as missing, so it can never produce the terminal format.
        if (!StringUtils.isEmpty(location.getTerminalName())) {
            terminalName = location.getTerminalName();
        }
        CarAgencyLocation.LocationType locationType = CarRentalAgencyLocationKt.getLocationType(location);
        String locationTypeText = null;
        // CHECK_FOR_DETAILS has no label here, so such a location falls through to the bare
        // airport code.
        if (locationType != null && locationType != CarAgencyLocation.LocationType.CHECK_FOR_DETAILS) {
            locationTypeText = context.getString(locationType.getLabelResourceId());
        }
        final StringResources stringResources = ServiceLocator.get(StringResources.class);
        if (terminalName != null && locationTypeText != null && location.getAirportCode() != null) {
            return stringResources.getString(
                    AppResources.StringResources.CAR_LOCATION_TEXT_TYPE_TERMINAL_AND_AIRPORT_CODE,
                    locationTypeText,
                    terminalName,
                    location.getAirportCode());
        } else if (locationTypeText != null && location.getAirportCode() != null) {
            return stringResources.getString(
                    AppResources.StringResources.NAME_AND_PARENTHETICAL_CODE,
                    locationTypeText,
                    location.getAirportCode());
        } else {
            return location.getAirportCode();
        }
    }

    /**
     * Requires a non-null pickupLocation, which it dereferences for the city; updateUi only calls
     * it when that holds. The override affects only the pickup street line, and the dropoff always
     * shows its own address.
     */
    private void fillAddresses() {
        String address;
        // An override is used as is, even if null, while a missing non-overridden pickup address
        // becomes an empty string.
        if (isAddressOverridden) {
            address = addressOverride;
        } else {
            if (pickupLocation != null) {
                address = pickupLocation.getAddress();
            } else {
                address = null;
            }
            if (address == null) {
                address = "";
            }
        }
        final Context context = getContext();
        pickupLocationTypeView.setText(getDisplayTextForLocation(pickupLocation, context));
        pickupAddressView.setText(address);
        pickupCityView.setText(pickupLocation.getCity());
        // shows the address section when any address is available or overridden
        ViewKt.setVisible(addressInfoContainer,
                CarRentalAgencyLocationKt.isAddressAvailable(pickupLocation)
                        || ((dropOffLocation != null)
                        && CarRentalAgencyLocationKt.isAddressAvailable(dropOffLocation))
                        || isAddressOverridden);
        // The dropoff address block and the directions link exist only for a separate dropoff
        // point; without one both are hidden.
        if (dropOffLocation != null) {
            dropoffLocationTypeView.setText(getDisplayTextForLocation(dropOffLocation, context));
            dropoffAddressView.setText(dropOffLocation.getAddress());
            dropoffCityView.setText(dropOffLocation.getCity());
            dropoffAddressWrapper.setVisibility(VISIBLE);
            // Directions run from the pickup coordinates to the dropoff coordinates.
            final Intent launchDirectionsIntent = MapLauncher.getLaunchDirectionsIntent(getContext(),
                    new LatLng(pickupLocation.getCoordinates().getLatitude(),
                            pickupLocation.getCoordinates().getLongitude()),
                    new LatLng(dropOffLocation.getCoordinates().getLatitude(),
                            dropOffLocation.getCoordinates().getLongitude()));
            // When MapLauncher returns no intent, the link is hidden rather than left clickable
            // with nothing to launch.
            if (launchDirectionsIntent != null) {
                // The listener captures this fill's intent and replaces any listener set by an
                // earlier configure.
                getDirectionsView.setOnClickListener(v -> context.startActivity(launchDirectionsIntent));
                getDirectionsView.setVisibility(VISIBLE);
            } else {
                getDirectionsView.setVisibility(GONE);
            }
        } else {
            dropoffAddressWrapper.setVisibility(GONE);
            getDirectionsView.setVisibility(GONE);
        }
    }

    /**
     * Formats each date together with its time through CarDateFormatter; request must be non-null
     * here, since both pairs are read from it.
     */
    private void fillDateTimes() {
        final String pickup = CarDateFormatter.formatDateTimeCars(getContext(),
                request.getPickupDate(),
                request.getPickupTime());
        pickupDateTimeView.setText(pickup);
        final String dropoff = CarDateFormatter.formatDateTimeCars(getContext(),
                request.getDropoffDate(),
                request.getDropoffTime());
        dropoffDateTimeView.setText(dropoff);
    }

    /**
     * For shareable cars, shows a dynamic mini map; otherwise a static map image.
     */
    private void fillMap(ImageView imageView,
                         CarRentalAgencyLocation location,
                         int titlePrefixRes,
                         String markerUrl,
                         View mapFrame) {
        // The live mini map needs fragmentManager to be non-null. It is null before
        // setFragmentManager and after onDestroy. The tag is derived from mapFrame, so each frame
        // holds at most one mini map fragment.
        if (isCarShareable) {
            // replaces any existing mini map fragment in this frame
            Fragment mapFragment = fragmentManager.findFragmentByTag(MINI_MAP_FRAGMENT_TAG + mapFrame.getId());
            // Removing the old fragment and adding the new one in a single commit keeps at most
            // one mini map in the frame.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (mapFragment != null) {
                ft.remove(mapFragment);
            }
            // The adapter supplies both the fragment that is added to the frame and the map that
            // setupMiniMap configures.
            MapAdapter mapAdapter = ServiceLocator.get(GoogleMapAdapter.class);
            ft.add(mapFrame.getId(), mapAdapter.getFragment(), MINI_MAP_FRAGMENT_TAG + mapFrame.getId());
            ft.commit();
            // Runs the commit immediately, so the new fragment is already attached when getMap is
            // called on the next line.
            fragmentManager.executePendingTransactions();
            mapAdapter.getMap(map -> {
                setupMiniMap(map, location, titlePrefixRes, mapFrame);
                // The callback's return value is null to satisfy its declared return type; all of
                // the work happens in setupMiniMap.
                return null;
            });
        } else {
            // The static branch does not use mapFrame; the image is drawn by the global layout
            // listener, and taps on it go to the same MapClickListener choice as mini map taps.
            GoogleStaticMapView listener = new GoogleStaticMapView(imageView, location.getCoordinates(), markerUrl, 13);
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            imageView.setOnClickListener(new MapClickListener(location, titlePrefixRes));
        }
    }

    /**
     * The pickup map is always filled, since updateUi guarantees a pickup location. The marker
     * flag is true for pickup and false for dropoff. Only the dropoff container's visibility is
     * changed here.
     */
    private void fillMaps() {
        final String pickupMarkerUrl = CarAgencyStaticMapActivity.getMarkerUrl(getContext(), true);
        fillMap(pickupMapView, pickupLocation, AppResources.StringResources.CAR_DETAIL_PICK_LABEL, pickupMarkerUrl, pickupMapViewContainer);
        if (dropOffLocation != null) {
            final String dropOffMarkerUrl = CarAgencyStaticMapActivity.getMarkerUrl(getContext(), false);
            fillMap(dropoffMapView, dropOffLocation, AppResources.StringResources.CAR_DETAIL_DROP_LABEL, dropOffMarkerUrl, dropoffMapViewContainer);
        } else {
            dropoffMapViewContainer.setVisibility(GONE);
            return;
        }
        dropoffMapViewContainer.setVisibility(VISIBLE);
    }

    /**
     * Picks the full-screen map for one location. Google not ready and Naver unavailable opens the
     * static map; both available shows a chooser popup; exactly one available opens the native
     * map, with the Naver flag equal to isNaverMapsAvailable. For example, Google ready with Naver
     * unavailable calls launchDynamicMap(false), and Naver available with Google not ready calls
     * launchDynamicMap(true).
     */
    private class MapClickListener implements OnClickListener {

        private final CarRentalAgencyLocation location;
        private final int titlePrefixRes;

        public MapClickListener(CarRentalAgencyLocation location, int titlePrefixRes) {
            this.location = location;
            this.titlePrefixRes = titlePrefixRes;
        }

        @Override
        public void onClick(View v) {
            final BaseAppConfig appConfig = ServiceLocator.get(AppConfig.class);
            final PriceOptionsConfig priceOptionsConfig = ServiceLocator.get(PriceOptionsConfig.class);
            // The view's context must resolve to StreamingCarResultDetailsActivity, which reports
            // whether Google Maps is ready.
            final boolean isGoogleMapsReady = getActivity(v.getContext()).isGoogleMapsReady();
            // Naver needs the feature flag, the price-options permission and either location in
            // Korea. It reads the outer pickup and dropoff fields, so a Korean dropoff also
            // enables Naver for the pickup map.
            final boolean isNaverMapsAvailable = appConfig.Feature_Naver_Maps() &&
                    priceOptionsConfig.isNaverMapsAllowed() &&
                    ((pickupLocation != null && pickupLocation.getCountryCode() != null && pickupLocation.getCountryCode().equalsIgnoreCase(KOREAN_COUNTRY_CODE)) ||
                            (dropOffLocation != null && dropOffLocation.getCountryCode() != null && dropOffLocation.getCountryCode().equalsIgnoreCase(KOREAN_COUNTRY_CODE)));
            if (!isGoogleMapsReady && !isNaverMapsAvailable) {
                launchStaticMap(v.getContext());
            } else if (isGoogleMapsReady && isNaverMapsAvailable) {
                showMapImplementationsPopup(v);
            } else {
                launchDynamicMap(v.getContext(), isNaverMapsAvailable);
            }

            // Recorded on every click, including when the click only opens the chooser popup.
            CarDetailsTracker.onMapClick();
        }

        /**
         * The Google item launches the native map with the Naver flag false and the Naver item
         * with it true; until an item is picked, nothing is launched.
         */
        private void showMapImplementationsPopup(View v) {
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            Menu menu = popup.getMenu();
            menu.add(AppResources.StringResources.MAP_OPTION_GOOGLE).setOnMenuItemClickListener(item -> {
                launchDynamicMap(v.getContext(), false);
                return true;
            });
            menu.add(AppResources.StringResources.MAP_OPTION_NAVER).setOnMenuItemClickListener(item -> {
                launchDynamicMap(v.getContext(), true);
                return true;
            });
            popup.show();
        }

        /**
         * The static map gets only coordinates, a title and result identifiers, while the native
         * map also receives the address and both flags.
         */
        private void launchStaticMap(Context context) {
            CarAgencyStaticMapActivity.showFullScreenMapActivity(context, location.getCoordinates(), titlePrefixRes,
                    resultPosition, resultId);
        }

        private void launchDynamicMap(Context context, boolean isNaverMapsAvailable) {
            CarAgencyNativeMapActivity.showFullScreenMapActivity(context, location.getCoordinates(), titlePrefixRes,
                    location.getAddress(), resultPosition, resultId, isNaverMapsAvailable, isCarShareable);
        }

        private StreamingCarResultDetailsActivity getActivity(Context context) {
            return ContextUtils.castContextTo(context, StreamingCarResultDetailsActivity.class);
        }
    }

    /**
     * Sets up the live mini map: the camera is centred on the location at ZOOM_LEVEL, and a tap
     * anywhere on the map runs a new MapClickListener on mapFrame, so it follows the same Google,
     * Naver or static choice as the image thumbnails.
     */
    private void setupMiniMap(MapAdapter map, CarRentalAgencyLocation location, int titlePrefixRes, View mapFrame) {
        map.initMapUIWithoutZoomAndLayerGroups();
        map.moveCamera(map.getCameraUpdateFactory().newLatLngZoom(location.getCoordinates(), ZOOM_LEVEL));
        map.setOnMapClickListener(latLng -> new MapClickListener(location, titlePrefixRes).onClick(mapFrame));
        final CircleOptions2 circleOptions = map.createCircleOptions();
        circleOptions.setCenter(location.getCoordinates());
        circleOptions.setRadius(CIRCLE_RADIUS);
        // border color with CIRCLE_TRANSPARENCY as alpha
        circleOptions.setFillColor(ColorUtils.setAlphaComponent(getResources().getColor(AppResources.ColorIds.map_border_active_default),
                CIRCLE_TRANSPARENCY));
        // A transparent stroke leaves only the tinted fill visible as the circle.
        circleOptions.setStrokeColor(Color.TRANSPARENT);
        map.addCircle(circleOptions);
    }

    /**
     * The pickup check guards every fill method, all of which dereference pickupLocation; without
     * a pickup location the layout is hidden and no map, text or listener is touched.
     */
    private void updateUi() {
        if (pickupLocation != null) {
            fillMaps();
            fillDateTimes();
            fillAddresses();
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Note the parameter order: isCarShareable comes before isAddressOverridden. Each call
     * replaces all stored state and redraws, so a later call fully supersedes an earlier one.
     */
    public void configure(StreamingCarSearchRequest request,
                          CarRentalAgencyLocation pickupLocation,
                          CarRentalAgencyLocation dropOffLocation,
                          Integer resultPosition, String resultId,
                          String addressOverride,
                          boolean isCarShareable,
                          boolean isAddressOverridden) {
        this.request = request;
        this.pickupLocation = pickupLocation;
        this.dropOffLocation = dropOffLocation;
        // Compares the coordinate objects with equals; for example, a pickup and dropoff at the
        // same point keep only the pickup section, with no dropoff map, address or directions
        // link.
        if ((pickupLocation != null) && (dropOffLocation != null) &&
                (pickupLocation.getCoordinates().equals(dropOffLocation.getCoordinates()))) {
            this.dropOffLocation = null;
        }
        this.resultPosition = resultPosition;
        this.resultId = resultId;
        this.addressOverride = addressOverride;
        this.isAddressOverridden = isAddressOverridden;
        this.isCarShareable = isCarShareable;
        updateUi();
    }

    /**
     * Only the reference is cleared; fragments already added by fillMap are not removed here, and
     * a later shareable configure would then find fragmentManager null.
     */
    public void onDestroy() {
        fragmentManager = null;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Restoring replays configure, which redraws everything and, for shareable cars, runs a
        // new fragment transaction, so the fragment manager must already be set by then.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            configure(
                    savedState.request,
                    savedState.pickupLocation,
                    savedState.dropOffLocation,
                    savedState.resultPosition,
                    savedState.resultId,
                    savedState.addressOverride,
                    savedState.isCarShareable,
                    savedState.isAddressOverridden);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Parcels every configure input. The order of writes in writeToParcel must match the order of
     * reads in the Parcel constructor field for field, or values are read into the wrong fields.
     */
    private static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private final StreamingCarSearchRequest request;
        private final CarRentalAgencyLocation pickupLocation;
        private final CarRentalAgencyLocation dropOffLocation;
        private final Integer resultPosition;
        private final String resultId;
        private final String addressOverride;
        private final boolean isAddressOverridden;
        private final boolean isCarShareable;

        /**
         * Copies the layout's current field references; the values are not written to a parcel
         * until writeToParcel runs.
         */
        private SavedState(Parcelable superState, CarAgencyLocationsLayout carAgencyLocationsLayout) {
            super(superState);
            request = carAgencyLocationsLayout.request;
            pickupLocation = carAgencyLocationsLayout.pickupLocation;
            dropOffLocation = carAgencyLocationsLayout.dropOffLocation;
            resultPosition = carAgencyLocationsLayout.resultPosition;
            resultId = carAgencyLocationsLayout.resultId;
            addressOverride = carAgencyLocationsLayout.addressOverride;
            isAddressOverridden = carAgencyLocationsLayout.isAddressOverridden;
            isCarShareable = carAgencyLocationsLayout.isCarShareable;
        }

        private SavedState(Parcel source) {
            super(source);
            StreamingCarSearchRequest parcelRequest = ParcelUtils.readParcelable(source, StreamingCarSearchRequest.CREATOR);
            // A missing request becomes an empty one, so a restored layout always has a request to
            // read dates from.
            request = parcelRequest == null ? new StreamingCarSearchRequest() : parcelRequest;
            pickupLocation = ParcelUtils.readParcelable(source, CarRentalAgencyLocation.CREATOR);
            dropOffLocation = ParcelUtils.readParcelable(source, CarRentalAgencyLocation.CREATOR);
            resultPosition = ParcelUtils.readInteger(source);
            resultId = source.readString();
            addressOverride = source.readString();
            isAddressOverridden = ParcelUtils.readBoolean(source);
            isCarShareable = ParcelUtils.readBoolean(source);
        }

        /**
         * After the superclass state come the request, the pickup location, the dropoff location,
         * the result position, the result id, the override text and then the two flags, matching
         * the reading constructor.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeParcelable(out, request, flags);
            ParcelUtils.writeParcelable(out, pickupLocation, flags);
            ParcelUtils.writeParcelable(out, dropOffLocation, flags);
            ParcelUtils.writeInteger(out, resultPosition);
            out.writeString(resultId);
            out.writeString(addressOverride);
            ParcelUtils.writeBoolean(out, isAddressOverridden);
            ParcelUtils.writeBoolean(out, isCarShareable);
        }
    }

}
