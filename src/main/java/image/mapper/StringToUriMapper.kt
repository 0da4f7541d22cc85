package image.mapper

import android.net.Uri
import coil.request.Options as RequestOptions

/** A [Mapper] that converts a [String] to a [Uri]. */
class StringToUriMapper : Mapper<String, Uri> {
    /**
     * Accepts any string; no validation happens here.
     */
    override fun map(data: String, options: RequestOptions) = Uri.parse(data)
}
