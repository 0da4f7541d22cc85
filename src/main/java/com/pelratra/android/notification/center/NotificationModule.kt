/*
 * Koin bindings for the notification center. The notifications API, the repository and the
 * dismissed-notification storage are singles shared by every caller. The two trackers are
 * factories built anew on each injection. AccountNotificationsViewModel is created per owner, with
 * its dependencies resolved from the graph.
 */
package com.pelratra.android.notification.center

import app.notificationcenter.LannenexNotificationCenterTracker
import app.notificationcenter.NotificationCenterTracker
import app.notifications.api.NotificationsApi
import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.android.notification.center.network.NotificationRepositoryImpl
import com.pelratra.android.notification.center.network.NotificationsRepository
import com.pelratra.android.notification.center.network.database.NotificationDismissedStorage
import com.pelratra.android.notification.center.network.database.NotificationDismissedStorageImpl
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationLannenexTracker
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationTracker
import com.pelratra.android.notification.center.ui.AccountNotificationsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object NotificationModule {

    /**
     * module is the value handed to Koin; single definitions in it are built only when first
     * requested.
     */
    val module = module {
        // The service is made once by the shared ApiServicesFactory and reused by every
        // get<NotificationsApi>().
        single<NotificationsApi> { get<ApiServicesFactory>().newService(NotificationsApi::class) }

        // The dao comes from DatabaseModule's MainDatabase.
        single<NotificationsRepository> { NotificationRepositoryImpl(get(), get(), get()) }

        // A single, so every class that injects the storage shares one instance.
        single<NotificationDismissedStorage> { NotificationDismissedStorageImpl(get()) }

        // factory rather than single: each class that asks for a tracker gets its own instance.
        factory<NotificationCenterTracker> { LannenexNotificationCenterTracker(get(), get()) }

        factory<PushNotificationTracker> { PushNotificationLannenexTracker(get(), get()) }

        // The fragment passes its filter (or null) as the one parameter.
        viewModel { params ->
            AccountNotificationsViewModel(
                app = get(),
                repository = get(),
                schedulersProvider = get(),
                notificationsPermissionsDelegate = get(),
                notificationDismissedStorage = get(),
                lannenexTracker = get(),
                lannenexPushNotificationPermissionTracker = get(),
                filter = params.getOrNull(),
                coroutineDispatcher = get(),
                applicationSettings = get(),
                splashIntentFactory = get(),
            )
        }
    }
}
