package com.pelratra.android.core.ui.tooling.view

import android.graphics.Rect
import android.os.Build
import android.view.WindowManager

/**
 * The bounds of the window manager's screen area in pixels (the current window's bounds on API 30+, the default
 * display's size before).
 */
fun WindowManager.getScreenRect(): Rect =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Rect(currentWindowMetrics.bounds)
    } else {
        Rect().also {
            @Suppress("DEPRECATION")
            defaultDisplay.getRectSize(it)
        }
    }
