/*
 * Shows a hotel trip event. A shared details view controller renders the event and a banner, and
 * the fragment adds a hotel photo, a static map and nearby OpenTable restaurants. onCreateView
 * inflates the layout, fills in the hotel stub and finds the views, and setEvent then takes the
 * event and drives the rest. The photo and the map image are requested from global-layout
 * callbacks rather than directly in setEvent. Tapping the map opens a Google map when Play
 * Services is available, or a static map screen otherwise.
 */
package com.pelratra.android.trips.events;

import kotlin.Unit;

import di.ServiceLocator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.ui.tooling.widget.image.ImageUtils;
import com.pelratra.android.core.util.ImageUrlBuilder;
import com.pelratra.android.opentable.OpenTableNetworkFragment;
import com.pelratra.android.opentable.OpenTableResultsView;
import com.pelratra.android.opentable.OpenTableResponseCallback;
import com.pelratra.android.opentable.OpenTableResponse;
import com.pelratra.android.tab.PlaceStaticMap;
import com.pelratra.android.trips.TripsGoogleMapActivity;
import com.pelratra.android.trips.TripsStaticMapActivity;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.details.tripsbam.TripsBamBannerFactory;
import com.pelratra.android.trips.details.tripsbam.TripsBamBannerItem;
import com.pelratra.android.trips.events.editing.TripsHotelEventEditActivity;
import com.pelratra.android.trips.models.details.Permissions;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.util.PlaceUtils;
import com.pelratra.android.trips.views.TripsEventBookingEmailsView;
import com.squareup.picasso.Picasso;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import bam.TripsBamDataFactory;
import app.datetime.LocalDateTimes;

