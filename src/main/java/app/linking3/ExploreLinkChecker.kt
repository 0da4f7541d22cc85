package app.linking3

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.common.linking.DeepLinkHandler2

class ExploreLinkChecker(private val buildConfigHelper: AppConfig) : DeepLinkHandler2 {
    /**
     * Read from config on first preCheck, then reused; all slashes are stripped, so "/explore/"
     * becomes "explore".
     */
    private val explorePathSegment by lazy {
        buildConfigHelper.deepLinkExplorePrefix.replace("/", "")
    }

    override fun preCheck(uri: Uri): Boolean {
        return uri.pathSegments.firstOrNull() == explorePathSegment
    }
}
