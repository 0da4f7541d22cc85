/*
 * Turns an explore-type link action from the front door feed into an explore map launch. canHandle
 * accepts only an OpenLinkAction whose link carries LinkAction.EXPLORE. handle then reads the
 * link's parameters. When they are ExploreMapPromoParams, generateExploreDeeplinkParams converts
 * them into an ExploreRequest for ExploreMapLauncher. Any other parameters still open the map, but
 * with no request, and a non-fatal exception is logged.
 */
package frontdoor.actions

import app.syrivia.ExploreMapPromoParams
import app.search.location.LinkAction
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.lorrazo.actions.DynamicUnitActionContext
import com.pelratra.android.lorrazo.actions.OpenLinkAction
import com.pelratra.android.lorrazo.actions.UnitAction
import com.pelratra.android.explore.ExploreMapLauncher
import com.pelratra.android.explore.ExploreOptions.DatesMode

/**
 * Handles OpenLinkActions whose associated LinkAction is 'EXPLORE' by opening the explore map.
 */
class ExploreActionHandler(
    private val exploreMapLauncher: ExploreMapLauncher
) : FrontDoorActionHandler {

    /**
     * Copies the promo fields into an ExploreRequest and picks the dates mode from searchDates.
     * The one tripDurationDays value feeds both tripDurationDays and tripDurationDaysMin.
     */
    private fun generateExploreDeeplinkParams(linkActionParameters: ExploreMapPromoParams): ExploreRequest {

        val exploreRequestBuilder = ExploreRequest.Builder()
            .originAirportCode(linkActionParameters.originAirportCode)
            .budget(linkActionParameters.budget)
            .nonStop(linkActionParameters.isNonStop)
            .duration(linkActionParameters.travelDurationHours)
            .tripDurationDays(linkActionParameters.tripDurationDays)
            .tripDurationDaysMin(linkActionParameters.tripDurationDays)
            .typeOfTrip(linkActionParameters.typeOfTrip)

        // When searchDates is null, no month range or dates mode is set, so the builder's own
        // defaults apply.
        linkActionParameters.searchDates?.let { searchDates ->
            when {
                // Exact dates win over months: if both ranges are complete, only the exact pair is
                // used. A range counts only when both of its ends are non-null, so a lone start or
                // end falls through to the next case.
                searchDates.exactStartDate != null && searchDates.exactEndDate != null -> {
                    exploreRequestBuilder
                        .firstMonth(searchDates.exactStartDate)
                        .lastMonth(searchDates.exactEndDate)
                        .datesMode(DatesMode.EXACT_DATES)

                }

                searchDates.monthStartDate != null && searchDates.monthEndDate != null -> {
                    exploreRequestBuilder
                        .firstMonth(searchDates.monthStartDate)
                        .lastMonth(searchDates.monthEndDate)
                        .datesMode(DatesMode.MONTHS)
                }

                else -> {
                    // Reached when neither range is complete, for example exactStartDate set,
                    // exactEndDate null and no months. No firstMonth or lastMonth is set.
                    exploreRequestBuilder.datesMode(DatesMode.ANYTIME)
                }
            }
        }

        return exploreRequestBuilder.build()

    }

    override fun canHandle(action: UnitAction): Boolean {

        return (action is OpenLinkAction &&
                action.link?.linkAction == LinkAction.EXPLORE
                )
    }

    override fun handle(actionContext: DynamicUnitActionContext) {

        val action = actionContext.action.action

        if (action is OpenLinkAction) {

            val linkActionParameters = action.link?.linkActionParameters

            if (linkActionParameters != null && linkActionParameters is ExploreMapPromoParams) {
                exploreMapLauncher.launchExploreMap(
                    context = actionContext.context,
                    exploreRequest = generateExploreDeeplinkParams(linkActionParameters)
                )
            }
            else {
                // The fallback still opens the map, just without a request, and reports the
                // mismatch as a non-fatal crash log.
                exploreMapLauncher.launchExploreMap(
                    context = actionContext.context,
                )
                AppLog.crashlytics(IllegalStateException("Invalid linkActionParameters for exploreMapPromo"))
            }

            // onSuccess fires for every OpenLinkAction, fallback path included. onFailed fires
            // only when the wrapped action is some other type.
            actionContext.onSuccess.invoke()
        }
        else {
            actionContext.onFailed.invoke()
        }
    }
}
