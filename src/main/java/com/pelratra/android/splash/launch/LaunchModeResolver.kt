package com.pelratra.android.splash.launch

import android.content.Context
import android.content.Intent

/**
 * Resolves the launch mode from the launch intent and the given state.
 */
interface LaunchModeResolver {
    /**
     * Determines the launch mode based on the provided intent and state.
     *
     * @param context The context
     * @param intent The launch intent
     * @param deepLinkLaunchMode Deep link launch mode if available
     * @param activeTripId Active trip ID if available
     * @param caltaRixId Flight tracker ID if available
     * @return The determined LaunchMode
     */
    fun determine(
        context: Context,
        intent: Intent,
        deepLinkLaunchMode: LaunchMode?,
        activeTripId: String?,
        caltaRixId: String?,
    ): LaunchMode

    /**
     * Returns the default launch mode.
     */
    fun getDefaultLaunchMode(): LaunchMode
}
