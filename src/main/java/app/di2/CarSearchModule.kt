/*
 * Registers the car search feature's dependencies in one Koin module, with every entry in root
 * scope. View models and per-use helpers are Factory entries, and services, clients, mappers and
 * formatters are Singleton entries. Each entry goes through the same steps: a lambda builds the
 * instance from unqualified scope.get lookups, then a BeanDefinition records its kind and scope,
 * an instance-factory wrapper is made, and indexPrimaryType records it under its own class. Some
 * entries then use bind to record the same factory under an interface too. Lambdas run only when
 * something requests their type, so an entry may depend on one declared later, and a singleton
 * hands every later lookup the one instance it built first. The suppression lets this file call
 * Koin's registration members directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import cars.sort.CarSortBarViewModel
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.frontdoor.searchforms.car.CarSearchLauncher
import com.pelratra.android.frontdoor.searchforms.car.DefaultCarSearchLauncher
import com.pelratra.android.preferences.currency.CurrencyFormatter
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.pricealerts.params.PriceAlertAddCarAlertViewModel
import com.pelratra.android.search.cars.ui.CarFiltersViewModel
import com.pelratra.android.elvavo.filterreapply.FilterReapplyRepository
import com.pelratra.android.elvavo.params.CarSearchIntentFactory
import com.pelratra.android.elvavo.results.details.car.CarDetailsFeatureMapper
import com.pelratra.android.elvavo.results.details.car.CarProviderTabsFactory
import com.pelratra.android.elvavo.results.details.car.CarFeatureDetailsFactory
import com.pelratra.android.elvavo.service.car.CarSearchTracker
import com.pelratra.android.web.WebViewConfigFactory
import app.explore.search.SearchFilterTracker
import app.explore.search.PageViewTracker
import evvivan.ResultsSnapshotTracker2

/**
 * A Kotlin object, so the module below is built once, when the object is first touched, and every
 * reader shares that single Module.
 */
object CarSearchModule {

