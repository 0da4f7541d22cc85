/*
 * Extension helpers on Context and Activity that read UI metrics (action bar, status bar, screen
 * width), check orientation and night mode, open notification settings, raise window brightness
 * and find a LifecycleOwner. Each function works alone from the receiver's theme, resources or
 * system services, and no state is shared.
 */
@file:JvmName("ContextExtensionsKt")

package com.pelratra.android.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import androidx.annotation.DimenRes
import androidx.lifecycle.LifecycleOwner

/**
 * Reads actionBarSize from the theme as a dimension, giving 0 when it is missing, and truncates
 * the result, whereas getDefaultActionbarHeightPixels rounds to whole pixels.
 */
fun Context.getActionBarSize() = with(theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))) {
    getDimension(0, 0f).toInt()
}

fun Context.getDefaultActionbarHeightPixels(): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
    val displayMetrics = resources.displayMetrics
    return TypedValue.complexToDimensionPixelSize(typedValue.data, displayMetrics)
}

fun Context.getDimensionPixelSize(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

fun Context.getScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    // Returns -1 when no WindowManager is available, so callers must treat a negative width as
    // unknown.
    return if (windowManager != null) {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    } else {
        -1
    }
}

fun Context.getStatusBarAndActionBarSize(): Int {
    return getActionBarSize() + getStatusBarHeight()
}

fun Context.getStatusBarHeight(): Int {
    var result = 0
    // Looks up the framework dimen by name, and getIdentifier gives 0 when it is missing, so the
    // height stays 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun Context.isLandscapeOrientation(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Masking keeps only the night bits, so other uiMode flags don't affect the result.
 */
fun Context.isNightMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Context.navigateToNotificationsSettings() {
    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
        // Needed to start an activity from a non-Activity context such as the application context.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }
    startActivity(intent)
}

fun Activity.setMaxBrightnessToActivity() {
    val attributes = window.attributes.apply {
        screenBrightness = 1f
    }
    // Writing the attributes back is what applies the change, and 1f sets full brightness for this
    // window only.
    window.attributes = attributes
}

fun Context.toLifecycleOwner(): LifecycleOwner? {
    return try {
        // Any Throwable from the cast is logged with the receiver's class name, and the function
        // returns null instead.
        ContextUtils.castContextTo(this, LifecycleOwner::class.java)
    } catch (error: Throwable) {
        // Taken outside the lambda, whose receiver is the extras builder
        val simpleName = javaClass.simpleName
        AppLog.errorWithExtras(message = "Couldn't find lifecycle owner of the provided class", throwable = error) {
            addExtra("providedClass", simpleName)
        }
        null
    }
}
