package delaunay

/**
 * A mesh vertex. The triangulation works on x and z (the floor plane, seen from above); y is the
 * height, carried along.
 */
data class Point3D(val x: Float, val y: Float, val z: Float)
