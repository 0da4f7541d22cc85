/*
 * Holds a mutable pair of float x and y coordinates.
 */
package app.pointcloud

data class FloatPoint2D (
    var x: Float,
    var y: Float
)
