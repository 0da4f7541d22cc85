package com.pelratra.android

import android.net.Uri

/**
 * Install attribution: started once data collection is allowed, told of push tokens, opened deep
 * links and consent changes.
 */
interface AttributionManager {
    fun init()

    fun setPushToken(token: String)

    fun track(uri: Uri?)

    fun updateMivaTro()
}
