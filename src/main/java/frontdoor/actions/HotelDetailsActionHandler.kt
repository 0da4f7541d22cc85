/*
 * Opens the hotel details screen for SHOW_DETAILS links whose parameters are SearchFormHotels. It
 * builds an independent intent from the request that toSearchRequest makes from that search form.
 */
package frontdoor.actions

import app.syrivia.SearchFormHotels
import app.search.location.LinkAction
import app.search.mapping.toSearchRequest
import com.pelratra.android.lorrazo.actions.DynamicUnitActionContext
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.lorrazo.actions.UnitAction
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity

class HotelDetailsActionHandler : FrontDoorActionHandler {
    /**
     * handle repeats the SearchFormHotels type check itself and does not call canHandle.
     */
    override fun canHandle(action: UnitAction): Boolean =
        action is OpenLinkAction &&
                action.link?.linkAction == LinkAction.SHOW_DETAILS &&
                action.link?.linkActionParameters is SearchFormHotels

    /**
     * An action that is not an OpenLinkAction calls onFailed and returns. Otherwise onSuccess is
     * called even when the link or its parameters are null, or are not SearchFormHotels, and no
     * activity starts.
     */
    override fun handle(actionContext: DynamicUnitActionContext) {
        val action = actionContext.action.action as? OpenLinkAction
            ?: run {
                actionContext.onFailed()
                return
            }
        action.link
            ?.linkActionParameters
            ?.let { actionParameters ->
                if (actionParameters is SearchFormHotels) {
                    val intent = HotelResultDetailsActivity.buildIndependentIntent(
                        actionContext.context,
                        actionParameters.toSearchRequest()!!, false, null, false, null
                    )
                    actionContext.context.startActivity(intent)
                }
            }
        actionContext.onSuccess()
    }
}
