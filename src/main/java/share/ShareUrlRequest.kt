/*
 * Gson request body that asks for a share URL of a given type, shortened if requested.
 */
package share

import com.google.gson.annotations.SerializedName

data class ShareUrlRequest(
    @SerializedName("params")
    val params: Map<String, String>,
    @SerializedName("shortUrl")
    val shortUrl: Boolean,
    @SerializedName("url")
    val url: String,
    @SerializedName("urlType")
    val urlType: ShareUrlType,
)
