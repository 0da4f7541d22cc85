package com.pelratra.android.trips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener
import com.pelratra.android.databinding.StaticMapLayoutBinding
import com.pelratra.android.tab.PlaceStaticMap
import com.pelratra.android.trips.models.details.events.Place
import com.squareup.picasso.Picasso

/**
 * The static map of a trip event's places, for devices without Google Play services or places that can't be
 * mapped interactively: one signed static-map image with a marker per mappable place (PlaceStaticMap centres it on
 * the United States when none is), loaded once the image has its size, with a spinner until then.
 */
class TripsStaticMapActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = StaticMapLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val places = IntentCompat.getParcelableArrayListExtra(intent, KEY_PLACES, Place::class.java).orEmpty()
        title = places.singleOrNull()?.displayName

        val mapImage = binding.mapImage
        // The map's size is the image's, so the URL is built after the image is laid out.
        mapImage.viewTreeObserver.addOnGlobalLayoutListener(object : ViewLayoutListener<View>(mapImage) {
            override fun onLayout() {
                val staticMap = PlaceStaticMap(mapImage)
                places.forEach { staticMap.addPlace(it) }
                addSubscription(staticMap.useMapProxy { mapUrl ->
                    binding.mapProgress.visibility = View.GONE
                    Picasso.get().load(mapUrl).into(mapImage)
                })
            }
        })
    }

    companion object {
        private const val KEY_PLACES = "TripsStaticMapActivity.KEY_PLACES"

        @JvmStatic
        fun newIntent(context: Context?, places: List<Place>): Intent =
            Intent(context, TripsStaticMapActivity::class.java).putParcelableArrayListExtra(KEY_PLACES, ArrayList(places))
    }
}