    @JvmField
    val module: Module = module(false) {
        // Inside the block, module names this alias of the Module receiver and shadows the
        // property being initialized. Every indexPrimaryType and bind call below goes to this same
        // Module.
        val module = this
        // Used only for the first qualified CarFilterVisibility entry. A lookup must pass named
        // with this exact string to reach that entry.
        val filterEvaluatorName = "carSearchResultFilterEvaluator"

        // The request is read with a hard cast. If the caller passes no CarSearchState, or a
        // value of another type, as the first parameter, the cast throws when the presenter is
        // built, not later when it is used. Every other constructor argument comes from scope.get
        // with no qualifier.
        val presenterFactory: Function2<Scope, ParametersHolder, CarSortBarViewModel> = { scope, params ->
            // The search request is passed in by the caller when the presenter is requested
            val searchRequest = params.elementAt(0, nc.CarSearchState::class) as nc.CarSearchState
            CarSortBarViewModel(
                scope.get(Context::class, null, null) as Context,
                scope.get(PageViewTracker::class, null, null) as PageViewTracker,
                searchRequest,
                scope.get(app.tracking2.FilterTracker::class, null, null) as app.tracking2.FilterTracker,
                scope.get(com.pelratra.android.search.cars.filter.CarFilterSelectionsManager::class, null, null) as com.pelratra.android.search.cars.filter.CarFilterSelectionsManager,
            )
        }
        // Factory kind means every request runs presenterFactory again, so each caller gets its
        // own CarSortBarViewModel built around the CarSearchState it passed.
        val presenterKind = Kind.Factory
        // The root scope qualifier puts this entry in root scope, so it is resolved there and not
        // from a named child scope.
        val presenterScope = ScopeRegistry.rootScopeQualifier
        // The arguments are the scope qualifier, the primary type, the qualifier (null, so
        // unqualified), the lambda, the kind and an empty list of secondary types. An unqualified
        // lookup for CarSortBarViewModel reaches this definition.
        val presenterDefinition: BeanDefinition<CarSortBarViewModel> = BeanDefinition(presenterScope, CarSortBarViewModel::class, null, presenterFactory, presenterKind, emptyList())
        // FactoryInstanceFactory keeps no instance. Each get calls the definition lambda again
        // with the caller's parameters.
        val presenterInstanceFactory = FactoryInstanceFactory(presenterDefinition)
        // Records the factory under a key built from primary type, qualifier and scope qualifier.
        // Without this step the definition exists but no lookup can reach it.
        module.indexPrimaryType(presenterInstanceFactory)
        // Registration is already done above. This wrapper only pairs module and factory for
        // chained calls, and nothing is chained here.
        KoinDefinition(module, presenterInstanceFactory)

        // PriceAlertAddCarAlertViewModel pulls a SavedStateHandle through the same unqualified scope.get
        // lookup as its other arguments. Whatever scope resolves this entry must therefore be able
        // to supply one, or the cast fails at construction.
        val priceAlertParamsFactory: Function2<Scope, ParametersHolder, PriceAlertAddCarAlertViewModel> = { scope, params ->
            PriceAlertAddCarAlertViewModel(
                scope.get(Application::class, null, null) as Application,
                scope.get(SavedStateHandle::class, null, null) as SavedStateHandle,
                scope.get(com.pelratra.android.preferences.currency.CurrencyRepository::class, null, null) as com.pelratra.android.preferences.currency.CurrencyRepository,
                scope.get(app.server.ServerConfigProvider::class, null, null) as app.server.ServerConfigProvider,
                scope.get(app.lannenex.LannenexIntentFactory::class, null, null) as app.lannenex.LannenexIntentFactory,
                scope.get(com.pelratra.android.core.user.login.LoginManager::class, null, null) as com.pelratra.android.core.user.login.LoginManager,
                scope.get(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.get(LoginChallengeLauncher::class, null, null) as LoginChallengeLauncher,
            )
        }
        // This is a Factory entry, like the presenter and the other view models in this module.
        // Its result is not passed on to onOptions.
        val priceAlertParamsKind = Kind.Factory
        // Root scope, as for every entry in this module.
        val priceAlertParamsScope = ScopeRegistry.rootScopeQualifier
        // Unqualified, with no secondary types, so only a lookup for this exact class finds it.
        val priceAlertParamsDefinition: BeanDefinition<PriceAlertAddCarAlertViewModel> = BeanDefinition(priceAlertParamsScope, PriceAlertAddCarAlertViewModel::class, null, priceAlertParamsFactory, priceAlertParamsKind, emptyList())
        // No instance is kept, so the eight scope.get calls run again on every request. Whether
        // they return shared or new objects depends on how those types are registered.
        val priceAlertParamsInstanceFactory = FactoryInstanceFactory(priceAlertParamsDefinition)
        module.indexPrimaryType(priceAlertParamsInstanceFactory)
        // Nothing is chained onto this KoinDefinition, so the view model is reachable only by its
        // own class.
        KoinDefinition(module, priceAlertParamsInstanceFactory)

        // CarDetailsFeatureMapper and CarProviderTabsFactory are both declared further down as
        // Singleton entries. Because this lambda runs only when an instance is requested, their
        // position in the module does not matter.
        val carDetailsFactory: Function2<Scope, ParametersHolder, com.pelratra.android.elvavo.results.details.car.CarDetailsViewModel> = { scope, params ->
            com.pelratra.android.elvavo.results.details.car.CarDetailsViewModel(
                scope.get(Application::class, null, null) as Application,
                scope.get(ResultsSnapshotTracker2::class, null, null) as ResultsSnapshotTracker2,
                scope.get(app.preferences.AppPreferences::class, null, null) as app.preferences.AppPreferences,
                scope.get(WebViewConfigFactory::class, null, null) as WebViewConfigFactory,
                scope.get(screenshot.VestigoScreenshotTracker::class, null, null) as screenshot.VestigoScreenshotTracker,
                scope.get(com.pelratra.android.core.lannenex.service.LannenexActivityExtractor::class, null, null) as com.pelratra.android.core.lannenex.service.LannenexActivityExtractor,
                scope.get(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.get(CarDetailsFeatureMapper::class, null, null) as CarDetailsFeatureMapper,
                scope.get(CarProviderTabsFactory::class, null, null) as CarProviderTabsFactory,
                scope.get(com.pelratra.android.search.cars.data.iris.network.CarSearchRepository::class, null, null) as com.pelratra.android.search.cars.data.iris.network.CarSearchRepository,
                scope.get(com.pelratra.android.elvavo.service.car.CarElvaVoService::class, null, null) as com.pelratra.android.elvavo.service.car.CarElvaVoService,
            )
        }
        // Factory kind: each request gets a new CarDetailsViewModel. The two Singleton mappers it
        // takes, CarDetailsFeatureMapper and CarProviderTabsFactory, are shared across all of
        // them.
        val carDetailsKind = Kind.Factory
        val carDetailsScope = ScopeRegistry.rootScopeQualifier
        // Keyed on CarDetailsViewModel with no qualifier. All eleven scope.get calls in
        // carDetailsFactory must resolve, or construction throws when the view model is requested.
        val carDetailsDefinition: BeanDefinition<com.pelratra.android.elvavo.results.details.car.CarDetailsViewModel> = BeanDefinition(carDetailsScope, com.pelratra.android.elvavo.results.details.car.CarDetailsViewModel::class, null, carDetailsFactory, carDetailsKind, emptyList())
        val carDetailsInstanceFactory = FactoryInstanceFactory(carDetailsDefinition)
        module.indexPrimaryType(carDetailsInstanceFactory)
        // This Factory entry, unlike the presenter and price-alert entries above, passes the
        // KoinDefinition on to onOptions.
        KoinDefinition(module, carDetailsInstanceFactory).onOptions(null)

        // The lambda is stored here, not run. That lets it ask for CarElvaVoRepository and
        // IrisCarSearchClientImpl, which are declared further down. The order of declarations in
        // this block does not constrain which dependencies a factory may request.
        val carSearchSourceFactory: Function2<Scope, ParametersHolder, app.cars.search.CarSearchClientProvider> = { scope, params ->
            app.cars.search.CarSearchClientProvider(
                scope.get(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.get(com.pelratra.android.elvavo.service.car.CarElvaVoRepository::class, null, null) as com.pelratra.android.elvavo.service.car.CarElvaVoRepository,
                scope.get(com.pelratra.android.search.cars.data.iris.network.IrisCarSearchClientImpl::class, null, null) as com.pelratra.android.search.cars.data.iris.network.IrisCarSearchClientImpl,
            )
        }
        // Singleton: the first lookup builds one CarSearchClientProvider. Every later lookup, by
        // this class or by the bound CarSearchPollerFactory, returns that same object.
        val carSearchSourceKind = Kind.Singleton
        val carSearchSourceScope = ScopeRegistry.rootScopeQualifier
        // The secondary-type list starts empty. The bind call further down adds
        // CarSearchPollerFactory to this definition and indexes that type as well.
        val carSearchSourceDefinition: BeanDefinition<app.cars.search.CarSearchClientProvider> = BeanDefinition(carSearchSourceScope, app.cars.search.CarSearchClientProvider::class, null, carSearchSourceFactory, carSearchSourceKind, emptyList())
        // Singleton entries in this module always pair SingleInstanceFactory with the module._createdAtStart and prepareForCreationAtStart
        // step. Factory entries always use FactoryInstanceFactory and skip that step. Switching an entry's kind
        // means switching the wrapper and adding or removing the module._createdAtStart check, so the entry
        // still fits this pattern.
        val carSearchSourceInstanceFactory = SingleInstanceFactory(carSearchSourceDefinition)
        // Indexes only the primary class. The interface key is added later by bind.
        module.indexPrimaryType(carSearchSourceInstanceFactory)
        // _createdAtStart reflects the flag given to module(false) at the top, so here it is false
        // and this singleton is built lazily on first lookup, not when the container starts.
        if (module._createdAtStart) {
            // When the flag is true, this queues the factory for eager creation at start. That
            // would also resolve CarElvaVoRepository and IrisCarSearchClientImpl at that moment,
            // so those entries would have to be loaded by then.
            module.prepareForCreationAtStart(carSearchSourceInstanceFactory)
        }
        // The definition is keyed on CarSearchClientProvider, while CarSearchPollerFactory is passed
        // separately on this line. Renaming or moving either type means updating this line as well
        // as the factory above.
        KoinDefinition(module, carSearchSourceInstanceFactory).onOptions(null).bind(com.pelratra.android.elvavo.service.car.CarSearchPollerFactory::class)

        // Both clients are requested by concrete class, so each must be registered under that
        // exact class, as V8CarDetailsClient is further down.
        val irisCarDetailsFactory: Function2<Scope, ParametersHolder, com.pelratra.android.elvavo.service.car.iris.details.CarDetailsClientFactory> = { scope, params ->
            com.pelratra.android.elvavo.service.car.iris.details.CarDetailsClientFactory(
                scope.get(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.get(com.pelratra.android.elvavo.service.car.V8CarDetailsClient::class, null, null) as com.pelratra.android.elvavo.service.car.V8CarDetailsClient,
                scope.get(com.pelratra.android.elvavo.service.car.iris.details.CarSearchDetailsIrisClient::class, null, null) as com.pelratra.android.elvavo.service.car.iris.details.CarSearchDetailsIrisClient,
            )
        }
        // Singleton, so this factory's constructor, and the three lookups it makes, run only once,
        // on first request.
        val irisCarDetailsKind = Kind.Singleton
        val irisCarDetailsScope = ScopeRegistry.rootScopeQualifier
        val irisCarDetailsDefinition: BeanDefinition<com.pelratra.android.elvavo.service.car.iris.details.CarDetailsClientFactory> = BeanDefinition(irisCarDetailsScope, com.pelratra.android.elvavo.service.car.iris.details.CarDetailsClientFactory::class, null, irisCarDetailsFactory, irisCarDetailsKind, emptyList())
        val irisCarDetailsInstanceFactory = SingleInstanceFactory(irisCarDetailsDefinition)
        module.indexPrimaryType(irisCarDetailsInstanceFactory)
        // Skipped under module(false), so the factory waits until it is first requested.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(irisCarDetailsInstanceFactory)
        }
        // The definition is keyed on the iris CarDetailsClientFactory, and its interface CarDetailsClientFactory is passed on this
        // line, the same pattern used for CarSearchPollerFactory.
        KoinDefinition(module, irisCarDetailsInstanceFactory).onOptions(null).bind(com.pelratra.android.elvavo.service.car.CarDetailsClientFactory::class)

        // CarSearchClientProvider, declared above, requests this service by its concrete class. Both
        // entries are of Singleton kind.
        val streamingCarSearchFactory: Function2<Scope, ParametersHolder, com.pelratra.android.elvavo.service.car.CarElvaVoRepository> = { scope, params ->
            com.pelratra.android.elvavo.service.car.CarElvaVoRepository(
                scope.get(schedulers.SchedulersProvider::class, null, null) as schedulers.SchedulersProvider,
                scope.get(com.pelratra.android.elvavo.service.car.CarPollService::class, null, null) as com.pelratra.android.elvavo.service.car.CarPollService,
                scope.get(com.pelratra.android.preferences.currency.CurrencyRepository::class, null, null) as com.pelratra.android.preferences.currency.CurrencyRepository,
                scope.get(CarSearchTracker::class, null, null) as CarSearchTracker,
            )
        }
        // Singleton: any direct lookup of CarElvaVoRepository gets the same object that
        // CarSearchClientProvider was built with.
        val streamingCarSearchKind = Kind.Singleton
        val streamingCarSearchScope = ScopeRegistry.rootScopeQualifier
        // Unqualified, with no secondary types, so only lookups for the concrete
        // CarElvaVoRepository class reach it.
        val streamingCarSearchDefinition: BeanDefinition<com.pelratra.android.elvavo.service.car.CarElvaVoRepository> = BeanDefinition(streamingCarSearchScope, com.pelratra.android.elvavo.service.car.CarElvaVoRepository::class, null, streamingCarSearchFactory, streamingCarSearchKind, emptyList())
        val streamingCarSearchInstanceFactory = SingleInstanceFactory(streamingCarSearchDefinition)
        module.indexPrimaryType(streamingCarSearchInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(streamingCarSearchInstanceFactory)
        }
        // onOptions with a null argument applies no options and returns the same KoinDefinition.
        // Nothing is bound, so this repository is reachable only by its own class.
        KoinDefinition(module, streamingCarSearchInstanceFactory).onOptions(null)

        // The formatter depends only on CurrencyFormatter, looked up with no qualifier.
        val carFilterFormatterFactory: Function2<Scope, ParametersHolder, com.pelratra.android.elvavo.results.filters.car.CarFilterFormatter> = { scope, params ->
            com.pelratra.android.elvavo.results.filters.car.CarFilterFormatter(
                scope.get(CurrencyFormatter::class, null, null) as CurrencyFormatter,
            )
        }
        // Singleton, so the formatter and its CurrencyFormatter lookup are made once, on first
        // request.
        val carFilterFormatterKind = Kind.Singleton
        val carFilterFormatterScope = ScopeRegistry.rootScopeQualifier
        val carFilterFormatterDefinition: BeanDefinition<com.pelratra.android.elvavo.results.filters.car.CarFilterFormatter> = BeanDefinition(carFilterFormatterScope, com.pelratra.android.elvavo.results.filters.car.CarFilterFormatter::class, null, carFilterFormatterFactory, carFilterFormatterKind, emptyList())
        val carFilterFormatterInstanceFactory = SingleInstanceFactory(carFilterFormatterDefinition)
        module.indexPrimaryType(carFilterFormatterInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(carFilterFormatterInstanceFactory)
        }
        KoinDefinition(module, carFilterFormatterInstanceFactory).onOptions(null)

        // This repository asks for cars.streaming.CarRequestMapper. That is the type passed
        // alongside app.cars.search.CarSearchRequestMapper further down, not the impl class itself. If that
        // pairing changes, this lookup must change with it.
        val irisCarSearchFactory: Function2<Scope, ParametersHolder, com.pelratra.android.search.cars.data.iris.network.IrisCarSearchClientImpl> = { scope, params ->
            com.pelratra.android.search.cars.data.iris.network.IrisCarSearchClientImpl(
                scope.get(com.pelratra.android.search.cars.data.iris.IrisCarSearchApi::class, null, null) as com.pelratra.android.search.cars.data.iris.IrisCarSearchApi,
                scope.get(cars.streaming.CarRequestMapper::class, null, null) as cars.streaming.CarRequestMapper,
                scope.get(evritro.IrisCarTracker::class, null, null) as evritro.IrisCarTracker,
                scope.get(com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager::class, null, null) as com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager,
            )
        }
        // Singleton: the client that CarSearchClientProvider receives and any direct lookup of
        // IrisCarSearchClientImpl are the same object.
        val irisCarSearchKind = Kind.Singleton
        val irisCarSearchScope = ScopeRegistry.rootScopeQualifier
        // Keyed on the impl class with no secondary types, so lookups must name
        // IrisCarSearchClientImpl itself, as CarSearchClientProvider does. No interface of it is
        // indexed here.
        val irisCarSearchDefinition: BeanDefinition<com.pelratra.android.search.cars.data.iris.network.IrisCarSearchClientImpl> = BeanDefinition(irisCarSearchScope, com.pelratra.android.search.cars.data.iris.network.IrisCarSearchClientImpl::class, null, irisCarSearchFactory, irisCarSearchKind, emptyList())
        val irisCarSearchInstanceFactory = SingleInstanceFactory(irisCarSearchDefinition)
        module.indexPrimaryType(irisCarSearchInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(irisCarSearchInstanceFactory)
        }
        // No bind here, so this client is reachable only as IrisCarSearchClientImpl, even though
        // it looks up its own mapper through an interface.
        KoinDefinition(module, irisCarSearchInstanceFactory).onOptions(null)

        // The iris CarDetailsClientFactory, declared above, requests this service by its concrete class.
        val streamingCarDetailsFactory: Function2<Scope, ParametersHolder, com.pelratra.android.elvavo.service.car.V8CarDetailsClient> = { scope, params ->
            com.pelratra.android.elvavo.service.car.V8CarDetailsClient(
                scope.get(app.preferences.AppPreferences::class, null, null) as app.preferences.AppPreferences,
                scope.get(schedulers.SchedulersProvider::class, null, null) as schedulers.SchedulersProvider,
                scope.get(com.pelratra.android.elvavo.results.details.car.CarDetailsApi::class, null, null) as com.pelratra.android.elvavo.results.details.car.CarDetailsApi,
                scope.get(com.pelratra.android.elvavo.results.filters.car.FSQueryParamProvider::class, null, null) as com.pelratra.android.elvavo.results.filters.car.FSQueryParamProvider,
                scope.get(com.pelratra.android.elvavo.service.car.CarDetailsResultMapper::class, null, null) as com.pelratra.android.elvavo.service.car.CarDetailsResultMapper,
            )
        }
        // Singleton: one V8CarDetailsClient serves the iris CarDetailsClientFactory and any direct
        // lookup.
        val streamingCarDetailsKind = Kind.Singleton
        val streamingCarDetailsScope = ScopeRegistry.rootScopeQualifier
        // Five unqualified lookups feed it. The first request for V8CarDetailsClient, or for
        // anything that needs it, runs all five.
        val streamingCarDetailsDefinition: BeanDefinition<com.pelratra.android.elvavo.service.car.V8CarDetailsClient> = BeanDefinition(streamingCarDetailsScope, com.pelratra.android.elvavo.service.car.V8CarDetailsClient::class, null, streamingCarDetailsFactory, streamingCarDetailsKind, emptyList())
        val streamingCarDetailsInstanceFactory = SingleInstanceFactory(streamingCarDetailsDefinition)
        module.indexPrimaryType(streamingCarDetailsInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(streamingCarDetailsInstanceFactory)
        }
        KoinDefinition(module, streamingCarDetailsInstanceFactory).onOptions(null)

        // IrisCarSearchClientImpl also asks for CarSearchStateManager, the same type this mapper
        // requests.
        val requestMapperFactory: Function2<Scope, ParametersHolder, app.cars.search.CarSearchRequestMapper> = { scope, params ->
            app.cars.search.CarSearchRequestMapper(
                scope.get(app.preferences.AppPreferences::class, null, null) as app.preferences.AppPreferences,
                scope.get(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.get(com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager::class, null, null) as com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager,
            )
        }
        // Singleton: the same CarSearchRequestMapper comes back whether it is requested as
        // CarSearchRequestMapper or as CarRequestMapper. IrisCarSearchClientImpl and any direct
        // user therefore share one mapper.
        val requestMapperKind = Kind.Singleton
        val requestMapperScope = ScopeRegistry.rootScopeQualifier
        // Primary type CarSearchRequestMapper, no qualifier. CarRequestMapper is only added by the
        // bind below.
        val requestMapperDefinition: BeanDefinition<app.cars.search.CarSearchRequestMapper> = BeanDefinition(requestMapperScope, app.cars.search.CarSearchRequestMapper::class, null, requestMapperFactory, requestMapperKind, emptyList())
        val requestMapperInstanceFactory = SingleInstanceFactory(requestMapperDefinition)
        module.indexPrimaryType(requestMapperInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(requestMapperInstanceFactory)
        }
        // The impl is keyed on app.cars.search.CarSearchRequestMapper, and the mapper type is passed here.
        // IrisCarSearchClientImpl resolves the mapper through that type, not through the impl
        // class.
        KoinDefinition(module, requestMapperInstanceFactory).onOptions(null).bind(cars.streaming.CarRequestMapper::class)

        // named wraps the string as a qualifier. The CarFilterVisibility entry below is found only
        // by a lookup that passes the same name.
        val filterEvaluatorQualifier = named(filterEvaluatorName)
        // Ignores scope and parameters and builds a CarFilterVisibility for FilterBucketsProvider.
        // The type argument is erased at runtime, so the definition is typed
        // CarFilterVisibility<*>.
        val filterEvaluatorFactory: Function2<Scope, ParametersHolder, com.pelratra.android.search.cars.filter.CarFilterVisibility<*>> = { _, _ ->
            com.pelratra.android.search.cars.filter.CarFilterVisibility<com.pelratra.android.search.cars.filter.FilterBucketsProvider>()
        }
        // Factory kind, so every lookup gets a new CarFilterVisibility and no instance is shared
        // between callers.
        val filterEvaluatorKind = Kind.Factory
        val filterEvaluatorScope = ScopeRegistry.rootScopeQualifier
        // Both evaluator entries have the same primary type and scope, so their index keys differ
        // only by qualifier. Dropping the qualifier from either would give both the same key.
        val filterEvaluatorDefinition: BeanDefinition<com.pelratra.android.search.cars.filter.CarFilterVisibility<*>> = BeanDefinition(filterEvaluatorScope, com.pelratra.android.search.cars.filter.CarFilterVisibility::class, filterEvaluatorQualifier, filterEvaluatorFactory, filterEvaluatorKind, emptyList())
        val filterEvaluatorInstanceFactory = FactoryInstanceFactory(filterEvaluatorDefinition)
        module.indexPrimaryType(filterEvaluatorInstanceFactory)
        KoinDefinition(module, filterEvaluatorInstanceFactory)

        // The V8 qualifier is written inline, and a lookup must repeat this exact string to reach
        // this entry.
        val v8FilterEvaluatorQualifier = named("carSearchResultV8FilterEvaluator")
        // Same body as filterEvaluatorFactory. The two entries build identical objects, and only
        // the qualifier used to ask for them tells them apart.
        val v8FilterEvaluatorFactory: Function2<Scope, ParametersHolder, com.pelratra.android.search.cars.filter.CarFilterVisibility<*>> = { _, _ ->
            com.pelratra.android.search.cars.filter.CarFilterVisibility<com.pelratra.android.search.cars.filter.FilterBucketsProvider>()
        }
        // Factory kind, a fresh instance per lookup, like the other evaluator.
        val v8FilterEvaluatorKind = Kind.Factory
        val v8FilterEvaluatorScope = ScopeRegistry.rootScopeQualifier
        // Example: a get of CarFilterVisibility with named("carSearchResultV8FilterEvaluator")
        // resolves here, and the same call with filterEvaluatorName resolves to the entry above.
        // An unqualified call finds neither.
        val v8FilterEvaluatorDefinition: BeanDefinition<com.pelratra.android.search.cars.filter.CarFilterVisibility<*>> = BeanDefinition(v8FilterEvaluatorScope, com.pelratra.android.search.cars.filter.CarFilterVisibility::class, v8FilterEvaluatorQualifier, v8FilterEvaluatorFactory, v8FilterEvaluatorKind, emptyList())
        val v8FilterEvaluatorInstanceFactory = FactoryInstanceFactory(v8FilterEvaluatorDefinition)
        module.indexPrimaryType(v8FilterEvaluatorInstanceFactory)
        KoinDefinition(module, v8FilterEvaluatorInstanceFactory)

        // Takes no dependencies. The lambda ignores scope and parameters and calls the no-argument
        // constructor.
        val listItemsFactory: Function2<Scope, ParametersHolder, com.pelratra.android.elvavo.results.list.car.CarListItemsProvider> = { _, _ ->
            com.pelratra.android.elvavo.results.list.car.CarListItemsProvider()
        }
        // Singleton, so all callers share one CarListItemsProvider, created on first request.
        val listItemsKind = Kind.Singleton
        val listItemsScope = ScopeRegistry.rootScopeQualifier
        val listItemsDefinition: BeanDefinition<com.pelratra.android.elvavo.results.list.car.CarListItemsProvider> = BeanDefinition(listItemsScope, com.pelratra.android.elvavo.results.list.car.CarListItemsProvider::class, null, listItemsFactory, listItemsKind, emptyList())
        val listItemsInstanceFactory = SingleInstanceFactory(listItemsDefinition)
        module.indexPrimaryType(listItemsInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(listItemsInstanceFactory)
        }
        // Not bound to any other type, so only CarListItemsProvider lookups find it.
        KoinDefinition(module, listItemsInstanceFactory).onOptions(null)

        // This lookup is keyed on com.pelratra.android.AppConfig, a different class from the
        // common.AppConfig the other entries request. Each lookup resolves only to a definition
        // for its exact class.
        val searchFormFactory: Function2<Scope, ParametersHolder, DefaultCarSearchLauncher> = { scope, params ->
            DefaultCarSearchLauncher(
                scope.get(com.pelratra.android.AppConfig::class, null, null) as com.pelratra.android.AppConfig,
            )
        }
        // Singleton: one DefaultCarSearchLauncher serves lookups by its own class and, through the
        // bind below, by CarSearchLauncher.
        val searchFormKind = Kind.Singleton
        val searchFormScope = ScopeRegistry.rootScopeQualifier
        val searchFormDefinition: BeanDefinition<DefaultCarSearchLauncher> = BeanDefinition(searchFormScope, DefaultCarSearchLauncher::class, null, searchFormFactory, searchFormKind, emptyList())
        val searchFormInstanceFactory = SingleInstanceFactory(searchFormDefinition)
        module.indexPrimaryType(searchFormInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(searchFormInstanceFactory)
        }
        // DefaultCarSearchLauncher is keyed on its own class, and CarSearchLauncher is passed
        // here, the same pattern as the other impl and interface pairs in this module.
        KoinDefinition(module, searchFormInstanceFactory).onOptions(null).bind(CarSearchLauncher::class)

        // CarSearchIntentFactory takes a Context as well as the LannenexIntentFactory. Both
        // come from unqualified lookups.
        val searchParamsFactory: Function2<Scope, ParametersHolder, CarSearchIntentFactory> = { scope, params ->
            CarSearchIntentFactory(
                scope.get(app.lannenex.LannenexIntentFactory::class, null, null) as app.lannenex.LannenexIntentFactory,
                scope.get(Context::class, null, null) as Context,
            )
        }
        // Singleton, so the Context and LannenexIntentFactory lookups run only once, at first
        // request.
        val searchParamsKind = Kind.Singleton
        val searchParamsScope = ScopeRegistry.rootScopeQualifier
        // Unqualified, and keyed on CarSearchIntentFactory alone.
        val searchParamsDefinition: BeanDefinition<CarSearchIntentFactory> = BeanDefinition(searchParamsScope, CarSearchIntentFactory::class, null, searchParamsFactory, searchParamsKind, emptyList())
        val searchParamsInstanceFactory = SingleInstanceFactory(searchParamsDefinition)
        module.indexPrimaryType(searchParamsInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(searchParamsInstanceFactory)
        }
        KoinDefinition(module, searchParamsInstanceFactory).onOptions(null)

        // CarFiltersViewModel asks for CarSearchRepository from the search.cars.data.iris.network
        // package. IrisCarSearchClientImpl, declared above, is keyed on its own class.
        val carSearchViewModelFactory: Function2<Scope, ParametersHolder, CarFiltersViewModel> = { scope, params ->
            CarFiltersViewModel(
                scope.get(Application::class, null, null) as Application,
                scope.get(com.pelratra.android.search.cars.data.iris.network.CarSearchRepository::class, null, null) as com.pelratra.android.search.cars.data.iris.network.CarSearchRepository,
                scope.get(SearchFilterTracker::class, null, null) as SearchFilterTracker,
            )
        }
        // Factory kind: each request makes a new CarFiltersViewModel and looks up Application,
        // CarSearchRepository and SearchFilterTracker again.
        val carSearchViewModelKind = Kind.Factory
        val carSearchViewModelScope = ScopeRegistry.rootScopeQualifier
        val carSearchViewModelDefinition: BeanDefinition<CarFiltersViewModel> = BeanDefinition(carSearchViewModelScope, CarFiltersViewModel::class, null, carSearchViewModelFactory, carSearchViewModelKind, emptyList())
        val carSearchViewModelInstanceFactory = FactoryInstanceFactory(carSearchViewModelDefinition)
        module.indexPrimaryType(carSearchViewModelInstanceFactory)
        // With a null argument, onOptions only returns the wrapper. The entry stays reachable by
        // CarFiltersViewModel alone.
        KoinDefinition(module, carSearchViewModelInstanceFactory).onOptions(null)

        // Built from four unqualified lookups. CarDetailsViewModel requests this mapper, so the
        // first details view model also triggers this singleton's construction if nothing built it
        // earlier.
        val featureMapperFactory: Function2<Scope, ParametersHolder, CarDetailsFeatureMapper> = { scope, params ->
            CarDetailsFeatureMapper(
                scope.get(StringResources::class, null, null) as StringResources,
                scope.get(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.get(app.preferences.AppPreferences::class, null, null) as app.preferences.AppPreferences,
                scope.get(PriceFormatter::class, null, null) as PriceFormatter,
            )
        }
        // Singleton: every CarDetailsViewModel receives this one mapper.
        val featureMapperKind = Kind.Singleton
        val featureMapperScope = ScopeRegistry.rootScopeQualifier
        val featureMapperDefinition: BeanDefinition<CarDetailsFeatureMapper> = BeanDefinition(featureMapperScope, CarDetailsFeatureMapper::class, null, featureMapperFactory, featureMapperKind, emptyList())
        val featureMapperInstanceFactory = SingleInstanceFactory(featureMapperDefinition)
        module.indexPrimaryType(featureMapperInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(featureMapperInstanceFactory)
        }
        KoinDefinition(module, featureMapperInstanceFactory).onOptions(null)

        // Uses the same StringResources, AppConfig and PriceFormatter lookups as the feature
        // mapper, but no AppPreferences. It is built only when something asks for
        // CarFeatureDetailsFactory by its exact class.
        val infoMapperFactory: Function2<Scope, ParametersHolder, CarFeatureDetailsFactory> = { scope, params ->
            CarFeatureDetailsFactory(
                scope.get(StringResources::class, null, null) as StringResources,
                scope.get(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.get(PriceFormatter::class, null, null) as PriceFormatter,
            )
        }
        // Singleton, created lazily and then shared.
        val infoMapperKind = Kind.Singleton
        val infoMapperScope = ScopeRegistry.rootScopeQualifier
        val infoMapperDefinition: BeanDefinition<CarFeatureDetailsFactory> = BeanDefinition(infoMapperScope, CarFeatureDetailsFactory::class, null, infoMapperFactory, infoMapperKind, emptyList())
        val infoMapperInstanceFactory = SingleInstanceFactory(infoMapperDefinition)
        module.indexPrimaryType(infoMapperInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(infoMapperInstanceFactory)
        }
        KoinDefinition(module, infoMapperInstanceFactory).onOptions(null)

        // CarDetailsViewModel also requests this factory. The first details view model therefore
        // builds both this and CarDetailsFeatureMapper if neither exists yet.
        val providerTabsFactory: Function2<Scope, ParametersHolder, CarProviderTabsFactory> = { scope, params ->
            CarProviderTabsFactory(
                scope.get(StringResources::class, null, null) as StringResources,
                scope.get(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.get(app.preferences.AppPreferences::class, null, null) as app.preferences.AppPreferences,
                scope.get(PriceFormatter::class, null, null) as PriceFormatter,
            )
        }
        // Singleton, so the tabs factory is shared by every CarDetailsViewModel.
        val providerTabsKind = Kind.Singleton
        val providerTabsScope = ScopeRegistry.rootScopeQualifier
        val providerTabsDefinition: BeanDefinition<CarProviderTabsFactory> = BeanDefinition(providerTabsScope, CarProviderTabsFactory::class, null, providerTabsFactory, providerTabsKind, emptyList())
        val providerTabsInstanceFactory = SingleInstanceFactory(providerTabsDefinition)
        module.indexPrimaryType(providerTabsInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(providerTabsInstanceFactory)
        }
        KoinDefinition(module, providerTabsInstanceFactory).onOptions(null)

        // The filter reapply provider wraps a FilterReapplyRepository. It is exposed together with
        // StoredFilterSelectionsRepository.
        val filterReapplyFactory: Function2<Scope, ParametersHolder, com.pelratra.android.elvavo.filterreapply.CarsFilterSelectionsProvider> = { scope, params ->
            com.pelratra.android.elvavo.filterreapply.CarsFilterSelectionsProvider(
                scope.get(FilterReapplyRepository::class, null, null) as FilterReapplyRepository,
            )
        }
        // Singleton: the same provider answers lookups for CarsFilterSelectionsProvider and for
        // StoredFilterSelectionsRepository.
        val filterReapplyKind = Kind.Singleton
        val filterReapplyScope = ScopeRegistry.rootScopeQualifier
        val filterReapplyDefinition: BeanDefinition<com.pelratra.android.elvavo.filterreapply.CarsFilterSelectionsProvider> = BeanDefinition(filterReapplyScope, com.pelratra.android.elvavo.filterreapply.CarsFilterSelectionsProvider::class, null, filterReapplyFactory, filterReapplyKind, emptyList())
        val filterReapplyInstanceFactory = SingleInstanceFactory(filterReapplyDefinition)
        module.indexPrimaryType(filterReapplyInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(filterReapplyInstanceFactory)
        }
        // The impl is keyed on CarsFilterSelectionsProvider, and the StoredFilterSelectionsRepository type is
        // passed here. Renaming either type means updating this line.
        KoinDefinition(module, filterReapplyInstanceFactory).onOptions(null).bind(com.pelratra.android.search.cars.filter.StoredFilterSelectionsRepository::class)

        // CarsFilterSelectionsGenerator takes a FilterReapplyController through an unqualified lookup. That
        // type must be resolvable from the scope when this singleton is first built.
        val filterListenerFactory: Function2<Scope, ParametersHolder, com.pelratra.android.elvavo.filterreapply.CarsFilterSelectionsGenerator> = { scope, params ->
            com.pelratra.android.elvavo.filterreapply.CarsFilterSelectionsGenerator(
                scope.get(com.pelratra.android.elvavo.filterreapply.FilterReapplyController::class, null, null) as com.pelratra.android.elvavo.filterreapply.FilterReapplyController,
            )
        }
        // Singleton: one generator, shared by lookups of its own class and of
        // FilterSelectionsGenerator.
        val filterListenerKind = Kind.Singleton
        val filterListenerScope = ScopeRegistry.rootScopeQualifier
        // Primary type CarsFilterSelectionsGenerator, no qualifier. The interface key is added by
        // the bind below, as for every bound entry in this module.
        val filterListenerDefinition: BeanDefinition<com.pelratra.android.elvavo.filterreapply.CarsFilterSelectionsGenerator> = BeanDefinition(filterListenerScope, com.pelratra.android.elvavo.filterreapply.CarsFilterSelectionsGenerator::class, null, filterListenerFactory, filterListenerKind, emptyList())
        val filterListenerInstanceFactory = SingleInstanceFactory(filterListenerDefinition)
        module.indexPrimaryType(filterListenerInstanceFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(filterListenerInstanceFactory)
        }
        // The impl is keyed on CarsFilterSelectionsGenerator, and FilterSelectionsGenerator is passed
        // here, matching the reapply provider above.
        KoinDefinition(module, filterListenerInstanceFactory).onOptions(null).bind(com.pelratra.android.search.cars.filter.FilterSelectionsGenerator::class)
    }
}
