/*
 * Koin bindings that create one shared instance each of the foreground monitor, the activity
 * monitor fed by it, and the dark mode tracker, taking the Application, scope and dispatchers from
 * the graph.
 */
package com.pelratra.android.core.appstate

import android.app.Application
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

object AppStateModule {

    val module = module {
        single<AppForegroundStateMonitor> { ProcessAppForegroundStateMonitor() }
        single<ActivityLifecycleMonitor> {
            ActivityLifecycleMonitor(
                get<Application>(),
                get<CoroutineScope>(),
                get<CoroutineDispatchers>(),
                get<AppForegroundStateMonitor>()
            )
        }
        single<DarkModeProvider> { DarkModeTracker(get<Application>()) }
    }
}
