/*
 * Lists the three dark mode states that SettingsWriter.setDarkModeStatus stores.
 */
package com.pelratra.android.preferences

enum class DarkModeStatus {
    SYSTEM_AUTO,
    MANUAL_ON,
    MANUAL_OFF,
}
