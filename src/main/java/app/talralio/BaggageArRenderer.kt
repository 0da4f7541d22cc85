/*
 * Draws the AR overlays for a Sceneform scene: the scanned bag's points with a highlight mesh, the
 * raw point cloud split into three coloured groups, a transparent bounding box with an optional
 * spinning logo, and a tiled texture on detected planes. Each frame runs three steps in order:
 * collectFilteredPoints reads the ARCore point cloud, buildRenderableDefinitions turns those
 * points into mesh definitions, and applyRenderableDefinitions loads them into the nodes. The
 * point nodes are shared state that the update*Nodes methods create and attach; while a node is
 * still null, every step skips it. The box and logo are torn down and rebuilt on each
 * updateBoxNode call.
 */
package app.talralio

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.pointcloud.PathMeshBuilder
import app.pointcloud.PointCloudNode
import com.google.ar.core.Anchor
import com.google.ar.core.Frame
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.QuaternionEvaluator
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.PlaneRenderer
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.Texture
import com.pelratra.android.talralio.R
import java.util.concurrent.CompletableFuture

class BaggageArRenderer(private val context: Context, private val viewModel: TalraLioViewModel) {

    /**
     * Set from outside; until it is non-null, collectFilteredPoints acquires no point cloud and
     * passes nothing to the view model.
     */
    var anchor: Anchor? = null
    private var baggagePoints: PointCloudNode? = null
    private var baggageMesh: PointCloudNode? = null

    /**
     * Each confidence node is created only by updatePointConfidenceNodes, so while it is null its
     * points and definitions are skipped.
     */
    private var highConfidence: PointCloudNode? = null
    private var mediumConfidence: PointCloudNode? = null
    private var lowConfidence: PointCloudNode? = null
    private var boxNode: Node? = null

    /**
     * Must be assigned before updateBoxNode is called with addLogo, otherwise the logo is left out
     * without any error.
     */
    var logoRenderable: ModelRenderable? = null
    private var logoNode: Node? = null
    private var logoAnimator: ObjectAnimator? = null

    private fun getBoundingBoxColor() = boundingBoxColor.value
    /**
     * Resolved once on first use; the same colour then serves every later box.
     */
    private val boundingBoxColor = lazy {
        Color(ContextCompat.getColor(context, R.color.ar_boundingBox))
    }

    private fun getTransparentMaterial() = transparentMaterial.value
    /**
     * Holds a CompletableFuture created on first use. buildRenderableDefinitions reads it without
     * waiting, so the highlight mesh stays absent until the material has finished building.
     */
    private val transparentMaterial = lazy {
        MaterialFactory.makeTransparentWithColor(
            context, Color(ContextCompat.getColor(context, R.color.ar_baggageMesh))
        )
    }

    /**
     * Replaces both baggage nodes with fresh instances; callers must detach the old ones from the
     * scene first, as updateBaggageNodes does.
     */
    private fun createBaggageRenderables() {
        baggagePoints = PointCloudNode(
            context, Color(ContextCompat.getColor(context, R.color.ar_baggagePoints)), 0.6f, 0.9f
        )
        baggageMesh = PointCloudNode(
            context, Color(ContextCompat.getColor(context, R.color.ar_baggageMesh)), 0.6f, 0.9f
        )
    }

    /**
     * The three pairs of float arguments adjoin end to end (0.0–0.2, 0.2–0.5, 0.5–1.0), covering
     * 0.0 to 1.0 with no gap.
     */
    private fun createConfidenceRenderables() {
        highConfidence = PointCloudNode(
            context, Color(ContextCompat.getColor(context, R.color.ar_highConfidence)), 0.5f, 1.0f
        )
        mediumConfidence = PointCloudNode(
            context, Color(ContextCompat.getColor(context, R.color.ar_mediumConfidence)), 0.2f, 0.5f
        )
        lowConfidence = PointCloudNode(
            context, Color(ContextCompat.getColor(context, R.color.ar_lowConfidence)), 0.0f, 0.2f
        )
    }

    /**
     * Showing always rebuilds: the old nodes are removed and new empty ones are attached, so
     * loaded definitions are dropped until the next applyRenderableDefinitions. Hiding only
     * detaches and keeps the instances, so later frames still build and load definitions into
     * them.
     */
    fun updateBaggageNodes(scene: Scene, showBaggageNode: Boolean) {
        if (showBaggageNode) {
            baggagePoints?.let { scene.removeChild(it) }
            baggageMesh?.let { scene.removeChild(it) }

            createBaggageRenderables()
            scene.addChild(baggagePoints)
            scene.addChild(baggageMesh)
        } else {
            baggagePoints?.let { scene.removeChild(it) }
            baggageMesh?.let { scene.removeChild(it) }
        }
    }

