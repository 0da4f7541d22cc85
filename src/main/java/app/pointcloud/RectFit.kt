package app.pointcloud

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Smallest-area rectangle around points on the floor plane: one of its sides lies along an edge of
 * the points' convex hull, so each hull edge is tried.
 */
object RectFit {

    /**
     * Corners in order around the rectangle: A-B and C-D are one pair of sides, A-D and B-C the
     * other. angle is the direction of side A-D from the x axis, in degrees (Sceneform's unit).
     */
    data class RectPoints(
        val pointA: FloatPoint2D,
        val pointB: FloatPoint2D,
        val pointC: FloatPoint2D,
        val pointD: FloatPoint2D,
        val angle: Float
    )

    /** xyPoints holds x, y pairs. Null when there is no point. */
    fun fitRectangle(xyPoints: FloatArray): RectPoints? {
        val points = (0 until xyPoints.size / 2).map { FloatPoint2D(xyPoints[it * 2], xyPoints[it * 2 + 1]) }
        if (points.isEmpty()) {
            return null
        }
        val hull = convexHull(points)
        var best: RectPoints? = null
        var bestArea = Double.MAX_VALUE
        val angles = if (hull.size < 2) {
            listOf(0.0)
        } else {
            hull.indices.map { i ->
                val a = hull[i]
                val b = hull[(i + 1) % hull.size]
                atan2((b.y - a.y).toDouble(), (b.x - a.x).toDouble())
            }
        }
        for (theta in angles) {
            val ux = cos(theta)
            val uy = sin(theta)
            // Extent along u = (ux, uy) and along v = (-uy, ux).
            var minU = Double.MAX_VALUE
            var maxU = -Double.MAX_VALUE
            var minV = Double.MAX_VALUE
            var maxV = -Double.MAX_VALUE
            for (p in hull) {
                val u = p.x * ux + p.y * uy
                val v = -p.x * uy + p.y * ux
                minU = minOf(minU, u)
                maxU = maxOf(maxU, u)
                minV = minOf(minV, v)
                maxV = maxOf(maxV, v)
            }
            val area = (maxU - minU) * (maxV - minV)
            if (area < bestArea) {
                bestArea = area
                fun corner(u: Double, v: Double) =
                    FloatPoint2D((u * ux - v * uy).toFloat(), (u * uy + v * ux).toFloat())
                best = RectPoints(
                    pointA = corner(minU, minV),
                    pointB = corner(minU, maxV),
                    pointC = corner(maxU, maxV),
                    pointD = corner(maxU, minV),
                    angle = Math.toDegrees(theta).toFloat()
                )
            }
        }
        return best
    }

    /** Andrew's monotone chain; counter-clockwise, without repeated points. */
    private fun convexHull(points: List<FloatPoint2D>): List<FloatPoint2D> {
        val sorted = points.distinct().sortedWith(compareBy({ it.x }, { it.y }))
        if (sorted.size < 3) {
            return sorted
        }
        fun cross(o: FloatPoint2D, a: FloatPoint2D, b: FloatPoint2D): Double =
            (a.x - o.x).toDouble() * (b.y - o.y) - (a.y - o.y).toDouble() * (b.x - o.x)

        val lower = mutableListOf<FloatPoint2D>()
        for (p in sorted) {
            while (lower.size >= 2 && cross(lower[lower.size - 2], lower[lower.size - 1], p) <= 0) {
                lower.removeAt(lower.size - 1)
            }
            lower.add(p)
        }
        val upper = mutableListOf<FloatPoint2D>()
        for (p in sorted.asReversed()) {
            while (upper.size >= 2 && cross(upper[upper.size - 2], upper[upper.size - 1], p) <= 0) {
                upper.removeAt(upper.size - 1)
            }
            upper.add(p)
        }
        lower.removeAt(lower.size - 1)
        upper.removeAt(upper.size - 1)
        return lower + upper
    }
}
