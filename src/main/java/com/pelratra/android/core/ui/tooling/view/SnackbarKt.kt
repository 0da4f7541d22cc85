/*
 * Builds and shows a Material snackbar from a SnackbarMessage. It sets the duration, the optional
 * anchor, the line limit, the action and the colors, then shows the snackbar; shown is always the
 * last step.
 */
package com.pelratra.android.core.ui.tooling.view

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

/**
 * In milliseconds; Snackbar takes any positive value as a custom duration.
 */
private const val EXTENDED_SNACK_BAR_TIME = 6000

/**
 * Shows a snackbar with the given text, duration, and optional action and action click handler.
 */
@JvmOverloads
fun View.showSnackbar(message: SnackbarMessage, anchorViewProvider: (() -> View?)? = null) {
    // When the flag is on, every message lasts 6000 ms, even one marked indefinite.
    val snackbarDuration =
        if (SnackbarConfig.isExtendedSnackBarTimeEnabled) EXTENDED_SNACK_BAR_TIME
        else message.duration.length
    val snackbar = Snackbar.make(this, message.text, snackbarDuration)

    // An anchor that is hidden or null leaves the snackbar at its default position.
    snackbar.anchorView =
        anchorViewProvider?.invoke()?.takeIf { it.visibility == View.VISIBLE }

    message.maxLines?.let { snackbar.setTextMaxLines(it) }

    message.action?.let { action ->
        if (action.textRes != null) {
            snackbar.setAction(action.textRes) { action.dispatch() }
        } else {
            snackbar.setAction(action.text) { action.dispatch() }
        }
    }

    val snackbarView = snackbar.view

    message.backgroundColor?.let { backgroundColorRes ->
        snackbar.setBackgroundTint(backgroundColorRes)
    }
    message.backgroundDrawable?.let { backgroundDrawableRes ->
        snackbarView.setBackgroundResource(backgroundDrawableRes)
    }
    // Looks up the message TextView by the Material library's id and skips the color if it is not
    // found.
    message.textColor?.let { textColorRes ->
        snackbarView.findViewById<TextView>(R.id.snackbar_text)
            ?.setTextColor(textColorRes)
    }

    snackbar.show()
}
