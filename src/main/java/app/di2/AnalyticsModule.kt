/*
 * Builds a Koin module that registers five singletons, each created by constructor reference with
 * its arguments resolved from the container. Each is also bound to the interface named after bind.
 * Callers asking for SessionListener2, TrackingManager, RedirectTracker, FirebaseAnalyticsTracker
 * or EventValidator therefore share the same instance as callers asking for the concrete class.
 */
package app.di2

import com.pelratra.android.core.analytics.EventValidator
import com.pelratra.android.core.analytics.EventValidatorImpl
import com.pelratra.android.core.analytics.FirebaseAnalyticsTracker
import com.pelratra.android.core.analytics.FirebaseAnalyticsTrackerImpl
import com.pelratra.android.core.session.SessionListener2
import com.pelratra.android.session.SessionStateTracker
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking2.RedirectAnalytics
import app.tracking2.RedirectTracker
import tracking.TrackingManager
import tracking.TrackingManagerImpl

object AnalyticsModule {

    /**
     * Koin builds each single lazily on its first request, not when the module is loaded.
     */
    val module = module {
        singleOf(::SessionStateTracker) bind SessionListener2::class
        singleOf(::TrackingManagerImpl) bind TrackingManager::class
        singleOf(::RedirectAnalytics) bind RedirectTracker::class
        singleOf(::FirebaseAnalyticsTrackerImpl) bind FirebaseAnalyticsTracker::class
        singleOf(::EventValidatorImpl) bind EventValidator::class
    }
}
