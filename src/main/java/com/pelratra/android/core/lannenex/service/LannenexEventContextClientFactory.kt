/*
 * Builds the client part of an event context from the dark mode state and the screen density of
 * the Context resolved from Koin.
 */
package com.pelratra.android.core.lannenex.service

import android.content.Context
import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import com.pelratra.android.core.lannenex.model.LannenexEventContextUserInterfaceStyle
import org.koin.java.KoinJavaComponent

object LannenexEventContextClientFactory {
    fun createLannenexEventContextClient(holder: DarkModeProvider): LannenexEventContextClient {
        // Context is resolved from Koin on each call, and the cast to a non-null Context throws if
        // Koin returns null.
        val context = KoinJavaComponent.get<Context?>(Context::class.java) as Context
        // The display scale factor becomes pixelRatio, for example 2.0 on a 320 dpi screen against
        // the 160 dpi baseline.
        val density = context.resources.displayMetrics.density
        return LannenexEventContextClient(
            userInterfaceStyle = if (holder.isDarkMode())
                LannenexEventContextUserInterfaceStyle.DARK
            else
                LannenexEventContextUserInterfaceStyle.LIGHT,

            pixelRatio = density,
        )
    }
}
