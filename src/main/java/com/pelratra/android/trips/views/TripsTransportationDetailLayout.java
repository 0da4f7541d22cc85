/*
 * Displays a transportation event as a start place card and an end place card, plus a start time
 * row and a notes row. Each card shows a static map, name and address, a phone number and
 * directions/taxi views. setEventDetails stores the details in a field, and the set* helpers read
 * that field in turn; onLocationFetched also reads it, so it needs setEventDetails first.
 * findViews, called from the constructor, locates one DirectionsTaxiLayout inside each card. The
 * location-state calls are sent to both of them.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.datetime.TimeFormats;
import app.platform.DialerHelper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.tab.PlaceStaticMap;
import com.pelratra.android.trips.TripsGoogleMapActivity;
import com.pelratra.android.trips.TripsStaticMapActivity;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.events.TripsEventDetailsLayout;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.models.details.events.TransportationDetails;
import com.pelratra.android.trips.util.PlaceUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TripsTransportationDetailLayout extends TripsEventDetailsLayout<TransportationDetails> {

    private DirectionsTaxiLayout startPlaceDirectionsTaxiLayout;
    private DirectionsTaxiLayout endPlaceDirectionsTaxiLayout;
    /**
     * Details shown by this layout; null until setEventDetails assigns it.
     */
    private TransportationDetails transportationDetails;
    private View startPlaceContainer;
    private View endPlaceContainer;

    public TripsTransportationDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, AppResources.LayoutIds.trips_transportation_event_detail_layout_content, this);

        findViews();
    }

    /**
     * PlaceStaticMap works from the image view and the place, and supplies a proxy URL that
     * Picasso loads into the same image view.
     */
    private void fetchStaticMap(final ImageView imageView, Place place) {
        PlaceStaticMap placeStaticMap = new PlaceStaticMap(imageView);
        placeStaticMap.addPlace(place);
        placeStaticMap.useMapProxy(proxyUrl -> Picasso.get()
                .load(proxyUrl)
                .into(imageView));
    }

    /**
     * Only mappable places get a map. The fetch runs in the onLayout callback of a global layout
     * listener rather than immediately. A tap opens a full map. Non-mappable places hide the
     * image.
     */
    private void initMapView(Place place, View placeContainerView) {
        final ImageView imageView = placeContainerView.findViewById(AppResources.ViewIds.trips_event_place_map_view);
        if (PlaceUtils.isMappable(place)) {
            imageView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewLayoutListener<ImageView>(imageView) {
                                @Override
                                public void onLayout() {
                                    fetchStaticMap(imageView, place);
                                }
                            });

            imageView.setOnClickListener(view -> startMapActivity(place));
        } else {
            imageView.setVisibility(GONE);
        }
    }

    /**
     * Name and address views disappear when their text is empty; the address can be copied with a
     * long press.
     */
    private void initPlaceAddress(String placeName, String placeAddress, View placeContainerView) {
        final TextView placeTextView = placeContainerView.findViewById(AppResources.ViewIds.trips_event_name);
        final TextView addressTextView = placeContainerView.findViewById(AppResources.ViewIds.trips_event_address);

        TextViewExtensionsKt.setTextOrGone(placeTextView, placeName);
        TextViewExtensionsKt.setTextOrGone(addressTextView, placeAddress);

        TripTextUtils.makeTextCopyableOnLongPress(addressTextView);
    }

    /**
     * A null end place skips all card setup. The card is shown only when the place has a name, an
     * address or coordinates; for example, a place with only coordinates stays visible.
     */
    private void setEndPlace() {
        final Place place = transportationDetails.getEndPlace();

        if (place != null) {
            initMapView(place, endPlaceContainer);
            initPlaceAddress(place.getName(), place.getRawAddress(), endPlaceContainer);
            initDirections(place, endPlaceDirectionsTaxiLayout, EventCategory.DIRECTIONS);
            endPlaceDirectionsTaxiLayout.initTaxiView(place, EventCategory.DIRECTIONS);
        }

        if (place != null && (!TextUtils.isEmpty(place.getName()) || !TextUtils.isEmpty(place.getRawAddress()) || PlaceUtils.hasLatLng(place))) {
            endPlaceContainer.setVisibility(VISIBLE);
        } else {
            endPlaceContainer.setVisibility(GONE);
        }
    }

    /**
     * An empty or null note hides the notes row instead of showing an empty label.
     */
    private void setEventNote() {
        TripCopyableRow note = (TripCopyableRow) findViewById(AppResources.ViewIds.trips_event_notes);
        String notes = transportationDetails.getNotes();
        if (TextUtils.isEmpty(notes)) {
            note.setVisibility(GONE);
        } else {
            note.initRow(AppResources.StringResources.TRIPS_NOTES_LABEL, notes);
        }
    }

    /**
     * Shows the raw phone number as text. Tapping it starts the dialer with the number read from
     * the place at click time.
     */
    private void setPlacePhone(Place place, View placeContainer) {
        final TextView tripsPhoneNumber = placeContainer.findViewById(AppResources.ViewIds.trips_event_place_phone);
        final View phoneDivider = placeContainer.findViewById(AppResources.ViewIds.tripsEventPhoneDivider);

        // A null place or an empty number hides both the phone text and its divider.
        if (place == null || TextUtils.isEmpty(place.getPhoneNumber())) {
            tripsPhoneNumber.setVisibility(GONE);
            phoneDivider.setVisibility(GONE);
        } else {
            tripsPhoneNumber.setText(place.getPhoneNumber());
            tripsPhoneNumber.setOnClickListener(view -> DialerHelper.startDialer(getContext(), place.getPhoneNumber()));
        }
    }

    /**
     * Mirrors setEndPlace for the start place, using the start card and its own
     * DirectionsTaxiLayout.
     */
    private void setStartPlace() {
        final Place place = transportationDetails.getStartPlace();

        if (place != null) {
            initMapView(place, startPlaceContainer);
            initPlaceAddress(place.getName(), place.getRawAddress(), startPlaceContainer);
            initDirections(place, startPlaceDirectionsTaxiLayout, EventCategory.DIRECTIONS);
            startPlaceDirectionsTaxiLayout.initTaxiView(place, EventCategory.DIRECTIONS);
        }

        if (place != null && (!TextUtils.isEmpty(place.getName()) || !TextUtils.isEmpty(place.getRawAddress()) || PlaceUtils.hasLatLng(place))) {
            startPlaceContainer.setVisibility(VISIBLE);
        } else {
            startPlaceContainer.setVisibility(GONE);
        }
    }

    /**
     * A zero start timestamp hides the row. Otherwise the label carries the start place's short
     * time zone name at that time, and the value is formatted on its own, with no end time.
     */
    private void setStartTimestamp() {
        final TripCopyableRow tripCopyableStartTime = findViewById(AppResources.ViewIds.trips_event_start_time);
        final long startTime = transportationDetails.getStartTimestamp();

        if (startTime == 0) {
            tripCopyableStartTime.setVisibility(GONE);
            return;
        }

        String label;
        final String placeTimeZoneId = transportationDetails.getStartPlace().getTimeZoneIdForDisplay();

        label = placeTimeZoneId == null ? getContext().getString(AppResources.StringResources.TRIPS_CUSTOM_EVENT_DETAILS_START_TIME_WITHOUT_TIMEZONE_LABEL) :
                getContext().getString(AppResources.StringResources.TRIPS_CUSTOM_EVENT_DETAILS_START_TIME_TIMEZONE_LABEL,
                        TimeFormats.getShortTimeZoneName(placeTimeZoneId, startTime));

        String timeString = TimeFormats.weekdayMonthDayTime(getContext(), startTime);
        tripCopyableStartTime.initRow(label, timeString);
    }

    /**
     * With Play services available and a mappable place, opens the Google map screen with the
     * place under the "Location" extra. Otherwise it opens the static map screen with a one-item
     * list. Since initMapView only wires mappable places, the fallback here happens when Play
     * services are unavailable.
     */
    private void startMapActivity(Place place) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) == ConnectionResult.SUCCESS && PlaceUtils.isMappable(place)) {
            final Intent intent = new Intent(getContext(), TripsGoogleMapActivity.class);
            intent.putExtra("Location", place);
            getContext().startActivity(intent);
        } else {
            ArrayList<Place> places = new ArrayList<Place>();
            places.add(place);
            getContext().startActivity(TripsStaticMapActivity.newIntent(getContext(), places));
        }
    }

    /**
     * Both containers must exist in the inflated layout; each includes a directionsTaxiLayout id,
     * so the lookup is scoped to the container to get the right one.
     */
    public void findViews() {
        startPlaceContainer = findViewById(AppResources.ViewIds.trips_transportation_start_place);
        endPlaceContainer = findViewById(AppResources.ViewIds.trips_transportation_end_place);

        startPlaceDirectionsTaxiLayout = startPlaceContainer.findViewById(AppResources.ViewIds.directionsTaxiLayout);
        endPlaceDirectionsTaxiLayout = endPlaceContainer.findViewById(AppResources.ViewIds.directionsTaxiLayout);
    }

    @Override
    public void hideLoadingLocation() {
        startPlaceDirectionsTaxiLayout.hideLoadingLocation();
        endPlaceDirectionsTaxiLayout.hideLoadingLocation();
    }

    /**
     * The same device location is passed to both cards, each with its own place; a null start or
     * end place is passed on as is.
     */
    @Override
    public void onLocationFetched(Location location) {
        final Place startPlace = transportationDetails.getStartPlace();
        startPlaceDirectionsTaxiLayout.onLocationFetched(location, startPlace, EventCategory.DIRECTIONS);

        final Place endPlace = transportationDetails.getEndPlace();
        endPlaceDirectionsTaxiLayout.onLocationFetched(location, endPlace, EventCategory.DIRECTIONS);
    }

    /**
     * Stores the event first, because every helper below reads the field. The dividers are
     * recomputed last so they match the final card and row visibility.
     */
    @Override
    public void setEventDetails(TransportationDetails event) {
        transportationDetails = event;

        setStartPlace();
        setPlacePhone(transportationDetails.getStartPlace(), startPlaceContainer);
        setEndPlace();
        setPlacePhone(transportationDetails.getEndPlace(), endPlaceContainer);
        setStartTimestamp();
        setEventNote();

        ViewGroup containerView = (ViewGroup) findViewById(AppResources.ViewIds.event_place_information_layout);
        TripTextUtils.updateCardViewDividerVisibilities(containerView);
    }

    @Override
    public void setLocationFinder(LocationRequestListener locationRequestListener) {
        startPlaceDirectionsTaxiLayout.setLocationFinder(locationRequestListener);
        endPlaceDirectionsTaxiLayout.setLocationFinder(locationRequestListener);
    }

    @Override
    public void showLoadingLocation() {
        startPlaceDirectionsTaxiLayout.showLoadingLocation();
        endPlaceDirectionsTaxiLayout.showLoadingLocation();
    }
}
