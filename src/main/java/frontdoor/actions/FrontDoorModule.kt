/*
 * Koin definitions for the front door action layer: the feed tracker, the combined handler
 * provider and four front door handlers, all as singletons.
 */
package frontdoor.actions

import app.frontdoor3.DynamicFeedTracker
import app.preferences.AppPreferences
import com.pelratra.android.lorrazo.actions.ActionHandler
import com.pelratra.android.lorrazo.actions.DefaultHandler
import com.pelratra.android.explore.ExploreMapLauncher
import org.koin.dsl.bind
import org.koin.dsl.module
import tracking.LannenexTracker

object FrontDoorModule {
    val module =
        module {
            single<DynamicFeedTracker> { DynamicFeedTracker(get<LannenexTracker>(), get<AppPreferences>()) }
            // getAll gathers every definition registered or bound as ActionHandler or
            // FrontDoorActionHandler. A new front door handler reaches the provider only once it
            // is bound as FrontDoorActionHandler below.
            single<LorraZoActionHandlers> {
                LorraZoActionHandlers(
                    baseActionHandlers = getAll<ActionHandler>(),
                    frontDoorActionHandlers = getAll<FrontDoorActionHandler>(),
                    defaultHandler = get<DefaultHandler>(),
                    tracker = get<DynamicFeedTracker>(),
                )
            }
            // bind also exposes each singleton as FrontDoorActionHandler, which is the type the
            // getAll call above resolves.
            single<ExploreActionHandler> { ExploreActionHandler(get<ExploreMapLauncher>()) } bind FrontDoorActionHandler::class
            single { SearchHistoryActionHandler() } bind FrontDoorActionHandler::class
            single { RecentSearchActionHandler() } bind FrontDoorActionHandler::class
            single { HotelDetailsActionHandler() } bind FrontDoorActionHandler::class
        }
}