    /**
     * Both branches first remove the old logo, its animator and the box. A new box is built only
     * when the view model has a bounding box. It appears asynchronously once the material future
     * completes, and boxNode is assigned only at that point.
     */
    fun updateBoxNode(scene: Scene, showBox: Boolean, addLogo: Boolean) {
        if (showBox) {
            logoNode?.let { scene.removeChild(it) }
            logoAnimator?.cancel()
            boxNode?.let { scene.removeChild(it) }
            boxNode = null

            viewModel.getBoundingBox()?.let { box ->
                MaterialFactory.makeTransparentWithColor(context, getBoundingBoxColor())
                    .thenAccept { material: Material? ->
                        val node = AnchorNode()
                        val cube: ModelRenderable = ShapeFactory.makeCube(
                            box.size, Vector3.zero(), material
                        )
                        // With no collision shape the box is not picked by scene hit tests, and it
                        // casts no shadow.
                        cube.setCollisionShape(null)
                        cube.isShadowCaster = false

                        node.renderable = cube
                        // The position must be set before addLogoNode runs, because that method
                        // reads this node's world position to place the logo.
                        node.worldPosition = box.center
                        node.localRotation = box.rotation
                        scene.addChild(node)
                        if (addLogo && logoRenderable != null) {
                            addLogoNode(scene, node, box.size)
                        }
                        boxNode = node
                    }
            }
        } else {
            logoNode?.let { scene.removeChild(it) }
            logoAnimator?.cancel()
            boxNode?.let { scene.removeChild(it) }
            boxNode = null
        }
    }

    /**
     * CheckResult is suppressed because the future returned by thenAcceptBoth is not kept.
     */
    @SuppressLint("CheckResult")
    fun setupPlaneTexture(planeRenderer: PlaneRenderer) {
        val sampler: Texture.Sampler = Texture.Sampler.builder()
            .setMinFilter(Texture.Sampler.MinFilter.LINEAR)
            .setMagFilter(Texture.Sampler.MagFilter.LINEAR)
            .setWrapMode(Texture.Sampler.WrapMode.REPEAT).build()

        val futureTexture: CompletableFuture<Texture> =
            Texture.builder().setSource(context, R.drawable.plane_texture).setSampler(sampler).build()

        val material: CompletableFuture<Material> = planeRenderer.material
        // thenAcceptBoth runs applyPlaneTexture only after both the plane material and the loaded
        // texture are available.
        material.thenAcceptBoth(futureTexture, ::applyPlaneTexture)
    }

    private fun addLogoNode(scene: Scene?, anchorNode: AnchorNode, anchorSize: Vector3) {
        // Places the logo 0.05 above the box's top face. For example, with a centre y of 0.30 and
        // a box height of 0.40, y = 0.30 + 0.20 + 0.05 = 0.55.
        val y: Float = anchorNode.worldPosition.y + (anchorSize.y / 2) + 0.05f
        val position = Vector3(anchorNode.worldPosition.x, y, anchorNode.worldPosition.z)

        val node = AnchorNode().apply {
            worldPosition = position
            renderable = logoRenderable
            renderable?.isShadowCaster = false
            localScale = Vector3(0.08f, 0.08f, 0.08f)
        }

        logoNode = node
        scene?.addChild(node)

        // Cancelling first stops any animator still bound to the previous logo node before it is
        // replaced.
        logoAnimator?.cancel()
        logoAnimator = createRotationAnimator().apply {
            target = logoNode
            duration = 5000
            start()
        }
    }

    /**
     * Uses four keyframes at 0, 120, 240 and 360 degrees about the Y axis. The angles 0 and 360
     * alone describe the same orientation, so the middle keys force the interpolation through a
     * full turn. With the linear interpolator and the 5000 ms duration set by the caller, the logo
     * turns at a steady 72 degrees per second and restarts endlessly.
     */
    private fun createRotationAnimator(): ObjectAnimator {
        val orientation1 = Quaternion.axisAngle(Vector3(0.0f, 1.0f, 0.0f), 0f)
        val orientation2 = Quaternion.axisAngle(Vector3(0.0f, 1.0f, 0.0f), 120f)
        val orientation3 = Quaternion.axisAngle(Vector3(0.0f, 1.0f, 0.0f), 240f)
        val orientation4 = Quaternion.axisAngle(Vector3(0.0f, 1.0f, 0.0f), 360f)

        return ObjectAnimator().apply {
            val rotateAnimation = arrayOf(orientation1, orientation2, orientation3, orientation4)
            setObjectValues(*rotateAnimation)
            setPropertyName("localRotation")
            setEvaluator(QuaternionEvaluator())

            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
            // Auto-cancel stops any other running animator on the same target and property when
            // this one starts.
            setAutoCancel(true)
        }
    }

