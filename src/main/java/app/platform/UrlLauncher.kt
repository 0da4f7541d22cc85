/*
 * Contract for opening a URL with a title in a context.
 */
package app.platform

import android.content.Context

interface UrlLauncher {
    fun openURL(context: Context, url: String, title: String)
}
