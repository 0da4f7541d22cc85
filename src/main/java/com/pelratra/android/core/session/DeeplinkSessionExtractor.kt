/*
 * Contract for turning a deeplink Uri into a DeeplinkSessionData record.
 */
package com.pelratra.android.core.session

import android.net.Uri

interface DeeplinkSessionExtractor {
    fun extractDeeplinkSessionData(uri: Uri) : DeeplinkSessionData
}
