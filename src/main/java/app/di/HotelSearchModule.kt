/*
 * Registers the hotel search dependency graph with Koin and exposes it as a module through an
 * extension property on HotelSearchModule. Every definition calls a private builder that gets the
 * resolving Scope and a ParametersHolder, ignores the holder, and fills each constructor by
 * looking up its dependencies with scope.get. Data moves from a shared live-data store and
 * HotelSearchState through the filter accessors, FilterConfigRouter and CaldeLiaRepository, up to
 * three view models. Most definitions are singletons, so the repositories, trackers and view
 * models share one search state. The discount-coupon factory and HotelSearchTracker are the
 * exceptions and are rebuilt on every lookup.
 */
package app.di

import android.app.Application
import android.content.Context
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.hotels.DefaultDiscountCouponViewModelFactory
import com.pelratra.android.search.hotels.DiscountCouponViewModelFactory
import com.pelratra.android.search.hotels.HotelSearchFormatter
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.HotelSearchModule
import com.pelratra.android.search.hotels.HotelSearchMutableLiveData
import com.pelratra.android.search.hotels.HotelSearchState
import com.pelratra.android.search.hotels.filters.HotelFilterDataHandler
import com.pelratra.android.search.hotels.filters.HotelFilterManager
import com.pelratra.android.search.hotels.filters.HotelFilterTracker
import com.pelratra.android.search.hotels.filters.CaldeLiaRepository
import com.pelratra.android.search.hotels.filters.config.accessor.AmbienceFilterAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.AmenitiesConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.CategoryConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.CitiesConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.FilterConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.TalvavikConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.HotelChainsConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.LocationConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.NeighborhoodConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.PriceConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.PropertyNamesConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.PropertyTypeFilterAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.RatingConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.ReviewRatingConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.SelectionHelper
import com.pelratra.android.search.hotels.filters.config.accessor.SitesConfigAccessor
import com.pelratra.android.search.hotels.filters.ui.CaldeLiaUiStateFactory
import com.pelratra.android.search.hotels.filters.ui.CaldeLiaViewModel
import com.pelratra.android.search.hotels.job.iris.v1.HotelSearchTracker
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.search.hotels.smarty.SmartyIntentBuilder
import com.pelratra.android.search.hotels.smarty.SmartySearchClient
import com.pelratra.android.search.hotels.smarty.StaySmartyViewModel
import com.pelratra.android.search.hotels.sort.ui.StaySortViewModel
import com.pelratra.core.coroutines.CoroutineDispatchers
import app.explore.search.PageViewTracker
import app.explore.search.SearchFilterTracker
import staymapper.StayCategoryMapper
import staymapper.StayOptionToSelectionMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.preferences.AppPreferences
import app.pricing.PriceOptionsConfig
import app.stays.filter.FilterConfigRouter
import app.server.ServerConfigProvider
import hotels.sort.StaySortRepository
import app.tracking2.FilterTracker
import app.tracking2.SearchResponseTracker
import app.tracking2.LannenexSearchTracker

/**
 * The module is built once, when the file's top-level properties initialise, and the extension
 * getter at the end returns this same Module every time. Declaration order inside the block does
 * not decide creation order. Koin creates a singleton on its first lookup and resolves that
 * singleton's dependencies at that moment. A dependency cycle between these definitions would
 * therefore fail only at that first lookup, not when the module loads.
 */
