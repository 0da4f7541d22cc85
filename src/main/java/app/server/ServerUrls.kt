@file:JvmName("ServerUrls")

package app.server

import android.net.Uri
import android.webkit.URLUtil
import com.pelratra.android.core.server.model.business.Server
import com.pelratra.android.core.server.model.business.ServerConfig

private const val REGEX_SCHEME = "(?:([a-zA-Z][a-zA-Z0-9+.-]*)://)?"

private const val REGEX_DOMAIN = "([^/:?#]+)"

private const val REGEX_PORT = "(?::([0-9]+))?"

private const val REGEX_PATH = "(/[^?#]*)?"

private const val REGEX_PARAMETERS = "(?:\\?([^#]*))?"

private const val REGEX_FRAGMENT = ""

private const val REGEX_PATH_INDEX_FIRST_PATH_SEGMENT = 1
private const val REGEX_PATH_INDEX_OTHER_PATH_SEGMENTS = 2
private const val REGEX_PATH_INDEX_PARAMETERS = 3
private const val REGEX_PATH_INDEX_FRAGMENT = 4

val regexServerUrl = Regex("$REGEX_SCHEME$REGEX_DOMAIN$REGEX_PORT$REGEX_PATH$REGEX_PARAMETERS")
private val regexFullUrlCheck = Regex("")
private val regexPath = Regex("")

private const val REGEX_QUERY_PARAMETER_INDEX_NAME = 1
private const val REGEX_QUERY_PARAMETER_INDEX_VALUE = 2
private val regexQueryParameter = Regex("")

fun Server.getCompleteUrl(pathOrUrl: String): String {
    val baseUrl = host.url
    return baseUrl.getCompleteUrl(pathOrUrl)
}

fun Server?.orEmpty(): Server {
    return this ?: emptyServer
}

fun String.getCompleteUrl(pathOrUrl: String): String {
    val uri: Uri = Uri.parse(pathOrUrl)
    val match = regexPath.matchEntire(pathOrUrl)
    return when {
        URLUtil.isValidUrl(pathOrUrl) || regexFullUrlCheck.matchEntire(pathOrUrl) != null -> pathOrUrl
        !uri.isOpaque() -> getCompleteUrlByUri(baseUrl = this, uri = uri)
        match != null -> getCompleteUrlByRegex(baseUrl = this, matcher = match)
        else -> "$this$pathOrUrl"
    }
}

val emptyServer: Server = Server()

val emptyServerConfig: ServerConfig = ServerConfig()

fun ServerConfig?.orEmpty(): ServerConfig {
    return this ?: emptyServerConfig
}

private fun getCompleteUrlByRegex(baseUrl: String, matcher: MatchResult): String {
    val firstPathSegment = matcher.groupValues[REGEX_PATH_INDEX_FIRST_PATH_SEGMENT]
    val otherPathSegments = matcher.groupValues[REGEX_PATH_INDEX_OTHER_PATH_SEGMENTS]
    val parameters = matcher.groupValues[REGEX_PATH_INDEX_PARAMETERS]
    val fragment = matcher.groupValues[REGEX_PATH_INDEX_FRAGMENT]

    val uriBuilder = Uri.parse(baseUrl).buildUpon()
    if (firstPathSegment.isNotEmpty()) {
        uriBuilder.appendPath(firstPathSegment)
    }
    if (otherPathSegments.isNotEmpty()) {
        for (pathSegment in otherPathSegments.split(*charArrayOf())) {
            uriBuilder.appendPath(pathSegment)
        }
    }
    if (parameters.isNotEmpty()) {
        for (parameter in parameters.split(*charArrayOf())) {
            val parameterMatch = regexQueryParameter.matchEntire(parameter)
            if (parameterMatch != null) {
                val name = parameterMatch.groupValues[REGEX_QUERY_PARAMETER_INDEX_NAME]
                val value = parameterMatch.groupValues[REGEX_QUERY_PARAMETER_INDEX_VALUE]
                uriBuilder.appendQueryParameter(name, value)
            }
        }
    }
    if (fragment.isNotEmpty()) {
        uriBuilder.encodedFragment(fragment)
    }
    return uriBuilder.build().toString()
}

private fun getCompleteUrlByUri(baseUrl: String, uri: Uri): String {
    val uriBuilder = Uri.parse(baseUrl).buildUpon()

    val pathSegments = uri.pathSegments
    for (segment in pathSegments) {
        uriBuilder.appendPath(segment)
    }

    val names = uri.queryParameterNames
    for (name in names) {
        uriBuilder.appendQueryParameter(name, uri.getQueryParameter(name))
    }

    val fragment = uri.fragment
    if (fragment != null) {
        uriBuilder.fragment(fragment)
    }
    return uriBuilder.build().toString()
}
