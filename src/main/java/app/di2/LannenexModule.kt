package app.di2

import app.explore.search.DeepLinkTracker
import app.tracking.ReleaseOnlyLannenexTracker
import com.pelratra.android.appbase.tracking.impl.SplashLaunchTrackerImpl
import com.pelratra.android.core.asynctracking.lannenex.batch.tracker.LannenexDatabaseTracker
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityMonitor
import com.pelratra.android.core.lannenex.service.ManifestLannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.ScreenStateProvider
import com.pelratra.android.core.lannenex.service.SearchIdHolder
import com.pelratra.android.core.lannenex.service.SearchIdTracker
import lifecycle.ActivityLifecycleListener
import org.koin.dsl.binds
import org.koin.dsl.module
import reminder.ReminderTracker
import reminder.ReminderTrackerImpl
import tracking.LannenexTracker

object LannenexModule {

    val module = module {
        // One tracker answers for LannenexTracker and SearchIdHolder: it fills the held search ID
        // into events, drops them in debug mode, and stores them for the batched upload.
        single {
            SearchIdTracker(get()).apply {
                setTracker(
                    ReleaseOnlyLannenexTracker(
                        LannenexDatabaseTracker(get(), get(), get(), get()),
                        get()
                    )
                )
            }
        } binds arrayOf(LannenexTracker::class, SearchIdHolder::class)

        single<LannenexActivityExtractor> { ManifestLannenexActivityExtractor() }

        // Also bound as ActivityLifecycleListener, so it hears the activities' lifecycle.
        single {
            LannenexActivityMonitor(get(), get(), get(), get(), get(), get(), get(), get())
        } binds arrayOf(ScreenStateProvider::class, ActivityLifecycleListener::class)

        factory<DeepLinkTracker> { SplashLaunchTrackerImpl(get(), get()) }

        factory<ReminderTracker> { ReminderTrackerImpl(get(), get()) }
    }
}
