package app.platform

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.pelratra.android.R
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.core.util.UrlOpener

/*** Implementation of URL launcher for android. see [openUrl] */
internal class UrlOpenerImpl(private val urlUtils: UrlHelper): UrlOpener {

    /***
     * Opens the provided URL through [urlUtils]; shows an error dialog when no app can handle it.
     */
    @Suppress("NestedBlockDepth")
    override fun openUrl(context: Context, url: String) {
        urlUtils.openUrl(url, context) {
            // An appcompat AlertDialog needs a context with an AppCompat theme, such as an
            // Activity. An application context fails when show() is called.
            AlertDialog.Builder(context)
                .setTitle(R.string.TRIPS_NO_SUITABLE_APPLICATION_FOUND)
                .setMessage(R.string.ERROR_MSG_NO_APP_OR_PERMISSIONS)
                .setPositiveButton(R.string.OK, null)
                .show()
        }
    }
}
