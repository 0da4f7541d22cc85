package delaunay

/**
 * Delaunay triangulation of the scanned bag's mesh points in the floor (x-z) plane, kept up to date
 * as points come in (Bowyer-Watson). Each vertex keeps its height, so the triangles form the bag's
 * surface seen from above.
 */
class BaggageMesh(points: List<Point3D>) {

    private val superA: Point3D
    private val superB: Point3D
    private val superC: Point3D
    private val allTriangles = mutableListOf<Triangle>()

    init {
        // A triangle far larger than any bag, around the first points, holds every later point.
        val centerX = if (points.isEmpty()) 0f else points.map { it.x }.average().toFloat()
        val centerZ = if (points.isEmpty()) 0f else points.map { it.z }.average().toFloat()
        superA = Point3D(centerX - SUPER_SIZE, 0f, centerZ - SUPER_SIZE)
        superB = Point3D(centerX + SUPER_SIZE, 0f, centerZ - SUPER_SIZE)
        superC = Point3D(centerX, 0f, centerZ + SUPER_SIZE)
        allTriangles.add(Triangle(superA, superB, superC))
        points.forEach { insertPoint(it) }
    }

    /** The triangles between inserted points (none that touch the enclosing triangle). */
    val triangles: List<Triangle>
        get() = allTriangles.filter {
            !it.hasVertex(superA) && !it.hasVertex(superB) && !it.hasVertex(superC)
        }

    fun insertPoint(point: Point3D) {
        val badTriangles = allTriangles.filter { it.circumcircleContains(point) }
        if (badTriangles.isEmpty()) {
            return
        }
        // The boundary of the hole: edges that belong to exactly one bad triangle.
        val edges = mutableListOf<Pair<Point3D, Point3D>>()
        for (triangle in badTriangles) {
            val triangleEdges = listOf(
                triangle.vertexA to triangle.vertexB,
                triangle.vertexB to triangle.vertexC,
                triangle.vertexC to triangle.vertexA
            )
            for (edge in triangleEdges) {
                val shared = badTriangles.any { other ->
                    other !== triangle && other.hasVertex(edge.first) && other.hasVertex(edge.second)
                }
                if (!shared) {
                    edges.add(edge)
                }
            }
        }
        allTriangles.removeAll(badTriangles)
        for ((first, second) in edges) {
            val triangle = Triangle(first, second, point)
            if (!triangle.isDegenerate()) {
                allTriangles.add(triangle)
            }
        }
    }

    companion object {
        /** Metres; far beyond any bag. */
        private const val SUPER_SIZE = 100f
    }
}
