/*
 * Keeps map items in a clustering algorithm and pushes the computed clusters to a renderer. Every
 * item change runs under the algorithm's lock. cluster() recomputes the clusters for the current
 * zoom on the computation scheduler and hands the set to the renderer on the main scheduler.
 * Camera idle events pass the camera to the algorithm and trigger reclustering when the algorithm
 * asks for it or the zoom has changed.
 */
package app.map.cluster

import app.map.markers.MarkerManager2
import schedulers.SchedulersProvider
import com.pelratra.android.core.map.CameraPosition
import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.core.map.Marker2
import com.pelratra.android.core.map.OnCameraIdleListener
import com.pelratra.android.core.map.OnMarkerClickListener
import com.pelratra.android.core.map.cluster.algorithm.CachingClusterAlgorithm
import com.pelratra.android.core.map.cluster.algorithm.CameraAwareClusterAlgorithm
import com.pelratra.android.core.map.cluster.algorithm.DistanceBasedAlgorithm
import com.pelratra.android.core.map.cluster.algorithm.LockingClusterAlgorithm
import com.pelratra.android.core.util.RxUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ClusterManager<CL : ClusterItem>(
    private val map: MapAdapter,
    val markerManager: MarkerManager2 = MarkerManager2(map),
    private val clusterRenderer: ClusterRenderer<CL>
) : OnCameraIdleListener, OnMarkerClickListener, KoinComponent {

    /**
     * Resolved lazily through Koin on first use, so Koin must be started before cluster() or a
     * camera idle event runs.
     */
    private val schedulersProvider: SchedulersProvider by inject()

    val markers = markerManager.newCollection()
    val clusterMarkers = markerManager.newCollection()

    /**
     * The default wraps DistanceBasedAlgorithm in CachingClusterAlgorithm and then
     * LockingClusterAlgorithm; setAlgorithm replaces it and carries the items over.
     */
    private var algorithm: CameraAwareClusterAlgorithm<CL> = LockingClusterAlgorithm(
        CachingClusterAlgorithm(DistanceBasedAlgorithm())
    )

    /**
     * Zoom reference for idle events; it is set only in the zoom-change branch, so it stays
     * unchanged while the algorithm demands reclustering on movement.
     */
    private var previousCameraPosition: CameraPosition? = null
    /**
     * The in-flight clustering run, kept so that a newer run can cancel it.
     */
    private var clusterDisposable: Disposable? = null

    /**
     * Runs after the properties above are initialized, so the manager's fields are already set
     * when the renderer receives it.
     */
    init {
        clusterRenderer.onAdd(this)
    }

    fun addItem(item: CL) = doLocked { it.addItem(item) }
    fun addItems(items: Collection<CL>) = doLocked { it.addItems(items) }

    fun clearItems() = doLocked { it.clearItems() }

    fun cluster() {
        // Disposing the earlier run stops its result from reaching the renderer after a newer
        // request, for example an old zoom's clusters replacing the current ones.
        clusterDisposable?.dispose()
        clusterDisposable = runCluster(map.cameraPosition.zoom.toFloat())
    }

    override fun onCameraIdle() {
        (clusterRenderer as? OnCameraIdleListener)?.onCameraIdle()
        algorithm.onCameraChange(map.cameraPosition)
        // Example: idle at zoom 10 and then at zoom 11 reclusters through the second branch, while
        // panning at zoom 11 does nothing unless the algorithm requires reclustering on movement.
        when {
            algorithm.isReclusterOnMapMovementRequired() -> {
                cluster()
            }
            previousCameraPosition == null || previousCameraPosition!!.zoom != map.cameraPosition.zoom -> {
                previousCameraPosition = map.cameraPosition
                cluster()
            }
        }
    }

    // todo do we need to account for listeners that are attached to this?
    override fun onMarkerClick(marker: Marker2) = markerManager.onMarkerClick(marker)

    fun removeItem(item: CL) = doLocked { it.removeItem(item) }
    fun removeItems(items: Collection<CL>) = doLocked { it.removeItems(items) }

    fun getAlgorithm(): CameraAwareClusterAlgorithm<CL> = algorithm

    fun setAlgorithm(value: CameraAwareClusterAlgorithm<CL>) {
        // Only the new algorithm is locked while it takes the old one's items, and it becomes
        // current before it is unlocked.
        value.lock()
        try {
            value.addItems(algorithm.getItems())
            algorithm = value
        } finally {
            value.unlock()
        }
        // Gives a movement-dependent algorithm the current camera before its first clustering run.
        if (value.isReclusterOnMapMovementRequired()) {
            value.onCameraChange(map.cameraPosition)
        }
        cluster()
    }

    fun setAnimationState(isOn: Boolean) = clusterRenderer.setAnimationState(isOn)

    fun setOnClusterClickListener(listener: ClusterClickListener<CL>?) {
        clusterRenderer.setOnClusterClickListener(listener)
    }

    fun setOnClusterItemClickListener(listener: ClusterItemClickListener<CL>?) {
        clusterRenderer.setOnClusterItemClickListener(listener)
    }

    fun updateItem(item: CL) = doLocked { it.updateItem(item) }

    /**
     * Unlocking in finally keeps the lock from staying held when the action throws.
     */
    private fun <R> doLocked(action: (CameraAwareClusterAlgorithm<CL>) -> R): R {
        algorithm.lock()
        try {
            return action(algorithm)
        } finally {
            algorithm.unlock()
        }
    }

    /**
     * Clusters are computed under the lock on the computation scheduler and delivered on the main
     * scheduler, and errors are passed to RxUtils.rx3LogExceptions().
     */
    private fun runCluster(zoom: Float) = Single.fromCallable {
        doLocked { it.getClusters(zoom) }
    }.subscribeOn(schedulersProvider.computation())
        .observeOn(schedulersProvider.main())
        .subscribe({
            clusterRenderer.onClustersChanged(it)
        }, RxUtils.rx3LogExceptions())
}
