/*
 * Builds the Koin module that wires up app rating tracking and feedback sending as singletons.
 * Each single is created lazily on first request, and its dependencies are resolved from the Koin
 * graph at that point. The rating manager is registered once and exposed under three types, so
 * they all share one instance and its state. Feedback sending goes through FeedbackRepository,
 * which combines the feedback API, tracked flights API and schedulers.
 */
package app.feedback.di

import app.feedback.prompt.AppRatingTracker
import app.flights.TrackedFlightsApi
import app.preferences.AppPreferences
import schedulers.SchedulersProvider
import app.tracking4.UserConditionTracker
import com.pelratra.android.appbase.FeedbackLauncher
import com.pelratra.android.common.AppConfig
import com.pelratra.android.feedback.FeedbackLauncher as FeedbackLauncherImpl
import com.pelratra.android.feedback.ui.FeedbackRepository
import org.koin.dsl.bind
import org.koin.dsl.module
import tracking.LannenexTracker

object FeedbackModule {

    val module = module {

        single {
            AppRatingTracker(get<LannenexTracker>(), get<AppPreferences>())
        }

        single {
            // The type of get() is inferred from the AppRatingSettings constructor parameter.
            AppRatingSettings(get())
        }

        // bind also exposes this one instance as UserConditionTracker, with no second object
        // created.
        single {
            AppRatingManagerImpl(get<AppRatingSettings>(), get<AppConfig>())
        }.bind(UserConditionTracker::class)
        // This delegates to the AppRatingManagerImpl single rather than constructing a new object,
        // so AppRatingManager, UserConditionTracker and AppRatingManagerImpl all return the same
        // instance.
        single<AppRatingManager> {
            get<AppRatingManagerImpl>()
        }

        single {
            FeedbackRepository(get<FeedbackApi>(), get<TrackedFlightsApi>(), get<SchedulersProvider>())
        }

        single<FeedbackLauncher> { FeedbackLauncherImpl() }
    }
}
