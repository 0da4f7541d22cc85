package com.pelratra.android.core.util

import android.app.Activity
import android.content.pm.ActivityInfo
import com.pelratra.android.R

/**
 * Screen orientation locks. Whether a device is small enough for portrait only is the
 * `portrait_only` bool resource, false on large screens.
 */
object ScreenOrientationHelper {

    @JvmStatic
    fun forcePortraitIfSmallScreen(activity: Activity) {
        if (activity.resources.getBoolean(R.bool.portrait_only)) {
            lockOrientationPortrait(activity)
        }
    }

    @JvmStatic
    fun lockOrientationPortrait(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
