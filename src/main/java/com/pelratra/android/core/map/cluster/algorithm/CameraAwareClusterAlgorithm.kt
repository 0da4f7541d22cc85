package com.pelratra.android.core.map.cluster.algorithm

import app.map.cluster.ClusterGroup
import app.map.cluster.ClusterItem
import com.pelratra.android.core.map.CameraPosition

/**
 * Groups items into clusters for a zoom level. An algorithm that needs the camera to cluster gets
 * it through onCameraChange and asks for a recluster after every camera move.
 */
interface CameraAwareClusterAlgorithm<T : ClusterItem> {

    fun addItem(item: T)

    fun addItems(items: Collection<T>)

    fun clearItems()

    fun removeItem(item: T)

    fun removeItems(items: Collection<T>)

    fun updateItem(item: T)

    fun getItems(): Collection<T>

    fun getClusters(zoom: Float): Set<ClusterGroup<T>>

    fun lock()

    fun unlock()

    fun onCameraChange(position: CameraPosition)

    fun isReclusterOnMapMovementRequired(): Boolean
}
