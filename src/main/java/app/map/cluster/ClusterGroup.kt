/*
 * A group of clustered items with one map position and a size.
 */
package app.map.cluster

import com.pelratra.android.core.map.LatLng

interface ClusterGroup<CL : ClusterItem> {
    val items: Collection<CL>
    val position: LatLng
    val size: Int
}
