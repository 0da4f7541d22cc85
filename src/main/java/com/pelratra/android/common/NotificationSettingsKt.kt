package com.pelratra.android.common

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Opens the system's notification settings of this app from an Activity or a Fragment ([obj]);
 * anything else opens nothing.
 */
internal fun navigateToSettings(obj: Any) {
    val activity: Activity = when (obj) {
        is Activity -> obj
        is Fragment -> obj.activity ?: return
        else -> return
    }
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
    activity.startActivity(intent)
}
