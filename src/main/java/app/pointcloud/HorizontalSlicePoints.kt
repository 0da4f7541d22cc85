/*
 * Carries x and z bounds, a maximum height and a flat float array.
 */
package app.pointcloud

data class HorizontalSlicePoints (
    val minX: Float,
    val maxX: Float,
    val minZ: Float,
    val maxZ: Float,
    val maxHeight: Float,
    val xyPoints: FloatArray
)
