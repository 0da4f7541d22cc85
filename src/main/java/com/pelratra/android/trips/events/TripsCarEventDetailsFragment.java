/*
 * Shows a car rental event's details, including a static map of its pick-up or drop-off place.
 * onCreateView inflates the root layout, fills the stub with the car layout, binds the view
 * controller and finds the map image. setEvent stores the CarRentalDetails, has the controller
 * render them, and waits for a layout pass on the map image before loading the map for whichever
 * location the controller reports as selected. Tapping the map opens either an interactive map
 * screen or a static-map screen for that same location. setEvent relies on onCreateView having
 * already run, because it uses both eventViewDelegate and mapView.
 */
package com.pelratra.android.trips.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.tab.PlaceStaticMap;
import com.pelratra.android.trips.TripsGoogleMapActivity;
import com.pelratra.android.trips.TripsStaticMapActivity;
import com.pelratra.android.trips.events.editing.TripsCarEventEditActivity;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.util.PlaceUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Fragment that shows the details of a car rental event.
 */
public class TripsCarEventDetailsFragment extends TripsBaseEventDetailsFragment {

    /**
     * Set in setEvent by casting the event's details, so it is null until then; getEventDetails,
     * onLocationSelected and startMapActivity all depend on setEvent having run first.
     */
    private CarRentalDetails carRentalDetails;
    /**
     * Created in initView; besides rendering the details, it reports whether pick-up or drop-off
     * is selected, which decides the place used for both the map image and the map screen.
     */
    private TripsEventDetailsViewController<CarRentalDetails> eventViewDelegate;
    /**
     * Looked up in onCreateView after the stub is inflated; its visibility is changed only by
     * initMapView.
     */
    private ImageView mapView;

    @Override
    public CarRentalDetails getEventDetails() {
        return carRentalDetails;
    }

    /**
     * Hides the image when PlaceUtils reports the place as not mappable; otherwise it asks
     * PlaceStaticMap for a map URL and shows the image only once that URL arrives.
     */
    private void initMapView(Context context, Place androidPlace) {
        boolean usePlace = PlaceUtils.isMappable(androidPlace);

        if (usePlace) {
            PlaceStaticMap placeMapView = new PlaceStaticMap(mapView);
            placeMapView.addPlace(androidPlace);

            // The callback runs only when the proxy delivers a URL, so until then the image keeps
            // whatever visibility and image it had before; the subscription goes to
            // addSubscription instead of being dropped.
            addSubscription(placeMapView.useMapProxy(url -> {
                Picasso.get().load(url).into(mapView);
                // The click handler does not reuse androidPlace; startMapActivity reads the
                // selection again at tap time.
                mapView.setOnClickListener(v -> startMapActivity(getContext()));
                mapView.setVisibility(View.VISIBLE);
            }));

        } else {
            mapView.setVisibility(View.GONE);
        }
    }

    /**
     * Arguments are attached with setArguments, so the framework keeps them when it recreates the
     * fragment.
     */
    public static TripsCarEventDetailsFragment newInstance(Bundle arguments) {
        TripsCarEventDetailsFragment fragment = new TripsCarEventDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Opens the interactive map only when Play services report SUCCESS and the selected place is
     * mappable. Otherwise it opens the static map with a one-item list. Both branches use the
     * currently selected location.
     */
    private void startMapActivity(Context context) {
        // Any result other than SUCCESS, such as SERVICE_MISSING, sends the user to the static
        // map, even when the place is mappable.
        boolean googleAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        Place place = eventViewDelegate.hasPickUpLocationSelected() ?
                carRentalDetails.getPickupPlace() :
                carRentalDetails.getDropoffPlace();

        if (googleAvailable && PlaceUtils.isMappable(place)) {
            Intent intent = new Intent(context, TripsGoogleMapActivity.class);
            intent.putExtra("Location", place);
            context.startActivity(intent);
        } else {
            // The static map screen takes a list of places, so the single selected place is
            // wrapped in a one-item list.
            ArrayList<Place> carLocations = new ArrayList<>();
            carLocations.add(place);
            context.startActivity(TripsStaticMapActivity.newIntent(context, carLocations));
        }
    }

    @Override
    public void editEvent() {
        // Opens the car edit screen with the full trip event and request code 0.
        TripsCarEventEditActivity.startActivityForResult(getActivity(), tripEventDetails, 0);
    }

    @Override
    public TripEventDetails getTripEventDetails() {
        return tripEventDetails;
    }

    @Override
    public void inflateViewStub(ViewStub eventViewStub) {
        // The layout must be set before inflate(), and a ViewStub can be inflated only once, so
        // this may run only once per root view.
        eventViewStub.setLayoutResource(AppResources.layout.trips_car_event_details_layout);
        eventViewStub.inflate();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds to mRootView, so it must run after the stub is inflated; otherwise the car
        // layout's views are not yet in the tree.
        eventViewDelegate = new TripsEventDetailsViewController<>(getContext());
        eventViewDelegate.bindViews(mRootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: the stub is inflated before findViews, initView and the map lookup,
        // so that views from the car layout can be found.
        mRootView = inflater.inflate(AppResources.layout.trips_car_event_details_fragment, container, false);
        inflateViewStub((ViewStub) findViewById(AppResources.id.eventViewStub));
        findViews();
        initView(savedInstanceState);
        mapView = (ImageView) findViewById(AppResources.id.trips_car_agency_place_map_view);
        scrollToTheBookingEmailsViewIfNeeded();
        return mRootView;
    }

    /**
     * Also called from the layout listener set up in setEvent; it uses carRentalDetails, so it
     * needs setEvent to have run.
     */
    public void onLocationSelected(boolean isPickUpLocation) {
        Place place = isPickUpLocation ?
                carRentalDetails.getPickupPlace() :
                carRentalDetails.getDropoffPlace();
        initMapView(getContext(), place);
    }

    @Override
    public void setEvent(TripEventDetails tripEventDetails) {
        super.setEvent(tripEventDetails);
        // Throws ClassCastException if the event's details are not car rental details.
        carRentalDetails = (CarRentalDetails) tripEventDetails.getEventDetails();
        eventViewDelegate.showEventDetails(tripEventDetails, carRentalDetails, onTopBookingReceiptViewClickListener);
        // The map is loaded from a global layout callback on mapView instead of right away, so it
        // is first requested only after a layout pass.
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<ImageView>(mapView) {
            @Override
            public void onLayout() {
                TripsCarEventDetailsFragment.this.onLocationSelected(eventViewDelegate.hasPickUpLocationSelected());
            }
        });
        // Runs after the details are shown, just as in the other event fragments.
        setupLocationFinder();
    }
}