    companion object {
        /**
         * Radius passed to PathMeshBuilder for the highlight mesh built from the view model's
         * highlight points.
         */
        private const val POINT_RADIUS = 0.001f

        private fun applyPlaneTexture(material: Material, texture: Texture) {
            material.setTexture(PlaneRenderer.MATERIAL_TEXTURE, texture)
            material.setFloat2(PlaneRenderer.MATERIAL_UV_SCALE, 2.0f, 2.0f)
        }
    }

    /**
     * Returns points only while an anchor exists. While the view model is scanning, the whole
     * cloud goes to it with the camera and anchor poses, and only its scan points come back.
     * Otherwise each confidence node filters the same cloud for itself. The cloud is released
     * after every consumer has read it, so none may keep it beyond these calls.
     */
    fun collectFilteredPoints(frame: Frame): FilteredNodePoints {
        anchor?.pose?.let { anchorPose ->
            val pointCloud = frame.acquirePointCloud()
            val points = if (viewModel.isScanningBag) {
                val cameraPose = frame.camera.displayOrientedPose
                viewModel.onFrameUpdate(pointCloud, cameraPose, anchorPose)
                FilteredNodePoints(baggagePoints = viewModel.getScanPoints())
            } else {
                FilteredNodePoints(
                    highConfidencePoints = highConfidence?.updatePoints(pointCloud),
                    mediumConfidencePoints = mediumConfidence?.updatePoints(pointCloud),
                    lowConfidencePoints = lowConfidence?.updatePoints(pointCloud),
                )
            }
            pointCloud.release()
            return points
        }
        return FilteredNodePoints(null)
    }

    /**
     * A definition is produced only where both the points and the matching node exist. Consumes
     * the output of collectFilteredPoints and feeds applyRenderableDefinitions.
     */
    fun buildRenderableDefinitions(filteredNodePoints: FilteredNodePoints): FilteredNodeDefs {
        val highConfidenceDef = filteredNodePoints.highConfidencePoints?.let { points ->
            highConfidence?.buildMesh(points)
        }
        val mediumConfidenceDef = filteredNodePoints.mediumConfidencePoints?.let { points ->
            mediumConfidence?.buildMesh(points)
        }
        val lowConfidenceDef = filteredNodePoints.lowConfidencePoints?.let { points ->
            lowConfidence?.buildMesh(points)
        }
        val baggagePointsDef = filteredNodePoints.baggagePoints?.let { points ->
            baggagePoints?.buildMesh(points)
        }

        // Highlight points only shown when we have found some baggage points
        val baggageMeshDef = filteredNodePoints.baggagePoints?.let {
            // getNow(null) never blocks: until the transparent material is ready it yields null,
            // and the highlight mesh is skipped for that frame.
            getTransparentMaterial().getNow(null)?.let { material ->
                PathMeshBuilder.buildRenderable(
                    POINT_RADIUS,
                    viewModel.getHighlightPoints(),
                    material
                )
            }
        }

        return FilteredNodeDefs(
            highConfidenceDef,
            mediumConfidenceDef,
            lowConfidenceDef,
            baggagePointsDef,
            baggageMeshDef
        )
    }

    /**
     * A null definition leaves that node's current content unchanged rather than clearing it.
     */
    fun applyRenderableDefinitions(filteredNodeDefs: FilteredNodeDefs) {
        filteredNodeDefs.highConfidenceDef?.let { highConfidence?.loadDefinition(it) }
        filteredNodeDefs.mediumConfidenceDef?.let { mediumConfidence?.loadDefinition(it) }
        filteredNodeDefs.lowConfidenceDef?.let { lowConfidence?.loadDefinition(it) }

        filteredNodeDefs.baggagePointsDef?.let { baggagePoints?.loadDefinition(it) }
        filteredNodeDefs.baggageMeshPointsDef?.let { baggageMesh?.loadDefinition(it) }
    }

    /**
     * Uses the same pattern as updateBaggageNodes, rebuilding on show and only detaching on hide,
     * for the three confidence nodes.
     */
    fun updatePointConfidenceNodes(scene: Scene, showPointConfidence: Boolean) {
        if (showPointConfidence) {
            highConfidence?.let { scene.removeChild(it) }
            mediumConfidence?.let { scene.removeChild(it) }
            lowConfidence?.let { scene.removeChild(it) }

            createConfidenceRenderables()
            scene.addChild(highConfidence)
            scene.addChild(mediumConfidence)
            scene.addChild(lowConfidence)
        } else {
            highConfidence?.let { scene.removeChild(it) }
            mediumConfidence?.let { scene.removeChild(it) }
            lowConfidence?.let { scene.removeChild(it) }
        }
    }
}
