/*
 * Turns AR point-cloud frames into a baggage scan: filterPoints keeps nearby, confident points
 * above the floor and passes them to updatePoints while the state is ScanBag. There each point is
 * deduplicated by hash into the baggage map, which drives scanProgress, refits the floor rectangle
 * and box in updateOverlay, and then feeds the mesh map and Delaunay-based vertex rebuild. All
 * scan data lives on the ScanBag state object, so replacing state drops it. Assigning PointAtBag
 * to state resets progress. scanProgress and overlay are updated with postValue, so those updates
 * are posted to the main thread.
 */
package app.talralio

import androidx.lifecycle.MutableLiveData
import app.pointcloud.PointCloudNode
import app.pointcloud.PointGeometry
import app.pointcloud.RectFit
import app.preferences.AppPreferences
import com.google.ar.core.PointCloud
import com.google.ar.core.Pose
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.pelratra.android.AppConfig
import com.pelratra.android.core.util.AppLog
import kotlin.math.max
import kotlin.math.min

class TalraLioController(
    private val appSettings: AppPreferences,
    private val buildConfigHelper: AppConfig
) {
    companion object {
        private const val TAG = "TalraLioController"
        /**
         * Caps the baggage point map and is also passed to both hash-key functions.
         */
        private const val MAX_BAG_POINTS = 2048
        /**
         * Point count that maps to 100% progress.
         */
        private const val TARGET_POINTS_COUNT = 64
        /**
         * Used as the largest allowed camera-to-point distance, not as a height.
         */
        private const val POINT_HEIGHT_CLOSE = 0.5f
        private const val HEIGHT_MIN = 0.1f
        private const val POINT_CONFIDENCE = 0.6f
        /**
         * Passed only to meshHashKey, where it affects which mesh points share a key.
         */
        private const val DISTANCE_APART = 15.0f
    }

    /**
     * Entering PointAtBag sets scanProgress synchronously through value, which LiveData only
     * allows on the main thread, so this assignment must happen there.
     */
    var state: ScanState = ScanState.Onboarding()
        set(talraLioState) {
            if (talraLioState is ScanState.PointAtBag) {
                scanProgress.value = 0
            }
            field = talraLioState
        }

    /**
     * Filled by updateOverlay only when appSettings.isDebugMode is on.
     */
    val overlay = MutableLiveData<BoundingBoxPlotData>()
    /**
     * Percentage from 0 to 100, computed from the baggage point count.
     */
    val scanProgress = MutableLiveData<Int>()
    val sessionStatus = MutableLiveData<SessionStatus>()

    /**
     * Add and hash mesh points.
     *
     * @param points to add
     * @return true if a new point was added
     */
    private fun addMeshPoints(points: List<Vector3>): Boolean {
        val scanBag = state as ScanState.ScanBag
        val bagPoints = scanBag.baggagePoints
        val meshPoints = scanBag.meshPoints
        var addedPoint = false
        for (point in points) {
            // The cap is checked against the baggage point map, not the mesh map, so once
            // MAX_BAG_POINTS baggage points exist no mesh points are added either.
            if (bagPoints.size < MAX_BAG_POINTS) {
                val key = PointGeometry.meshHashKey(point, MAX_BAG_POINTS, DISTANCE_APART)
                if (buildConfigHelper.isDebugBuild) {
                    AppLog.debug(TAG, "Mesh hask key#: " + key, null)
                }
                // A point whose key is already present is dropped even if its coordinates differ,
                // which thins the mesh input.
                if (!meshPoints.containsKey(key)) {
                    meshPoints[key] = point
                    scanBag.addVertex(point)
                    addedPoint = true
                }
            }
        }
        if (addedPoint && buildConfigHelper.isDebugBuild) {
            AppLog.debug(TAG, "#Baggage Mesh Points: " + bagPoints.size, null)
        }
        return addedPoint
    }


    private fun addBagPoints(points: List<Vector3>): Boolean {
        val scanBag = state as ScanState.ScanBag
        val bagPoints = scanBag.baggagePoints
        var addedPoint = false
        for (point in points) {
            // Points beyond the cap are ignored entirely, including the progress update.
            if (bagPoints.size < MAX_BAG_POINTS) {
                val key = PointGeometry.pointHashKey(point, MAX_BAG_POINTS)
                if (buildConfigHelper.isDebugBuild) {
                    AppLog.debug(TAG, "bagpoint hash key#: " + key, null)
                }
                // The first point for a key is kept; later points with the same key never replace
                // it.
                if (!bagPoints.containsKey(key)) {
                    bagPoints[key] = point
                    addedPoint = true
                }
                // Posted for every point under the cap, even a duplicate. Example: 32 stored
                // points give 32*100/64 = 50; 128 points give 200, clamped to 100.
                scanProgress.postValue(min(100, (bagPoints.size * 100 / TARGET_POINTS_COUNT)))
            }
        }
        if (addedPoint && buildConfigHelper.isDebugBuild) {
            AppLog.debug(TAG, "#Baggage Points: " + bagPoints.size, null)
        }
        return addedPoint
    }

    private fun createBoundingBox(
        rectPoints: RectFit.RectPoints,
        boxWidth: Float,
        boxLength: Float,
        boxHeight: Float,
        floorPose: Pose
    ): Box {
        // Rectangle points are 2D, with their y holding world z. The box centre is the midpoint of
        // diagonal B–D, and its vertical centre is half the height above the floor. For example,
        // floor y -1.0 and height 0.4 give centre y -0.8.
        val box = Box()
        val aabbSize = Vector3(boxWidth, boxHeight, boxLength) // width, height, length
        val aabbCenter = Vector3(
            (rectPoints.pointB.x + rectPoints.pointD.x) / 2,
            floorPose.ty() + boxHeight / 2,
            (rectPoints.pointB.y + rectPoints.pointD.y) / 2
        )
        val rotationRad = rectPoints.angle
        // Rotates about the world Y axis by the negated rectangle angle.
        val rotationQuaternion = Quaternion.axisAngle(Vector3(0f, 1f, 0f), -rotationRad)
        box.size = aabbSize
        box.center = aabbCenter
        box.rotation = rotationQuaternion
        return box
    }

    /**
     * Derives the bounding box height from the baggage points' heights once there are more than 64 of them.
     *  */
    private fun alignFloorHeight(state: ScanState.ScanBag, floorPose: Pose) {
        if (state.baggagePoints.size > 64) {
            // The highest point's y minus the floor y becomes the height. For example, a maximum y
            // of -0.55 over a floor at -1.0 gives 0.45.
            state.baggagePoints.values.toList()
                .map { point -> point.y }
                .maxOrNull()
                ?.let { state.boundingBoxHeight = it - floorPose.ty() }
        }
    }

    private fun updateOverlay(floorPose: Pose) {
        // When the state is not ScanBag, the point list is empty and the height stays 0.
        val state = state as? ScanState.ScanBag
        var boundingBoxHeight = 0.0f
        if (state != null) {
            alignFloorHeight(state, floorPose)
            boundingBoxHeight = state.boundingBoxHeight
        }
        val floorHeight = floorPose.ty()
        val baggagePoints = state?.baggagePoints?.values?.toList()
            ?: emptyList()
        val boundingBoxPoints =
            PointGeometry.computeBoundingPoints(baggagePoints, floorHeight)
        // Nothing is refit or posted when computeBoundingPoints returns null.
        if (boundingBoxPoints != null) {
            val rectPoints = RectFit.fitRectangle(boundingBoxPoints.xyPoints)!!
            val pointA = rectPoints.pointA
            val pointB = rectPoints.pointB
            val pointC = rectPoints.pointC
            val pointD = rectPoints.pointD

            // Width is the A–D side and length is the A–B side; setBoxDimensions may swap them.
            val boundingBoxWidth = PointGeometry.planarDistance(pointA, pointD).toFloat()
            val boundingBoxLength = PointGeometry.planarDistance(pointA, pointB).toFloat()
            setBoxDimensions(boundingBoxWidth, boundingBoxLength)

            state?.let {
                it.boundingBox =
                    createBoundingBox(
                        rectPoints,
                        boundingBoxWidth,
                        boundingBoxLength,
                        boundingBoxHeight,
                        floorPose
                    )
            }

            // Only show bounding box stuff if in debug mode
            if (appSettings.isDebugMode) {
                // Four line segments C–B, B–A, A–D and D–C, each written as two (x, z) endpoints,
                // giving 16 floats.
                val wireframePoints = floatArrayOf(
                    pointC.x, pointC.y,
                    pointB.x, pointB.y,
                    pointB.x, pointB.y,
                    pointA.x, pointA.y,
                    pointA.x, pointA.y,
                    pointD.x, pointD.y,
                    pointD.x, pointD.y,
                    pointC.x, pointC.y
                )
                // Plot bounds take the extremes of both the point extents and the four rectangle
                // corners, so the drawing contains both.
                val boundingBoxMinX = min(
                    min(
                        min(
                            min(boundingBoxPoints.minX, pointC.x),
                            pointB.x
                        ),
                        pointA.x
                    ), pointD.x
                )

                val boundingBoxMinZ = min(
                    min(
                        min(
                            min(boundingBoxPoints.minZ, pointC.y),
                            pointB.y
                        ),
                        pointA.y
                    ), pointD.y
                )
                val boundingBoxMaxX = max(
                    max(
                        max(
                            max(boundingBoxPoints.maxX, pointC.x),
                            pointB.x
                        ),
                        pointA.x
                    ), pointD.x
                )
                val boundingBoxMaxZ = max(
                    max(
                        max(
                            max(boundingBoxPoints.maxZ, pointC.y),
                            pointB.y
                        ),
                        pointA.y
                    ), pointD.y
                )

                overlay.postValue(
                    BoundingBoxPlotData(
                        rectPoints.angle,
                        boundingBoxMinX,
                        boundingBoxMinZ,
                        boundingBoxMaxX,
                        boundingBoxMaxZ,
                        boundingBoxPoints.xyPoints,
                        boundingBoxPoints.maxHeight,
                        floorHeight,
                        wireframePoints,
                        boundingBoxWidth,
                        boundingBoxLength
                    )
                )
            }
        }
    }

    private fun isValidFeaturePoint(
        cameraPosition: Vector3,
        floorPose: Pose,
        featurePoint: Vector3,
        confidence: Float
    ): Boolean {
        // Example: a point 0.4 from the camera but only 0.05 above the floor is rejected by
        // HEIGHT_MIN.
        val distanceToPoint = PointGeometry.distance(featurePoint, cameraPosition)
        val heightOffFloor = featurePoint.y - floorPose.ty()
        return distanceToPoint <= POINT_HEIGHT_CLOSE && heightOffFloor > HEIGHT_MIN && confidence > POINT_CONFIDENCE
    }

    private fun setBoxDimensions(boundingBoxWidth: Float, boundingBoxLength: Float) {
        // Throws IllegalStateException if called outside ScanBag.
        check(state is ScanState.ScanBag)
        (state as ScanState.ScanBag).let {
            // Stores the longer side as width. Example: 0.3 and 0.5 give width 0.5 and length 0.3.
            if (boundingBoxWidth > boundingBoxLength) {
                it.boundingBoxWidth = boundingBoxWidth
                it.boundingBoxLength = boundingBoxLength
            } else {
                it.boundingBoxWidth = boundingBoxLength
                it.boundingBoxLength = boundingBoxWidth
            }
        }
    }

    private fun updatePoints(points: List<Vector3>, floorPose: Pose) {
        if (state is ScanState.ScanBag) {
            // The overlay and mesh are refreshed only when at least one new baggage point arrived,
            // and baggage points are added first, so that call can fill the cap before the mesh is
            // fed.
            if (addBagPoints(points)) {
                updateOverlay(floorPose)
                if (addMeshPoints(points)) {
                    rebuildVertices();
                }
            }
        }
    }

    private fun rebuildVertices() {
        val state = state
        if (state is ScanState.ScanBag) {
            // Triangulation needs more than three mesh points, and nothing changes when
            // delaunayTriangulation is null.
            if (state.meshPoints.size > 3) {
                state.delaunayTriangulation?.let { delaunayTriangulation ->
                    var delaunayTriangles = delaunayTriangulation.triangles
                    // Each triangle contributes three vertices in A, B, C order, so a shared
                    // corner appears once per triangle that uses it.
                    val baggageLocalPoints = delaunayTriangles.flatMap { triangle ->
                        listOf(triangle.vertexA, triangle.vertexB, triangle.vertexC)
                    }
                    val bagVertices = baggageLocalPoints
                        .map { Vector3(it.x.toFloat(), it.y.toFloat(), it.z.toFloat()) }
                        .toList()

                    // Clear the previous vertices mesh and add the new ones if they exist
                    state.mesh.clear()
                    state.mesh.addAll(bagVertices)
                }
            }
        }
    }

    /**
     * In the PointAtBag and ScanBag states, filters the point cloud's feature points using the state's point
     * cloud timestamp and keeps those near the camera, above the floor and with enough confidence. In the
     * PointAtBag state the stored timestamp is replaced by the cloud's one; in the ScanBag state the
     * filtered points are added to the scan. Other states yield no points.
     *
     * @param cloud  point cloud from AR for the current frame.
     * @return the filtered points.
     */
    fun filterPoints(cloud: PointCloud, cameraPose: Pose, floorPose: Pose): List<Vector3> {
        val filteredPoints: List<Vector3>
        // The state is read once so that a state change during this call does not mix two states.
        val originalState = state
        if (originalState is ScanState.PointAtBag || originalState is ScanState.ScanBag) {
            // The previous timestamp is read before PointAtBag overwrites it, so this frame is
            // filtered against the earlier stored value. ScanBag's timestamp is not changed here.
            val stateTimeStamp = if (originalState is ScanState.PointAtBag) {
                originalState.pointCloudTimeStamp
            } else {
                (originalState as ScanState.ScanBag).pointCloudTimeStamp
            }
            if (originalState is ScanState.PointAtBag) {
                originalState.pointCloudTimeStamp = cloud.timestamp
            }
            // Only the camera translation is used; its rotation does not affect filtering.
            val cameraPoint =
                Vector3(cameraPose.tx(), cameraPose.ty(), cameraPose.tz())
            filteredPoints = PointCloudNode.filterPoints(cloud, stateTimeStamp)
            { featurePoint: Vector3, pointConfidence: Float ->
                isValidFeaturePoint(
                    cameraPoint,
                    floorPose, featurePoint, pointConfidence
                )
            }
            // Also runs in PointAtBag, where updatePoints does nothing because it checks for
            // ScanBag.
            updatePoints(filteredPoints, floorPose);
        } else {
            filteredPoints = emptyList()
        }
        return filteredPoints
    }
}
