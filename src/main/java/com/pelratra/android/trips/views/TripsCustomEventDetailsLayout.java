/*
 * Renders a custom event: a booking button and, when the event has a place, its static map, name,
 * address, directions and taxi options. It also shows start and end times, website, phone and
 * notes. setEventDetails stores the model in customEventDetails, which every private helper and
 * the location callbacks read, so it must run before any of them. The place helpers run only for a
 * non-null place. The whole place block is hidden when the place has no name, no address and no
 * coordinates. Location loading, results and the location finder are forwarded to the embedded
 * DirectionsTaxiLayout, together with the current place and the CUSTOM_EVENT category.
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

import androidx.core.view.ViewKt;

import app.datetime.DateRangeUtils;
import app.datetime.TimeFormats;
import app.platform.DialerHelper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.CopyToClipboardBottomSheetFragment.LinkType;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewExtensionsKt;
import com.pelratra.android.tab.PlaceStaticMap;
import com.pelratra.android.trips.TripsGoogleMapActivity;
import com.pelratra.android.trips.TripsStaticMapActivity;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.common.ManageBookingListener;
import com.pelratra.android.trips.common.TripTextUtils;
import com.pelratra.android.trips.events.TripsEventDetailsLayout;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.EventCategory;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.util.PlaceUtils;
import com.pelratra.android.trips.viewmodel.ManageBookingViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TripsCustomEventDetailsLayout extends TripsEventDetailsLayout<CustomEventDetails> {

    /**
     * Set by setEventDetails and read by the helpers below and by onLocationFetched, none of which
     * check it for null.
     */
    private CustomEventDetails customEventDetails;
    private final DirectionsTaxiLayout directionsTaxiLayout;

    @Override
    public void setEventDetails(CustomEventDetails event) {
        this.customEventDetails = event;

        final Place place = customEventDetails.getPlace();

        // Runs even when there is no place; the booking view model then receives a null city and
        // name.
        setManageBooking();
        // The helpers in this branch call getPlace() and dereference the result without a check,
        // so they run only for a non-null place.
        if (place != null) {
            initMapView();
            initPlaceAddress(place.getName(), place.getRawAddress());
            initDirections(place, directionsTaxiLayout, EventCategory.CUSTOM_EVENT);
            directionsTaxiLayout.initTaxiView(place, EventCategory.CUSTOM_EVENT);
            initPlaceDetails();
        }

        // Example: a place with an empty name, an empty address and no coordinates hides the whole
        // block, even though the helpers above already ran for it.
        if (place == null || (TextUtils.isEmpty(place.getName()) && TextUtils.isEmpty(place.getRawAddress()) && !PlaceUtils.hasLatLng(place))) {
            findViewById(R.id.trips_event_place_container).setVisibility(View.GONE);
        } else {
            findViewById(R.id.trips_event_place_container).setVisibility(View.VISIBLE);
        }
    }

    public TripsCustomEventDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.trips_custom_event_detail_layout_content, this);
        directionsTaxiLayout = findViewById(R.id.directionsTaxiLayout);
    }

    /**
     * Loading takes two steps: PlaceStaticMap yields a map URL through its proxy callback, and
     * Picasso then loads that URL into the same image view.
     */
    private void fetchStaticMap(ImageView imageView) {
        PlaceStaticMap placeStaticMap = new PlaceStaticMap(imageView);
        placeStaticMap.addPlace(customEventDetails.getPlace());
        placeStaticMap.useMapProxy(mapUrl -> Picasso.get().load(mapUrl).into(imageView));
    }

    private void initMapView() {
        Place place = customEventDetails.getPlace();
        final ImageView mapView = findViewById(R.id.trips_event_place_map_view);

        // Only mappable places get the map image and its click handler; for any other place the
        // view is hidden.
        if (PlaceUtils.isMappable(place)) {
            // The fetch is triggered from a global layout callback rather than immediately, so the
            // image view has been laid out when the map is requested.
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<ImageView>(mapView) {
                @Override
                public void onLayout() {
                    fetchStaticMap(mapView);
                }
            });
            mapView.setOnClickListener(view -> startMapActivity());
            mapView.setVisibility(View.VISIBLE);
        } else {
            mapView.setVisibility(View.GONE);
        }
    }

    private void initPlaceAddress(String name, String address) {
        TextView nameTextView = findViewById(R.id.trips_event_name);
        TextView addressTextView = findViewById(R.id.trips_event_address);

        TextViewExtensionsKt.setTextOrGone(nameTextView, name);
        TextViewExtensionsKt.setTextOrGone(addressTextView, address);
        // Only the address becomes copyable on long press, not the name.
        TripTextUtils.makeTextCopyableOnLongPress(addressTextView);
    }

    private void initPlaceDetails() {
        setStartTime();
        setEndTime();
        setPlaceWebsite();
        setPlacePhone();
        setEventNote();
        // Runs after the five setters so it acts on the rows once each has been filled or hidden.
        TripTextUtils.updateCardViewDividerVisibilities(
                (ViewGroup) findViewById(R.id.event_place_information_layout));
    }

    private void setEndTime() {
        TripCopyableRow endTimeLayout = findViewById(R.id.trips_event_end_time);
        long time = customEventDetails.getEndTimestamp();

        // A zero end timestamp means there is no end time: the row is hidden and no zone lookup
        // happens.
        if (time == 0) {
            endTimeLayout.setVisibility(View.GONE);
            return;
        }

        final String endTimeTitle;
        // The zone comes from the place rather than the event, so start and end share one zone; a
        // null id selects the label without a zone.
        String timezone = customEventDetails.getPlace().getTimeZoneIdForDisplay();
        if (timezone == null) {
            endTimeTitle = getContext().getString(R.string.TRIPS_CUSTOM_EVENT_DETAILS_END_TIME_WITHOUT_TIMEZONE_LABEL);
        } else {
            String timeZoneText = TimeFormats.getShortTimeZoneName(timezone, time);
            endTimeTitle = getContext().getString(R.string.TRIPS_CUSTOM_EVENT_DETAILS_END_TIME_TIMEZONE_LABEL, timeZoneText);
        }

        // End is passed first and start second; setStartTime passes the same pair in the opposite
        // order.
        String formattedTime = DateRangeUtils.getFormattedTime(
                time, customEventDetails.getStartTimestamp(), getContext());

        endTimeLayout.initRow(endTimeTitle, formattedTime);
    }

    private void setEventNote() {
        TripCopyableRow eventNoteLayout = findViewById(R.id.trips_event_notes);
        String note = customEventDetails.getNotes();

        // A null or empty note hides the row.
        if (TextUtils.isEmpty(note)) {
            eventNoteLayout.setVisibility(View.GONE);
            return;
        }

        eventNoteLayout.initRow(R.string.TRIPS_NOTES_LABEL, note);
    }

    private void setManageBooking() {
        // The event type falls back to CUSTOM_EVENT when it is null; city and name are null when
        // there is no place.
        final ManageBookingViewModel viewModel = new ManageBookingViewModel(
                customEventDetails.getBookingUrl(),
                customEventDetails.getSuggestedTripName(),
                customEventDetails.getPlace() != null ? customEventDetails.getPlace().getCity() : null,
                customEventDetails.getPlace() != null ? customEventDetails.getPlace().getName() : null,
                customEventDetails.getType() != null ? customEventDetails.getType() : EventCategory.CUSTOM_EVENT,
                (city, name) -> {
                    // The press is forwarded only when the hosting context implements
                    // ManageBookingListener; otherwise the click does nothing. The callback must
                    // return a value, so it returns null.
                    final Context context = getContext();
                    if (context instanceof ManageBookingListener) {
                        ((ManageBookingListener) context).onManageBookingButtonPressed(city, name);
                    }
                    return null;
                });
        final TextView buttonView = findViewById(R.id.manageBookingButton);
        // The button may be absent from the inflated layout, so visibility and the click handler
        // are set only when it is found.
        if (buttonView != null) {
            ViewKt.setVisible(buttonView, viewModel.isVisible());
            buttonView.setOnClickListener(viewModel.getOnManageBookingClick());
        }
    }

    private void setPlacePhone() {
        String phone = customEventDetails.getPlace().getPhoneNumber();
        TripPhoneCopyableRow eventPhoneLayout = findViewById(R.id.trips_event_phone);
        TextView callPlaceText = findViewById(R.id.trips_event_place_phone);
        View phoneDivider = findViewById(R.id.tripsEventPhoneDivider);

        // With no phone number, the phone row, the call text and its divider are all hidden
        // together.
        if (TextUtils.isEmpty(phone)) {
            eventPhoneLayout.setVisibility(View.GONE);
            callPlaceText.setVisibility(View.GONE);
            phoneDivider.setVisibility(View.GONE);
            return;
        }

        // Only restaurants get the extra call line. It uses the client-localized name when that is
        // non-empty and otherwise the display name; for example, an empty client name falls back
        // to getDisplayName().
        if (EventCategory.RESTAURANT == customEventDetails.getType()) {
            callPlaceText.setVisibility(View.VISIBLE);
            phoneDivider.setVisibility(View.VISIBLE);
            String clientLocalizedPlaceName = customEventDetails.getPlace().getClientLocalizedName();
            String serverLocalizedPlaceName = customEventDetails.getPlace().getDisplayName();
            String bestPlaceName = TextUtils.isEmpty(clientLocalizedPlaceName) ? serverLocalizedPlaceName : clientLocalizedPlaceName;
            String telAdText = getContext().getString(R.string.TRIP_EVENT_DETAIL_CALL_PLACE, bestPlaceName);
            callPlaceText.setText(telAdText);
            // The captured phone string is what gets dialled, not the text shown on the button.
            callPlaceText.setOnClickListener(v -> DialerHelper.startDialer(getContext(), phone));
        } else {
            callPlaceText.setVisibility(View.GONE);
            phoneDivider.setVisibility(View.GONE);
        }

        eventPhoneLayout.initRow(R.string.TRIPS_BOOKING_DETAIL_PHONE_NUMBER_LABEL, phone);
        eventPhoneLayout.setIcon(R.drawable.trips_call_icon);
        // The phone link passes no extra values, whereas the website row passes the place name and
        // the website with LinkType.URL.
        eventPhoneLayout.setLinkInfo(LinkType.PHONE, null, null);
    }

    private void setPlaceWebsite() {
        TripCopyableRow eventWebsiteLayout = findViewById(R.id.trips_event_url);
        String website = customEventDetails.getPlace().getWebsite();
        // A null or empty website hides the row.
        if (TextUtils.isEmpty(website)) {
            eventWebsiteLayout.setVisibility(View.GONE);
            return;
        }

        eventWebsiteLayout.initRow(R.string.TRIPS_HOTEL_DETAILS_WEBSITE_LABEL, website);
        eventWebsiteLayout.setIcon(R.drawable.trips_link_icon);
        eventWebsiteLayout.setLinkInfo(LinkType.URL, customEventDetails.getPlace().getName(), website);
    }

    private void setStartTime() {
        TripCopyableRow startTimeLayout = findViewById(R.id.trips_event_start_time);
        long time = customEventDetails.getStartTimestamp();

        // Follows the same rules as setEndTime: a zero timestamp hides the row, and the zone comes
        // from the place.
        if (time == 0) {
            startTimeLayout.setVisibility(View.GONE);
            return;
        }

        final String startTimeTitle;
        String timezone = customEventDetails.getPlace().getTimeZoneIdForDisplay();
        if (timezone == null) {
            startTimeTitle = getContext().getString(R.string.TRIPS_CUSTOM_EVENT_DETAILS_START_TIME_WITHOUT_TIMEZONE_LABEL);
        } else {
            String timeZoneText = TimeFormats.getShortTimeZoneName(timezone, time);
            startTimeTitle = getContext().getString(R.string.TRIPS_CUSTOM_EVENT_DETAILS_START_TIME_TIMEZONE_LABEL, timeZoneText);
        }

        // Start is passed first and end second, the reverse of setEndTime.
        String formattedTime = DateRangeUtils.getFormattedTime(
                time, customEventDetails.getEndTimestamp(), getContext());

        startTimeLayout.initRow(startTimeTitle, formattedTime);
    }

    private void startMapActivity() {
        Context context = getContext();
        int googleServicesAvailability =
                GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);

        // The Google map screen needs Play services to report SUCCESS and a mappable place;
        // otherwise a one-item list opens the static map screen. Because the map click is only
        // wired for mappable places, the fallback is normally reached when Play services is
        // unavailable.
        if (googleServicesAvailability == ConnectionResult.SUCCESS &&
                PlaceUtils.isMappable(customEventDetails.getPlace())) {
            Intent intent = new Intent(context, TripsGoogleMapActivity.class);
            // The place travels under the extra key "Location", which the receiving activity must
            // read with the same key.
            intent.putExtra("Location", customEventDetails.getPlace());
            context.startActivity(intent);
        } else {
            ArrayList<Place> locations = new ArrayList<>();
            locations.add(customEventDetails.getPlace());
            context.startActivity(TripsStaticMapActivity.newIntent(context, locations));
        }
    }

    @Override
    public void hideLoadingLocation() {
        directionsTaxiLayout.hideLoadingLocation();
    }

    @Override
    public void onLocationFetched(Location location) {
        // Requires setEventDetails to have run first, since customEventDetails is dereferenced
        // here.
        Place placeRequested = customEventDetails.getPlace();
        directionsTaxiLayout.onLocationFetched(location, placeRequested, EventCategory.CUSTOM_EVENT);
    }

    @Override
    public void setLocationFinder(LocationRequestListener locationFetchListener) {
        directionsTaxiLayout.setLocationFinder(locationFetchListener);
    }

    @Override
    public void showLoadingLocation() {
        directionsTaxiLayout.showLoadingLocation();
    }
}
