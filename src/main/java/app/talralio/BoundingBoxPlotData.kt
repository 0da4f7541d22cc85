/*
 * Plot data for a bounding box: angle, min/max extents, xy points, height range and optional
 * oriented-box values.
 */
package app.talralio

data class BoundingBoxPlotData(
    val angle: Float,

    val xMin: Float,
    val yMin: Float,

    val xMax: Float,
    val yMax: Float,

    val xyPoints: FloatArray,

    val heightMin: Float,
    val heightMax: Float,

    val boundingBoxPoints: FloatArray?,
    val orientedBoundingBoxWidth: Float?,
    val orientedBoundingBoxHeight: Float?,
)
