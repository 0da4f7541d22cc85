/*
 * Declares two Koin modules for the front door screens, each built once as a private value and
 * exposed through an extension property whose receiver is ignored. The first holds a header
 * builder and an intent factory. The second holds the verticals provider, storage, tracking,
 * formatters and header providers. Every definition pulls its constructor arguments from the same
 * Koin container with get(), so the app has to load these modules next to the ones that supply
 * those types.
 */
package app.di

import com.pelratra.android.frontdoor.FrontDoorHeaderBuilder
import com.pelratra.android.frontdoor.FrontDoorIntentFactory
import com.pelratra.android.frontdoor.FrontDoorStability
import com.pelratra.android.frontdoor.IntentFactory
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import com.pelratra.android.frontdoor.FrontDoorVerticals
import com.pelratra.android.frontdoor.SearchVerticalsProviderFactory
import com.pelratra.android.frontdoor.ui.header.FdHeaderUiStateProvider
import com.pelratra.android.frontdoor.ui.header.FdHeaderUiStateProviderImpl
import com.pelratra.android.frontdoor.ui.header.FrontDoorHeaderProvider
import bradedor.ExploreTracker
import bradedor.ExploreTrackerImpl
import app.frontdoor.FrontDoorStorage
import frontdoor.header.BasicHeaderProvider
import frontdoor.header.RegionalHeaderProvider
import search.header.SearchDateFormatter
import search.header.SearchHeaderFormatter

// Built once and shared by every access to the extension property below.
private val frontDoorDefinitions = module {
    // A single definition builds one builder per Koin container, lazily, on the first request.
    single { createFrontDoorHeaderBuilder() }
    // A factory definition builds a new instance on every request. The bind makes it resolvable as
    // IntentFactory as well as by its own type.
    factory { createFrontDoorIntentFactory() } bind IntentFactory::class
}

/**
 * Every access returns the same module object, whichever receiver instance is used.
 */
val FrontDoorStability.frontDoorModule: Module
    get() = frontDoorDefinitions

/**
 * Creates the shared [FrontDoorHeaderBuilder].
 */
private fun Scope.createFrontDoorHeaderBuilder(): FrontDoorHeaderBuilder {
    return FrontDoorHeaderBuilder(get(), get())
}

/**
 * Creates a new [FrontDoorIntentFactory] for each request.
 */
private fun Scope.createFrontDoorIntentFactory(): FrontDoorIntentFactory {
    return FrontDoorIntentFactory(get())
}

private val frontDoorModule = module {
    // One shared instance supplies the verticals provider
    val moduleInstance = SearchVerticalsProviderFactory()
    // The factory object above is created once, when this module block runs. The single lambda
    // captures it and calls it only on the first request for FrontDoorVerticals.
    single<FrontDoorVerticals> { moduleInstance.getSearchVerticalsProvider(get(), get()) } bind FrontDoorVerticals::class
    single<FrontDoorStorage> { FrontDoorStorage(context = get()) }
    // Declared as the implementation type and bound to ExploreTracker, so requests for either type
    // get the same instance.
    single<ExploreTrackerImpl> { ExploreTrackerImpl(tracker = get(), appPreferences = get()) } bind ExploreTracker::class
    single<SearchHeaderFormatter> { SearchHeaderFormatter(flightFormatter = get(), searchFormatter = get(), dateTimeFormatter = get(), configurationSettings = get()) }
    single<SearchDateFormatter> { SearchDateFormatter(i18NUtils = get(), dateFormatter = get()) }
    single<FrontDoorHeaderProvider> { FrontDoorHeaderProvider(context = get(), kayakContext = get(), frontDoorStorage = get(), initialFdState = get()) }
    // Each request gets a fresh provider, unlike the singletons above.
    factory<FdHeaderUiStateProviderImpl> { FdHeaderUiStateProviderImpl(buildConfigHelper = get(), kayakContext = get(), featuresUpdateLiveData = get()) } bind FdHeaderUiStateProvider::class
    factory<BasicHeaderProvider> { BasicHeaderProvider(context = get(), appPreferences = get(), headerState = get()) } bind BasicHeaderProvider::class
    factory<RegionalHeaderProvider> { RegionalHeaderProvider(context = get(), appConfig = get(), appPreferences = get(), headerState = get()) } bind RegionalHeaderProvider::class
}

/**
 * Exposes the second module; it has to be loaded separately from the first.
 */
val SearchVerticalsProviderFactory.module: Module
    get() = frontDoorModule
