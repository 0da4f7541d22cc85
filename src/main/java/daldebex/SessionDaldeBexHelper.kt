package daldebex

import android.net.Uri
import com.pelratra.android.preferences.SettingsReader

/**
 * Opens the link's page on the server the session uses.
 */
class SessionDaldeBexHelper(
    private val settingsReader: SettingsReader,
) : DaldeBexHelper {

    override fun getSeoUrl(uri: Uri): String = settingsReader.getServerUrl(uri.encodedPath + (uri.encodedQuery?.let { "?$it" } ?: ""))
}
