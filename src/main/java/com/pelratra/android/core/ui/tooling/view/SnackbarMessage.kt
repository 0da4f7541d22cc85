package com.pelratra.android.core.ui.tooling.view

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * A snackbar message.
 *
 * @param text The text to display in the snack bar
 * @param duration The length of the snackbar
 * @param action The action to display, or null if not needed
 * @param textColor The color to apply to the snack bar text, or null to use default color
 * @param backgroundColor The color to apply to the snack bar background, or null to use default color
 * @param backgroundDrawable The drawable to apply to the snack bar background, or null to use default drawable
 * @param maxLines The maximum number of lines of the snackbar
 */
data class SnackbarMessage(
    val text: CharSequence,
    val duration: SnackbarDuration = SnackbarDuration.DURATION_LONG,
    val action: SnackbarAction? = null,
    @ColorInt val textColor: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    @DrawableRes val backgroundDrawable: Int? = null,
    val maxLines: Int? = null
)
