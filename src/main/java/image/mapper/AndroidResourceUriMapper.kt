/*
 * Turns name-based android.resource URIs into ID-based ones by looking up the type and entry names
 * in the named package's resources, and returns null for URIs of any other shape.
 */
package image.mapper

import android.net.Uri
import coil.request.Options as RequestOptions

/**
 * A [Mapper] to handle [Uri]s with the scheme `android.resource` that identifies
 * the package and resources by name rather than by ID.
 */
class AndroidResourceUriMapper : Mapper<Uri, Uri?> {

    override fun map(data: Uri, options: RequestOptions): Uri? {
        return if (data.isAndroidResourceUri) {
            val packageName = data.authority.orEmpty()
            // getResourcesForApplication throws NameNotFoundException when no installed package
            // matches the authority.
            val resources = options.context.packageManager.getResourcesForApplication(packageName)
            val typeName = data.pathSegments[TYPE_PATH_SEGMENT]
            val entryName = data.pathSegments[ENTRY_PATH_SEGMENT]

            val id = resources.getIdentifier(entryName, typeName, packageName)
            check(id != 0) { "Invalid android.resource URI: $data" }
            Uri.parse("android.resource://$packageName/$id")
        } else {
            null
        }
    }

    /**
     * Exactly two path segments are required, type then entry, so ID-based URIs with one segment
     * are not matched and map to null.
     */
    private val Uri.isAndroidResourceUri: Boolean
        get() = scheme == "android.resource" &&
                !authority.isNullOrBlank() &&
                pathSegments.size == 2

    companion object {
        private const val TYPE_PATH_SEGMENT = 0
        private const val ENTRY_PATH_SEGMENT = 1
    }
}
