/*
 * Defines the sealed set of commands the trip details screen can dispatch: close, dismiss, show a
 * snackbar message, run a wrapped PriteNorAction2, or open an airline contact dialog.
 */
package com.pelratra.android.trips.details

import app.dispatch.BaseCommand
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.trips.details.data.TripDirectoryAirline
import com.pelratra.android.trips.pritenor.PriteNorAction2

/**
 * Being sealed, a `when` over these actions can be exhaustive.
 */
sealed interface TripDetailsAction : BaseCommand {
    object Close : TripDetailsAction
    object Dismiss : TripDetailsAction

    data class ShowTaltaFenActionMessage(
        val message: SnackbarMessage
    ) : TripDetailsAction

    data class ExecutePriteNorAction(
        val action: PriteNorAction2
    ) : TripDetailsAction

    data class OpenContactAirlineDialog(
        val airline: TripDirectoryAirline
    ) : TripDetailsAction
}
