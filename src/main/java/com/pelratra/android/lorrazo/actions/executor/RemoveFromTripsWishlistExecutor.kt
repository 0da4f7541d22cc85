/*
 * Handles removing an item from the trips wishlist. It resolves the link to an absolute URL, shows
 * a loading state, then removes the item remotely and refreshes the trips summaries. On success
 * the action is marked as no longer saved. On failure the loading state is cleared. Either outcome
 * ends in the context's success or failure callback.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.pricealert.PriceAlertCommand
import android.annotation.SuppressLint
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import iris.UrlBuilder
import app.search.location.LinkAction
import schedulers.SchedulersProvider
import app.trips.TripsSummaryUpdater
import app.wishlist.WishlistRemoteSource

class RemoveFromTripsWishlistExecutor(
    private val wishlistRemoteSource: WishlistRemoteSource,
    private val updateTripsSummariesHandler: TripsSummaryUpdater,
    private val schedulersProvider: SchedulersProvider
) : ActionHandler {
    override val action: LinkAction = LinkAction.REMOVE_FROM_TRIPS_WISHLIST

    @SuppressLint("CheckResult")
    override fun execute(context: DynamicUnitExecutorContext) {
        val link = context.action.link
        // This is null when the link, its url, or the built absolute URL is null, and all three
        // cases reach the failure branch below.
        val url = link?.url?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }

        // This is evaluated before the URL check, so a missing dynamicUnitData throws even when
        // the URL is unavailable.
        val dynamicUnitData =
            requireNotNull(context.dynamicUnitData) { "The FrontDoor action needs a DynamicUnitData to identify the source" }

        if (url == null) {
            AppLog.errorWithExtras(message = "URL is unavailable") {
                addExtra("link", link)
            }
            context.onFailed()
            return
        }
        // Sets loading to true
        context.dispatcher.dispatch(
            PriceAlertCommand.Effect.ShowWishlistActionLoading(
                dynamicUnitData,
                context.action,
                true
            )
        )
        // concatWith starts the summary refresh only after the removal completes, and an error in
        // the removal skips the refresh. subscribeOn puts the work on io wherever it appears in
        // the chain, while the callbacks run on main.
        wishlistRemoteSource.removeItemFromWishlist(url).concatWith(updateTripsSummariesHandler.updateTripsSummaries())
            .observeOn(schedulersProvider.main())
            .subscribeOn(schedulersProvider.io())
            .subscribe({
                // Updates the action's saved state
                context.dispatcher.dispatch(
                    PriceAlertCommand.Effect.UpdateSavedWishlist(
                        dynamicUnitData,
                        context.action,
                        false
                    )
                )
                context.onSuccess()
            }, RxUtils.rx3LogExceptions {
                // Sets loading to false
                context.dispatcher.dispatch(
                    PriceAlertCommand.Effect.ShowWishlistActionLoading(
                        dynamicUnitData,
                        context.action,
                        false
                    )
                )
                context.onFailed()
            })
    }
}
