/*
 * Registers notification, subscription and push-permission components with Koin: singletons share
 * one instance, the push repository is rebuilt on every injection, and view models come from
 * Koin's view-model factory.
 */
package app.di2

import com.pelratra.android.notifications.NotificationPreferencesViewModel
import com.pelratra.android.notifications.push.repository.PushNotificationRepository
import com.pelratra.android.notifications.push.viewmodels.PushNotificationsViewModel
import com.pelratra.android.preferences.pushauthorization.PushAuthorizationPermissionRequester
import com.pelratra.android.subscriptions.repository.SubscriptionRepository
import com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object NotificationsKoinModule {
    val module: Module =
        module {
            single { SubscriptionRepository() }
            // Each get() is resolved by type, so all four constructor parameters need definitions
            // in a loaded module before this view model is requested.
            viewModel { SubscriptionsViewModel(get(), get(), get(), get()) }

            factoryOf(::PushNotificationRepository)
            viewModel { PushNotificationsViewModel(get()) }

            viewModelOf(::NotificationPreferencesViewModel)

            singleOf(::PushAuthorizationPermissionRequester)
        }
}
