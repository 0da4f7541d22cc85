/*
 * Holds a mutable strict-mode flag and a statically callable hook that takes a FragmentManager.
 */
package com.pelratra.android.core

import androidx.fragment.app.FragmentManager

object FragmentStrictMode {

    var isStrictModeEnabled = false

    @JvmStatic
    fun enableFragmentsStrictMode(fragmentManager: FragmentManager) {
        // No-op.
    }
}
