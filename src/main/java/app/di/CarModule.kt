/*
 * Registers the car search object graph with Koin and exposes it as a single module. Each
 * definition builds its class from dependencies that Koin resolves by type through get(), so
 * definitions can rely on one another or on other loaded modules regardless of the order they are
 * declared in. The bind and binds clauses also publish the same instance under interface types,
 * letting callers depend on an abstraction. Every definition is a singleton except the search
 * tracker, which is a factory.
 */
package app.di

import android.content.Context
import animation.ValueAnimatorFactory
import app.cars.search.CarResultsProcessor
import app.cars.search.CarSearchResultMapper
import app.cars.search.CarSearchV8ResultMapper
import app.cars.search.CarSessionBuilder
import com.pelratra.android.search.cars.data.iris.IrisCarSearchResultMapper
import app.cars.search.IrisCarFilterMapper
import app.cars.search.IrisCarSearchSession
import app.cars.search.IrisResponseDelegate
import app.cars.search.IrisServerDrivenCarSearch
import app.cars.search.ResultsFilterAndSorter
import com.pelratra.android.search.cars.data.iris.CarSearchSessionBuilder
import com.pelratra.android.search.cars.data.iris.IrisCarSearchApi
import com.pelratra.android.search.cars.filter.CarSearchResultFilterer
import com.pelratra.android.search.cars.filter.IrisFilterStateFactory
import com.pelratra.android.elvavo.results.filters.car.ActiveCarFiltersCounter
import com.pelratra.android.elvavo.service.car.CarDetailsMapperImpl
import com.pelratra.android.elvavo.service.car.CarDetailsResultMapper
import com.pelratra.android.elvavo.service.car.CarDetailsStateFactory
import com.pelratra.android.elvavo.service.car.CarResponseAdapterProvider
import com.pelratra.android.elvavo.service.car.CarSearchSessionState
import com.pelratra.android.elvavo.service.car.CarSearchStability
import com.pelratra.android.elvavo.service.car.CarSearchState
import com.pelratra.android.elvavo.service.car.CarSearchTracker
import com.pelratra.android.elvavo.service.car.CarElvaVoService
import com.pelratra.android.elvavo.service.car.CarElvaVoState
import com.pelratra.android.elvavo.service.car.DefaultCarElvaVoService
import com.pelratra.android.elvavo.service.car.iris.details.CarDetailsIrisFetcher
import com.pelratra.android.elvavo.service.car.iris.details.CarSearchDetailsIrisClient
import com.pelratra.android.elvavo.service.car.iris.details.IrisFilterStateFactoryImpl
import com.pelratra.android.elvavo.service.LoginController
import com.pelratra.android.elvavo.service.LoginControllerImpl
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.tracking2.SearchResponseTracker

/**
 * Kept private so the only way to reach this module is the carModule property below. Koin builds
 * each single the first time something requests it and then reuses it.
 */
private val carSearchModule = module {
    single {
        // Each get() is matched to the constructor parameter's declared type. If that type has no
        // definition in any loaded module, resolution fails at the point this service is first
        // requested, not when the module is loaded.
        DefaultCarElvaVoService(get(), get(), get(), get(), get())
    } bind CarElvaVoService::class
    single {
        CarDetailsMapperImpl(get())
    } bind CarDetailsResultMapper::class
    single {
        CarDetailsStateFactory(get())
    }
    // The search progress (ElvaVoProgress) looks both up through ServiceLocator.
    single {
        ValueAnimatorFactory()
    }
    single {
        LoginControllerImpl()
    } bind LoginController::class
    // The car results, their map and the filters screen count the active filters with it.
    single {
        ActiveCarFiltersCounter(get())
    }
    single {
        CarResponseAdapterProvider(get(), get(), get(), get())
    }
    single {
        // The one state instance is also registered as CarSearchState and as KoinComponent, so
        // lookups of any of these types return the same object.
        CarElvaVoState(get(), get(), get())
    } binds arrayOf(CarSearchState::class, KoinComponent::class)
    single {
        // The explicit type argument makes this lookup use the Context definition, which has to
        // come from another module. One mapper instance serves both the Iris and the V8 mapper, so
        // both share its state.
        CarSearchResultMapper(get<Context>(), get())
    } binds arrayOf(IrisCarSearchResultMapper::class, CarSearchV8ResultMapper::class)
    single {
        IrisCarFilterMapper()
    }
    single {
        // Code asking for CarSearchResultFilterer receives this shared sorter instance.
        ResultsFilterAndSorter(get(), get())
    } bind CarSearchResultFilterer::class
    single {
        IrisCarSearchSession(get(), get(), get(), get(), get(), get(), get())
    } bind CarSearchSessionState::class
    single {
        CarResultsProcessor(get(), get(), get(), get())
    }
    single {
        IrisResponseDelegate()
    }
    single {
        IrisServerDrivenCarSearch(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    } bind CarSearchSessionState::class
    single {
        // Published as CarSearchSessionBuilder, so consumers of that interface get this builder.
        CarSessionBuilder(get(), get(), get(), get())
    } bind CarSearchSessionBuilder::class
    single {
        CarSearchDetailsIrisClient(get(), get(), get(), get())
    } bind CarDetailsIrisFetcher::class
    single {
        IrisFilterStateFactoryImpl(get())
    } bind IrisFilterStateFactory::class
    // As a factory, this creates a new tracker each time one is requested, so trackers share no
    // state with one another.
    factory {
        CarSearchTracker(get())
    } bind SearchResponseTracker::class
}

/**
 * The receiver is only used to scope the accessor. Every CarSearchStability value returns the same
 * module object.
 */
val CarSearchStability.carModule: Module
    get() = carSearchModule
