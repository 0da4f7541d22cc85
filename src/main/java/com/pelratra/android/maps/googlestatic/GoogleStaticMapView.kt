/*
 * Loads a static map image into an image view once that view has been laid out.
 */
package com.pelratra.android.maps.googlestatic

import android.widget.ImageView
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener
import com.squareup.picasso.Picasso

class GoogleStaticMapView(
    listenedView: ImageView?,
    private val markerLatLng: LatLng,
    private val markerUrl: String,
    private val zoomLevel: Int
) : ViewLayoutListener<ImageView>(listenedView) {


    /**
     * Runs on each layout pass and starts a new load each time. The marker is set before
     * useMapProxy is called, and Picasso loads the URL passed to its callback into the same view.
     */
    override fun onLayout() {
        StaticMapUrlBuilder(listenedView, zoomLevel).apply {
            setMarkerUrl(markerUrl)
            addMarkerLatLng(markerLatLng)
            useMapProxy { url ->
                Picasso.get().load(url).into(listenedView)
            }
        }
    }
}
