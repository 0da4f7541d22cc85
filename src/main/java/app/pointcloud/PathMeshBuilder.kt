/*
 * Builds a Sceneform tube mesh of a given radius along a polyline of points, capped at both ends.
 * buildRenderable first emits two 9-vertex rings per segment, carrying each segment's up axis and
 * rotation into the next. It then merges the rings that meet at every inner point, so ring k ends
 * up at vertex 9·k. Triangle indices, the last ring's V coordinate and the two flat caps are
 * computed from that merged layout, so they must run after the merge. The result is one submesh
 * with the supplied material, or null for fewer than two points.
 */
package app.pointcloud

import com.google.ar.sceneform.math.MathHelper
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.RenderableDefinition
import com.google.ar.sceneform.rendering.Vertex
import com.google.ar.sceneform.utilities.AndroidPreconditions
import kotlin.math.cos
import kotlin.math.sin

object PathMeshBuilder {
    /**
     * UP marks the first point, whose neighbour is at index +1, and DOWN the last, whose neighbour
     * is at index −1; the choice also sets the cap's triangle winding.
     */
    private enum class Direction {
        UP,
        DOWN
    }

    /**
     * q and −q describe the same rotation, so flipping all four components only moves the
     * quaternion to the other hemisphere.
     */
    private fun negate(quat: Quaternion): Quaternion {
        return Quaternion(-quat.x, -quat.y, -quat.z, -quat.w)
    }

    /**
     * A negative result means the two quaternions lie in opposite hemispheres.
     */
    private fun dotProduct(lhs: Quaternion, rhs: Quaternion): Float {
        return lhs.x * rhs.x + lhs.y * rhs.y + lhs.z * rhs.z + lhs.w * rhs.w
    }

    /**
     * Component-wise blend with no renormalisation, so the result is generally not unit length;
     * the caller normalises the vectors it rotates with it.
     */
    private fun lerpRotation(a: Quaternion, b: Quaternion, t: Float): Quaternion {
        return Quaternion(
            MathHelper.lerp(a.x, b.x, t),
            MathHelper.lerp(a.y, b.y, t),
            MathHelper.lerp(a.z, b.z, t),
            MathHelper.lerp(a.w, b.w, t)
        )
    }

    /**
     * Emits two triangles per side face between each pair of consecutive rings, assuming ring k
     * starts at vertex 9·k; N points give 48·(N−1) indices.
     */
    private fun fillTriangleIndices(triangleIndices: MutableList<Int>, numberOfPoints: Int) {
        val sideFaces = 8
        val sideVertices = sideFaces + 1
        val lastPoint = numberOfPoints - 1

        for (i in 0 until lastPoint) {
            val vertexIndex1 = (i * sideVertices)
            for (j in 0 until sideFaces) {
                // vertexIndex2 is the same side column on the next ring; for i = 0, j = 0 the
                // triangles are (0, 10, 1) and (0, 9, 10).
                val vertexIndex2 = vertexIndex1 + j + sideVertices
                triangleIndices.add(vertexIndex1 + j)
                triangleIndices.add(vertexIndex2 + 1)
                triangleIndices.add(vertexIndex1 + j + 1)
                triangleIndices.add(vertexIndex1 + j)
                triangleIndices.add(vertexIndex2)
                triangleIndices.add(vertexIndex2 + 1)
            }
        }
    }

