/*
 * Declares a Koin module of three push-related singletons, each also bound to a second type, and
 * exposes it as an extension property on PushDefaults.
 */
package app.di

import com.pelratra.android.notification.swrve.PushTokenProvider
import com.pelratra.android.push.PushAppLaunchTracker
import com.pelratra.android.push.PushDefaults
import com.pelratra.android.push.PushNotificationsInitializer
import com.pelratra.android.push.jobs.UpdatePushTokenBackgroundJobFacadeImpl
import lifecycle.ActivityLifecycleListener
import app.notifications.NotificationCreator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private val pushModule = module {
    // Because of the bind clause, callers asking for NotificationCreator get this same initializer
    // instance.
    single<PushNotificationsInitializer> { PushNotificationsInitializer() } bind NotificationCreator::class
    // The tracker is also bound as ActivityLifecycleListener, and its context and session manager
    // are resolved from other modules.
    single<PushAppLaunchTracker> { PushAppLaunchTracker(applicationContext = get(), sessionManager = get()) } bind ActivityLifecycleListener::class
    // Lookups by the implementation type or by PushTokenProvider both return this one shared
    // instance.
    single<UpdatePushTokenBackgroundJobFacadeImpl> { UpdatePushTokenBackgroundJobFacadeImpl(context = get(), appConfig = get(), dispatchers = get()) } bind PushTokenProvider::class
}

val PushDefaults.module: Module
    get() = pushModule