private val hotelSearchModule: Module = module {
    // One HotelSearchMutableLiveData serves both its own type and HotelSearchLiveData.
    // HotelSearchState asks for the read-side type, so it observes the same instance that anything
    // resolving HotelSearchMutableLiveData receives.
    single<HotelSearchMutableLiveData> { createSearchStore(this, it) } bind HotelSearchLiveData::class
    single<HotelSearchFormatter> { createSearchParams(this, it) }
    // HotelSearchState is a singleton, so CaldeLiaRepository, HotelFilterTracker,
    // StaySortRepository and CaldeLiaViewModel all receive one shared instance. Turning this into
    // a factory would give each of them a separate state.
    single<HotelSearchState> { createHotelSearchController(this, it) }
    // HotelFilterDataHandler resolves to this same HotelFilterManager singleton, which
    // CaldeLiaRepository receives through that narrower type.
    single<HotelFilterManager> { createFilterCoordinator(this, it) } bind HotelFilterDataHandler::class
    single<CaldeLiaRepository> { createFilterManager(this, it) }
    single<HotelFilterTracker> { createFilterRepository(this, it) }
    single<FilterConfigRouter> { createFilterSummaryBuilder(this, it) }
    // Every accessor in this block except SelectionHelper is also bound to FilterConfigAccessor,
    // fourteen in all, so a getAll lookup of that type collects them together. FilterConfigRouter
    // instead receives each one by its concrete type.
    single<AmenitiesConfigAccessor> { createAmenitiesConfigAccessor(this, it) } bind FilterConfigAccessor::class
    single<SitesConfigAccessor> { createSitesConfigAccessor(this, it) } bind FilterConfigAccessor::class
    single<CitiesConfigAccessor> { createCitiesConfigAccessor(this, it) } bind FilterConfigAccessor::class
    single<TalvavikConfigAccessor> { createHotelFilterAccessor(this, it) } bind FilterConfigAccessor::class
    single<HotelChainsConfigAccessor> { createSortFilterAccessor(this, it) } bind FilterConfigAccessor::class
    single<RatingConfigAccessor> { createRatingFilterAccessor(this, it) } bind FilterConfigAccessor::class
    single<LocationConfigAccessor> { createPriceFilterAccessor(this, it) } bind FilterConfigAccessor::class
    single<NeighborhoodConfigAccessor> { createAmenityFilterAccessor(this, it) } bind FilterConfigAccessor::class
    single<CategoryConfigAccessor> { createLocationFilterAccessor(this, it) } bind FilterConfigAccessor::class
    single<PriceConfigAccessor> { createDistanceFilterAccessor(this, it) } bind FilterConfigAccessor::class
    single<PropertyNamesConfigAccessor> { createChainFilterAccessor(this, it) } bind FilterConfigAccessor::class
    single<ReviewRatingConfigAccessor> { createReviewRatingAccessor(this, it) } bind FilterConfigAccessor::class
    // SelectionHelper is shared by most accessors, so its state and its StayOptionToSelectionMapper are
    // common to all of them.
    single<SelectionHelper> { createFilterConfigAccessor(this, it) }
    single<AmbienceFilterAccessor> { createGuestFilterAccessor(this, it) } bind FilterConfigAccessor::class
    single<PropertyTypeFilterAccessor> { createFilterConfigUpdater(this, it) } bind FilterConfigAccessor::class
    single<StayCategoryMapper> { createFilterStateHolder(this, it) }
    single<StayOptionToSelectionMapper> { createFilterStateReader(this, it) }
    // CaldeLiaUiStateFactory is a singleton, so one instance is reused by every CaldeLiaViewModel
    // created.
    single<CaldeLiaUiStateFactory> { createFilterViewModel(this, it) }
    single<StaySortRepository> { createResultsLoader(this, it) }
    // A factory definition builds a new DefaultDiscountCouponViewModelFactory on every lookup,
    // whether it is requested by its own type or as DiscountCouponViewModelFactory.
    factory<DefaultDiscountCouponViewModelFactory> { createHotelSearchFragmentHelper(this, it) } bind DiscountCouponViewModelFactory::class
    // This is a new tracker per lookup, also resolvable as SearchResponseTracker, and it wraps the
    // LannenexSearchTracker from the container.
    factory<HotelSearchTracker> { createIrisSearchJob(this, it) } bind SearchResponseTracker::class
    // These viewModel definitions pass creation to Koin's Android view model support, so an
    // instance is kept per ViewModelStoreOwner rather than container-wide. Any parameters supplied
    // at injection reach the builder only as the ParametersHolder, which it ignores.
    viewModel<CaldeLiaViewModel> { createSearchViewModel(this, it) }
    viewModel<StaySmartyViewModel> { createSmartyViewModel(this, it) }
    viewModel<StaySortViewModel> { createSortViewModel(this, it) }
}

/**
 * Creates an empty store. Every builder in this file has the same shape: scope resolves
 * dependencies from the container that loads the definition, and parameterHolder is never read,
 * which is why each carries the unused-parameter suppression.
 */