    /**
     * Appends 18 vertices per segment, a near ring then a far ring. Each ring has 9 vertices
     * because the seam vertex at angle 0 is repeated at 2π, letting U run from 0 to 1. The
     * rotation is pushed onto rotations and the up axis written into prevUpAxis, so successive
     * calls must share the same lists and vector.
     */
    private fun addSegmentVertices(
        prevUpAxis: Vector3,
        vertices: MutableList<Vertex>,
        rotations: MutableList<Quaternion>,
        point: Vector3,
        nextPoint: Vector3,
        radius: Float
    ) {
        val sideFaces = 8
        val sideVertices = sideFaces + 1
        // buildRenderable passes the later point as point, so delta runs in path order.
        val delta = Vector3.subtract(point, nextPoint)
        val zDir = delta.normalized()
        // The previous segment's up axis is the reference, so each ring's orientation follows on
        // from the one before.
        var rotation = Quaternion.lookRotation(zDir, prevUpAxis)
        if (!rotations.isEmpty()) {
            val prevRotation = rotations[rotations.size - 1]
            // Keep the rotation in the same hemisphere as the previous one to avoid twisting
            if (dotProduct(prevRotation, rotation) < 0.0f) {
                rotation = negate(rotation)
            }
        }
        rotations.add(rotation)
        val forward = Quaternion.rotateVector(rotation, Vector3.forward()).normalized()
        val right = Quaternion.rotateVector(rotation, Vector3.right()).normalized()
        val up = Quaternion.rotateVector(rotation, Vector3.up()).normalized()
        // Mutates the caller's vector in place; this is how the next segment receives this up
        // axis.
        prevUpAxis.set(up)
        val bottom = mutableListOf<Vertex>()
        var z = 0.0f
        // For example, a segment of length 2 puts its rings 1 unit either side of the midpoint and
        // gives the far ring V = 2.
        val length = delta.length()
        val offset = length / 2.0f
        val translation = Vector3.add(point, nextPoint).scaled(0.5f)

        for (i in 0 until sideVertices) {
            var x = cos(z.toDouble()).toFloat() * radius
            var y = sin(z.toDouble()).toFloat() * radius

            var position = Vector3.add(
                forward.scaled(-offset),
                Vector3.add(right.scaled(x), up.scaled(y))
            )
            // Removing the centre offset leaves right·x + up·y, so each normal points radially out
            // from the axis.
            var normal = Vector3.subtract(position, forward.scaled(-offset)).normalized()
            position = Vector3.add(position, translation)
            // U runs 0, 1/8, …, 1 across the ring; the near ring gets V = 0.
            val uv = Vertex.UvCoordinate(i.toFloat() / sideFaces, 0.0f)
            vertices.add(
                Vertex.builder().setPosition(position).setNormal(normal).setUvCoordinate(uv).build()
            )

            position = Vector3.add(
                forward.scaled(offset),
                Vector3.add(right.scaled(x), up.scaled(y))
            )
            normal = Vector3.subtract(position, forward.scaled(offset)).normalized()
            position = Vector3.add(position, translation)
            val uvBottom = Vertex.UvCoordinate(i.toFloat() / sideFaces, offset * 2.0f)
            bottom.add(
                Vertex.builder().setPosition(position).setNormal(normal).setUvCoordinate(uvBottom).build()
            )

            // Each step is 2π/8, so the ninth vertex lands at 2π, on top of the first.
            z += 2.0f * (Math.PI / 8).toFloat()
        }

        vertices.addAll(bottom)
    }

    // Replaces the two overlapping rings at each inner point with one ring oriented by the averaged rotation
    private fun blendSegmentJoins(
        vertices: MutableList<Vertex>,
        points: List<Vector3>,
        rotations: List<Quaternion>,
        radius: Float
    ) {
        val sideFaces = 8
        val sideVertices = sideFaces + 1
        // topIdx starts at segment 0's far ring and bottomIdx at segment 1's near ring; both rings
        // surround the same inner point.
        var topIdx = sideVertices
        var bottomIdx = 2 * sideVertices
        // With 2 points there is no inner point and the mesh is left as built.
        val numSegments = points.size - 2

        for (i in 0 until numSegments) {
            val nextPointIdx = i + 1
            val point = points[nextPointIdx]
            // Halfway blend of the two adjoining rotations; the hemisphere alignment done when
            // they were built keeps the blend from cancelling out.
            val q = lerpRotation(rotations[i], rotations[nextPointIdx], 0.5f)
            val right = Quaternion.rotateVector(q, Vector3.right()).normalized()
            val up = Quaternion.rotateVector(q, Vector3.up()).normalized()

            for (j in 0 until sideVertices) {
                val a = j * (2.0f * Math.PI.toFloat()) / sideFaces
                val x = cos(a.toDouble()).toFloat() * radius
                val y = sin(a.toDouble()).toFloat() * radius

                val rotation = Vector3.add(right.scaled(x), up.scaled(y))
                val normal = rotation.normalized()
                val position = Vector3.add(rotation, point)

                // The far-ring vertex is overwritten in place. U is kept, and V becomes the
                // distance to the matching vertex one ring back plus that vertex's V, so V
                // accumulates arc length.
                vertices.set(
                    topIdx,
                    Vertex.builder()
                        .setPosition(position)
                        .setNormal(normal)
                        .setUvCoordinate(
                            Vertex.UvCoordinate(
                                vertices.get(topIdx).uvCoordinate!!.x,
                                Vector3.subtract(position, vertices.get(topIdx - sideVertices).position)
                                    .length() + vertices.get(topIdx - sideVertices).uvCoordinate!!.y
                            )
                        )
                        .build()
                )
                // Removal shifts later vertices down by one, so bottomIdx keeps pointing at the
                // next vertex of the duplicate ring.
                vertices.removeAt(bottomIdx)

                topIdx += 1
            }

            // The next far ring has moved down to bottomIdx, and the next near ring sits 9 further
            // on. For 3 points, 36 vertices shrink to 27, with rings at 0, 9 and 18.
            topIdx = bottomIdx
            bottomIdx += 9
        }
    }

