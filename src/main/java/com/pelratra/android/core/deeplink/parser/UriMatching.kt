/*
 * Extension helpers that match a URI's scheme, host and path against expected values.
 */
package com.pelratra.android.core.deeplink.parser

import android.net.Uri
import com.pelratra.android.AppConfig

internal fun Uri.appSchemeDomainMatching(buildConfigHelper: AppConfig, expected: String): Boolean {
    // Both comparisons are case-sensitive, and a null host never matches the expected string.
    return scheme.equals(buildConfigHelper.appExpectedScheme) && host.equals(expected)
}

internal fun Uri.firstSegmentsMatching(expected: String): Boolean {
    // Example: "a/b/" splits to [a, b], so /a/b/c matches but /a does not, and an empty expected
    // string matches any URI.
    val splitPath = expected.split("/".toRegex()).filter { it.isNotEmpty() }
    val segments = pathSegments.take(splitPath.size)
    return splitPath.size == segments.size && splitPath == segments
}

internal fun Uri.firstSegmentsMatchingAny(vararg expected: String): Boolean {
    return expected.any { firstSegmentsMatching(it) }
}

internal fun Uri.getUriPath(): String {
    return path.orEmpty()
}

internal fun Uri.pathEndsWith(pathSuffix: String?): Boolean {
    // A null path or a null suffix gives false.
    val path = path ?: return false
    return pathSuffix != null && path.endsWith(pathSuffix)
}

internal fun Uri.pathStartsWith(pathPrefix: String?): Boolean {
    val path = path ?: return false
    return pathPrefix != null && path.startsWith(pathPrefix)
}
