/*
 * Wraps a clustering algorithm, by default a CachingClusterAlgorithm over a
 * DistanceBasedAlgorithm, and delegates every member to it except getClusters. getClusters wraps
 * each cluster again so its items are sorted in CarMapMarkerItem's natural order.
 */
package com.pelratra.android.elvavo.results.list.car.map

import app.map.cluster.ClusterGroup
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.cluster.algorithm.CachingClusterAlgorithm
import com.pelratra.android.core.map.cluster.algorithm.CameraAwareClusterAlgorithm
import com.pelratra.android.core.map.cluster.algorithm.DistanceBasedAlgorithm

/**
 * The car map's clustering: the app's default clusters, with each cluster's pins in CarMapMarkerItem
 * order (by cheapest price).
 */
class CarMapPinSorter(
    private val algorithm: CameraAwareClusterAlgorithm<CarMapMarkerItem> = CachingClusterAlgorithm(DistanceBasedAlgorithm()),
) : CameraAwareClusterAlgorithm<CarMapMarkerItem> by algorithm {

    /**
     * mapTo into a LinkedHashSet keeps the clusters in the delegate's iteration order. Only the
     * items are sorted; each cluster's position and size are copied unchanged.
     */
    override fun getClusters(zoom: Float): Set<ClusterGroup<CarMapMarkerItem>> =
        algorithm.getClusters(zoom).mapTo(LinkedHashSet()) { SortedClusterGroup(it.items.sorted(), it.position, it.size) }

    private data class SortedClusterGroup(
        override val items: Collection<CarMapMarkerItem>,
        override val position: LatLng,
        override val size: Int,
    ) : ClusterGroup<CarMapMarkerItem>
}
