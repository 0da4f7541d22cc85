/*
 * The two values the process-wide foreground state can hold.
 */
package com.pelratra.android.core.appstate

enum class AppForegroundState {
    FOREGROUND,
    BACKGROUND
}
