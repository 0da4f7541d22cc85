/*
 * A read-only view of whether the UI is in night mode.
 */
package com.pelratra.android.core.appstate

interface DarkModeProvider {

    fun isDarkMode(): Boolean
}
