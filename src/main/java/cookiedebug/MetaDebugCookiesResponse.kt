/*
 * Response body whose "cookies" JSON array Gson maps to the cookies list.
 */
package cookiedebug

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.cookie.model.debug.MetaDebugCookie

data class MetaDebugCookiesResponse(
    @SerializedName("cookies") val cookies: List<MetaDebugCookie> = emptyList()
)
