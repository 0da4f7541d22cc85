/*
 * Builds a market URI by appending the running app's package name, and the generic store link just
 * delegates to it.
 */
package settings

import android.app.Activity

class PlayStoreLinkProvider : StoreLinkProvider {

    override fun getPlayStoreLink(activity: Activity): String {
        return MARKET_URL + activity.packageName
    }

    override fun getStoreLink(activity: Activity): String {
        return getPlayStoreLink(activity)
    }

    companion object {
        private const val MARKET_URL = "market://details?id="
    }
}
