/*
 * Turns a resource ID into an android.resource URI under the context's own package, or returns
 * null when the ID has no resource entry.
 */
package image.mapper

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.request.Options as RequestOptions

/** A [Mapper] that converts an [Int] resource ID to a [Uri]. */
class ResourceIdToUriMapper : Mapper<Int, Uri?> {

    override fun map(data: Int, options: RequestOptions): Uri? {
        return resourceIdToUri(data, options)
    }

    fun resourceIdToUri(data: Int, options: RequestOptions): Uri? {
        return if (options.context.hasResourceEntry(data)) {
            Uri.parse("android.resource://${options.context.packageName}/$data")
        } else {
            null
        }
    }

    /**
     * An unknown ID makes getResourceEntryName throw NotFoundException, which is caught and
     * reported as false.
     */
    private fun Context.hasResourceEntry(resId: Int): Boolean = try {
        resources.getResourceEntryName(resId) != null
    } catch (e: Resources.NotFoundException) {
        false
    }
}
