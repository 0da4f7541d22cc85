/*
 * Outcome of loading meta debug cookies: their list, or the caught exception.
 */
package cookiedebug

import com.pelratra.android.core.cookie.model.debug.MetaDebugCookie

sealed class MetaDebugCookieResult {
    data class Success(val items: List<MetaDebugCookie>) : MetaDebugCookieResult()

    data class Failure(val exception: Exception) : MetaDebugCookieResult()
}
