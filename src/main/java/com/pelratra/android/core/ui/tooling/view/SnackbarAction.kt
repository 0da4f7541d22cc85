package com.pelratra.android.core.ui.tooling.view

import androidx.annotation.StringRes

/**
 * A snackbar action.
 *
 * @param textRes The text resource ID, specified if using a String resource ID, not specified if using a CharSequence text
 * @param text The text CharSequence, specified if using a CharSequence text, not specified if using a String resource ID
 * @param dispatch The callback to execute when the snackbar action is clicked
 */
data class SnackbarAction(
    @StringRes val textRes: Int? = null,
    val text: CharSequence? = null,
    val dispatch: () -> Unit
) {

    /**
     * These constructors set exactly one of textRes or text. The primary constructor allows both
     * or neither.
     */
    constructor(@StringRes textRes: Int, dispatch: () -> Unit) : this(textRes, null, dispatch)

    constructor(text: CharSequence, dispatch: () -> Unit) : this(null, text, dispatch)
}
