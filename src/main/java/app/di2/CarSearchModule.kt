package app.di2

import Dg.r_2
import Ni.d_2
import Ni.e_2
import Si.a_2
import Wi.c_2
import Yi.b_2
import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import carform.CarSearchFormPresenter
import com.pelratra.android.appbase.WebHostNameProvider
import com.pelratra.android.core.util.AncillaryTracker
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormSource
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormSourceImpl
import com.pelratra.android.preferences.currency.CurrencyFormatter
import com.pelratra.android.pricealerts.params.PriceAlertParamsViewModel
import com.pelratra.android.search.cars.ui.CarSearchViewModel
import com.pelratra.android.elvavo.filterreapply.FilterReapplyRepository
import com.pelratra.android.elvavo.params.CarSearchParamsProvider
import com.pelratra.android.elvavo.results.details.car.CarDetailsFeatureMapper
import com.pelratra.android.elvavo.results.details.car.CarProviderTabsMapper
import com.pelratra.android.elvavo.results.details.car.CarDetailsInfoMapper
import com.pelratra.android.elvavo.service.car.CarDetailsSource
import com.pelratra.android.elvavo.service.car.StreamingCarSearchTracker
import com.pelratra.android.web.CompanyRestrictionManager
import search.FilterVisibilityProvider
import search.ShareSearchRepository
import snapshot.SnapshotRepository

object CarSearchModule {

