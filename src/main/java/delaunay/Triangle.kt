package delaunay

import kotlin.math.abs

/** One triangle of a BaggageMesh, its corners in the mesh's insertion order. */
class Triangle(val vertexA: Point3D, val vertexB: Point3D, val vertexC: Point3D) {

    fun hasVertex(point: Point3D): Boolean =
        point === vertexA || point === vertexB || point === vertexC

    /** Whether the point lies strictly inside this triangle's circumcircle, in the x-z plane. */
    fun circumcircleContains(point: Point3D): Boolean {
        val ax = vertexA.x.toDouble() - point.x
        val az = vertexA.z.toDouble() - point.z
        val bx = vertexB.x.toDouble() - point.x
        val bz = vertexB.z.toDouble() - point.z
        val cx = vertexC.x.toDouble() - point.x
        val cz = vertexC.z.toDouble() - point.z
        val det = (ax * ax + az * az) * (bx * cz - cx * bz) -
            (bx * bx + bz * bz) * (ax * cz - cx * az) +
            (cx * cx + cz * cz) * (ax * bz - bx * az)
        // The sign of det depends on the winding of A, B, C.
        return if (orientation() > 0) det > EPSILON else det < -EPSILON
    }

    private fun orientation(): Double =
        (vertexB.x.toDouble() - vertexA.x) * (vertexC.z.toDouble() - vertexA.z) -
            (vertexB.z.toDouble() - vertexA.z) * (vertexC.x.toDouble() - vertexA.x)

    fun isDegenerate(): Boolean = abs(orientation()) < EPSILON

    companion object {
        private const val EPSILON = 1e-12
    }
}
