/*
 * Registers the async tracking stack in Koin, with most construction delegated to one
 * AsyncTrackingModule helper. The Room database, the non-fatal event DAO and the event dispatcher
 * are singletons. The dispatcher is built eagerly at startup, while each request for
 * AsyncTrackingServiceBuilder gets a fresh builder. A further singleton is also bound as a
 * MessageDispatcher.
 */
package app.di

import com.pelratra.android.core.asynctracking.database.AsyncTrackingRoomDatabase
import com.pelratra.android.core.asynctracking.lannenex.batch.service.LannenexEventDispatchingControllerImpl
import com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
import com.pelratra.android.core.asynctracking.service.AsyncTrackingServiceBuilder
import com.pelratra.android.core.asynctracking.service.EventDispatcher
import com.pelratra.android.core.asynctracking.service.MessageDispatcher
import com.pelratra.core.coroutines.CoroutineDispatchers
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import tracking3.AsyncTrackingModule

private val asyncTrackingKoinModule = module {
    // Created once when the module lambda runs, so all definitions below share it and call its
    // methods only when Koin first resolves them.
    val asyncTrackingModule = AsyncTrackingModule()

    single {
        asyncTrackingModule.asyncTrackingRoomDatabase(get())
    } bind AsyncTrackingRoomDatabase::class

    // createdAtStart makes Koin build this when startup creates eager instances, not on first
    // injection, so scheduling begins even if nothing injects it.
    single<EventDispatcher>(createdAtStart = true) {
        asyncTrackingModule.asyncEventDispatchingScheduler(get())
    } bind EventDispatcher::class

    // getAll() passes every definition bound to that parameter's type, or an empty list if none
    // exist.
    factory<AsyncTrackingServiceBuilder> {
        AsyncTrackingServiceBuilder(
            get(),
            get(),
            get(),
            get<CoroutineDispatchers>(),
            get(),
            getAll(),
            get(),
            get(),
        )
    }

    single {
        asyncTrackingModule.nonFatalEventsDao(get())
    } bind NonFatalEventDao::class

    // Sends the Lannenex events that LannenexDatabaseTracker stores, with the dispatcher's other controllers.
    single { LannenexEventDispatchingControllerImpl(get(), get(), get()) } bind MessageDispatcher::class
}

/**
 * The receiver is unused, so any instance returns the same module.
 */
val AsyncTrackingModule.module: Module
    get() = asyncTrackingKoinModule
