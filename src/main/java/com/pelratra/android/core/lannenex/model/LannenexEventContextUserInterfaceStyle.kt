package com.pelratra.android.core.lannenex.model

/**
 * Whether the app was showing its dark or light theme when an event was tracked.
 */
enum class LannenexEventContextUserInterfaceStyle(val apiKey: String) {
    DARK("dark"),
    LIGHT("light")
}
