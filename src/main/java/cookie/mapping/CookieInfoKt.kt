/*
 * Converts an OkHttp cookie to CookieInfo, turning its epoch-millisecond expiry into a local
 * date-time in the device's default zone.
 */
package cookie.mapping

import com.pelratra.android.core.cookie.model.debug.CookieInfo
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import okhttp3.Cookie

fun Cookie.toCookieInfo(): CookieInfo = CookieInfo(
    name,
    domain,
    path,
    value,
    LocalDateTime.ofInstant(
        Instant.ofEpochMilli(expiresAt),
        ZoneId.systemDefault()
    ),
)
