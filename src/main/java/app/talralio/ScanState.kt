package app.talralio

import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Vector3
import delaunay.BaggageMesh
import delaunay.Point3D

/**
 * Sealed, so a when over the states must cover every subclass listed here.
 */
sealed class ScanState {
  object Idle : ScanState()

  object Reset : ScanState()

  data class Onboarding(
    var floorPlanesAvailable: Boolean = false,
    val originDetected: Boolean = false,
    val showOnboardingDialog: Boolean = false,
    val previousState: ScanState? = null //State before the onboarding screen was shown.
  ) : ScanState()

  data class PointAtBag(var pointCloudTimeStamp: Long = 0) : ScanState()

  data class ScanBag(
    var calculatingBoundingBox: Boolean = false,
    var pointCloudTimeStamp: Long = 0L,
    var boundingBox: Box? = null,
    var boundingBoxWidth: Float = 0f,
    var boundingBoxLength: Float = 0f,
    var boundingBoxHeight: Float = 0f,
    var scanProgress: Int = 0,
    val baggagePoints: MutableMap<Int,Vector3> = HashMap(),

    //Mesh points keyed by id
    val meshPoints: MutableMap<Int, Vector3> = HashMap(),

    val mesh: MutableList<Vector3> = ArrayList(),

    var delaunayTriangulation: BaggageMesh? = null
  ) : ScanState() {

    /**
     * The argument is used only once a triangulation exists. Before that, the triangulation is
     * built only from meshPoints, so points must already be stored there.
     */
    fun addVertex(vector3: Vector3) {

      // If the triangulation already exists, add the vertex to the triangulation
      if (delaunayTriangulation != null)
        delaunayTriangulation?.insertPoint(Point3D(vector3.x, vector3.y, vector3.z))
      // If the triangulation does not exist, create it from the mesh points once there are at least three
      else {
        // With fewer than three mesh points, the call does nothing and the triangulation stays
        // null.
        if (meshPoints.size >= 3) {
          delaunayTriangulation = BaggageMesh(meshPoints.values.map { Point3D(it.x, it.y, it.z) })
        }
      }
    }
  }

  data class ShowSuccessResult(
          val measuredDimensions: MeasuredDimensionsMeters,
          var box: Box?
  ) : ScanState()

  data class ShowOversizeResult(
          val measuredDimensions: MeasuredDimensionsMeters,
          var box: Box?
  ) : ScanState()
}
