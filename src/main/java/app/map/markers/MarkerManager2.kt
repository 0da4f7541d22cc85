package app.map.markers

import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.core.map.Marker2
import com.pelratra.android.core.map.OnMarkerClickListener

/**
 * Keeps the markers of one map in separate collections, each with its own click listener. A
 * marker click goes to the listener of the collection that holds the marker.
 */
class MarkerManager2(map: MapAdapter) : OnMarkerClickListener {

    private val collections = mutableListOf<Collection>()

    fun newCollection(): Collection = Collection().also { collections.add(it) }

    /**
     * False when no collection holds the marker or its collection has no listener.
     */
    override fun onMarkerClick(marker: Marker2): Boolean {
        val collection = collections.firstOrNull { marker in it.markers } ?: return false
        return collection.onMarkerClickListener?.onMarkerClick(marker) ?: false
    }

    inner class Collection {
        val markers: MutableSet<Marker2> = mutableSetOf()
        var onMarkerClickListener: OnMarkerClickListener? = null
    }
}
