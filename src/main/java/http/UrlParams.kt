package http

import java.net.URLEncoder

/**
 * Query parameters, kept in the order they are added; a name may be added more than once.
 * toString() gives the URL-encoded query string.
 */
class UrlParams {
    private val params = mutableListOf<Pair<String, String>>()

    fun add(name: String, value: String) {
        params.add(name to value)
    }

    fun add(name: String, value: Int) {
        add(name, value.toString())
    }

    override fun toString(): String =
        params.joinToString("&") { (name, value) -> URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8") }
}
