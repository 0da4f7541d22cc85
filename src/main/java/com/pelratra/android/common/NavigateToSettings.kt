package com.pelratra.android.common

import android.content.Context
import androidx.fragment.app.Fragment
import com.pelratra.android.core.util.navigateToNotificationsSettings

/**
 * Opens the system's notification settings of this app from an Activity (or other Context) or a Fragment.
 * Anything else is ignored.
 */
fun navigateToSettings(obj: Any) {
    val context = when (obj) {
        is Context -> obj
        is Fragment -> obj.context
        else -> null
    }
    context?.navigateToNotificationsSettings()
}
