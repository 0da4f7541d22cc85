/*
 * Accepts a link only when its first path segment equals one of four configured prefixes with
 * their slashes removed.
 */
package app.linking.handlers

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.common.linking.DeepLinkHandler2

class GalroNiaPreChecker(private val buildConfigHelper: AppConfig) : DeepLinkHandler2 {
    /**
     * Built on first use. Stripping slashes lets a prefix such as "/x/" match the bare segment
     * "x"; a link with no segments checks null and fails.
     */
    private val galroNiaPathSet: Set<String> by lazy {
        sequenceOf(
            buildConfigHelper.deepLinkGalroNiaPrefix0, buildConfigHelper.deepLinkGalroNiaPrefix1, buildConfigHelper.deepLinkGalroNiaPrefix2, buildConfigHelper.deepLinkGalroNiaPrefix3
        ).map { it.replace("/", "") }.toSet()
    }

    override fun preCheck(url: Uri): Boolean {
        return galroNiaPathSet.contains(url.pathSegments.firstOrNull())
    }

}
