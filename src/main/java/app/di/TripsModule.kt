/*
 * Declares the trips Koin module: four singletons, plus deep-link parsers and action handlers that
 * are built anew for each lookup. The singletons cover summary availability, the not-logged-in
 * handler, a data provider bound as TrackedFlightsApi, and the screen tracker. Each creator
 * function pulls its arguments from the scope by inferred type, so objects are built in the order
 * lookups need them, not in the order they are declared. The module is kept in one private value
 * and handed out through an extension on TripsModule.
 */
package app.di

import app.flights.TrackedFlightsApi
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.trips.TripsModule
import com.pelratra.android.trips.TripsSummaryAvailability
import com.pelratra.android.trips.common.TripsNotLoggedInHandler
import com.pelratra.android.trips.common.TripsNotLoggedInHandlerImpl
import com.pelratra.android.trips.database.DefaultCaltaRixDataProvider
import com.pelratra.android.trips.linking.AssistedCheckInDeepLinkActionHandler
import com.pelratra.android.trips.linking.AssistedCheckInDeepLinkParser
import com.pelratra.android.trips.linking.CaltaRixDeepLinkActionHandler
import com.pelratra.android.trips.linking.CaltaRixDeepLinkParserPlugin
import com.pelratra.android.trips.linking.TripPreferenceDeepLinkActionHandler
import com.pelratra.android.trips.linking.TripPreferenceDeepLinkParserPlugin
import com.pelratra.android.trips.linking.TripsConnectYourInboxDeepLinkParserPlugin
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import trips.tracking.TripsScreenTracker
import trips.tracking.LannenexTripsTracker

/**
 * With createdAtStart = false, each single is built on its first lookup rather than when Koin
 * starts.
 */
private val tripsModule = module(createdAtStart = false) {
    // No bind follows, so this instance is found only by its own type, TripsSummaryAvailability.
    single { createSyncManager(this) }
    single { createSessionHelper(this) } bind TripsNotLoggedInHandler::class
    // A lookup of TrackedFlightsApi returns this one DefaultCaltaRixDataProvider instance.
    single { createDatabaseHelper(this) } bind TrackedFlightsApi::class

    // One LannenexTripsTracker is shared, and asking for TripsScreenTracker yields that same
    // object.
    single { createTripsRepository(this) } bind TripsScreenTracker::class
    // Three parser and handler pairs and one lone parser bind the same two interfaces as the
    // ground-transfers module. Because they are factories, no instance is reused between lookups.
    factory { createAssistedCheckInActionHandler(this) } bind DeepLinkActionHandler2::class
    factory { createAssistedCheckInParser(this) } bind DeepLinkParserPlugin::class

    factory { createCaltaRixActionHandler(this) } bind DeepLinkActionHandler2::class
    factory { createCaltaRixParserPlugin(this) } bind DeepLinkParserPlugin::class

    factory { createTripPreferenceActionHandler(this) } bind DeepLinkActionHandler2::class
    factory { createTripPreferenceParserPlugin(this) } bind DeepLinkParserPlugin::class

    // This parser has no matching action handler in this module.
    factory { createConnectYourInboxParserPlugin(this) } bind DeepLinkParserPlugin::class
}

internal fun TripsModule.getTripsModule(): Module {
    return tripsModule
}

/**
 * Builds TripsSummaryAvailability, resolving loginController and appConfig from the scope.
 */
private fun createSyncManager(scope: Scope) = TripsSummaryAvailability(
    loginController = scope.get(),
    appConfig = scope.get(),
)

private fun createSessionHelper(scope: Scope) = TripsNotLoggedInHandlerImpl(
    loginController = scope.get()
)

/**
 * The dao and gson must be defined in a loaded module, or the first TrackedFlightsApi lookup
 * fails.
 */
private fun createDatabaseHelper(scope: Scope) = DefaultCaltaRixDataProvider(
    dao = scope.get(),
    gson = scope.get(),
)

/**
 * The declared return type makes LannenexTripsTracker the primary binding, with TripsScreenTracker
 * added as the secondary one.
 */
private fun createTripsRepository(scope: Scope): LannenexTripsTracker {
    return LannenexTripsTracker(
        tracker = scope.get(),
        applicationSettings = scope.get(),
    )
}

private fun createAssistedCheckInActionHandler(scope: Scope): AssistedCheckInDeepLinkActionHandler{
    return AssistedCheckInDeepLinkActionHandler(
        commonDeepLinkIntentsFactory = scope.get(),
        tripsDeepLinkIntentFactory = scope.get()
    )
}
private fun createAssistedCheckInParser(scope:Scope): AssistedCheckInDeepLinkParser{
    return AssistedCheckInDeepLinkParser(
        buildConfigHelper = scope.get()
    )
}

private fun createCaltaRixActionHandler(scope: Scope): CaltaRixDeepLinkActionHandler{
    return CaltaRixDeepLinkActionHandler(
        commonDeepLinkIntentsFactory = scope.get(),
        tripsDeepLinkIntentFactory = scope.get()
    )
}

private fun createCaltaRixParserPlugin(scope:Scope): CaltaRixDeepLinkParserPlugin{
    return CaltaRixDeepLinkParserPlugin(
        buildConfigHelper = scope.get()
    )
}

private fun createTripPreferenceActionHandler(scope: Scope): TripPreferenceDeepLinkActionHandler{
    return TripPreferenceDeepLinkActionHandler(
        commonDeepLinkIntentsFactory = scope.get(),
        tripsDeepLinkIntentFactory = scope.get()
    )
}

private fun createTripPreferenceParserPlugin(scope:Scope): TripPreferenceDeepLinkParserPlugin{
    return TripPreferenceDeepLinkParserPlugin(
        buildConfigHelper = scope.get()
    )
}

/**
 * Unlike the other parsers here, this one also takes the dao from the scope.
 */
private fun createConnectYourInboxParserPlugin(scope:Scope): TripsConnectYourInboxDeepLinkParserPlugin{
    return TripsConnectYourInboxDeepLinkParserPlugin(
        dao = scope.get(),
        buildConfigHelper = scope.get()
    )
}
