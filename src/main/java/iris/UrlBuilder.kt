/*
 * Turns an IrisUrl into an absolute URL string based on its link type, using injected preferences
 * and an image resize builder.
 */
package iris

import app.preferences.AppPreferences
import app.search.location.LinkType
import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.core.util.ImageUrlBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object UrlBuilder : KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so a Koin definition must exist before
     * buildAbsoluteUrl runs.
     */
    private val resizeServlet: ImageUrlBuilder by inject()

    private val appSettings: AppPreferences by inject()

    /**
     * An extension declared inside the object, so callers need UrlBuilder in scope, for example
     * through with(UrlBuilder).
     */
    fun IrisUrl.buildAbsoluteUrl(width: Int? = null, height: Int? = null): String? {
        // Link types not listed here yield null.
        return when (urlType) {
            LinkType.ABSOLUTE, LinkType.PICASSO_ABSOLUTE -> url
            LinkType.RELATIVE -> appSettings.getServerUrl(url)
            LinkType.PICASSO_RELATIVE -> {
                // The resize URL is built only when both width and height are given; otherwise a
                // null url gives null.
                if (width != null && height != null) {
                    resizeServlet.getImageResizeUrl(url, width, height, true)
                } else {
                    url?.let { appSettings.getServerImageUrl(it) }
                }
            }
            else -> null
        }
    }
}
