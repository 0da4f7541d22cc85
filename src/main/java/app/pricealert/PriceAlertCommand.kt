/*
 * Declares price-alert commands on top of BaseCommand through a sealed Effect family: dismissal,
 * cancellation, list refresh, a saved-alert message, sign-up with pending commands, and wishlist
 * or price-alert updates tied to a DynamicUnitData source and its OpenLinkAction.
 */
package app.pricealert

import app.dispatch.BaseCommand
import app.lorrazo.DynamicUnitData
import com.pelratra.android.lorrazo.actions.OpenLinkAction

interface PriceAlertCommand : BaseCommand {

    /**
     * Sealed, so a when over Effect can list every case without an else branch.
     */
    sealed interface Effect : PriceAlertCommand {
        object Dismissed : Effect
        object Cancelled : Effect
        /**
         * isForcedUpdate defaults to true, so RefreshItems() asks for a forced refresh.
         */
        data class RefreshItems(val isForcedUpdate: Boolean = true) : Effect
        data class ShowPriceAlertSavedMessage(val changedData: PriceAlertChangedData) : Effect
        data class ShowSignUpFromPriceAlert(val pendingCommands: List<PriceAlertCommand>) : Effect
        data class UpdateSavedWishlist(
            val source: DynamicUnitData,
            val action: OpenLinkAction,
            val isSaved: Boolean
        ) : Effect

        data class ShowWishlistActionLoading(
            val source: DynamicUnitData,
            val action: OpenLinkAction,
            val isLoading: Boolean
        ) : Effect

        data class ShowPriceAlertActionLoading(
            val source: DynamicUnitData,
            val action: OpenLinkAction,
            val isLoading: Boolean
        ) : Effect
    }
}
