package com.pelratra.android.core.ui.tooling.view

import com.google.android.material.snackbar.Snackbar

/**
 * The duration of a snackbar.
 *
 * @param length The [Snackbar] length constant of the snackbar
 */
enum class SnackbarDuration(val length: Int) {
    /**
     * length is passed to Snackbar.make unless the extended time setting replaces it.
     */
    DURATION_LONG(Snackbar.LENGTH_LONG),
    DURATION_SHORT(Snackbar.LENGTH_SHORT),
    DURATION_INDEFINITE(Snackbar.LENGTH_INDEFINITE)
}