    /**
     * Gives the last ring its accumulated V, which the merge never reaches because that ring is
     * not at an inner point; until then it holds only its own segment's length.
     */
    private fun computeUvV(vertices: List<Vertex>) {
        val sideFaces = 8
        val sideVertices = sideFaces + 1

        for (i in 0 until sideVertices) {
            vertices.get(vertices.size - i - 1).uvCoordinate = Vertex.UvCoordinate(
                vertices.get(vertices.size - i - 1).uvCoordinate!!.x,
                Vector3.subtract(
                    vertices.get(vertices.size - i - 1).position,
                    vertices.get(vertices.size - i - sideVertices - 1).position
                )
                    .length() + vertices.get(vertices.size - i - sideVertices - 1).uvCoordinate!!.y
            )
        }
    }

    /**
     * Appends a centre vertex plus copies of the ring at pointIndex·9, fanned into 8 triangles.
     * Copies are needed because ring vertices carry radial normals, while the cap needs the flat
     * cap normal.
     */
    private fun addCapVertices(
        vertices: MutableList<Vertex>,
        triangleIndices: MutableList<Int>,
        points: List<Vector3>,
        pointIndex: Int,
        capDirection: Direction
    ) {
        val sideFaces = 8
        val sideVertices = sideFaces + 1
        val directionSign = if (capDirection == Direction.UP) 1 else -1
        val center = points[pointIndex]
        val prevPoint = points[pointIndex + directionSign]
        // Pointing from the neighbour to the end point, the normal faces away from the rest of the
        // tube.
        val capNormal = Vector3.subtract(center, prevPoint).normalized()

        val centerVertex = Vertex.builder()
            .setPosition(center)
            .setNormal(capNormal)
            .setUvCoordinate(
                Vertex.UvCoordinate(0.5f, 0.5f)
            )

        // Fan indices are relative to this index; the copied ring follows at +1 … +9.
        val centerVertexIndex = vertices.size
        vertices.add(centerVertex.build())

        val vertexIndex = pointIndex * sideVertices
        for (i in 0 until sideVertices) {
            val vertex = vertices.get(vertexIndex + i)
            // Maps the ring angle onto a circle inside [0, 1]² around the centre's UV of (0.5,
            // 0.5).
            val a = (i * (2.0f * Math.PI) / sideFaces).toFloat()
            val sideVertex = Vertex.builder()
                .setPosition(vertex.position)
                .setNormal(capNormal)
                .setUvCoordinate(
                    Vertex.UvCoordinate(
                        (cos(a.toDouble()) + 1).toFloat() / 2,
                        (sin(a.toDouble()) + 1).toFloat() / 2
                    )
                )

            vertices.add(sideVertex.build())

            // The ninth copy repeats the first position, so it closes the last triangle without
            // starting one.
            if (i != sideVertices - 1) {
                // Winding is reversed at the far end because that cap faces the opposite way along
                // the path.
                if (capDirection == Direction.UP) {
                    triangleIndices.add(centerVertexIndex)
                    triangleIndices.add(centerVertexIndex + i + 1)
                    triangleIndices.add(centerVertexIndex + i + 2)
                } else {
                    triangleIndices.add(centerVertexIndex)
                    triangleIndices.add(centerVertexIndex + i + 2)
                    triangleIndices.add(centerVertexIndex + i + 1)
                }
            }
        }
    }

    /**
     * On success the vertex list holds 9·N tube vertices followed by two blocks of 10 cap
     * vertices.
     */
    fun buildRenderable(radius: Float, points: List<Vector3>, material: Material): RenderableDefinition? {
        AndroidPreconditions.checkMinAndroidApiLevel()
        if (points.size < 2) return null

        val vertices = mutableListOf<Vertex>()
        val triangleIndices = mutableListOf<Int>()
        val rotations = mutableListOf<Quaternion>()

        var upAxis = Vector3.up()
        for (i in 1 until points.size) {
            addSegmentVertices(upAxis, vertices, rotations, points[i], points[i - 1], radius)
        }

        blendSegmentJoins(vertices, points, rotations, radius)
        fillTriangleIndices(triangleIndices, points.size)

        computeUvV(vertices)

        addCapVertices(vertices, triangleIndices, points, 0, Direction.UP)
        addCapVertices(vertices, triangleIndices, points, points.size - 1, Direction.DOWN)

        val submeshs = arrayOf<RenderableDefinition.Submesh>(
            RenderableDefinition.Submesh.builder()
                .setTriangleIndices(triangleIndices)
                .setMaterial(material)
                .build()
        )

        return RenderableDefinition.builder()
            .setVertices(vertices)
            .setSubmeshes(submeshs.asList())
            .build()
    }
}
