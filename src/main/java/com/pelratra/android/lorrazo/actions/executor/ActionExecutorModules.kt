package com.pelratra.android.lorrazo.actions.executor

import org.koin.dsl.bind
import org.koin.dsl.module
import app.lorrazo.PresentationStyleMap

/**
 * Each bind<...>() adds a secondary type to the definition, so the instance can be resolved by its
 * own class and also appears in getAll() for the bound interface.
 */
val actionExecutorModule =
    module {
        // Registered by concrete type as well as UrlExecutor, which is what lets
        // PhoneActionHandler's get() resolve it.
        single { DialerExecutor() }.bind<UrlExecutor>()
        single { EmailExecutor() }.bind<UrlExecutor>()

        single {
                DeletePriceAlertExecutor(
                    schedulersProvider = get(),
                    priceAlertFrontDoorRepository = get(),
                    priceAlertTracker = get()
                )
            }
            .bind<ActionExecutor>()

        // Not bound to ActionExecutor, so it is resolved only by its own type. The car, hotel and
        // flight executors below each get() this one shared singleton.
        single {
                PriceAlertActionExecutor(
                    priceAlertFrontDoorRepository = get(),
                    priceAlertRequestFactory = get(),
                    schedulersProvider = get(),
                    loginManager = get(),
                    weakNotificationPermissionDelegate = get(),
                    appConfig = get(),
                    loginStateLiveData = get(),
                    priceAlertTracker = get()
                )
            }

        single {
            CarPriceAlertActionExecutor(
                priceAlertActionExecutor = get()
            )
        }.bind<ActionExecutor>()

        single {
            HotelPriceAlertActionExecutor(
                priceAlertActionExecutor = get()
            )
        }.bind<ActionExecutor>()

        single {
            FlightPriceAlertActionExecutor(
                priceAlertActionExecutor = get()
            )
        }.bind<ActionExecutor>()

        single {
                RemoveFromTripsWishlistExecutor(
                    wishlistRemoteSource = get(),
                    tripsSummaryUpdater = get(),
                    schedulersProvider = get()
                )
            }
            .bind<ActionExecutor>()

        single {
                PriteNorWishlistExecutor(
                    wishlistRemoteSource = get(),
                    tripsSummaryUpdater = get(),
                    schedulersProvider = get()
                )
            }
            .bind<ActionExecutor>()

        single {
            ShowDetailsExecutor(
                hotelNavigator = get()
            )
        }.bind<ActionExecutor>()

        single {
            ShowScreenExecutor(
                presentationStyleMap = get()
            )
        }.bind<ActionExecutor>()

        single { ShowMapExecutor() }.bind<ActionExecutor>()

        single {
            StartSearchActionExecutor(
                searchResultsLauncher = get()
            )
        }.bind<ActionExecutor>()

        // Its get() resolves the EmailExecutor singleton from line 11 by concrete type.
        single {
            EmailActionHandler(
                emailExecutor = get()
            )
        }
            .bind<ActionExecutor>()
        single {
            PhoneActionHandler(
                dialerExecutor = get()
            )
        }.bind<ActionExecutor>()

        // Singles are created lazily on first get(), so declaring this after ShowScreenExecutor
        // still resolves.
        single { PresentationStyleMap() }

        single {
            WebsiteExecutor(
                urlOpener = get()
            )
        }
            .bind<ActionExecutor>()

        single {
            SessionBrowserExecutor(
                sessionBrowserNavigator = get()
            )
        }
            .bind<ActionExecutor>()

        single {
            WebLinkExecutor(
                webViewNavigator = get(),
                sessionBrowserNavigator = get()
            )
        }
            .bind<ActionExecutor>()

        single {
            WebsiteExecutor(
                urlOpener = get()
            )
        }.bind<ActionExecutor>()

        single {
            SessionBrowserExecutor(
                sessionBrowserNavigator = get()
            )
        }.bind<ActionExecutor>()
    }
