/*
 * Converts cookies between OkHttp Cookie, StoredCookie and JSON; the KEY_ constants are shared by
 * reader and writer, so renaming one changes the stored format.
 */
package network.cookies

import app.cookies.StoredCookie
import okhttp3.Cookie
import org.json.JSONObject

private const val KEY_NAME = "name"
private const val KEY_VALUE = "value"
private const val KEY_EXPIRES_AT = "expires_at"
private const val KEY_DOMAIN = "domain"
private const val KEY_PATH = "path"
private const val KEY_HOST_ONLY = "host_only"
private const val KEY_PERSISTENT = "persistent"

fun Cookie.toStoredCookie() = StoredCookie(
    name,
    value,
    expiresAt,
    persistent,
    domain,
    path,
    hostOnly
)

/**
 * Every field but persistent must be present or getString/getLong/getBoolean throw JSONException;
 * a missing persistent flag defaults to true.
 */
fun JSONObject.toStoredCookie() = StoredCookie(
    getString(KEY_NAME),
    getString(KEY_VALUE),
    getLong(KEY_EXPIRES_AT),
    optBoolean(KEY_PERSISTENT, true),
    getString(KEY_DOMAIN),
    getString(KEY_PATH),
    getBoolean(KEY_HOST_ONLY)
)

val StoredCookie.json: JSONObject
    get() = JSONObject().apply {
        put(KEY_NAME, name)
        put(KEY_VALUE, value)
        put(KEY_EXPIRES_AT, expiresAt)
        put(KEY_DOMAIN, domain)
        put(KEY_PATH, path)
        put(KEY_HOST_ONLY, isHostOnly)
        put(KEY_PERSISTENT, isPersistent)
    }

fun StoredCookie.toCookie() = with (Cookie.Builder()) {
    name(name)
    value(value)
    // In OkHttp, calling expiresAt is what marks a cookie persistent, so session cookies skip it.
    if (isPersistent) {
        expiresAt(expiresAt)
    }
    path(path)
    // hostOnlyDomain keeps exact-host matching; domain also matches subdomains.
    if (isHostOnly) {
        hostOnlyDomain(domain)
    } else {
        domain(domain)
    }
    build()
}
