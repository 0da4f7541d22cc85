/*
 * Supplies the Swrve notification wiring as a Koin module, reached through an extension on
 * SwrveModule.
 */
package app.di

import com.pelratra.android.notification.swrve.SwrveClient
import com.pelratra.android.notification.swrve.SwrveManager
import com.pelratra.android.notification.swrve.SwrveManagerImpl
import com.pelratra.android.notification.swrve.SwrveModule
import org.koin.dsl.bind
import org.koin.dsl.module

private val swrveNotificationModule = module {

    // A single, so every lookup by SwrveManager or SwrveManagerImpl shares one manager and the
    // coroutine scope and settings it was built with.
    single {
        SwrveManagerImpl(
            context = get(),
            buildConfigHelper = get(),
            updatePushTokenBackgroundJobFacade = get(),
            appSettings = get(),
            appSettingsRepository = get(),
            swrveSdkWrapper = get(),
            sessionManager = get(),
            coroutineScope = get(),
            coroutineDispatchers = get(),
        )
    } bind SwrveManager::class
    // A factory: each request gets a new SwrveClient.
    factory<SwrveClient> {
        SwrveClient()
    }

}

internal fun SwrveModule.getModule() = swrveNotificationModule
