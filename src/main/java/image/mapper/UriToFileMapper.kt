/*
 * Maps local file URIs to File objects, returning null for asset URIs, for other schemes, and for
 * paths that are relative or have no first segment.
 */
package image.mapper

import android.net.Uri
import coil.request.Options as RequestOptions
import image.util.firstPathSegment
import image.util.isAssetUri
import java.io.File

/**
 * A [Mapper] that converts a [Uri] to a [File].
 */
class UriToFileMapper : Mapper<Uri, File?> {

    override fun map(data: Uri, options: RequestOptions): File? {
        if (!data.isLocalFileUri()) return null

        // A file URI uses its decoded path; a scheme-less URI uses its whole string, so
        // /data/x.png becomes File("/data/x.png").
        return if (data.scheme == "file") {
            data.path?.let { File(it) }
        } else {
            File(data.toString())
        }
    }

    private fun Uri.isLocalFileUri(): Boolean {
        return !isAssetUri(this) &&
                (scheme == null || scheme == "file") &&
                path.orEmpty().startsWith('/') &&
                firstPathSegment(this) != null
    }
}
