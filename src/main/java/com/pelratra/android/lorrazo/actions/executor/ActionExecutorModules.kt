/*
 * Registers the app's action executors as Koin singletons, each created once on first request and
 * shared. The bind calls add a second lookup type, so a consumer can ask for every ActionExecutor
 * or every UrlExecutor without naming concrete classes. Each get() argument is resolved by its
 * parameter type from whatever modules are loaded with this one, and Koin fails at resolution time
 * if none matches.
 */
package com.pelratra.android.lorrazo.actions.executor

import org.koin.dsl.bind
import org.koin.dsl.module
import app.lorrazo.PresentationStyleMap

val actionExecutorModule =
    module {
        // DialerExecutor and EmailExecutor are both bound to UrlExecutor, so getAll<UrlExecutor>()
        // returns the two; a plain single get<UrlExecutor>() cannot tell them apart.
        single { DialerExecutor() }.bind<UrlExecutor>()
        single { EmailExecutor() }.bind<UrlExecutor>()

        single {
                DeletePriceAlertExecutor(
                    priceAlertsRepository = get(),
                    schedulersProvider = get(),
                    lannenexPriceAlertTracker = get()
                )
            }
            .bind<ActionExecutor>()

        // There is no bind here, so this instance is found only by its own class type and does not
        // appear among the ActionExecutor bindings.
        single {
                PriceAlertActionExecutor(
                    priceAlertsRepository = get(),
                    requestFactory = get(),
                    schedulersProvider = get(),
                    loginController = get(),
                    notificationsPermissionsDelegate = get(),
                    appConfig = get(),
                    loginStateLiveData = get(),
                    lannenexPriceAlertTracker = get()
                )
            }

        // The executor argument is filled by type, so if several definitions match that parameter
        // type the resolved instance is not chosen by name.
        single {
            CarPriceAlertActionExecutor(
                executor = get()
            )
        }.bind<ActionExecutor>()

        single {
            HotelPriceAlertActionExecutor(
                executor = get()
            )
        }.bind<ActionExecutor>()

        single {
            FlightPriceAlertActionExecutor(
                executor = get()
            )
        }.bind<ActionExecutor>()

        single {
                RemoveFromTripsWishlistExecutor(
                    wishlistRemoteSource = get(),
                    updateTripsSummariesHandler = get(),
                    schedulersProvider = get()
                )
            }
            .bind<ActionExecutor>()

        single {
                PriteNorWishlistExecutor(
                    wishlistRemoteSource = get(),
                    updateTripsSummariesHandler = get(),
                    schedulersProvider = get()
                )
            }
            .bind<ActionExecutor>()

        single {
            ShowDetailsExecutor(
                hotelDetailsLauncher = get()
            )
        }.bind<ActionExecutor>()

        single {
            ShowScreenExecutor(
                screenInfoManager = get()
            )
        }.bind<ActionExecutor>()

        single { ShowMapExecutor() }.bind<ActionExecutor>()

        single {
            StartSearchActionExecutor(
                searchResultsLauncher = get()
            )
        }.bind<ActionExecutor>()

        // Here executor also comes from get(), so changing the UrlExecutor bindings above can
        // change which instance this constructor receives.
        single {
            EmailActionHandler(
                executor = get()
            )
        }
            .bind<ActionExecutor>()
        single {
            PhoneActionHandler(
                executor = get()
            )
        }.bind<ActionExecutor>()

        // PresentationStyleMap is registered under its own type only and is shared by anything in
        // the container that requests it.
        single { PresentationStyleMap() }

        single {
            WebsiteExecutor(
                websiteLauncher = get()
            )
        }
            .bind<ActionExecutor>()

        single {
            SessionBrowserExecutor(
                sessionBrowserLauncher = get()
            )
        }
            .bind<ActionExecutor>()

        single {
            WebLinkExecutor(
                webViewLauncher = get(),
                websiteLauncher = get()
            )
        }
            .bind<ActionExecutor>()
    }
