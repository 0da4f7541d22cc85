package com.pelratra.android.trips

import android.os.Bundle
import androidx.core.content.IntentCompat
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.databinding.TripsGoogleMapBinding
import com.pelratra.android.trips.models.details.events.Place
import com.pelratra.android.trips.util.PlaceUtils
import org.koin.java.KoinJavaComponent

/**
 * The interactive (Google) map of a trip event's place, given in the "Location" extra: a pin at the place, named
 * after it, with the map centred on it. The trip event screens open it only for a mappable place.
 */
class TripsGoogleMapActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TripsGoogleMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val place = IntentCompat.getParcelableExtra(intent, EXTRA_LOCATION, Place::class.java)
        title = place?.displayName

        val mapAdapter = KoinJavaComponent.get<MapAdapter>(MapAdapter::class.java)
        supportFragmentManager.beginTransaction().replace(binding.googleMapFrame.id, mapAdapter.fragment!!).commitNow()
        if (PlaceUtils.isMappable(place)) {
            val position = LatLng(place!!.latitude, place.longitude)
            mapAdapter.getMap { map ->
                val marker = map.createMarkerOptions()
                marker.position = position
                marker.title = place.displayName
                map.addMarker(marker)
                map.moveCamera(map.cameraUpdateFactory.newLatLngZoom(position, ZOOM_LEVEL))
            }
        }
    }

    companion object {
        /** The key the trip event screens put the place under. */
        private const val EXTRA_LOCATION = "Location"
        private const val ZOOM_LEVEL = 14f
    }
}
