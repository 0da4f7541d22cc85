/*
 * Runs an AR screen on Sceneform's ArFragment. It finds a floor plane, anchors the scene to it or
 * to a tapped plane, and sends AR frames through the host activity's renderer while the view model
 * reports focusing or scanning. Floor detection runs in onUpdate until the first tracked
 * upward-facing horizontal plane appears. A separate Rx stream, fed by the scene's update
 * listener, turns frames into filtered points, then renderable definitions, then applied nodes.
 * Four LiveData observers on the activity-scoped view model toggle plane rendering, clear the
 * anchor and show or hide node groups. The stream is disposed in onDestroyView.
 */
package com.android.kayak.talralio

import android.os.Bundle
import android.view.View
import app.talralio.TalraLioViewModel
import app.talralio.BaggageArRenderer
import app.talralio.FilteredNodeDefs
import schedulers.SchedulersProvider
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.Scene.OnUpdateListener
import com.google.ar.sceneform.ux.ArFragment
import com.pelratra.android.AppConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TalraLioFragment : ArFragment() {

    private val schedulersProvider: SchedulersProvider by inject()

    /**
     * Only isDebugBuild is read, to gate the floor-height debug log.
     */
    private val buildConfigHelper: AppConfig by inject()

    /**
     * Tracks whether the floor plane has been found yet.
     */
    private var floorPlaced = false

    /**
     * Holds the frame stream subscription so onDestroyView can dispose it, which also removes the
     * scene update listener.
     */
    private var frameDisposable: Disposable? = null

    /**
     * Scoped to the activity, so this fragment and TalraLioResultFragment share one view model
     * and its state.
     */
    private val viewModel: TalraLioViewModel by viewModel(
        ownerProducer = { requireActivity() }
    )

    /**
     * Null when the host is not an TalraLioActivity or it has no sceneHolder; every use either
     * checks for null or asserts non-null.
     */
    private val delegate: BaggageArRenderer?
        get() = (activity as? TalraLioActivity)?.sceneHolder

    // ========================================================================
    // LIFECYCLE
    // ========================================================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        observePlaneVisibility(viewModel)
        observeNodesVisible(viewModel)
        observeDetection(viewModel)
        observePlacementMode(viewModel)
        registerTapListener()

        // Skipped when the host has no renderer, leaving the default plane texture.
        delegate?.setupPlaneTexture(arSceneView.planeRenderer)

        val scene = arSceneView.scene
        startFrameProcessing(scene)
    }

    override fun onDestroyView() {
        // Disposing runs the cancellable set in createFrameStream; clearing the field drops the
        // reference to the finished stream.
        frameDisposable?.dispose()
        frameDisposable = null
        super.onDestroyView()
    }

    /**
     * Each frame, until the floor has been found, look for the floor plane.
     */
    override fun onUpdate(frameTime: FrameTime) {
        super.onUpdate(frameTime)

        // arFrame can be null before the session delivers a frame; once floorPlaced is true this
        // scan is skipped on every later update.
        if (!floorPlaced) {
            arSceneView.arFrame?.let { detectFloorPlane(it) }
        }
    }

    // ========================================================================
    // FLOOR DETECTION
    // ========================================================================

    /**
     * Scans the current frame's updated trackables for the first tracked
     * horizontal upward-facing plane.
     */
    private fun detectFloorPlane(frame: Frame) {
        // Only planes that changed in this frame are checked. The floorPlaced test inside the loop
        // means that if two planes match in one frame, only the first is placed.
        frame.getUpdatedTrackables(Plane::class.java).forEach { plane ->
            if (!floorPlaced &&
                plane.trackingState == TrackingState.TRACKING &&
                plane.type == Plane.Type.HORIZONTAL_UPWARD_FACING
            ) {
                placeOnFloor(plane)
                floorPlaced = true
            }
        }
    }

    /**
     * Handles the detected floor plane; the scene is anchored to it right away
     * only when the host activity skips the floor tap.
     */
    private fun placeOnFloor(plane: Plane) {
        // A null host makes the skipFloorTap check below evaluate to false.
        val hostActivity = activity as? TalraLioActivity

        if (buildConfigHelper.isDebugBuild) {
            AppLog.debug(TAG, "Floor plane is Y=${plane.centerPose.ty()}", null)
        }

        // Called on every floor detection, whether or not the anchor is created here.
        viewModel.onTapToContinue()

        // When true, the plane centre becomes the anchor and onRetryClicked runs, as after a tap.
        // Otherwise the tap listener must create the anchor.
        if (hostActivity?.skipFloorTap == true) {
            delegate?.let { del ->
                del.anchor = plane.createAnchor(plane.centerPose)
                viewModel.onRetryClicked()
            }
        }
    }

    // ========================================================================
    // FRAME PROCESSING (runs per AR frame)
    // ========================================================================

    private fun startFrameProcessing(scene: Scene) {
        // Emits one Frame per scene update that has an AR frame. The listener is added on
        // subscribe and removed on dispose.
        val frames = Observable.create<Frame> { emitter ->
            createFrameStream(scene, emitter)
        }
        // With no TalraLioActivity host no stream is started and frameDisposable stays null.
        val hostActivity = activity as TalraLioActivity?
        if (hostActivity != null) {
            // Frames pass only while isFocusingOrScanning. If delegate is null, the !! throws, the
            // error reaches the RxUtils consumer and the stream ends. Subscribing on main
            // registers the listener on the main thread, and results are applied there too.
            val disposable = frames
                .filter { viewModel.isFocusingOrScanning }
                .map { delegate!!.collectFilteredPoints(it) }
                .map { delegate!!.buildRenderableDefinitions(it) }
                .subscribeOn(schedulersProvider.main())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { renderFilteredDefs(it) },
                    RxUtils.rx3LogExceptions()
                )
            // The activity also holds the disposable; the stream ends with the view or the activity.
            hostActivity.addSubscription(disposable)
            // Kept so the fragment can end the stream with its view rather than waiting for the
            // activity.
            frameDisposable = disposable
        }
    }

    private fun renderFilteredDefs(filteredDefs: FilteredNodeDefs) {
        // Applies the built definitions to the scene; throws if the host no longer has a renderer.
        delegate!!.applyRenderableDefinitions(filteredDefs)
    }

    // ========================================================================
    // RXJAVA / SCENE HELPERS
    // ========================================================================

    private fun createFrameStream(
        scene: Scene,
        emitter: ObservableEmitter<Frame>
    ) {
        // Forwards every scene update into the emitter.
        val listener = OnUpdateListener { frameTime -> emitArFrame(emitter, frameTime) }
        scene.addOnUpdateListener(listener)
        // Unregisters the listener when the subscription is disposed, so the scene stops calling
        // into a finished stream.
        emitter.setCancellable { scene.removeOnUpdateListener(listener) }
    }

    private fun emitArFrame(emitter: ObservableEmitter<Frame>, frameTime: FrameTime) {
        try {
            // Updates with no AR frame are dropped without emitting anything.
            arSceneView.arFrame?.let { emitter.onNext(it) }
                ?: return // No frame yet, skip this frame without error
        } catch (e: Exception) {
            // tryOnError returns false once the stream is disposed or terminated; the exception is
            // then only logged.
            if (!emitter.tryOnError(e)) {
                AppLog.error(message = "Undeliverable exception", throwable = e)
            }
        }
    }

    // ========================================================================
    // OBSERVERS
    // ========================================================================

    private fun observePlaneVisibility(viewModel: TalraLioViewModel) {
        // Null values are ignored. The value sets plane renderer visibility, and true also clears
        // the anchor so the next plane tap can place it again.
        viewModel.retryVisible.observe(viewLifecycleOwner) { retry ->
            if (retry != null) {
                val finalRetry = retry
                arSceneView?.planeRenderer?.isVisible = finalRetry
                if (finalRetry) {
                    delegate?.anchor = null
                }
            }
        }
    }

    private fun observeNodesVisible(viewModel: TalraLioViewModel) {
        // Shows or hides the baggage nodes; skipped when there is no scene.
        viewModel.captureEnabled.observe(viewLifecycleOwner) { showNodes ->
            if (showNodes == null) return@observe
            val finalShowNodes = showNodes
            val scene = arSceneView?.scene ?: return@observe
            delegate?.updateBaggageNodes(scene, finalShowNodes)
        }
    }

    private fun observeDetection(viewModel: TalraLioViewModel) {
        // Shows or hides the point-confidence nodes; skipped when there is no scene.
        viewModel.debugVisible.observe(viewLifecycleOwner) { enabled ->
            if (enabled == null) return@observe
            val finalEnabled = enabled
            val scene = arSceneView?.scene ?: return@observe
            delegate?.updatePointConfidenceNodes(scene, finalEnabled)
        }
    }

    private fun observePlacementMode(viewModel: TalraLioViewModel) {
        // Shows or hides the box node, passing the host's logo choice.
        viewModel.resultCardVisible.observe(viewLifecycleOwner) { placing ->
            if (placing == null) return@observe
            val finalPlacing = placing
            val scene = arSceneView?.scene ?: return@observe
            // The logo is shown only when the host is an TalraLioActivity that asks for it.
            val hostActivity = activity as TalraLioActivity?
            delegate?.updateBoxNode(
                scene,
                finalPlacing,
                hostActivity?.isShowLogo() == true
            )
        }
    }

    // ========================================================================
    // TAP LISTENER
    // ========================================================================

    private fun registerTapListener() {
        // A tap creates an anchor only while none exists. Later taps are ignored until
        // retryVisible turns true and clears it.
        setOnTapArPlaneListener { hitResult, _, _ ->
            delegate?.let { del ->
                if (del.anchor == null) {
                    del.anchor = hitResult.createAnchor()
                    viewModel.onRetryClicked()
                }
            }
        }
    }

    companion object {
        private const val TAG = "TalraLioFragment"
    }
}
