/*
 * Registers Koin definitions for Fullstory: the lease API, a shared repository, a wrapper and an
 * initializer. The lease API comes from a FullstoryLeaseModule instance created inside the module
 * block, and the initializer is also exposed under the Initializer type.
 */
package app.di

import app.fullstory.FullstoryLeaseApi
import com.pelratra.android.fullstory.data.FullstoryRepository
import com.pelratra.android.fullstory.data.FullstoryRepositoryImpl
import com.pelratra.android.fullstory.data.FullstoryWrapper
import com.pelratra.android.fullstory.init.FullstoryInitializer
import com.pelratra.android.initialization.Initializer
import fullstory.FullstoryLeaseModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private val module = module {
    // Created once when the module block runs, then reused by every factory call below that
    // provides the lease API.
    val fullstoryModule = FullstoryLeaseModule()
    factory {
        fullstoryModule.provideFullstoryLeaseApi(get(), get())
    } bind (FullstoryLeaseApi::class)
    // Bound to FullstoryRepository, so lookups by either the implementation or the interface type
    // return the one shared instance.
    single {
        FullstoryRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    } bind (FullstoryRepository::class)
    factory {
        FullstoryWrapper(get())
    }
    // Also bound to Initializer, so getAll<Initializer>() includes it.
    factory {
        FullstoryInitializer(get())
    } bind (Initializer::class)
}
internal fun FullstoryLeaseModule.getFullstoryModule(): Module = module
