package app.pointcloud

import com.google.ar.sceneform.math.Vector3
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Geometry on scanned points: grid keys that merge points lying close together, the points' extent
 * on the floor plane, and distances.
 */
object PointGeometry {

    /** Grid step of pointHashKey, in metres: points within the same millimetre share a key. */
    private const val POINT_CELL = 0.001f

    /** Key of the millimetre cell that holds the point. gridSize spreads the three cell indexes apart. */
    fun pointHashKey(point: Vector3, gridSize: Int): Int = cellKey(point, POINT_CELL, gridSize)

    /** Key of the cell, distanceApart millimetres wide, that holds the point. */
    fun meshHashKey(point: Vector3, gridSize: Int, distanceApart: Float): Int =
        cellKey(point, POINT_CELL * distanceApart, gridSize)

    private fun cellKey(point: Vector3, cell: Float, gridSize: Int): Int {
        val ix = (point.x / cell).roundToInt()
        val iy = (point.y / cell).roundToInt()
        val iz = (point.z / cell).roundToInt()
        return (ix * gridSize + iy) * gridSize + iz
    }

    /**
     * The points on the floor plane: x and z as pairs in xyPoints, their extent and the highest y.
     * Null when there are no points.
     */
    fun computeBoundingPoints(points: List<Vector3>, floorHeight: Float): HorizontalSlicePoints? {
        if (points.isEmpty()) {
            return null
        }
        val xyPoints = FloatArray(points.size * 2)
        var minX = Float.MAX_VALUE
        var maxX = -Float.MAX_VALUE
        var minZ = Float.MAX_VALUE
        var maxZ = -Float.MAX_VALUE
        var maxHeight = floorHeight
        points.forEachIndexed { i, point ->
            xyPoints[i * 2] = point.x
            xyPoints[i * 2 + 1] = point.z
            minX = minOf(minX, point.x)
            maxX = maxOf(maxX, point.x)
            minZ = minOf(minZ, point.z)
            maxZ = maxOf(maxZ, point.z)
            maxHeight = maxOf(maxHeight, point.y)
        }
        return HorizontalSlicePoints(minX, maxX, minZ, maxZ, maxHeight, xyPoints)
    }

    fun planarDistance(a: FloatPoint2D, b: FloatPoint2D): Double {
        val dx = (a.x - b.x).toDouble()
        val dy = (a.y - b.y).toDouble()
        return sqrt(dx * dx + dy * dy)
    }

    fun distance(a: Vector3, b: Vector3): Float = Vector3.subtract(a, b).length()
}
