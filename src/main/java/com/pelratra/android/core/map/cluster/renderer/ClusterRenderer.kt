/*
 * Draws a cluster manager's clusters as markers on a map adapter and passes marker clicks on to
 * the item or cluster listener. onAdd must run first: it stores the manager and sets click
 * handlers on its two marker collections, and until then onClustersChanged does nothing. Each
 * onClustersChanged pass builds fresh maps and reuses the marker of any item still shown on its
 * own. It then removes every marker left over from the previous pass. onRemove takes down all
 * markers and handlers and lets go of the manager.
 */
package com.pelratra.android.core.map.cluster.renderer

import app.map.cluster.ClusterClickListener
import app.map.cluster.ClusterGroup
import app.map.cluster.ClusterItem
import app.map.cluster.ClusterItemClickListener
import app.map.cluster.ClusterManager
import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.core.map.Marker2
import com.pelratra.android.core.map.MarkerOptions2
import com.pelratra.android.core.map.OnMarkerClickListener

/**
 * Draws a ClusterManager's clusters on a MapAdapter: one marker per cluster that
 * shouldRenderAsCluster accepts, else one marker per item. Subclasses style the options in
 * onBeforeClusterItemRendered / onBeforeClusterRendered before each marker is added. An item that
 * stays shown keeps its marker, so getMarker(item) can restyle it.
 */
abstract class ClusterRenderer<T : ClusterItem>(private val map: MapAdapter) : app.map.cluster.ClusterRenderer<T> {

    private var clusterManager: ClusterManager<T>? = null
    /**
     * itemMarkers and markerItems hold the same pairs in opposite directions. Both are replaced
     * together at the end of each pass.
     */
    private var itemMarkers: MutableMap<T, Marker2> = HashMap()
    private var markerItems: MutableMap<Marker2, T> = HashMap()
    private var clusterMarkers: MutableMap<Marker2, ClusterGroup<T>> = HashMap()
    private var itemClickListener: ClusterItemClickListener<T>? = null
    private var clusterClickListener: ClusterClickListener<T>? = null
    private var isAnimationOn: Boolean = false

    override fun onAdd(clusterManager: ClusterManager<T>) {
        this.clusterManager = clusterManager
        clusterManager.markers.onMarkerClickListener = object : OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker2): Boolean {
                // An unknown marker or a missing listener both give false, so the click is not
                // consumed.
                val item = markerItems[marker] ?: return false
                return itemClickListener?.onClusterItemClick(item) ?: false
            }
        }
        clusterManager.clusterMarkers.onMarkerClickListener = object : OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker2): Boolean {
                val cluster = clusterMarkers[marker] ?: return false
                return clusterClickListener?.onClusterClick(cluster) ?: false
            }
        }
    }

    override fun onClustersChanged(clusters: Set<ClusterGroup<T>>) {
        // Without a manager from onAdd there is nowhere to register markers, so the pass is
        // skipped and the old markers stay.
        val manager = clusterManager ?: return
        val newItemMarkers: MutableMap<T, Marker2> = HashMap()
        val newMarkerItems: MutableMap<Marker2, T> = HashMap()
        val newClusterMarkers: MutableMap<Marker2, ClusterGroup<T>> = HashMap()

        for (cluster in clusters) {
            if (shouldRenderAsCluster(cluster)) {
                val options = map.createMarkerOptions()
                options.position = cluster.position
                onBeforeClusterRendered(cluster, options)
                val marker = map.addMarker(options)
                manager.clusterMarkers.markers.add(marker)
                newClusterMarkers[marker] = cluster
            } else {
                for (item in cluster.items) {
                    // Taking the item out of itemMarkers both reuses its marker, moved to the
                    // item's current position, and keeps the cleanup below from removing it. A new
                    // item gets a new marker, added to the manager's item collection.
                    val marker = itemMarkers.remove(item)?.also { it.position = item.position }
                        ?: map.addMarker(createItemOptions(item)).also { manager.markers.markers.add(it) }
                    newItemMarkers[item] = marker
                    newMarkerItems[marker] = item
                }
            }
        }

        // Whatever is left from the previous pass is no longer shown.
        for (marker in itemMarkers.values) {
            // What is left here are items now hidden or inside a cluster. For example, an item
            // that was alone and is now one of four close items loses its marker.
            manager.markers.markers.remove(marker)
            marker.remove()
        }
        // Every cluster marker from the previous pass is removed, since cluster markers are never
        // reused.
        for (marker in clusterMarkers.keys) {
            manager.clusterMarkers.markers.remove(marker)
            marker.remove()
        }
        // From here on the click handlers find only markers from this pass.
        itemMarkers = newItemMarkers
        markerItems = newMarkerItems
        clusterMarkers = newClusterMarkers
    }

    private fun createItemOptions(item: T): MarkerOptions2 {
        val options = map.createMarkerOptions()
        options.position = item.position
        options.title = item.title
        options.snippet = item.snippet
        // The subclass hook runs last, so it can override the default position, title and snippet.
        onBeforeClusterItemRendered(item, options)
        return options
    }

    override fun onRemove() {
        val manager = clusterManager
        // Markers are removed from the map first, then the manager's collections are cleared as a
        // whole.
        for (marker in itemMarkers.values + clusterMarkers.keys) {
            marker.remove()
        }
        manager?.markers?.markers?.clear()
        manager?.clusterMarkers?.markers?.clear()
        manager?.markers?.onMarkerClickListener = null
        manager?.clusterMarkers?.onMarkerClickListener = null
        itemMarkers = HashMap()
        markerItems = HashMap()
        clusterMarkers = HashMap()
        clusterManager = null
    }

    override fun setOnClusterItemClickListener(listener: ClusterItemClickListener<T>?) {
        itemClickListener = listener
    }

    override fun setOnClusterClickListener(listener: ClusterClickListener<T>?) {
        clusterClickListener = listener
    }

    /**
     * Markers are moved without animation; the flag is only kept.
     */
    override fun setAnimationState(isOn: Boolean) {
        isAnimationOn = isOn
    }

    /**
     * The marker shown for the item, or null while the item is inside a cluster or not shown.
     */
    fun getMarker(item: T): Marker2? = itemMarkers[item]

    protected open fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions2) {}

    protected open fun onBeforeClusterRendered(cluster: ClusterGroup<T>, markerOptions: MarkerOptions2) {}

    /**
     * With the default threshold of 4, a cluster of 3 items is drawn as 3 item markers and a
     * cluster of 4 as one cluster marker.
     */
    protected open fun shouldRenderAsCluster(cluster: ClusterGroup<T>): Boolean = cluster.size >= MIN_CLUSTER_SIZE

    companion object {
        private const val MIN_CLUSTER_SIZE = 4
    }
}
