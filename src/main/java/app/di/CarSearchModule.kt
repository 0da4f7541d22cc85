/*
 * Registers the car search results objects with Koin: a set of singletons, one mapper made fresh
 * on each request and two view models. Each object is built from constructor arguments that Koin
 * resolves by type from the same container. Several singletons are also bound to an interface, so
 * code that asks for that interface gets the same instance. Koin builds each object on its first
 * request, so every type a constructor needs must be declared in some loaded module, or resolution
 * fails at that point.
 */
package app.di

import com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager
import com.pelratra.android.search.cars.domain.CarSearchResultDecorator
import com.pelratra.android.elvavo.results.list.car.BribeLixMapper
import com.pelratra.android.elvavo.results.list.car.CarListStability
import com.pelratra.android.elvavo.results.list.car.CarPriceAlertHandler
import com.pelratra.android.elvavo.results.list.car.CarResultsBannerProvider
import com.pelratra.android.elvavo.results.list.car.CarResultsItemsProvider
import com.pelratra.android.elvavo.results.list.car.CarResultsListFactory
import com.pelratra.android.elvavo.results.list.car.CarSearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.car.CarSearchResultViewModel
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsBuilder
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsTracker
import com.pelratra.android.elvavo.results.list.car.CarSearchStateManagerImpl
import com.pelratra.android.elvavo.results.list.car.InlineCarsSearchFormViewModel
import app.search.title.ListComponentProvider
import com.pelratra.android.elvavo.results.list.car.DraleVikImpressionMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Built once, when this file's top-level values are first initialized, so every caller of
 * getModule shares one Module instance.
 */
private val module = module { declareCarSearchDefinitions() }

private fun Module.declareCarSearchDefinitions() {
    single(definition = ::createFilterEvaluator)
    single(definition = ::createCarSearchCoordinator)
    single(definition = ::createCarPerformanceTracker)
    // The bind makes a lookup of CarSearchResultDecorator return this same
    // CarResultsBannerProvider singleton rather than a second object.
    single(definition = ::createCarResultsProvider) bind CarSearchResultDecorator::class
    // Likewise, lookups of ListComponentProvider return this CarResultsItemsProvider singleton.
    single(definition = ::createCarFilterSelector) bind ListComponentProvider::class
    // Declared as a factory, so each get() of DraleVikImpressionMapper makes a fresh instance
    // instead of sharing one.
    factory { DraleVikImpressionMapper() }
    single(definition = ::createCarSearchRequester)
    // CarSearchStateManager lookups resolve to this CarSearchStateManagerImpl singleton.
    single(definition = ::createCarResultsPresenter) bind CarSearchStateManager::class
    single(definition = ::createCarCurrencyFilter)
    single(definition = ::createCarFilterSummary)
    // viewModel ties each instance to the Android ViewModel lifecycle of its owner, not to the
    // whole container.
    viewModel(definition = ::createCarSearchViewModel)
    // The inline car search form of the results.
    viewModel { InlineCarsSearchFormViewModel(get(), get()) }
}

/**
 * Each scope.get() takes its type from the constructor parameter in that position. The second
 * argument is the only one fetched through the qualifier carSearchResultFilterEvaluator, so a
 * definition registered under that name must exist.
 */
private fun createFilterEvaluator(scope: Scope, params: ParametersHolder): CarSearchResultsBuilder = CarSearchResultsBuilder(
    scope.get(),
    scope.get(named("carSearchResultFilterEvaluator")),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
)

private fun createCarSearchCoordinator(scope: Scope, params: ParametersHolder): CarResultsListFactory = CarResultsListFactory(
    scope.get(),
    scope.get(),
)

private fun createCarPerformanceTracker(scope: Scope, params: ParametersHolder): CarSearchPerformanceTracker = CarSearchPerformanceTracker(scope.get())

private fun createCarResultsProvider(scope: Scope, params: ParametersHolder): CarResultsBannerProvider {
    return CarResultsBannerProvider(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}

private fun createCarFilterSelector(scope: Scope, params: ParametersHolder): CarResultsItemsProvider = CarResultsItemsProvider(scope.get(), scope.get())

private fun createCarSearchRequester(scope: Scope, params: ParametersHolder): CarSearchResultsTracker = CarSearchResultsTracker(scope.get(), scope.get())

private fun createCarResultsPresenter(scope: Scope, params: ParametersHolder): CarSearchStateManagerImpl = CarSearchStateManagerImpl(scope.get(), scope.get())

private fun createCarCurrencyFilter(scope: Scope, params: ParametersHolder): CarPriceAlertHandler = CarPriceAlertHandler(
    scope.get(),
    scope.get(),
)

private fun createCarFilterSummary(scope: Scope, params: ParametersHolder): BribeLixMapper = BribeLixMapper(scope.get())

/**
 * CarSearchResultViewModel takes 32 arguments, each resolved by the type of its constructor
 * parameter. Adding a parameter means adding one more scope.get() here and a definition for its
 * type.
 */
@Suppress("LongMethod")
private fun createCarSearchViewModel(scope: Scope, params: ParametersHolder): CarSearchResultViewModel = CarSearchResultViewModel(
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
)

/**
 * Returns the shared module value; the receiver is not read.
 */
fun CarListStability.getModule(): Module = module
