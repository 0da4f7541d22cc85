/*
 * Turns an index into a protobuf qualified-name table into a class name. It follows parent links
 * from the entry to the root, sorting package segments and class segments by their kind. Any LOCAL
 * segment marks the whole name as local. Segment text comes from the string table. Each call walks
 * the chain again and keeps no cache.
 */
package metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.StringTable
import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

class QualifiedNameResolver(
    private val strings: StringTable,
    private val qualifiedNames: QualifiedNameTable
) : NameResolver {

    private fun splitQualifiedName(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packages = LinkedList<String>()
        val classes = LinkedList<String>()
        var local = false

        var current = index
        // A parent of -1 ends the walk. Because the walk runs from leaf to root, addFirst puts the
        // outermost segment first. For example, kotlin and collections as PACKAGE, then Map and
        // Entry as CLASS, give "kotlin/collections/Map.Entry".
        while (current != -1) {
            val result = qualifiedNames.getQualifiedName(current)
            val name = strings.getString(result.shortName)

            // The !! throws if an entry has no kind.
            when (result.kind!!) {
                CLASS -> classes.addFirst(name)
                PACKAGE -> packages.addFirst(name)
                // Local segments join the class list, so they print with "." like nested classes.
                LOCAL -> {
                    classes.addFirst(name)
                    local = true
                }
            }
            current = result.parentQualifiedName
        }

        return Triple(packages, classes, local)
    }

    override fun isLocalClassName(index: Int): Boolean {
        return splitQualifiedName(index).third
    }

    /**
     * @param index the index of the qualified name to resolve.
     * @return the qualified name, with "/" separating packages and "." separating nested classes.
     */
    override fun getQualifiedClassName(index: Int): String {
        val (packages, classes) = splitQualifiedName(index)
        val className = classes.joinToString(".")

        // With no package segments, only the class path is returned, for example "Outer.Inner".
        if (packages.isNotEmpty()) {
            return "${packages.joinToString("/")}/$className"
        }

        return className
    }

    override fun getString(i: Int): String {
        return strings.getString(i)
    }
}
