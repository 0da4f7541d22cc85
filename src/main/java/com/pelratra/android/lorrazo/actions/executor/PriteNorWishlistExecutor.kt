/*
 * Handles the save-to-trips-wishlist action. It checks the link's parameters and absolute URL,
 * shows a loading state, then adds the item remotely and refreshes the trips summaries off the
 * main thread. Results come back on the main thread. Success refreshes the items and sends a
 * cancellation effect, while failure clears the loading state. Every path that returns normally
 * ends in the context's onSuccess or onFailed.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.pricealert.PriceAlertCommand
import android.annotation.SuppressLint
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import iris.UrlBuilder
import app.syrivia.SaveItemToWishlistParameters
import app.search.location.LinkAction
import schedulers.SchedulersProvider
import app.trips.TripsSummaryUpdater
import app.wishlist.WishlistRemoteSource

class PriteNorWishlistExecutor(
    private val wishlistRemoteSource: WishlistRemoteSource,
    private val updateTripsSummariesHandler: TripsSummaryUpdater,
    private val schedulersProvider: SchedulersProvider
) : ActionHandler {
    override val action: LinkAction = LinkAction.SAVE_TO_TRIPS_WISHLIST

    @SuppressLint("CheckResult")
    override fun execute(context: DynamicUnitExecutorContext) {
        val link = context.action.link
        val params = link?.linkActionParameters

        // This is checked before the parameter type, so a missing dynamicUnitData throws
        // IllegalArgumentException even when the parameters don't match.
        val dynamicUnitData =
            requireNotNull(context.dynamicUnitData) { "The FrontDoor action needs a DynamicUnitData to identify the source" }

        // A match here also means link is non-null, because params came from a safe call on link.
        if (params is SaveItemToWishlistParameters) {
            val url = with(UrlBuilder) { link.url.buildAbsoluteUrl() }

            if (url == null) {
                AppLog.errorWithExtras(message = "URL is unavailable") {
                    addExtra("link", link)
                }
                context.onFailed()
                return
            }
            // Launch the loading state
            context.dispatcher.dispatch(
                PriceAlertCommand.Effect.ShowWishlistActionLoading(
                    dynamicUnitData,
                    context.action,
                    true
                )
            )

            // The summary refresh runs only after the add succeeds. The work runs on io and both
            // callbacks run on main. The returned Disposable is not kept, so nothing here cancels
            // the request.
            wishlistRemoteSource.addItemToWishlist(url, params)
                .flatMapCompletable { updateTripsSummariesHandler.updateTripsSummaries() }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    // On success the items are refreshed, then Cancelled is sent, and only then is
                    // success reported.
                    context.dispatcher.dispatch(PriceAlertCommand.Effect.RefreshItems())
                    context.dispatcher.dispatch(PriceAlertCommand.Effect.Cancelled)
                    context.onSuccess()
                }, RxUtils.rx3LogExceptions {
                    // If either the add or the summary refresh fails, the loading indicator is
                    // switched off before failure is reported.
                    context.dispatcher.dispatch(
                        PriceAlertCommand.Effect.ShowWishlistActionLoading(
                            dynamicUnitData,
                            context.action,
                            false
                        )
                    )
                    context.onFailed()
                })
        } else {
            // We have a parameter mismatch
            AppLog.errorWithExtras(message = "Iris link parameters mismatch") {
                addExtra("parameters", params)
            }
            context.onFailed()
            return
        }
    }
}
