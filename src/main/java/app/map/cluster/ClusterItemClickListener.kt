/*
 * Callback for taps on a single item; it receives the item itself.
 */
package app.map.cluster

interface ClusterItemClickListener<CL : ClusterItem> {
    fun onClusterItemClick(item: CL): Boolean
}
