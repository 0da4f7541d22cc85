package com.pelratra.android.splash

import android.content.Context
import android.content.Intent
import com.pelratra.android.splash.launch.LaunchMode

interface LaunchModeParser {
    /**
     * Suspends, so it must be called from a coroutine; returns null when the intent carries no
     * link to follow.
     */
    suspend fun parse(context: Context, intent: Intent): LaunchMode?
}