@Suppress("UNUSED_PARAMETER")
private fun createSearchStore(scope: Scope, parameterHolder: ParametersHolder): HotelSearchMutableLiveData {
    return HotelSearchMutableLiveData()
}

@Suppress("UNUSED_PARAMETER")
private fun createSearchParams(scope: Scope, parameterHolder: ParametersHolder): HotelSearchFormatter {
    // Each scope.get names its type, so the arguments must follow HotelSearchFormatter's
    // constructor order. StringResources, AppConfig, PriceFormatter and PriceOptionsConfig are not
    // defined in this module and resolve from the rest of the container.
    return HotelSearchFormatter(
        scope.get<StringResources>(),
        scope.get<AppConfig>(),
        scope.get<PriceFormatter>(),
        scope.get<PriceOptionsConfig>(),
    )
}

/**
 * HotelSearchState depends on the store singleton and on HotelSearchService. Resolving it
 * therefore creates the store first if nothing has asked for the store yet.
 */
@Suppress("UNUSED_PARAMETER")
private fun createHotelSearchController(scope: Scope, parameterHolder: ParametersHolder): HotelSearchState {
    return HotelSearchState(
        scope.get<HotelSearchLiveData>(),
        scope.get<HotelSearchService>(),
    )
}

/**
 * No dependencies are passed, so creating the manager triggers no other lookups and cannot take
 * part in a cycle.
 */
