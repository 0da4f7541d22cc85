/*
 * Maps a Java class to its descriptor. A source class with a qualified name comes from the
 * resolver cache. A nested class is found in its resolved outer class's inner-class scope, and a
 * top-level class in the first package fragment of its parent name.
 */
package resolution.composite

import descriptors.ClassDescriptor
import lookup.LookupLocation
import resolver.PackageFragmentProvider
import resolver.cache.JavaResolverCache
import source.JavaClass
import source.SourceKind

class JavaClassResolver(
    val packageFragmentProvider: PackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache,
) {
    fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.getFqName()
        // The cache result is returned even when null, with no fallback to the other lookups.
        if (fqName != null && javaClass.getSourceKind() === SourceKind.SOURCE) {
            return javaResolverCache.getClassResolvedFromSource(fqName)
        }

        val outerClass = javaClass.getOuterClass()
        if (outerClass != null) {
            // Recurses up the outer chain; a null at any step, or a classifier that is not a
            // ClassDescriptor, gives null.
            val classOrNull = resolveClass(outerClass)
            val innerClasses = classOrNull?.getUnsubstitutedInnerClassesScope()
            val rc = innerClasses?.getContributedClassifier(javaClass.name, LookupLocation.FROM_JAVA_LOADER)
            return rc as? ClassDescriptor
        } else {
            if (fqName == null) {
                return null
            }


            val parentFqName = fqName.parent()

            // Only the first fragment is searched.
            val firstOrNull = packageFragmentProvider.getPackageFragments(parentFqName).firstOrNull()
            return firstOrNull?.findClass(javaClass)
        }
    }
}
