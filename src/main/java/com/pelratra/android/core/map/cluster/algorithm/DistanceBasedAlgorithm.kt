package com.pelratra.android.core.map.cluster.algorithm

import app.map.cluster.ClusterGroup
import app.map.cluster.ClusterItem
import com.pelratra.android.core.map.CameraPosition
import com.pelratra.android.core.map.LatLng
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

/**
 * Clusters items that lie within MAX_DISTANCE_AT_ZOOM screen points of each other at the whole
 * zoom level. Items are taken in the order they were added; each item not yet in a cluster starts
 * one at its own position. Clustering does not depend on the camera.
 */
class DistanceBasedAlgorithm<T : ClusterItem> : CameraAwareClusterAlgorithm<T> {

    companion object {
        private const val MAX_DISTANCE_AT_ZOOM = 100.0
        private const val TILE_SIZE = 256.0
    }

    private val items = LinkedHashSet<T>()

    override fun addItem(item: T) {
        items.add(item)
    }

    override fun addItems(items: Collection<T>) {
        this.items.addAll(items)
    }

    override fun clearItems() = items.clear()

    override fun removeItem(item: T) {
        items.remove(item)
    }

    override fun removeItems(items: Collection<T>) {
        this.items.removeAll(items.toSet())
    }

    override fun updateItem(item: T) {
        items.remove(item)
        items.add(item)
    }

    override fun getItems(): Collection<T> = items.toList()

    override fun getClusters(zoom: Float): Set<ClusterGroup<T>> {
        // Span in world units (the world is 1 x 1) that MAX_DISTANCE_AT_ZOOM points cover.
        val span = MAX_DISTANCE_AT_ZOOM / 2.0.pow(zoom.toInt()) / TILE_SIZE
        val points = items.associateWith { it.position.toWorldPoint() }
        val clustered = HashSet<T>()
        val clusters = LinkedHashSet<ClusterGroup<T>>()
        for ((seed, seedPoint) in points) {
            if (seed in clustered) continue
            val members = points.filter { (item, point) ->
                item !in clustered && abs(point.first - seedPoint.first) <= span && abs(point.second - seedPoint.second) <= span
            }.keys
            clustered.addAll(members)
            clusters.add(StaticClusterGroup(members.toList(), seed.position))
        }
        return clusters
    }

    override fun lock() = Unit

    override fun unlock() = Unit

    override fun onCameraChange(position: CameraPosition) = Unit

    override fun isReclusterOnMapMovementRequired(): Boolean = false

    // Spherical Mercator, x and y from 0 to 1.
    private fun LatLng.toWorldPoint(): Pair<Double, Double> {
        val x = longitude / 360.0 + 0.5
        val siny = sin(Math.toRadians(latitude))
        val y = 0.5 * ln((1 + siny) / (1 - siny)) / -(2 * PI) + 0.5
        return x to y
    }

    private class StaticClusterGroup<T : ClusterItem>(
        override val items: Collection<T>,
        override val position: LatLng,
    ) : ClusterGroup<T> {
        override val size: Int
            get() = items.size
    }
}
