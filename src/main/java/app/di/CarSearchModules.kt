/*
 * Registers the car search dependencies with Koin in one module, which an extension function on
 * EmptyModule hands out. Most entries are singletons, and many are also bound to an interface, so
 * a request for either type returns the same instance. The linking entries are factories, so every
 * injection builds a new object. Each get() resolves one constructor argument from the Koin graph
 * when the entry is first created, so every type it asks for must be registered in a module that
 * is loaded.
 */
package app.di

import app.bribelix.CarSmartPriceFactory
import app.bribelix.TeldaVoDataMapper
import app.bribelix.TeldaVoDataMapperImpl
import evritro.IrisCarTracker
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.search.cars.data.iris.CarFilterMapper
import com.pelratra.android.search.cars.data.iris.CarPollResponseMapper
import com.pelratra.android.search.cars.data.iris.CarSearchPollMapper
import com.pelratra.android.search.cars.data.iris.IrisCarSearchApi
import com.pelratra.android.search.cars.data.iris.IrisCarSearchController
import com.pelratra.android.search.cars.data.iris.network.CarSearchRepository
import com.pelratra.android.search.cars.data.iris.network.CarSearchResultsRepositoryImpl
import com.pelratra.android.search.cars.data.iris.network.IrisCarNetworkDataSource
import com.pelratra.android.search.cars.data.iris.network.IrisCarNetworkDataSourceImpl
import com.pelratra.android.search.cars.data.iris.network.IrisCarRepository
import com.pelratra.android.search.cars.data.iris.network.IrisCarRepositoryImpl
import com.pelratra.android.search.cars.data.iris.network.IrisCarResultLocalDataSource
import com.pelratra.android.search.cars.data.iris.network.IrisCarResultRemoteMediatorFactory
import com.pelratra.android.search.cars.data.iris.network.IrisCarSearchPoller
import com.pelratra.android.search.cars.data.iris.network.IrisCarSearchPollerImpl
import com.pelratra.android.search.cars.db.CarSearchResultAdMapper
import com.pelratra.android.search.cars.db.CarSearchResultAdMapperImpl
import com.pelratra.android.search.cars.db.IrisCarResultLocalDataSourceImpl
import com.pelratra.android.search.cars.domain.GetCarSearchPagingDataUseCase
import com.pelratra.android.search.cars.domain.GetCarSearchResultsWithBannersUseCase
import com.pelratra.android.search.cars.domain.InsertCarBannersUseCase
import com.pelratra.android.search.cars.filter.CarFilterSelectionsManager
import com.pelratra.android.search.cars.filter.CarsFilterCoordinator
import com.pelratra.android.search.cars.linking.AirportDetailsRepository
import com.pelratra.android.search.cars.linking.AirportDetailsRepositoryImpl
import com.pelratra.android.search.cars.linking.CarsSearchDeepLinkActionHandlerPlugin
import com.pelratra.android.search.cars.linking.CarsSearchDeeplinkParser
import com.pelratra.android.search.cars.linking.CarsSearchRequestValidator
import app.tracking2.SearchResponseTracker
import obtelix.SmartPriceBuilder
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import placeholder.EmptyModule

/**
 * Built once when this private property is initialized, so every call to getCarSearchModule
 * returns this same Module instance.
 */
private val carSearchModule = module {

    // INLINE ADS
    single { TeldaVoDataMapperImpl(get()) } bind TeldaVoDataMapper::class

    // The bind adds SmartPriceBuilder as a second lookup type for this one CarSmartPriceFactory
    // singleton.
    single { CarSmartPriceFactory() } bind SmartPriceBuilder::class

    // Has no bind, so it can only be injected by asking for CarFilterMapper itself.
    single { CarFilterMapper() }

    // DB
    single { CarSearchResultAdMapperImpl() } bind CarSearchResultAdMapper::class
    // The five get() calls line up with the constructor's parameters in order, and Kotlin infers
    // the type each one looks up from that parameter.
    single { IrisCarResultLocalDataSourceImpl(get(), get(), get(), get(), get()) } bind IrisCarResultLocalDataSource::class

    // SERVICES
    single { CarSearchPollMapper(get(), get(), get(), get()) } bind CarPollResponseMapper::class
    // Consumers that ask for IrisCarSearchApi receive this controller.
    single { IrisCarSearchController(get(), get(), get()) } bind IrisCarSearchApi::class

    single {
        // Each of the eight get() calls is typed by the matching constructor parameter, so adding
        // a parameter means adding a get() here.
        CarSearchResultsRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    } bind CarSearchRepository::class

    // IRIS
    single { IrisCarNetworkDataSourceImpl(get(), get()) } bind IrisCarNetworkDataSource::class
    single { IrisCarRepositoryImpl(get(), get()) } bind IrisCarRepository::class
    // Registered without a bind, so it must be requested by its concrete factory type.
    single { IrisCarResultRemoteMediatorFactory(get(), get(), get()) }
    single { IrisCarSearchPollerImpl(get(), get(), get(), get(), get(), get(), get(), get()) } bind IrisCarSearchPoller::class

    // DOMAIN
    single { GetCarSearchPagingDataUseCase(get(), get(), get(), get(), get()) }
    single { GetCarSearchResultsWithBannersUseCase(get(), get(), get()) }
    single {
        // The second argument is looked up by the qualifier "carSearchResultFilterEvaluator", so
        // this string must match the name the evaluator is registered under.
        InsertCarBannersUseCase(
            get(), get(named("carSearchResultFilterEvaluator")), get(), get(), get(), get(), get(), get(), get()
        )
    }
    // As a single bound to CarFilterSelectionsManager, one coordinator instance is shared by
    // everything that injects either type.
    single { CarsFilterCoordinator(get(), get(), get(), get()) } bind CarFilterSelectionsManager::class

    // LINKING
    factory { AirportDetailsRepositoryImpl(get(), get()) } bind AirportDetailsRepository::class
    factory { CarsSearchRequestValidator(get(), get()) }
    factory { CarsSearchDeepLinkActionHandlerPlugin(get(), get(), get(), get(), get(), get()) } bind DeepLinkActionHandler2::class
    factory { CarsSearchDeeplinkParser(get()) } bind DeepLinkParserPlugin::class
    factory { IrisCarTracker(get()) } bind SearchResponseTracker::class

}

/**
 * The receiver is not used. It only gives callers a place to reach the private module from.
 */
fun EmptyModule.getCarSearchModule(): Module = carSearchModule
