package app.server

import com.pelratra.android.core.server.model.business.Server

/**
 * Server URLs: how a stored server address splits into its parts, and full URLs on the selected server.
 */
object ServerUrls {

    /**
     * scheme://domain:port/path?parameters, every part but the domain optional; the groups are scheme (1), domain
     * (2), port (3), path (4) and parameters (5).
     */
    val regexServerUrl = Regex("^(?:([A-Za-z][A-Za-z0-9+.-]*)://)?([^:/?#]+)(?::(\\d+))?(/[^?#]*)?(?:\\?([^#]*))?$")

    /**
     * The server's URL followed by [path].
     */
    @JvmStatic
    fun getCompleteUrl(server: Server, path: String): String = server.host.url + path
}
