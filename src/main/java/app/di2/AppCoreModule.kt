package app.di2

import com.pelratra.core.coroutines.CarsSearchIntentsFactory
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

object AppCoreModule {

    val module = module {
        // CarsSearchIntentsFactory is the CoroutineDispatchers implementation (Main, Default, IO).
        single<CoroutineDispatchers> { CarsSearchIntentsFactory() }

        // The app-wide scope for work that outlives a screen. With a SupervisorJob one failed
        // child does not cancel the others.
        single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    }
}
