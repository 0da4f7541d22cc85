/*
 * Callback for taps on a cluster; it receives the tapped cluster group.
 */
package app.map.cluster

interface ClusterClickListener<CL : ClusterItem> {
    fun onClusterClick(cluster: ClusterGroup<CL>): Boolean
}
