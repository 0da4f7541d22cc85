/*
 * Wraps another clustering algorithm and stores its clusters for each whole zoom level. Every call
 * that changes the items first goes to the wrapped algorithm and then empties the store. All other
 * calls go straight to the wrapped algorithm.
 */
package com.pelratra.android.core.map.cluster.algorithm

import app.map.cluster.ClusterGroup
import app.map.cluster.ClusterItem

/**
 * Keeps the clusters of each whole zoom level until the items change.
 */
class CachingClusterAlgorithm<T : ClusterItem>(
    private val algorithm: CameraAwareClusterAlgorithm<T>
) : CameraAwareClusterAlgorithm<T> by algorithm {

    /**
     * Keyed by the zoom truncated to Int, so 12.3 and 12.9 both use key 12.
     */
    private val cache = HashMap<Int, Set<ClusterGroup<T>>>()

    override fun addItem(item: T) {
        algorithm.addItem(item)
        cache.clear()
    }

    override fun addItems(items: Collection<T>) {
        algorithm.addItems(items)
        cache.clear()
    }

    override fun clearItems() {
        algorithm.clearItems()
        cache.clear()
    }

    override fun removeItem(item: T) {
        algorithm.removeItem(item)
        cache.clear()
    }

    override fun removeItems(items: Collection<T>) {
        algorithm.removeItems(items)
        cache.clear()
    }

    override fun updateItem(item: T) {
        algorithm.updateItem(item)
        cache.clear()
    }

    /**
     * The zoom is truncated before the wrapped algorithm is asked, so the stored set is right for
     * every zoom in that whole level. For example, zoom 12.7 computes the clusters for 12.0.
     */
    override fun getClusters(zoom: Float): Set<ClusterGroup<T>> =
        cache.getOrPut(zoom.toInt()) { algorithm.getClusters(zoom.toInt().toFloat()) }
}
