/*
 * Deletes a price alert when a front-door dynamic unit asks for it. The method checks the link
 * parameters and the unit data, shows loading on the unit, and then removes the alert on the IO
 * scheduler. The result is handled on the main scheduler. On success it refreshes the items,
 * reports success and tracks the toggle. On any failure it clears loading and reports failure.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.syrivia.DeletePriceAlertParameters
import app.syrivia.LinkActionParameters
import app.syrivia.SearchFormCars
import app.syrivia.SearchFormFlights
import app.syrivia.SearchFormHotels
import app.explore.search.PriceAlertTracker
import app.pricealert.PriceAlertCommand
import app.pricealert.Vertical
import app.search.location.LinkAction
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import schedulers.SchedulersProvider

class DeletePriceAlertExecutor(
    private val priceAlertsRepository: PriceAlertRepository,
    private val schedulersProvider: SchedulersProvider,
    private val lannenexPriceAlertTracker: PriceAlertTracker
) : ActionHandler {

    override val action: LinkAction get() = LinkAction.DELETE_PRICE_ALERT

    override fun execute(context: DynamicUnitExecutorContext) {
        // This is null when the action has no link, and a null value falls through to the mismatch
        // branch below.
        val linkActionParameters = context.action.link?.linkActionParameters
        // This check runs before the parameter check, so a missing DynamicUnitData throws
        // IllegalArgumentException even when the parameters are mismatched. In that case no
        // callback is invoked.
        val dynamicUnitData = requireNotNull(context.dynamicUnitData) {
            "The FrontDoor action needs a DynamicUnitData to identify the source"
        }
        if (linkActionParameters is DeletePriceAlertParameters) {
            // Loading is turned on before the request. On this path the error handler or a missing
            // alert id turns it off again.
            context.dispatcher.dispatch(
                PriceAlertCommand.Effect.ShowPriceAlertActionLoading(
                    dynamicUnitData,
                    context.action,
                    isLoading = true
                )
            )
            linkActionParameters.alertId?.let {
                // The removal runs on the IO scheduler and both handlers run on the main
                // scheduler, so the dispatches and callbacks happen on the main thread.
                priceAlertsRepository.removePriceAlert(it).subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).subscribe({
                    context.dispatcher.dispatch(PriceAlertCommand.Effect.RefreshItems())
                    context.onSuccess()
                    // The category is the matched vertical's name in lowercase, for example
                    // Vertical.FLIGHTS gives "flights". When no vertical matches, it is the
                    // UNKNOWN tracking name.
                    lannenexPriceAlertTracker.trackPriceAlertToggled(
                        LannenexActivityInfo(
                            linkActionParameters.toPriceAlertVertical()?.name?.lowercase() ?: TrackingCategory.UNKNOWN.trackingName,
                            "frontdoor",
                            null,
                            null,
                            false
                        ),
                        false
                    )
                }, RxUtils.rx3LogExceptions {
                    // Loading is cleared before onFailed runs, so the unit is no longer loading by
                    // the time failure is reported.
                    context.dispatcher.dispatch(
                        PriceAlertCommand.Effect.ShowPriceAlertActionLoading(
                            dynamicUnitData,
                            context.action,
                            isLoading = false
                        )
                    )
                    context.onFailed()
                })
            } ?: run {
                // A DeletePriceAlertParameters value without an alertId makes no request at all.
                // It gives the same result as a failed request.
                context.dispatcher.dispatch(
                    PriceAlertCommand.Effect.ShowPriceAlertActionLoading(
                        dynamicUnitData,
                        context.action,
                        isLoading = false
                    )
                )
                context.onFailed()
            }
        } else {
            // This branch is reached for any other parameter type or for null parameters. It does
            // not touch the loading state, which was never turned on.
            AppLog.error(message = "Iris link parameters mismatch")
            context.onFailed()
        }
    }

    /**
     * Maps a search-form parameter type to its price-alert vertical: hotels map to STAYS, and any
     * type other than flights, hotels or cars maps to null.
     */
    private fun LinkActionParameters.toPriceAlertVertical() = when (this) {
        is SearchFormFlights -> Vertical.FLIGHTS
        is SearchFormHotels -> Vertical.STAYS
        is SearchFormCars -> Vertical.CARS
        else -> null
    }

}
