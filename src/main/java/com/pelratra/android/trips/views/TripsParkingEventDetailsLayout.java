/*
 * Fills a parking event's detail card from a ParkingEventDetails model: the stored model drives a
 * static map preview, the name and address, the directions and taxi views, and the time, website,
 * phone and note rows. Every place-dependent step is skipped when the place is null, and the place
 * container is then hidden. Drop-off is shown as the start time and pickup as the end time, each
 * labelled with its own time zone or else the place's. The map image is fetched from a layout
 * callback, and tapping it opens an interactive map when Google Play services are available,
 * otherwise a static map screen.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.CopyToClipboardBottomSheetFragment;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.tab.PlaceStaticMap;
import com.pelratra.android.trips.TripsGoogleMapActivity;
import com.pelratra.android.trips.TripsStaticMapActivity;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.events.TripsEventDetailsLayout;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.ParkingEventDetails;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.util.PlaceUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.datetime.DateRangeUtils;
import app.datetime.TimeFormats;

public class TripsParkingEventDetailsLayout extends TripsEventDetailsLayout<ParkingEventDetails> {

    /**
     * Set by setEventDetails and read by every helper, the map click and the location callbacks.
     */
    private ParkingEventDetails parkingEventDetails;
    private DirectionsTaxiLayout directionsTaxiLayout;

    public TripsParkingEventDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.trips_parking_event_detail_layout_content, this);

        directionsTaxiLayout = findViewById(R.id.directionsTaxiLayout);
        // The call button and its divider are hidden for every parking event at construction; only
        // the copyable phone row can show a number.
        findViewById(R.id.trips_event_place_phone).setVisibility(GONE);
        findViewById(R.id.tripsEventPhoneDivider).setVisibility(GONE);
    }

    @Override
    public void setEventDetails(ParkingEventDetails parkingDetails) {
        parkingEventDetails = parkingDetails;
        Place place = parkingEventDetails.getPlace();

        // All place helpers dereference the place, so they run only when it exists; with a null
        // place the rows keep their inflated state.
        if (place != null) {
            initMapView();
            initPlaceAddress(place.getName(), place.getRawAddress());
            initDirections(place, directionsTaxiLayout, EventCategory.PARKING);
            directionsTaxiLayout.initTaxiView(place, EventCategory.PARKING);
            initPlaceDetails();
        }

        // && binds tighter than ||, so this reads: no place at all, or a place with no name, no
        // raw address and no coordinates.
        if (place == null || TextUtils.isEmpty(place.getName()) && TextUtils.isEmpty(place.getRawAddress()) && !PlaceUtils.hasLatLng(place)) {
            findViewById(R.id.trips_event_place_container).setVisibility(GONE);
        } else {
            findViewById(R.id.trips_event_place_container).setVisibility(VISIBLE);
        }
    }

    /**
     * Static entry point called from the layout listener below; it forwards to the instance
     * method.
     */
    static void fetchStaticMapFor(TripsParkingEventDetailsLayout tripsParkingEventDetailsLayout, ImageView mapView) {
        tripsParkingEventDetailsLayout.fetchStaticMap(mapView);
    }

    private void fetchStaticMap(ImageView mapView) {
        PlaceStaticMap placeStaticMap = new PlaceStaticMap(mapView);
        // The map holds only the parking place; the proxy callback receives the final image URL,
        // which Picasso loads into the same ImageView.
        placeStaticMap.addPlace(parkingEventDetails.getPlace());

        placeStaticMap.useMapProxy(staticMapUrl -> Picasso.get().load(staticMapUrl).into(mapView));
    }

    private void initMapView() {
        Place place = parkingEventDetails.getPlace();

        ImageView mapView = findViewById(R.id.trips_event_place_map_view);
        if (PlaceUtils.isMappable(place)) {
            // The fetch is deferred to a layout callback on the image view rather than run during
            // binding.
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<ImageView>(mapView) {
                @Override
                public void onLayout() {
                    fetchStaticMapFor(TripsParkingEventDetailsLayout.this, mapView);
                }
            });
            mapView.setVisibility(VISIBLE);
            // Only mappable places get a click handler, so the map activity is opened only from a
            // visible map.
            mapView.setOnClickListener((v) -> startMapActivity());
        } else {
            mapView.setVisibility(GONE);
        }
    }

    private void initPlaceAddress(String resName, String address) {
        TextView nameTxt = findViewById(R.id.trips_event_name);
        TextView addressTxt = findViewById(R.id.trips_event_address);

        TextViewExtensionsKt.setTextOrGone(nameTxt, resName);
        TextViewExtensionsKt.setTextOrGone(addressTxt, address);
        // Here the address is copied by long press, whereas the hotel card opens a copy sheet on
        // tap.
        TripTextUtils.makeTextCopyableOnLongPress(addressTxt);
    }

    private void initPlaceDetails() {
        setStartTimestamp();
        setEndTimestamp();
        setPlaceWebsite();
        setPlacePhone();
        setEventNote();
        // Runs after every row setter so the divider update sees each row's final visibility.
        TripTextUtils.updateCardViewDividerVisibilities(findViewById(R.id.event_place_information_layout));
    }

    private void setEndTimestamp() {
        TripCopyableRow endTimeLayout = findViewById(R.id.trips_event_end_time);

        // The end row shows the pickup time; zero means no pickup and hides the row.
        long endTimestamp = parkingEventDetails.getPickupTimestamp();
        if (endTimestamp == 0) {
            endTimeLayout.setVisibility(GONE);
            return;
        }

        String endLabel;
        String timeZoneId;
        // The pickup's own zone wins; an empty one falls back to the place's arithmetic zone, and
        // a null result gives the label without a zone. For example, an empty pickup zone with a
        // place zone set labels the row with that place zone's short name at the pickup instant.
        if (StringUtils.isEmpty(parkingEventDetails.getPickupTimeZoneId())) {
            timeZoneId = parkingEventDetails.getPlace().getTimeZoneIdForArithmetic();
        } else {
            timeZoneId = parkingEventDetails.getPickupTimeZoneId();
        }
        if (timeZoneId == null) {
            endLabel = getContext().getString(R.string.TRIPS_CUSTOM_EVENT_DETAILS_END_TIME_WITHOUT_TIMEZONE_LABEL);
        } else {
            endLabel = getContext().getString(R.string.TRIPS_CUSTOM_EVENT_DETAILS_END_TIME_TIMEZONE_LABEL,
                    TimeFormats.getShortTimeZoneName(timeZoneId, endTimestamp));
        }

        // Formatted with the drop-off as the other end of the range, mirroring the start row's
        // call with the pair reversed.
        String endTimeString = DateRangeUtils.getFormattedTime(endTimestamp, parkingEventDetails.getDropoffTimestamp(), getContext());
        endTimeLayout.initRow(endLabel, endTimeString);
    }

    private void setEventNote() {
        TripCopyableRow notesLayout = findViewById(R.id.trips_event_notes);

        String notes = parkingEventDetails.getNotes();
        if (TextUtils.isEmpty(notes)) {
            notesLayout.setVisibility(GONE);
            return;
        }

        notesLayout.initRow(R.string.TRIPS_NOTES_LABEL, notes);
    }

    private void setPlacePhone() {
        TripPhoneCopyableRow phoneLayout = findViewById(R.id.trips_event_phone);

        String phone = parkingEventDetails.getPlace().getPhoneNumber();
        // An empty number hides only the copyable row, since the call button was hidden at
        // construction.
        if (TextUtils.isEmpty(phone)) {
            phoneLayout.setVisibility(GONE);
            return;
        }

        phoneLayout.initRow(R.string.TRIPS_BOOKING_DETAIL_PHONE_NUMBER_LABEL, phone);
        phoneLayout.setIcon(R.drawable.trips_call_icon);
        phoneLayout.setLinkInfo(CopyToClipboardBottomSheetFragment.LinkType.PHONE, null, null);
    }

    private void setPlaceWebsite() {
        TripCopyableRow websiteLayout = findViewById(R.id.trips_event_url);

        String website = parkingEventDetails.getPlace().getWebsite();
        if (TextUtils.isEmpty(website)) {
            websiteLayout.setVisibility(GONE);
            return;
        }

        websiteLayout.initRow(R.string.TRIPS_HOTEL_DETAILS_WEBSITE_LABEL, website);
        websiteLayout.setIcon(R.drawable.trips_link_icon);
        websiteLayout.setLinkInfo(CopyToClipboardBottomSheetFragment.LinkType.URL, parkingEventDetails.getPlace().getName(), website);
    }

    private void setStartTimestamp() {
        TripCopyableRow startTimeLayout = findViewById(R.id.trips_event_start_time);

        // The start row shows the drop-off time; zero means no drop-off and hides the row.
        long startTimestamp = parkingEventDetails.getDropoffTimestamp();
        if (startTimestamp == 0) {
            startTimeLayout.setVisibility(GONE);
            return;
        }

        String startLabel;
        String timeZoneId;
        // The drop-off's own zone wins and an empty one falls back to the place's arithmetic zone,
        // the same order as the end row.
        if (StringUtils.isEmpty(parkingEventDetails.getDropoffTimeZoneId())) {
            timeZoneId = parkingEventDetails.getPlace().getTimeZoneIdForArithmetic();
        } else {
            timeZoneId = parkingEventDetails.getDropoffTimeZoneId();
        }
        if (timeZoneId == null) {
            startLabel = getContext().getString(R.string.TRIPS_CUSTOM_EVENT_DETAILS_START_TIME_WITHOUT_TIMEZONE_LABEL);
        } else {
            startLabel = getContext().getString(R.string.TRIPS_CUSTOM_EVENT_DETAILS_START_TIME_TIMEZONE_LABEL,
                    TimeFormats.getShortTimeZoneName(timeZoneId, startTimestamp));
        }

        String startTimeString = DateRangeUtils.getFormattedTime(startTimestamp, parkingEventDetails.getPickupTimestamp(), getContext());
        startTimeLayout.initRow(startLabel, startTimeString);
    }

    /**
     * Opens the interactive map with the place as the "Location" extra only when Play services
     * report success and the place is mappable; otherwise a one-place list goes to the static map
     * activity.
     */
    private void startMapActivity() {
        // 0 means Google Play services are available
        if (com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(getContext()) == 0 && PlaceUtils.isMappable(parkingEventDetails.getPlace())) {
            Intent openMapIntent = new Intent(getContext(), TripsGoogleMapActivity.class);
            openMapIntent.putExtra("Location", parkingEventDetails.getPlace());
            getContext().startActivity(openMapIntent);
        } else {
            ArrayList<Place> places = new ArrayList<>();
            places.add(parkingEventDetails.getPlace());
            getContext().startActivity(TripsStaticMapActivity.newIntent(getContext(), places));
        }
    }

    @Override
    public void hideLoadingLocation() {
        directionsTaxiLayout.hideLoadingLocation();
    }

    @Override
    public void onLocationFetched(Location location) {
        // Relies on setEventDetails having stored the model; the taxi layout gets both the fetched
        // location and the parking place.
        Place place = parkingEventDetails.getPlace();
        directionsTaxiLayout.onLocationFetched(location, place, EventCategory.PARKING);
    }

    @Override
    public void setLocationFinder(LocationRequestListener locationFinder) {
        directionsTaxiLayout.setLocationFinder(locationFinder);
    }

    @Override
    public void showLoadingLocation() {
        directionsTaxiLayout.showLoadingLocation();
    }
}
