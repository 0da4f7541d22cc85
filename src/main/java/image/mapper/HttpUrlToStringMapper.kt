package image.mapper

import coil.request.Options as RequestOptions
import okhttp3.HttpUrl

/** A [Mapper] that converts a [HttpUrl] to a [String]. */
class HttpUrlToStringMapper : Mapper<HttpUrl, String> {
    /**
     * Gives the encoded form, with the path and query already percent-escaped.
     */
    override fun map(data: HttpUrl, options: RequestOptions) = data.toString()
}
