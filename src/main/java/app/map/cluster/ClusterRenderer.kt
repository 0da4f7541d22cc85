/*
 * Draws clusters; ClusterManager calls onAdd from its constructor and onClustersChanged on the
 * main scheduler after each clustering run.
 */
package app.map.cluster

interface ClusterRenderer<CL : ClusterItem> {
    fun onAdd(clusterManager: ClusterManager<CL>)
    fun onClustersChanged(clusters: Set<ClusterGroup<CL>>)
    fun onRemove()
    fun setOnClusterItemClickListener(listener: ClusterItemClickListener<CL>?)
    fun setOnClusterClickListener(listener: ClusterClickListener<CL>?)
    fun setAnimationState(isOn: Boolean)
}
