/*
 * Collects route markers in the constructor, turning the marker string resources into server image
 * URLs once. On layout, it has StaticMapUrlBuilder request a signed URL for the path through these
 * markers. It then loads that URL into the same image view with Picasso on the main scheduler.
 */
package com.pelratra.android.maps.googlestatic;

import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.util.RxUtils;
import com.squareup.picasso.Picasso;

import di.ServiceLocator;
import app.preferences.AppPreferences;
import schedulers.SchedulersProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a static map with airport markers at both ends and an optional airplane marker in between.
 */
public class StaticMapMarkerLoader extends ViewLayoutListener<ImageView> {

    /**
     * Order is origin, optional middle, destination, and the builder draws the path through them
     * in this order.
     */
    private final List<MapMarker> markers = new ArrayList<>(3);

    public StaticMapMarkerLoader(ImageView listenedView, LatLng originLatLng, LatLng middleLatLng, LatLng destLatLng) {
        super(listenedView);
        final AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        String airportMarkerName = appPreferences.getServerImageUrl(listenedView.getContext().getString(AppResources.StringResources.STATIC_MAP_MARKER_AIRPORT));
        String airplaneMarkerName = appPreferences.getServerImageUrl(listenedView.getContext().getString(AppResources.StringResources.STATIC_MAP_MARKER_AIRPLANE));
        // The airport icons are anchored at their center, while the airplane uses the service's
        // default anchor.
        markers.add(new MapMarker(originLatLng, airportMarkerName, true));
        if (middleLatLng != null) {
            markers.add(new MapMarker(middleLatLng, airplaneMarkerName, false));
        }
        markers.add(new MapMarker(destLatLng, airportMarkerName, true));
    }


    @Override
    protected void onLayout() {
        // The builder reads the view's size in its constructor, which is why it is created here
        // after layout rather than in the constructor. getPatchUrl sends no zoom, so the 0 has no
        // effect.
        StaticMapUrlBuilder builder = new StaticMapUrlBuilder(listenedView, 0);
        builder.setMarkerUrls(markers);
        // The result is observed on the main scheduler because Picasso's into must be called
        // there. Failures go to the logging consumer and leave the view unchanged.
        builder.getPatchUrl().observeOn(ServiceLocator.get(SchedulersProvider.class).main())
                .subscribe(response -> Picasso.get().load(response.getSignedUrl()).into(listenedView), RxUtils.rx3LogExceptions());
    }

}
