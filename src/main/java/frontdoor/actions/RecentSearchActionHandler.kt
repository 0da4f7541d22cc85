/*
 * Reopens a recent search on its matching search form. RECENT_SEARCH links with non-null
 * parameters are mapped by parameter type to the flight, hotel, car or package search form
 * activity. Each form gets the request that toSearchRequest builds from those parameters, so a
 * SearchFormCars, for example, opens CarSearchFormActivity pre-filled with its converted request.
 */
package frontdoor.actions

import app.syrivia.SearchFormCars
import app.syrivia.SearchFormFlights
import app.syrivia.SearchFormHotels
import app.syrivia.SearchFormPackages
import app.search.location.LinkAction
import app.search.mapping.toSearchRequest
import com.pelratra.android.lorrazo.actions.DynamicUnitActionContext
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.lorrazo.actions.UnitAction
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.packages.PackageSearchFormActivity

class RecentSearchActionHandler : FrontDoorActionHandler {
    /**
     * Checks only that parameters exist, not their type. An unsupported type passes here and is
     * then ignored by handle.
     */
    override fun canHandle(action: UnitAction): Boolean =
        action is OpenLinkAction &&
                action.link?.linkAction == LinkAction.RECENT_SEARCH &&
                action.link?.linkActionParameters != null

    /**
     * An action that is not an OpenLinkAction reports onFailed and returns before any link is
     * read.
     */
    override fun handle(actionContext: DynamicUnitActionContext) {
        val action = actionContext.action.action as? OpenLinkAction
            ?: run {
                actionContext.onFailed()
                return
            }
        // The chain yields an Intent or null. A null link, null parameters or a type that reaches
        // the else branch all skip startActivity, and onSuccess is still called below.
        action.link
            ?.let { link ->
                link.linkActionParameters
                    ?.let { actionParameters ->
                        when (actionParameters) {
                            is SearchFormFlights -> {
                                FlightSearchFormActivity.createIntentWithRequest(
                                    actionContext.context,
                                    actionParameters.toSearchRequest()
                                )
                            }

                            is SearchFormHotels -> {
                                HotelSearchFormActivity.createIntentWithRequest(
                                    actionContext.context,
                                    actionParameters.toSearchRequest()
                                )
                            }

                            is SearchFormCars -> {
                                CarSearchFormActivity.createIntentWithRequest(
                                    actionContext.context,
                                    actionParameters.toSearchRequest()
                                )
                            }

                            is SearchFormPackages -> {
                                PackageSearchFormActivity.createIntentWithRequest(
                                    actionContext.context,
                                    actionParameters.toSearchRequest()
                                )
                            }
                            else -> null
                        }
                    }
                    ?.let { intent ->
                        actionContext.context.startActivity(intent)
                    }
            }
        // Reached for every OpenLinkAction, whether or not an activity was started.
        actionContext.onSuccess()
    }

}
