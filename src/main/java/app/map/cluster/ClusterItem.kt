/*
 * An item that can be clustered: a map position, a title and a snippet.
 */
package app.map.cluster

import com.pelratra.android.core.map.LatLng

interface ClusterItem {
    val position: LatLng
    val title: String
    val snippet: String
}