@Suppress("UNUSED_PARAMETER")
private fun createFilterCoordinator(scope: Scope, parameterHolder: ParametersHolder): HotelFilterManager {
    return HotelFilterManager(
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createFilterManager(scope: Scope, parameterHolder: ParametersHolder): CaldeLiaRepository {
    // This untyped get takes its type from CaldeLiaRepository's first constructor parameter, so
    // changing that parameter's type changes which definition is looked up.
    return CaldeLiaRepository(
        scope.get(),
        scope.get<FilterConfigRouter>(),
        scope.get<HotelSearchState>(),
        scope.get<CoroutineDispatchers>(),
        scope.get<HotelSearchService>(),
        scope.get<HotelFilterDataHandler>(),
        scope.get<HotelFilterTracker>(),
    )
}

/**
 * Gets the shared HotelSearchState and a SearchFilterTracker from the container. Being single,
 * this one tracker is what both CaldeLiaRepository and CaldeLiaViewModel receive.
 */
@Suppress("UNUSED_PARAMETER")
private fun createFilterRepository(scope: Scope, parameterHolder: ParametersHolder): HotelFilterTracker {
    return HotelFilterTracker(
        scope.get<HotelSearchState>(),
        scope.get<SearchFilterTracker>(),
    )
}

/**
 * Resolving the router builds all fourteen accessors at once, and through them SelectionHelper,
 * both mappers and HotelSearchFormatter. The first CaldeLiaRepository lookup therefore creates the
 * whole filter-configuration graph. The argument order differs from the registration order above,
 * which has no effect because every lookup is by type, but it must still match the router's
 * constructor.
 */
@Suppress("UNUSED_PARAMETER")
private fun createFilterSummaryBuilder(scope: Scope, parameterHolder: ParametersHolder): FilterConfigRouter {
    return FilterConfigRouter(
        scope.get<TalvavikConfigAccessor>(),
        scope.get<CitiesConfigAccessor>(),
        scope.get<NeighborhoodConfigAccessor>(),
        scope.get<AmenitiesConfigAccessor>(),
        scope.get<SitesConfigAccessor>(),
        scope.get<PropertyTypeFilterAccessor>(),
        scope.get<AmbienceFilterAccessor>(),
        scope.get<CategoryConfigAccessor>(),
        scope.get<RatingConfigAccessor>(),
        scope.get<LocationConfigAccessor>(),
        scope.get<ReviewRatingConfigAccessor>(),
        scope.get<PriceConfigAccessor>(),
        scope.get<PropertyNamesConfigAccessor>(),
        scope.get<HotelChainsConfigAccessor>(),
    )
}

/**
 * Receives only the shared SelectionHelper. The Sites, Cities, Rating, Neighborhood and
 * ReviewRating accessors below are built the same way, so all of them see one helper instance.
 */
@Suppress("UNUSED_PARAMETER")
private fun createAmenitiesConfigAccessor(scope: Scope, parameterHolder: ParametersHolder): AmenitiesConfigAccessor {
    return AmenitiesConfigAccessor(
        scope.get<SelectionHelper>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createSitesConfigAccessor(scope: Scope, parameterHolder: ParametersHolder): SitesConfigAccessor {
    return SitesConfigAccessor(
        scope.get<SelectionHelper>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createCitiesConfigAccessor(scope: Scope, parameterHolder: ParametersHolder): CitiesConfigAccessor {
    return CitiesConfigAccessor(
        scope.get<SelectionHelper>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createHotelFilterAccessor(scope: Scope, parameterHolder: ParametersHolder): TalvavikConfigAccessor {
    // Talvavik, location and category accessors take StayCategoryMapper, while the other
    // selection-based accessors go through SelectionHelper.
    return TalvavikConfigAccessor(
        scope.get<StayCategoryMapper>(),
    )
}

/**
 * HotelChainsConfigAccessor and PropertyNamesConfigAccessor take no arguments and so depend on
 * nothing in the container.
 */
@Suppress("UNUSED_PARAMETER")
private fun createSortFilterAccessor(scope: Scope, parameterHolder: ParametersHolder): HotelChainsConfigAccessor {
    return HotelChainsConfigAccessor(
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createRatingFilterAccessor(scope: Scope, parameterHolder: ParametersHolder): RatingConfigAccessor {
    return RatingConfigAccessor(
        scope.get<SelectionHelper>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createPriceFilterAccessor(scope: Scope, parameterHolder: ParametersHolder): LocationConfigAccessor {
    return LocationConfigAccessor(
        scope.get<StayCategoryMapper>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createAmenityFilterAccessor(scope: Scope, parameterHolder: ParametersHolder): NeighborhoodConfigAccessor {
    return NeighborhoodConfigAccessor(
        scope.get<SelectionHelper>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createLocationFilterAccessor(scope: Scope, parameterHolder: ParametersHolder): CategoryConfigAccessor {
    return CategoryConfigAccessor(
        scope.get<StayCategoryMapper>(),
    )
}

/**
 * Unlike the other accessors, PriceConfigAccessor uses neither SelectionHelper nor
 * StayCategoryMapper. Its only inputs are AppPreferences and SettingsEditor from the container.
 */
@Suppress("UNUSED_PARAMETER")
private fun createDistanceFilterAccessor(scope: Scope, parameterHolder: ParametersHolder): PriceConfigAccessor {
    return PriceConfigAccessor(
        scope.get<AppPreferences>(),
        scope.get<SettingsEditor>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createChainFilterAccessor(scope: Scope, parameterHolder: ParametersHolder): PropertyNamesConfigAccessor {
    return PropertyNamesConfigAccessor(
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createReviewRatingAccessor(scope: Scope, parameterHolder: ParametersHolder): ReviewRatingConfigAccessor {
    return ReviewRatingConfigAccessor(
        scope.get<SelectionHelper>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createFilterConfigAccessor(scope: Scope, parameterHolder: ParametersHolder): SelectionHelper {
    // This is the only consumer of StayOptionToSelectionMapper here. Through it, every accessor taking
    // SelectionHelper depends on the HotelSearchFormatter singleton.
    return SelectionHelper(
        scope.get<StayOptionToSelectionMapper>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createGuestFilterAccessor(scope: Scope, parameterHolder: ParametersHolder): AmbienceFilterAccessor {
    return AmbienceFilterAccessor(
        scope.get<SelectionHelper>(),
    )
}

/**
 * PropertyTypeFilterAccessor is the only accessor here that combines SelectionHelper with
 * StringResources, ServerConfigProvider and PriceFormatter. Resolving it also requires those three
 * from the container.
 */
@Suppress("UNUSED_PARAMETER")
private fun createFilterConfigUpdater(scope: Scope, parameterHolder: ParametersHolder): PropertyTypeFilterAccessor {
    return PropertyTypeFilterAccessor(
        scope.get<SelectionHelper>(),
        scope.get<StringResources>(),
        scope.get<ServerConfigProvider>(),
        scope.get<PriceFormatter>(),
    )
}

/**
 * Shares the HotelSearchFormatter singleton with StayOptionToSelectionMapper,
 * CaldeLiaUiStateFactory and StaySortViewModel. That single formatter instance reaches the
 * Talvavik, location and category accessors through this mapper.
 */
@Suppress("UNUSED_PARAMETER")
private fun createFilterStateHolder(scope: Scope, parameterHolder: ParametersHolder): StayCategoryMapper {
    return StayCategoryMapper(
        scope.get<HotelSearchFormatter>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createFilterStateReader(scope: Scope, parameterHolder: ParametersHolder): StayOptionToSelectionMapper {
    return StayOptionToSelectionMapper(
        scope.get<HotelSearchFormatter>(),
    )
}

/**
 * Combines StringResources, the shared HotelSearchFormatter, LegalRepository and AppConfig. Its
 * only consumer in this module is the CaldeLiaViewModel builder.
 */
@Suppress("UNUSED_PARAMETER")
private fun createFilterViewModel(scope: Scope, parameterHolder: ParametersHolder): CaldeLiaUiStateFactory {
    return CaldeLiaUiStateFactory(
        scope.get<StringResources>(),
        scope.get<HotelSearchFormatter>(),
        scope.get<LegalRepository>(),
        scope.get<AppConfig>(),
    )
}

/**
 * Shares HotelSearchState, HotelSearchService and CoroutineDispatchers with CaldeLiaRepository, so
 * sorting and filtering work on the same search state.
 */
@Suppress("UNUSED_PARAMETER")
private fun createResultsLoader(scope: Scope, parameterHolder: ParametersHolder): StaySortRepository {
    return StaySortRepository(
        scope.get<HotelSearchState>(),
        scope.get<HotelSearchService>(),
        scope.get<PageViewTracker>(),
        scope.get<AppPreferences>(),
        scope.get<Application>(),
        scope.get<FilterTracker>(),
        scope.get<CoroutineDispatchers>(),
    )
}

/**
 * This builder asks for Context, whereas the other builders here ask for Application, so the
 * container must provide a Context definition as well.
 */
@Suppress("UNUSED_PARAMETER")
private fun createHotelSearchFragmentHelper(scope: Scope, parameterHolder: ParametersHolder): DefaultDiscountCouponViewModelFactory {
    return DefaultDiscountCouponViewModelFactory(
        scope.get<Context>(),
        scope.get<AppPreferences>(),
        scope.get<AppConfig>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createIrisSearchJob(scope: Scope, parameterHolder: ParametersHolder): HotelSearchTracker {
    return HotelSearchTracker(
        scope.get<LannenexSearchTracker>(),
    )
}

@Suppress("UNUSED_PARAMETER")
private fun createSearchViewModel(scope: Scope, parameterHolder: ParametersHolder): CaldeLiaViewModel {
    // HotelFilterTracker and HotelSearchState here are the same singletons CaldeLiaRepository
    // already holds, so the view model and the repository act on one search state.
    return CaldeLiaViewModel(
        scope.get<Application>(),
        scope.get<StringResources>(),
        scope.get<CaldeLiaRepository>(),
        scope.get<HotelFilterTracker>(),
        scope.get<HotelSearchState>(),
        scope.get<CaldeLiaUiStateFactory>(),
        scope.get<SmartyIntentBuilder>(),
    )
}

/**
 * StaySmartyViewModel takes nothing defined in this module. Only Application and
 * SmartySearchClient are resolved, both from the rest of the container.
 */
@Suppress("UNUSED_PARAMETER")
private fun createSmartyViewModel(scope: Scope, parameterHolder: ParametersHolder): StaySmartyViewModel {
    return StaySmartyViewModel(
        scope.get<Application>(),
        scope.get<SmartySearchClient>(),
    )
}

/**
 * StaySortRepository is a singleton, so view models created for different owners still work
 * through one repository, which outlives each of them. The formatter passed alongside it is the
 * shared HotelSearchFormatter.
 */
@Suppress("UNUSED_PARAMETER")
private fun createSortViewModel(scope: Scope, parameterHolder: ParametersHolder): StaySortViewModel {
    return StaySortViewModel(
        scope.get<Application>(),
        scope.get<StaySortRepository>(),
        scope.get<HotelSearchFormatter>(),
    )
}

// Exposes the hotel search Koin module.
val HotelSearchModule.module: Module
    get() = hotelSearchModule
