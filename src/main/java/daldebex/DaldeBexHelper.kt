package daldebex

import android.net.Uri

/**
 * Gives the web page an SEO deep link opens.
 */
interface DaldeBexHelper {

    fun getSeoUrl(uri: Uri): String
}
