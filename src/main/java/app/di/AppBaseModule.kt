/*
 * Hands AppBaseStability callers a Koin module that declares no definitions.
 */
package app.di

import com.pelratra.android.appbase.AppBaseStability
import org.koin.dsl.module

private val appBaseModule = module {
}

internal fun AppBaseStability.getModule() = appBaseModule
