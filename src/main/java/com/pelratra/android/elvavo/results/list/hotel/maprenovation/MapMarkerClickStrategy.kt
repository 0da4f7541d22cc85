package com.pelratra.android.elvavo.results.list.hotel.maprenovation

import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.core.map.Marker2
import com.pelratra.android.core.map.OnMarkerClickListener

/**
 * Runs [action] for markers tagged with [keyTag]; any other marker is passed on to [chain].
 */
data class MapMarkerClickStrategy(
        private val map: MapAdapter,
        private val keyTag: Any,
        private val action: MapAdapter.(Marker2?) -> Boolean,
        private val chain: OnMarkerClickListener?
) : OnMarkerClickListener {

    /**
     * A null marker never matches the non-null keyTag. Unmatched clicks return true, marking them
     * handled, when the marker is null or chain is absent.
     */
    override fun onMarkerClick(marker: Marker2): Boolean =
            if (marker?.tag == keyTag)
                /**
                 * action runs with map as its receiver.
                 */
                map.action(marker)
            else
                marker?.let { chain?.onMarkerClick(it) } ?: true

}
