/*
 * Draws the host activity's flight on a full-screen map. onActivityCreated requests the GoogleMap
 * through getMap; when it arrives, onMapReady styles it and notifies the listener, which waits for
 * the map view's layout before building the CaltaRixMap delegate with the activity's flight and
 * the saved camera. Later, onResume re-populates the map, the reset menu item animates the camera
 * back to default, and onSaveInstanceState stores the delegate's state, all only once the delegate
 * exists.
 */
package com.pelratra.android.caltarix.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.SupportMapFragment;
import di.ServiceLocator;
import com.pelratra.android.R;
import com.pelratra.android.common.MapStyleApplier;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

/**
 * Full-screen map for the flight held by CaltaRixMapActivity. Supports restoring the camera
 * and resetting it from the menu.
 */
public class CaltaRixMapFragment extends CaltaRixBaseMapFragment implements OnMapReadyCallback {

    /**
     * Null until the first layout after the map arrives; every user of it checks for null.
     */
    private CaltaRixMap mapDelegate;
    private GoogleMap googleMap;
    private MapProvider.MapReadyListener mapReadyListener;

    private CaltaRixMapActivity getMapActivity() {
        return (CaltaRixMapActivity) getActivity();
    }

    /**
     * Builds the delegate in a fixed order: set up, attach the flight, make markers visible,
     * restore the camera from the saved bundle, then populate. Only SCHEDULED, LANDED and ACTIVE
     * flights fill the map text views; other statuses leave them unchanged.
     */
    private void setupMapDelegate(Bundle savedInstanceState, CaltaRixResponse flight) {
        mapDelegate = new CaltaRixMap(getActivity(), this, getMapFragment().getView());
        mapDelegate.ensureMapSetUp(getActivity());
        mapDelegate.setFlight(flight);
        mapDelegate.ensureMarkersVisible();
        mapDelegate.restoreCameraPosition(savedInstanceState);
        mapDelegate.populateMap(getActivity());

        switch (flight.getStatusType()) {
            case SCHEDULED:
            case LANDED:
            case ACTIVE:
                fillMapTextViews(flight);
                break;
            default:
        }
    }

    @Override
    public void getMap(MapProvider.MapReadyListener mapReadyListener) {
        this.mapReadyListener = mapReadyListener;
        if (googleMap != null) {
            onMapReady(googleMap);
        } else {
            getMapFragment().getMapAsync(this);
        }
    }

    public SupportMapFragment getMapFragment() {
        return (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapFragment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The saved bundle is captured here and used only when the layout callback fires, so the
        // camera restore happens after the map view has been laid out.
        getMap(new MapProvider.MapReadyListener() {
            @Override
            public void onMapAvailable(GoogleMap googleMap) {
                getMapFragment().getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(getMapFragment().getView()) {
                    @Override
                    protected void onLayout() {
                        CaltaRixResponse flight = getMapActivity().getFlight();
                        setupMapDelegate(savedInstanceState, flight);
                    }
                });
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.actionbar_flight_tracker_map, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.flight_tracker_map_fragment, container, false);
        findViews();
        return mRootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MapStyleApplier) ServiceLocator.get(MapStyleApplier.class)).applyFlightDarkOrLightStyle(activity, googleMap);
        }

        if (mapReadyListener != null) {
            mapReadyListener.onMapAvailable(googleMap);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.reset) {
            // Before the delegate exists the reset item is consumed but does nothing.
            if (mapDelegate != null) {
                mapDelegate.animateDefaultCameraPosition();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the delegate is usually still null, so this re-setup only takes
        // effect on later resumes.
        if (mapDelegate != null) {
            mapDelegate.ensureMapSetUp(getActivity());
            mapDelegate.populateMap(getActivity());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Camera state is saved only once the delegate exists; otherwise the bundle carries
        // nothing for restoreCameraPosition to use.
        if (mapDelegate != null) {
            mapDelegate.saveInstanceState(outState);
        }
    }

}