public class TripsHotelEventDetailsFragment extends TripsBaseEventDetailsFragment implements
        OpenTableResponseCallback, LocationRequestListener {

    /**
     * Static map image. It is hidden when the place can't be mapped, and a click on it opens a map
     * screen.
     */
    private ImageView mapView;
    private ImageView hotelImage;
    private TripsEventDetailsViewController<HotelDetails> eventViewDelegate;
    /**
     * Both helpers come from ServiceLocator when the fragment object is constructed, before any
     * view exists.
     */
    private final ImageUrlBuilder resizeServlet = ServiceLocator.get(ImageUrlBuilder.class);
    private final TripsBamBannerFactory tripsBamItemFactory = ServiceLocator.get(TripsBamBannerFactory.class);

    /**
     * Builds a one-place static map for mapView and loads the URL it produces into mapView with
     * Picasso. The returned subscription is handed to addSubscription.
     */
    private void fetchStaticMap(final Place place) {
        PlaceStaticMap staticMap = new PlaceStaticMap(mapView);
        staticMap.addPlace(place);
        addSubscription(staticMap.useMapProxy(url -> Picasso
                .get()
                .load(url)
                .into(mapView)));
    }

    /**
     * Asks the resize service for a copy of the hotel image as wide as the screen and as tall as
     * hotelImage is drawn. Call it only after hotelImage has been laid out and while the fragment
     * has an activity, because requireActivity throws otherwise.
     */
    private String getImageResizeUrlForScreenWidth(String url) {
        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width in pixels is density times screenWidthDp, with the cast applied to the
        // product. For example, density 3.0 at 360dp gives 1080. The height is the measured height
        // of hotelImage, which is 0 until layout has run.
        int screenWidth = (int) (metrics.density * requireActivity().getResources().getConfiguration().screenWidthDp);
        return resizeServlet.getImageResizeUrl(url, screenWidth, hotelImage.getMeasuredHeight(), false);
    }

    /**
     * Shows and wires mapView only for mappable places. The static map is fetched from the layout
     * listener's onLayout callback rather than immediately, and clicks open a full map screen.
     */
    private void initMapView(final Place place) {
        if (PlaceUtils.isMappable(place)) {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<ImageView>(mapView) {
                @Override
                public void onLayout() {
                    fetchStaticMap(place);
                }
            });
            mapView.setOnClickListener((view) -> startMapActivity(getContext(), place));
            mapView.setVisibility(View.VISIBLE);
        }
        else {
            mapView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the interactive Google map, with the place passed as the "Location" extra, only when
     * Play Services reports SUCCESS and the place is mappable. Any other result, such as services
     * missing or needing an update, falls back to the static map activity with a one-item list.
     */
    private void startMapActivity(Context context, Place place) {
        int playServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (playServices == ConnectionResult.SUCCESS && PlaceUtils.isMappable(place)) {
            final Intent i = new Intent(getContext(), TripsGoogleMapActivity.class);
            i.putExtra("Location", place);
            context.startActivity(i);
        }
        else {
            List<Place> places = new ArrayList<>();
            places.add(place);
            context.startActivity(TripsStaticMapActivity.newIntent(getContext(), places));
        }
    }

    /**
     * Requests restaurants for the hotel's hid on the check-in date. Nothing is requested when the
     * hid is null or empty.
     */
    private void loadOpenTableRestaurants() {
        HotelDetails eventDetails = (HotelDetails) tripEventDetails.getEventDetails();
        String hid = eventDetails.getHid();
        if (hid != null && !hid.isEmpty()) {
            // The check-in millis are read in UTC, so the date does not move with the device time
            // zone. For example, a check-in at 23:30 UTC gives that UTC day even on a device east
            // of UTC.
            LocalDate date = LocalDateTimes.ofMillisInZone(eventDetails.getCheckinTimestamp(), ZoneOffset.UTC).toLocalDate();
            // The network fragment is obtained through the activity's support fragment manager, so
            // getActivity must be non-null here.
            OpenTableNetworkFragment openTableNetworkFragment = OpenTableNetworkFragment.addIfMissing(getActivity().getSupportFragmentManager());
            openTableNetworkFragment.loadOpenTableRestaurants(hid, date);
        }
    }

    /**
     * The framework keeps arguments set here and restores them when it recreates the fragment.
     */
    public static TripsHotelEventDetailsFragment newInstance(Bundle args) {
        TripsHotelEventDetailsFragment fragment = new TripsHotelEventDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the shared event details. A ClassCastException follows if the event is not a hotel.
     */
    @Override
    public HotelDetails getEventDetails() {
        return (HotelDetails) tripEventDetails.getEventDetails();
    }

    @Override
    public void editEvent() {
        TripsHotelEventEditActivity.startActivityForResult(getActivity(), tripEventDetails, 0);
    }

    @Override
    public void findViews() {
        progressContainer = findViewById(R.id.progress_container);
        eventDetailViewContainer = findViewById(R.id.trips_event_details_container);
        mapView = (ImageView) findViewById(R.id.trips_hotel_place_map_view);
        bookingEmailsContainer = (TripsEventBookingEmailsView) findViewById(R.id.tripsBookingEmailsContainer);
    }

    public Permissions getPermissions() {
        return tripEventDetails.getPermissions();
    }

    @Override
    public void inflateViewStub(ViewStub viewStub) {
        viewStub.setLayoutResource(R.layout.trips_hotel_event_detail_layout);
        viewStub.inflate();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        eventViewDelegate = new TripsEventDetailsViewController<>(getContext());
        eventViewDelegate.bindViews(mRootView);
        hotelImage = (ImageView) findViewById(R.id.hotelImage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.trips_hotel_event_details_fragment, container, false);
        inflateViewStub((ViewStub) findViewById(R.id.eventViewStub));
        findViews();
        initView(savedInstanceState);
        scrollToTheBookingEmailsViewIfNeeded();
        return mRootView;
    }

    @Override
    public void onOpenTableResponse(OpenTableResponse openTableResponse) {
        OpenTableResultsView openTableContainer = (OpenTableResultsView) findViewById(R.id.openTableContainer);
        openTableContainer.setTrackingLabel("trip-event");
        openTableContainer.setData(openTableResponse);
        openTableContainer.setVisibility(openTableResponse.getTotalRestaurants() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEvent(TripEventDetails tripEventDetails) {
        // super.setEvent runs first. loadOpenTableRestaurants later reads the tripEventDetails
        // field, not this parameter.
        super.setEvent(tripEventDetails);

        final HotelDetails details = (HotelDetails) tripEventDetails.getEventDetails();
        eventViewDelegate.showEventDetails(tripEventDetails, details, onTopBookingReceiptViewClickListener);

        // The banner's callback hides the details controller. It returns Unit.INSTANCE because the
        // factory takes a Kotlin function returning Unit.
        final TripsBamBannerItem item = tripsBamItemFactory.create(
                requireContext(),
                TripsBamDataFactory.getTripsBamData(details),
                () -> {
                    eventViewDelegate.hide();
                    return Unit.INSTANCE;
                });
        eventViewDelegate.updateBamModel(item);

        doIfOnlineOrIgnore(this::loadOpenTableRestaurants);
        final ImageView view = (ImageView) findViewById(R.id.hotelImage);
        if (!TextUtils.isEmpty(details.getHotelImageURL())) {
            String originalHotelImageURL = details.getHotelImageURL();
            // The resize URL needs hotelImage's measured height, so it is built in a one-shot
            // global-layout listener that removes itself on its first call. The getActivity check
            // skips loading if the fragment has lost its activity by then.
            hotelImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    hotelImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (getActivity() != null) {
                        String resizedUrlForPhone = getImageResizeUrlForScreenWidth(originalHotelImageURL);
                        ImageUtils.loadImageAsync(getContext(), view, resizedUrlForPhone);
                    }
                }
            });
            hotelImage.setVisibility(View.VISIBLE);
        }
        else {
            hotelImage.setVisibility(View.GONE);
        }
        // An unmappable place hides the map.
        initMapView(details.getPlace());
        setupLocationFinder();
    }

}
