/*
 * Answers whether layouts should run right to left. It returns true only when the default locale's
 * layout direction is RTL and the app configuration's isRTLEnabled flag is also set.
 */
package com.pelratra.android.common.settings

import android.text.TextUtils
import android.view.View
import app.preferences.RtlSupport
import com.pelratra.android.AppConfig
import java.util.Locale

class RtlLocaleChecker(private val buildConfigHelper: AppConfig) : RtlSupport {

    override fun isRTL(): Boolean {
        // Default implementation relies on the device configuration
        val supportedWithoutFlag = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        // Apply the flag too
        return supportedWithoutFlag && buildConfigHelper.isRTLEnabled
    }
}
