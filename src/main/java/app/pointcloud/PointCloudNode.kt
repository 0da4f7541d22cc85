/*
 * Turns an ARCore point cloud into a Sceneform mesh shown on this node. updatePoints extracts the
 * points of a new frame whose confidence falls within the configured bounds and remembers that
 * frame's timestamp. buildMesh turns such a list into one small tetrahedron per point, using
 * reusable vertex and index arrays. loadDefinition converts the result asynchronously into the
 * node's renderable. buildMesh yields nothing until the transparent material requested at
 * construction has finished loading.
 */
package app.pointcloud

import android.content.Context
import com.google.ar.core.PointCloud
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.RenderableDefinition
import com.google.ar.sceneform.rendering.Vertex
import java.util.concurrent.CompletableFuture

class PointCloudNode(
    context: Context,
    color: Color,
    lowConfidenceThreshold: Float,
    highConfidenceThreshold: Float) : Node() {

    /**
     * Sized at 4 entries per point and never shrunk; indexBuffer is allocated alongside it, so
     * indexBuffer is initialised whenever vertices is non-null.
     */
    private var vertices: Array<Vertex?>? = null
    private lateinit var indexBuffer: IntArray
    private val materialFuture: CompletableFuture<Material> =
        MaterialFactory.makeTransparentWithColor(context, color)
    /**
     * Timestamp of the last cloud that yielded points; starts at 0.
     */
    private var lastTimestamp: Long = 0
    private val lowConfidenceThreshold: Float = lowConfidenceThreshold
    private val highConfidenceThreshold: Float = highConfidenceThreshold

    /**
     * Keeps points with low < confidence ≤ high. The timestamp advances only when something
     * passed, so a frame whose points were all rejected is scanned again if passed to a later
     * call.
     */
    fun updatePoints(cloud: PointCloud): List<Vector3> {
        val points = PointCloudNode.filterPoints(cloud, lastTimestamp) { _, confidence ->
            (highConfidenceThreshold >= confidence) && (confidence > lowConfidenceThreshold)
        }
        if (points.isNotEmpty()) {
            lastTimestamp = cloud.timestamp
        }
        return points
    }

    companion object PointFilter {
        fun filterPoints(cloud: PointCloud, lastTimestamp: Long, comparison: (Vector3, Float) -> Boolean): MutableList<Vector3> {
            val listOfVector3 = mutableListOf<Vector3>()
            // Same frame as the last accepted one, so there is nothing new to read.
            if (lastTimestamp == cloud.timestamp) {
                return listOfVector3
            }

            // Each point is stored as x, y, z, confidence
            val byteBuffer = cloud.points
            // Four floats per point, so a limit of 40 gives 10 points; absolute indexed reads
            // leave the buffer position untouched.
            val pointCount = byteBuffer.limit() / 4
            if (pointCount < 1) {
                return listOfVector3
            }

            (0..(pointCount - 1)).forEach {
                val vector = Vector3()
                vector.set (byteBuffer[it * 4], byteBuffer[it * 4+1], byteBuffer[(it * 4 + 2)])
                if (comparison(vector, byteBuffer[it * 4 + 3])) {
                    listOfVector3.add(vector)
                }
            }
            return listOfVector3
        }
    }

    private fun buildVertex(position: Vector3, uv: Vertex.UvCoordinate, normal: Vector3) : Vertex {
        return Vertex.builder()
            .setPosition(position)
            .setUvCoordinate(uv)
            .setNormal(normal)
            .build()
    }

    private fun Vector3.setXYZ(x: Float, y: Float, z: Float) {
        this.x = x
        this.y = y
        this.z = z
    }

    fun buildMesh(
        vector3s: List<Vector3>): RenderableDefinition? {
        val size = vector3s.size
        // Null when the node is disabled, the list is empty, or the material future has not
        // completed, since getNow then returns the given null.
        if (isEnabled && size > 0 && materialFuture.getNow(null) != null) {
            val verticesSize = size * 4
            val indisesSize = size * 12

            if (vertices == null) {
                vertices = arrayOfNulls<Vertex>(verticesSize)
                indexBuffer = IntArray(indisesSize)
            } else {
                // Arrays are reallocated only when too small. For example, 100 points allocate 400
                // vertices and 1200 indices, and a later call with 50 points fills the first 200
                // and 600.
                if (vertices!!.size < verticesSize) {
                    vertices = arrayOfNulls<Vertex>(verticesSize)
                    indexBuffer = IntArray(indisesSize)
                }
            }

            // These four vectors are reused for every point through setXYZ.
            val positions: Array<Vector3> = Array(4) { Vector3() }
            val uv = Vertex.UvCoordinate(0.0f, 0.0f)
            val normal0 = Vector3(0.0f, 0.0f, 1.0f)
            val normalA = Vector3(0.7f, 0.0f, 0.7f)
            val normalB = Vector3(-0.7f, 0.0f, 0.7f)
            val normalC = Vector3(0.0f, 1.0f, 0.0f)
            // The apex sits h above the point, and the three base corners lie at the point's
            // height, offset by h in x and z.
            val h = 0.003f
            // Each point is drawn as a small tetrahedron: 4 vertices, 4 triangles
            vector3s.forEachIndexed { i, e ->
                positions[0].setXYZ(e.x, e.y + h, e.z)
                positions[1].setXYZ(e.x - h, e.y, e.z - h)
                positions[2].setXYZ(e.x, e.y, e.z + h)
                positions[3].setXYZ(e.x + h, e.y, e.z - h)
                // Point i owns vertices 4i to 4i+3 and indices 12i to 12i+11; i = 2 uses vertices
                // 8 to 11 and indices 24 to 35.
                val i0 = 4*i

                vertices?.set(i0   ,
                    buildVertex(positions[0], uv, normal0))
                vertices?.set(i0 + 1,
                    buildVertex(positions[1], uv, normalA))
                vertices?.set(i0 + 2,
                    buildVertex(positions[2], uv, normalB))
                vertices?.set(i0 + 3,
                    buildVertex(positions[3], uv, normalC))

                val i1 = 12*i

                // The four triangles, relative to i0, are (1, 2, 0), (0, 2, 3), (0, 3, 1) and (1,
                // 2, 3).
                indexBuffer[i1 + 2] = i0
                indexBuffer[i1] = i0+1
                indexBuffer[i1 + 1] = i0+2
                indexBuffer[i1 + 3] = i0
                indexBuffer[i1 + 4] = i0+2
                indexBuffer[i1 + 5] = i0+3
                indexBuffer[i1 + 6] = i0
                indexBuffer[i1 + 7] = i0+3
                indexBuffer[i1 + 8] = i0+1
                indexBuffer[i1 + 9] = i0+1
                indexBuffer[i1 + 10] = i0+2
                indexBuffer[i1 + 11] = i0+3
            }
            val submesh = RenderableDefinition.Submesh.builder()
                .setName("pointCloud")
                .setMaterial(materialFuture.getNow(null))
                .setTriangleIndices(indexBuffer.take(indisesSize))
                .build()
            return RenderableDefinition.builder()
                .setVertices(vertices?.take(verticesSize))
                .setSubmeshes(listOf(submesh))
                .build()
        } else {
            return null
        }
    }

    /**
     * The build is asynchronous; the node's renderable is replaced only when it completes, and
     * thenAccept skips the callback if the build fails.
     */
    fun loadDefinition(def: RenderableDefinition) {
        ModelRenderable.builder()
        .setSource(def)
        .build()
        .thenAccept { renderable ->
            renderable.setShadowCaster(false)
            setRenderable(renderable) }
    }
}
