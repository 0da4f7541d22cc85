/*
 * Registers a shared push-authorization tracker and a view model whose dependencies are resolved
 * through Koin.
 */
package app.di2

import com.pelratra.android.preferences.pushauthorization.PushAuthorizationViewModel
import org.koin.dsl.module
import app.push.authorization.PushAuthorizationTracker

object PushAuthorizationModule {

    val module = module {
        single { PushAuthorizationTracker(trackingManager = get()) }

        // Factory scope builds a new view model on each lookup.
        factory {
            PushAuthorizationViewModel(
                app = get(),
                tracker = get(),
                lannenexPushNotificationPermissionTracker = get()
            )
        }
    }
}
