/*
 * Koin module that registers one LinkingIntentRouter instance and exposes it under many
 * intent-factory and navigator types, so every feature asking for its own deep-link factory
 * receives the same shared router.
 */
package app.di2

import app.deeplink.ask.AskDeepLinkIntentsFactory as AssistantIntentFactory
import app.flightsearch.url.FlightDeepLinkIntentsFactory
import app.frontdoor4.FrontDoorIntentFactory
import com.pelratra.android.explore.linking.ExploreIntentsFactory
import com.pelratra.android.linking.LinkingIntentRouter
import com.pelratra.android.search.cars.linking.CarsSearchNavigator
import com.pelratra.android.search.groundtransfers.linking.GroundTransfersSearchIntentsFactory
import com.pelratra.android.search.hotels.linking.StaysSearchNavigator
import com.pelratra.android.search.packages.linking.PackageDeepLinkIntentsFactory
import com.pelratra.android.trips.linking.TripsDeepLinkIntentFactory
import pricealerts.deeplink.PriceAlertsIntentFactory
import daldebex.DaldeBexIntentsFactory
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds

object LinkingModule {
    val module = org.koin.dsl.module {
        // A single router instance answers for all eleven listed types; the router must implement
        // any type added here, or resolving the router by that type fails.
        singleOf(::LinkingIntentRouter) binds arrayOf(
            FrontDoorIntentFactory::class,
            PriceAlertsIntentFactory::class,
            StaysSearchNavigator::class,
            CarsSearchNavigator::class,
            FlightDeepLinkIntentsFactory::class,
            ExploreIntentsFactory::class,
            PackageDeepLinkIntentsFactory::class,
            TripsDeepLinkIntentFactory::class,
            GroundTransfersSearchIntentsFactory::class,
            AssistantIntentFactory::class,
            DaldeBexIntentsFactory::class,
        )
    }
}