    @JvmField
    val module: a_2 = b_2.b(false) { module ->
        val filterEvaluatorName = "carSearchResultFilterEvaluator"

        // The request is read with a hard cast. If the caller passes no CarSearchRequest, or a
        // value of another type, as the first parameter, the cast throws when the presenter is
        // built, not later when it is used. Every other constructor argument comes from scope.b
        // with no qualifier.
        val presenterFactory: Function2<Xi.a_2, Ui.a_2, CarSearchFormPresenter> = { scope, params ->
            // The search request is passed in by the caller when the presenter is requested
            val searchRequest = params.a(0, searchparams.CarSearchRequest::class) as searchparams.CarSearchRequest
            CarSearchFormPresenter(
                scope.b(Context::class, null, null) as Context,
                scope.b(ShareSearchRepository::class, null, null) as ShareSearchRepository,
                searchRequest,
                scope.b(searchpreferences.SearchPreferences::class, null, null) as searchpreferences.SearchPreferences,
                scope.b(com.pelratra.android.search.cars.filter.CarFilterHeadlineProvider::class, null, null) as com.pelratra.android.search.cars.filter.CarFilterHeadlineProvider,
            )
        }
        val presenterKind = d_2.Factory
        val presenterScope = c_2.e.a()
        val presenterDefinition: Ni.a_2<CarSearchFormPresenter> = Ni.a_2(presenterScope, CarSearchFormPresenter::class, null, presenterFactory, presenterKind, r_2.m())
        val presenterInstanceFactory = Qi.a_2(presenterDefinition)
        module.g(presenterInstanceFactory)
        e_2(module, presenterInstanceFactory)

        // PriceAlertParamsViewModel pulls a SavedStateHandle through the same unqualified scope.b
        // lookup as its other arguments. Whatever scope resolves this entry must therefore be able
        // to supply one, or the cast fails at construction.
        val priceAlertParamsFactory: Function2<Xi.a_2, Ui.a_2, PriceAlertParamsViewModel> = { scope, params ->
            PriceAlertParamsViewModel(
                scope.b(Application::class, null, null) as Application,
                scope.b(SavedStateHandle::class, null, null) as SavedStateHandle,
                scope.b(com.pelratra.android.preferences.currency.CurrencyRepository::class, null, null) as com.pelratra.android.preferences.currency.CurrencyRepository,
                scope.b(loginstate.LoginStateProvider::class, null, null) as loginstate.LoginStateProvider,
                scope.b(serverlocation.ServerLocationRepository::class, null, null) as serverlocation.ServerLocationRepository,
                scope.b(com.pelratra.android.core.user.login.LoginController::class, null, null) as com.pelratra.android.core.user.login.LoginController,
                scope.b(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.b(WebHostNameProvider::class, null, null) as WebHostNameProvider,
            )
        }
        // This is a Factory entry, like the presenter and the other view models in this module.
        // Its result is not passed on to Ti.a_2.b.
        val priceAlertParamsKind = d_2.Factory
        val priceAlertParamsScope = c_2.e.a()
        val priceAlertParamsDefinition: Ni.a_2<PriceAlertParamsViewModel> = Ni.a_2(priceAlertParamsScope, PriceAlertParamsViewModel::class, null, priceAlertParamsFactory, priceAlertParamsKind, r_2.m())
        val priceAlertParamsInstanceFactory = Qi.a_2(priceAlertParamsDefinition)
        module.g(priceAlertParamsInstanceFactory)
        e_2(module, priceAlertParamsInstanceFactory)

        // CarDetailsFeatureMapper and CarProviderTabsMapper are both declared further down as
        // Singleton entries. Because this lambda runs only when an instance is requested, their
        // position in the module does not matter.
        val carDetailsFactory: Function2<Xi.a_2, Ui.a_2, com.pelratra.android.elvavo.results.details.car.CarDetailsViewModel> = { scope, params ->
            com.pelratra.android.elvavo.results.details.car.CarDetailsViewModel(
                scope.b(Application::class, null, null) as Application,
                scope.b(SnapshotRepository::class, null, null) as SnapshotRepository,
                scope.b(app.preferences.AppPreferences::class, null, null) as app.preferences.AppPreferences,
                scope.b(CompanyRestrictionManager::class, null, null) as CompanyRestrictionManager,
                scope.b(lannenex.LannenexFileManager::class, null, null) as lannenex.LannenexFileManager,
                scope.b(com.pelratra.android.core.lannenex.service.LannenexExtractor::class, null, null) as com.pelratra.android.core.lannenex.service.LannenexExtractor,
                scope.b(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.b(CarDetailsFeatureMapper::class, null, null) as CarDetailsFeatureMapper,
                scope.b(CarProviderTabsMapper::class, null, null) as CarProviderTabsMapper,
                scope.b(com.pelratra.android.search.cars.data.iris.network.CarSearchRepository::class, null, null) as com.pelratra.android.search.cars.data.iris.network.CarSearchRepository,
                scope.b(com.pelratra.android.elvavo.service.car.StreamingCarSearchController::class, null, null) as com.pelratra.android.elvavo.service.car.StreamingCarSearchController,
            )
        }
        val carDetailsKind = d_2.Factory
        val carDetailsScope = c_2.e.a()
        val carDetailsDefinition: Ni.a_2<com.pelratra.android.elvavo.results.details.car.CarDetailsViewModel> = Ni.a_2(carDetailsScope, com.pelratra.android.elvavo.results.details.car.CarDetailsViewModel::class, null, carDetailsFactory, carDetailsKind, r_2.m())
        val carDetailsInstanceFactory = Qi.a_2(carDetailsDefinition)
        module.g(carDetailsInstanceFactory)
        // This Factory entry, unlike the presenter and price-alert entries above, passes the
        // result of e_2 on to Ti.a_2.b.
        Ti.a_2.b(e_2(module, carDetailsInstanceFactory), null)

        // The lambda is stored here, not run. That lets it ask for StreamingCarSearchService and
        // IrisCarSearchRepository, which are declared further down. The order of declarations in
        // this block does not constrain which dependencies a factory may request.
        val carSearchSourceFactory: Function2<Xi.a_2, Ui.a_2, carsearch.CarSearchSourceImpl> = { scope, params ->
            carsearch.CarSearchSourceImpl(
                scope.b(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.b(com.pelratra.android.elvavo.service.car.StreamingCarSearchService::class, null, null) as com.pelratra.android.elvavo.service.car.StreamingCarSearchService,
                scope.b(com.pelratra.android.search.cars.data.iris.network.IrisCarSearchRepository::class, null, null) as com.pelratra.android.search.cars.data.iris.network.IrisCarSearchRepository,
            )
        }
        val carSearchSourceKind = d_2.Singleton
        val carSearchSourceScope = c_2.e.a()
        val carSearchSourceDefinition: Ni.a_2<carsearch.CarSearchSourceImpl> = Ni.a_2(carSearchSourceScope, carsearch.CarSearchSourceImpl::class, null, carSearchSourceFactory, carSearchSourceKind, r_2.m())
        // Singleton entries in this module always pair Qi.d_2 with the module.e() and module.i
        // step. Factory entries always use Qi.a_2 and skip that step. Switching an entry's kind
        // means switching the wrapper and adding or removing the module.e() check, so the entry
        // still fits this pattern.
        val carSearchSourceInstanceFactory = Qi.d_2(carSearchSourceDefinition)
        module.g(carSearchSourceInstanceFactory)
        if (module.e()) {
            module.i(carSearchSourceInstanceFactory)
        }
        // The definition is keyed on CarSearchSourceImpl, while CarSearchSource is passed
        // separately on this line. Renaming or moving either type means updating this line as well
        // as the factory above.
        Yi.a_2.a(Ti.a_2.b(e_2(module, carSearchSourceInstanceFactory), null), com.pelratra.android.elvavo.service.car.CarSearchSource::class)

        val irisCarDetailsFactory: Function2<Xi.a_2, Ui.a_2, com.pelratra.android.elvavo.service.car.iris.details.IrisCarDetailsSource> = { scope, params ->
            com.pelratra.android.elvavo.service.car.iris.details.IrisCarDetailsSource(
                scope.b(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.b(com.pelratra.android.elvavo.service.car.StreamingCarDetailsService::class, null, null) as com.pelratra.android.elvavo.service.car.StreamingCarDetailsService,
                scope.b(com.pelratra.android.elvavo.service.car.iris.details.CarDetailsProviderMapper::class, null, null) as com.pelratra.android.elvavo.service.car.iris.details.CarDetailsProviderMapper,
            )
        }
        val irisCarDetailsKind = d_2.Singleton
        val irisCarDetailsScope = c_2.e.a()
        val irisCarDetailsDefinition: Ni.a_2<com.pelratra.android.elvavo.service.car.iris.details.IrisCarDetailsSource> = Ni.a_2(irisCarDetailsScope, com.pelratra.android.elvavo.service.car.iris.details.IrisCarDetailsSource::class, null, irisCarDetailsFactory, irisCarDetailsKind, r_2.m())
        val irisCarDetailsInstanceFactory = Qi.d_2(irisCarDetailsDefinition)
        module.g(irisCarDetailsInstanceFactory)
        if (module.e()) {
            module.i(irisCarDetailsInstanceFactory)
        }
        // The definition is keyed on IrisCarDetailsSource, and CarDetailsSource is passed on this
        // line, the same pattern used for CarSearchSource.
        Yi.a_2.a(Ti.a_2.b(e_2(module, irisCarDetailsInstanceFactory), null), CarDetailsSource::class)

        // CarSearchSourceImpl, declared above, requests this service by its concrete class. Both
        // entries are of Singleton kind.
        val streamingCarSearchFactory: Function2<Xi.a_2, Ui.a_2, com.pelratra.android.elvavo.service.car.StreamingCarSearchService> = { scope, params ->
            com.pelratra.android.elvavo.service.car.StreamingCarSearchService(
                scope.b(schedulers.RxSchedulers::class, null, null) as schedulers.RxSchedulers,
                scope.b(com.pelratra.android.elvavo.service.car.StreamingCarRepository::class, null, null) as com.pelratra.android.elvavo.service.car.StreamingCarRepository,
                scope.b(com.pelratra.android.preferences.currency.CurrencyRepository::class, null, null) as com.pelratra.android.preferences.currency.CurrencyRepository,
                scope.b(StreamingCarSearchTracker::class, null, null) as StreamingCarSearchTracker,
            )
        }
        val streamingCarSearchKind = d_2.Singleton
        val streamingCarSearchScope = c_2.e.a()
        val streamingCarSearchDefinition: Ni.a_2<com.pelratra.android.elvavo.service.car.StreamingCarSearchService> = Ni.a_2(streamingCarSearchScope, com.pelratra.android.elvavo.service.car.StreamingCarSearchService::class, null, streamingCarSearchFactory, streamingCarSearchKind, r_2.m())
        val streamingCarSearchInstanceFactory = Qi.d_2(streamingCarSearchDefinition)
        module.g(streamingCarSearchInstanceFactory)
        if (module.e()) {
            module.i(streamingCarSearchInstanceFactory)
        }
        Ti.a_2.b(e_2(module, streamingCarSearchInstanceFactory), null)

        val carFilterFormatterFactory: Function2<Xi.a_2, Ui.a_2, com.pelratra.android.elvavo.results.filters.car.CarFilterFormatter> = { scope, params ->
            com.pelratra.android.elvavo.results.filters.car.CarFilterFormatter(
                scope.b(CurrencyFormatter::class, null, null) as CurrencyFormatter,
            )
        }
        val carFilterFormatterKind = d_2.Singleton
        val carFilterFormatterScope = c_2.e.a()
        val carFilterFormatterDefinition: Ni.a_2<com.pelratra.android.elvavo.results.filters.car.CarFilterFormatter> = Ni.a_2(carFilterFormatterScope, com.pelratra.android.elvavo.results.filters.car.CarFilterFormatter::class, null, carFilterFormatterFactory, carFilterFormatterKind, r_2.m())
        val carFilterFormatterInstanceFactory = Qi.d_2(carFilterFormatterDefinition)
        module.g(carFilterFormatterInstanceFactory)
        if (module.e()) {
            module.i(carFilterFormatterInstanceFactory)
        }
        Ti.a_2.b(e_2(module, carFilterFormatterInstanceFactory), null)

        // This repository asks for app.cars.search.CarSearchRequestMapper. That is the type passed
        // alongside CarSearchRequestMapperImpl further down, not the impl class itself. If that
        // pairing changes, this lookup must change with it.
        val irisCarSearchFactory: Function2<Xi.a_2, Ui.a_2, com.pelratra.android.search.cars.data.iris.network.IrisCarSearchRepository> = { scope, params ->
            com.pelratra.android.search.cars.data.iris.network.IrisCarSearchRepository(
                scope.b(com.pelratra.android.search.cars.data.iris.CarSearchApi::class, null, null) as com.pelratra.android.search.cars.data.iris.CarSearchApi,
                scope.b(app.cars.search.CarSearchRequestMapper::class, null, null) as app.cars.search.CarSearchRequestMapper,
                scope.b(com.pelratra.android.elvavo.service.car.CarSearchTracker::class, null, null) as com.pelratra.android.elvavo.service.car.CarSearchTracker,
                scope.b(com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager::class, null, null) as com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager,
            )
        }
        val irisCarSearchKind = d_2.Singleton
        val irisCarSearchScope = c_2.e.a()
        val irisCarSearchDefinition: Ni.a_2<com.pelratra.android.search.cars.data.iris.network.IrisCarSearchRepository> = Ni.a_2(irisCarSearchScope, com.pelratra.android.search.cars.data.iris.network.IrisCarSearchRepository::class, null, irisCarSearchFactory, irisCarSearchKind, r_2.m())
        val irisCarSearchInstanceFactory = Qi.d_2(irisCarSearchDefinition)
        module.g(irisCarSearchInstanceFactory)
        if (module.e()) {
            module.i(irisCarSearchInstanceFactory)
        }
        Ti.a_2.b(e_2(module, irisCarSearchInstanceFactory), null)

        // IrisCarDetailsSource, declared above, requests this service by its concrete class.
        val streamingCarDetailsFactory: Function2<Xi.a_2, Ui.a_2, com.pelratra.android.elvavo.service.car.StreamingCarDetailsService> = { scope, params ->
            com.pelratra.android.elvavo.service.car.StreamingCarDetailsService(
                scope.b(app.preferences.AppPreferences::class, null, null) as app.preferences.AppPreferences,
                scope.b(schedulers.RxSchedulers::class, null, null) as schedulers.RxSchedulers,
                scope.b(com.pelratra.android.elvavo.results.details.car.StreamingCarDetailsRepository::class, null, null) as com.pelratra.android.elvavo.results.details.car.StreamingCarDetailsRepository,
                scope.b(com.pelratra.android.elvavo.results.filters.car.CarFiltersRepository::class, null, null) as com.pelratra.android.elvavo.results.filters.car.CarFiltersRepository,
                scope.b(com.pelratra.android.elvavo.service.car.CarResultsMapper::class, null, null) as com.pelratra.android.elvavo.service.car.CarResultsMapper,
            )
        }
        val streamingCarDetailsKind = d_2.Singleton
        val streamingCarDetailsScope = c_2.e.a()
        val streamingCarDetailsDefinition: Ni.a_2<com.pelratra.android.elvavo.service.car.StreamingCarDetailsService> = Ni.a_2(streamingCarDetailsScope, com.pelratra.android.elvavo.service.car.StreamingCarDetailsService::class, null, streamingCarDetailsFactory, streamingCarDetailsKind, r_2.m())
        val streamingCarDetailsInstanceFactory = Qi.d_2(streamingCarDetailsDefinition)
        module.g(streamingCarDetailsInstanceFactory)
        if (module.e()) {
            module.i(streamingCarDetailsInstanceFactory)
        }
        Ti.a_2.b(e_2(module, streamingCarDetailsInstanceFactory), null)

        // IrisCarSearchRepository also asks for CarSearchStateManager, the same type this mapper
        // requests.
        val requestMapperFactory: Function2<Xi.a_2, Ui.a_2, carsearch.CarSearchRequestMapperImpl> = { scope, params ->
            carsearch.CarSearchRequestMapperImpl(
                scope.b(app.preferences.AppPreferences::class, null, null) as app.preferences.AppPreferences,
                scope.b(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.b(com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager::class, null, null) as com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager,
            )
        }
        val requestMapperKind = d_2.Singleton
        val requestMapperScope = c_2.e.a()
        val requestMapperDefinition: Ni.a_2<carsearch.CarSearchRequestMapperImpl> = Ni.a_2(requestMapperScope, carsearch.CarSearchRequestMapperImpl::class, null, requestMapperFactory, requestMapperKind, r_2.m())
        val requestMapperInstanceFactory = Qi.d_2(requestMapperDefinition)
        module.g(requestMapperInstanceFactory)
        if (module.e()) {
            module.i(requestMapperInstanceFactory)
        }
        // The impl is keyed on CarSearchRequestMapperImpl, and the mapper type is passed here.
        // IrisCarSearchRepository resolves the mapper through that type, not through the impl
        // class.
        Yi.a_2.a(Ti.a_2.b(e_2(module, requestMapperInstanceFactory), null), app.cars.search.CarSearchRequestMapper::class)

        // Only the two evaluator entries pass a qualifier. Every other definition in this module
        // passes null in that position.
        val filterEvaluatorQualifier = Vi.b_2.b(filterEvaluatorName)
        // The lambda ignores both the scope and the parameters, so each instance is built with no
        // injected state. The star projection leaves the type argument open, and a caller that
        // needs a concrete one has to cast.
        val filterEvaluatorFactory: Function2<Xi.a_2, Ui.a_2, com.pelratra.android.search.cars.filter.CarFilterEvaluator<*>> = { _, _ ->
            com.pelratra.android.search.cars.filter.CarFilterEvaluator()
        }
        val filterEvaluatorKind = d_2.Factory
        val filterEvaluatorScope = c_2.e.a()
        val filterEvaluatorDefinition: Ni.a_2<com.pelratra.android.search.cars.filter.CarFilterEvaluator<*>> = Ni.a_2(filterEvaluatorScope, com.pelratra.android.search.cars.filter.CarFilterEvaluator::class, filterEvaluatorQualifier, filterEvaluatorFactory, filterEvaluatorKind, r_2.m())
        val filterEvaluatorInstanceFactory = Qi.a_2(filterEvaluatorDefinition)
        module.g(filterEvaluatorInstanceFactory)
        e_2(module, filterEvaluatorInstanceFactory)

        // This entry has the same class, kind and factory body as the entry above. Only this
        // qualifier string tells the two apart.
        val v8FilterEvaluatorQualifier = Vi.b_2.b("carSearchResultV8FilterEvaluator")
        val v8FilterEvaluatorFactory: Function2<Xi.a_2, Ui.a_2, com.pelratra.android.search.cars.filter.CarFilterEvaluator<*>> = { _, _ ->
            com.pelratra.android.search.cars.filter.CarFilterEvaluator()
        }
        val v8FilterEvaluatorKind = d_2.Factory
        val v8FilterEvaluatorScope = c_2.e.a()
        val v8FilterEvaluatorDefinition: Ni.a_2<com.pelratra.android.search.cars.filter.CarFilterEvaluator<*>> = Ni.a_2(v8FilterEvaluatorScope, com.pelratra.android.search.cars.filter.CarFilterEvaluator::class, v8FilterEvaluatorQualifier, v8FilterEvaluatorFactory, v8FilterEvaluatorKind, r_2.m())
        val v8FilterEvaluatorInstanceFactory = Qi.a_2(v8FilterEvaluatorDefinition)
        module.g(v8FilterEvaluatorInstanceFactory)
        e_2(module, v8FilterEvaluatorInstanceFactory)

        // The list items provider takes no constructor arguments. The lambda ignores both the
        // scope and the parameters.
        val listItemsFactory: Function2<Xi.a_2, Ui.a_2, com.pelratra.android.elvavo.results.list.car.CarListItemsProvider> = { _, _ ->
            com.pelratra.android.elvavo.results.list.car.CarListItemsProvider()
        }
        val listItemsKind = d_2.Singleton
        val listItemsScope = c_2.e.a()
        val listItemsDefinition: Ni.a_2<com.pelratra.android.elvavo.results.list.car.CarListItemsProvider> = Ni.a_2(listItemsScope, com.pelratra.android.elvavo.results.list.car.CarListItemsProvider::class, null, listItemsFactory, listItemsKind, r_2.m())
        val listItemsInstanceFactory = Qi.d_2(listItemsDefinition)
        module.g(listItemsInstanceFactory)
        if (module.e()) {
            module.i(listItemsInstanceFactory)
        }
        Ti.a_2.b(e_2(module, listItemsInstanceFactory), null)

        val searchFormFactory: Function2<Xi.a_2, Ui.a_2, CarSearchFormSourceImpl> = { scope, params ->
            CarSearchFormSourceImpl(
                scope.b(com.pelratra.android.AppSettings::class, null, null) as com.pelratra.android.AppSettings,
            )
        }
        val searchFormKind = d_2.Singleton
        val searchFormScope = c_2.e.a()
        val searchFormDefinition: Ni.a_2<CarSearchFormSourceImpl> = Ni.a_2(searchFormScope, CarSearchFormSourceImpl::class, null, searchFormFactory, searchFormKind, r_2.m())
        val searchFormInstanceFactory = Qi.d_2(searchFormDefinition)
        module.g(searchFormInstanceFactory)
        if (module.e()) {
            module.i(searchFormInstanceFactory)
        }
        // CarSearchFormSourceImpl is keyed on its own class, and CarSearchFormSource is passed
        // here, the same pattern as the other impl and interface pairs in this module.
        Yi.a_2.a(Ti.a_2.b(e_2(module, searchFormInstanceFactory), null), CarSearchFormSource::class)

        // CarSearchParamsProvider takes a Context as well as the ServerLocationRepository. Both
        // come from unqualified lookups.
        val searchParamsFactory: Function2<Xi.a_2, Ui.a_2, CarSearchParamsProvider> = { scope, params ->
            CarSearchParamsProvider(
                scope.b(serverlocation.ServerLocationRepository::class, null, null) as serverlocation.ServerLocationRepository,
                scope.b(Context::class, null, null) as Context,
            )
        }
        val searchParamsKind = d_2.Singleton
        val searchParamsScope = c_2.e.a()
        val searchParamsDefinition: Ni.a_2<CarSearchParamsProvider> = Ni.a_2(searchParamsScope, CarSearchParamsProvider::class, null, searchParamsFactory, searchParamsKind, r_2.m())
        val searchParamsInstanceFactory = Qi.d_2(searchParamsDefinition)
        module.g(searchParamsInstanceFactory)
        if (module.e()) {
            module.i(searchParamsInstanceFactory)
        }
        Ti.a_2.b(e_2(module, searchParamsInstanceFactory), null)

        // CarSearchViewModel asks for CarSearchRepository from the search.cars.data.iris.network
        // package. IrisCarSearchRepository, declared above, is keyed on its own class.
        val carSearchViewModelFactory: Function2<Xi.a_2, Ui.a_2, CarSearchViewModel> = { scope, params ->
            CarSearchViewModel(
                scope.b(Application::class, null, null) as Application,
                scope.b(com.pelratra.android.search.cars.data.iris.network.CarSearchRepository::class, null, null) as com.pelratra.android.search.cars.data.iris.network.CarSearchRepository,
                scope.b(FilterVisibilityProvider::class, null, null) as FilterVisibilityProvider,
            )
        }
        val carSearchViewModelKind = d_2.Factory
        val carSearchViewModelScope = c_2.e.a()
        val carSearchViewModelDefinition: Ni.a_2<CarSearchViewModel> = Ni.a_2(carSearchViewModelScope, CarSearchViewModel::class, null, carSearchViewModelFactory, carSearchViewModelKind, r_2.m())
        val carSearchViewModelInstanceFactory = Qi.a_2(carSearchViewModelDefinition)
        module.g(carSearchViewModelInstanceFactory)
        Ti.a_2.b(e_2(module, carSearchViewModelInstanceFactory), null)

        // The three detail mappers share AncillaryTracker, AppConfig and CurrencyFormatter. This
        // one and the provider-tabs mapper also take AppPreferences.
        val featureMapperFactory: Function2<Xi.a_2, Ui.a_2, CarDetailsFeatureMapper> = { scope, params ->
            CarDetailsFeatureMapper(
                scope.b(AncillaryTracker::class, null, null) as AncillaryTracker,
                scope.b(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.b(app.preferences.AppPreferences::class, null, null) as app.preferences.AppPreferences,
                scope.b(CurrencyFormatter::class, null, null) as CurrencyFormatter,
            )
        }
        val featureMapperKind = d_2.Singleton
        val featureMapperScope = c_2.e.a()
        val featureMapperDefinition: Ni.a_2<CarDetailsFeatureMapper> = Ni.a_2(featureMapperScope, CarDetailsFeatureMapper::class, null, featureMapperFactory, featureMapperKind, r_2.m())
        val featureMapperInstanceFactory = Qi.d_2(featureMapperDefinition)
        module.g(featureMapperInstanceFactory)
        if (module.e()) {
            module.i(featureMapperInstanceFactory)
        }
        Ti.a_2.b(e_2(module, featureMapperInstanceFactory), null)

        // This mapper takes the same arguments as the feature mapper except AppPreferences.
        // CarDetailsViewModel does not request it.
        val infoMapperFactory: Function2<Xi.a_2, Ui.a_2, CarDetailsInfoMapper> = { scope, params ->
            CarDetailsInfoMapper(
                scope.b(AncillaryTracker::class, null, null) as AncillaryTracker,
                scope.b(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.b(CurrencyFormatter::class, null, null) as CurrencyFormatter,
            )
        }
        val infoMapperKind = d_2.Singleton
        val infoMapperScope = c_2.e.a()
        val infoMapperDefinition: Ni.a_2<CarDetailsInfoMapper> = Ni.a_2(infoMapperScope, CarDetailsInfoMapper::class, null, infoMapperFactory, infoMapperKind, r_2.m())
        val infoMapperInstanceFactory = Qi.d_2(infoMapperDefinition)
        module.g(infoMapperInstanceFactory)
        if (module.e()) {
            module.i(infoMapperInstanceFactory)
        }
        Ti.a_2.b(e_2(module, infoMapperInstanceFactory), null)

        val providerTabsFactory: Function2<Xi.a_2, Ui.a_2, CarProviderTabsMapper> = { scope, params ->
            CarProviderTabsMapper(
                scope.b(AncillaryTracker::class, null, null) as AncillaryTracker,
                scope.b(com.pelratra.android.common.AppConfig::class, null, null) as com.pelratra.android.common.AppConfig,
                scope.b(app.preferences.AppPreferences::class, null, null) as app.preferences.AppPreferences,
                scope.b(CurrencyFormatter::class, null, null) as CurrencyFormatter,
            )
        }
        val providerTabsKind = d_2.Singleton
        val providerTabsScope = c_2.e.a()
        val providerTabsDefinition: Ni.a_2<CarProviderTabsMapper> = Ni.a_2(providerTabsScope, CarProviderTabsMapper::class, null, providerTabsFactory, providerTabsKind, r_2.m())
        val providerTabsInstanceFactory = Qi.d_2(providerTabsDefinition)
        module.g(providerTabsInstanceFactory)
        if (module.e()) {
            module.i(providerTabsInstanceFactory)
        }
        Ti.a_2.b(e_2(module, providerTabsInstanceFactory), null)

        // The filter reapply provider wraps a FilterReapplyRepository. It is exposed together with
        // FilterReapplyProvider.
        val filterReapplyFactory: Function2<Xi.a_2, Ui.a_2, com.pelratra.android.elvavo.filterreapply.CarFilterReapplyProvider> = { scope, params ->
            com.pelratra.android.elvavo.filterreapply.CarFilterReapplyProvider(
                scope.b(FilterReapplyRepository::class, null, null) as FilterReapplyRepository,
            )
        }
        val filterReapplyKind = d_2.Singleton
        val filterReapplyScope = c_2.e.a()
        val filterReapplyDefinition: Ni.a_2<com.pelratra.android.elvavo.filterreapply.CarFilterReapplyProvider> = Ni.a_2(filterReapplyScope, com.pelratra.android.elvavo.filterreapply.CarFilterReapplyProvider::class, null, filterReapplyFactory, filterReapplyKind, r_2.m())
        val filterReapplyInstanceFactory = Qi.d_2(filterReapplyDefinition)
        module.g(filterReapplyInstanceFactory)
        if (module.e()) {
            module.i(filterReapplyInstanceFactory)
        }
        // The impl is keyed on CarFilterReapplyProvider, and the FilterReapplyProvider type is
        // passed here. Renaming either type means updating this line.
        Yi.a_2.a(Ti.a_2.b(e_2(module, filterReapplyInstanceFactory), null), com.pelratra.android.search.cars.filter.FilterReapplyProvider::class)

        // CarFilterListenerProvider takes a CarFilterListener through an unqualified lookup. That
        // type must be resolvable from the scope when this singleton is first built.
        val filterListenerFactory: Function2<Xi.a_2, Ui.a_2, com.pelratra.android.elvavo.filterreapply.CarFilterListenerProvider> = { scope, params ->
            com.pelratra.android.elvavo.filterreapply.CarFilterListenerProvider(
                scope.b(com.pelratra.android.elvavo.filterreapply.CarFilterListener::class, null, null) as com.pelratra.android.elvavo.filterreapply.CarFilterListener,
            )
        }
        val filterListenerKind = d_2.Singleton
        val filterListenerScope = c_2.e.a()
        val filterListenerDefinition: Ni.a_2<com.pelratra.android.elvavo.filterreapply.CarFilterListenerProvider> = Ni.a_2(filterListenerScope, com.pelratra.android.elvavo.filterreapply.CarFilterListenerProvider::class, null, filterListenerFactory, filterListenerKind, r_2.m())
        val filterListenerInstanceFactory = Qi.d_2(filterListenerDefinition)
        module.g(filterListenerInstanceFactory)
        if (module.e()) {
            module.i(filterListenerInstanceFactory)
        }
        // The impl is keyed on CarFilterListenerProvider, and FilterListenerProvider is passed
        // here, matching the reapply provider above.
        Yi.a_2.a(Ti.a_2.b(e_2(module, filterListenerInstanceFactory), null), com.pelratra.android.search.cars.filter.FilterListenerProvider::class)
    }
}
