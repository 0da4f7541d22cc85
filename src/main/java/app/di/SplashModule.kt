/*
 * Registers the splash launch collaborators as Koin factories and exposes them through an
 * extension on SplashStabilityMarker. Each one is bound to an interface, so callers resolve it by
 * that interface. Because they are factories, no instance is shared between lookups: every get()
 * builds a new tracker, intent parser, launch-mode resolver or launcher.
 */
package app.di

import com.pelratra.android.splash.LaunchModeParser
import com.pelratra.android.splash.SplashIntentParserImpl
import com.pelratra.android.splash.SplashStabilityMarker
import com.pelratra.android.splash.SunsetTracker
import com.pelratra.android.splash.SunsetTrackerImpl
import com.pelratra.android.splash.launch.DefaultLaunchModeResolver
import com.pelratra.android.splash.launch.LaunchModeResolver
import com.pelratra.android.splash.launch.LaunchModeHandler
import com.pelratra.android.splash.launch.SplashLauncherImpl
import org.koin.dsl.bind
import org.koin.dsl.module

private val splashModule = module {
    // The bind adds SunsetTracker as a second lookup type; without it, only a request for
    // SunsetTrackerImpl would match.
    factory {
        SunsetTrackerImpl(
            tracker = get(),
            applicationSettings = get(),
        )
    } bind SunsetTracker::class
    factory {
        SplashIntentParserImpl(
            deepLinkManager = get(),
            deepLinkParser = get(),
            coroutineDispatchers = get(),
        )
    } bind LaunchModeParser::class
    factory {
        DefaultLaunchModeResolver(
            appConfig = get()
        )
    } bind LaunchModeResolver::class
    factory {
        SplashLauncherImpl(
            intentSupport = get(),
            lannenexTracker = get(),
            deepLinkActionHandler = get(),
            lannenexPriceCheckTracker = get(),
        )
    } bind LaunchModeHandler::class
}

internal fun SplashStabilityMarker.getModule() = splashModule
