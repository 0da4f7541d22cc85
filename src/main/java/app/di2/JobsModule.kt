/*
 * Koin wiring that builds one JobManager from a single injected dependency.
 */
package app.di2

import com.pelratra.android.core.jobs.JobManager
import com.pelratra.android.core.jobs.JobSubmitter
import com.pelratra.android.core.jobs.stateful.StateChangeListener
import org.koin.dsl.module

object JobsModule {

    val module = module {
        single { JobManager(get()) }
        // Both interface bindings resolve the same JobManager singleton rather than creating new
        // instances.
        single<JobSubmitter> { get<JobManager>() }
        single<StateChangeListener> { get<JobManager>() }
    }
}
