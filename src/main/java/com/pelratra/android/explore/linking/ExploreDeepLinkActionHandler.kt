/*
 * Turns an explore deep link action into a launch of the explore screen, but only when Play
 * Services are available. handleAction checks availability and builds an ExploreRequest at the
 * same time on the IO dispatcher. generateRequest sets duration and budget, then passes the
 * request through setStops, setDestination and setDates, and each step returns a changed copy. If
 * Play Services are available, a task stack with the front door under explore is started;
 * otherwise an error result is returned.
 */
package com.pelratra.android.explore.linking

import android.content.Context
import androidx.core.app.TaskStackBuilder
import app.frontdoor4.FrontDoorIntentFactory
import app.pending.GoogleServicesChecker
import com.pelratra.android.explore.ExploreOptions.DatesMode
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.explore.ExploreOptions.StopsFilter
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.core.coroutines.CoroutineDispatchers
import java.time.LocalDate
import java.time.temporal.ChronoField
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class ExploreDeepLinkActionHandler(
    private val commonDeepLinkIntentsFactory: FrontDoorIntentFactory,
    private val exploreDeepLinkIntentsFactory: ExploreIntentsFactory,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val googlePlayServicesAvailabilityServiceController: GoogleServicesChecker
) : DeepLinkActionHandler2<ExploreDeepLinkAction> {
    override val actionClass = ExploreDeepLinkAction::class.java

    override suspend fun handleAction(action: ExploreDeepLinkAction, context: Context): DeepLinkActionResult {
        return withContext(coroutineDispatchers.io) {
            val isPlayServicesAvailable = async {
                isPlayServicesAvailable()
            }
            val exploreRequest = async {
                generateRequest(action)
            }
            if (isPlayServicesAvailable.await()) {
                val exploreIntent = exploreDeepLinkIntentsFactory.newIntentToExplore(context, exploreRequest.await())
                // The front door intent is added first, so it sits under the explore screen in the
                // new back stack and pressing back from explore lands there.
                TaskStackBuilder.create(context)
                    .addNextIntent(commonDeepLinkIntentsFactory.newIntentToFrontDoor(context))
                    .addNextIntent(exploreIntent)
                    .startActivities()

                DeepLinkActionResult.Handled
            } else {
                // Return error when Play Services aren't available
                DeepLinkActionResult.DeepLinkActionError(
                    UnsupportedOperationException("Play services not available for Explore")
                )
            }
        }
    }

    /**
     * Months mode needs the range to start today or on the first day of a month, and to end on the
     * last day of a month, found by checking that the next day is day 1. For example, the 1st to
     * the 30th of a 30-day month qualifies, but ending on the 29th does not.
     */
    private fun isExploreByMonths(firstDate: LocalDate, lastDate: LocalDate): Boolean {
        val firstDayOfMonth = (firstDate == LocalDate.now() || firstDate[ChronoField.DAY_OF_MONTH] == 1)
        val lastDayOfMonths = (lastDate.plusDays(1)[ChronoField.DAY_OF_MONTH] == 1)
        return firstDayOfMonth && lastDayOfMonths
    }

    private fun isPlayServicesAvailable(): Boolean {
        googlePlayServicesAvailabilityServiceController.checkAvailability()
        return googlePlayServicesAvailabilityServiceController.isGooglePlayServicesAvailable
    }

    /**
     * Dates before today are dropped first. Both dates are kept only if both remain and the first
     * is not after the last; otherwise both become null and the mode is ANYTIME. For example, a
     * past first date with a future last date clears both.
     */
    private fun setDates(request: ExploreRequest, action: ExploreDeepLinkAction): ExploreRequest {
        val currentDate = LocalDate.now()

        val firstDate = action.dates?.firstDate?.takeIf { !it.isBefore(currentDate) }
        val lastDate = action.dates?.lastDate?.takeIf { !it.isBefore(currentDate) }

        return request.copy(
            firstDate = firstDate?.takeIf { lastDate != null && !it.isAfter(lastDate) },
            lastDate = lastDate?.takeIf { firstDate != null && !it.isBefore(firstDate) },
            datesMode = when {
                firstDate != null && lastDate != null && !firstDate.isAfter(lastDate) -> {
                    if (isExploreByMonths(firstDate, lastDate)) DatesMode.MONTHS else DatesMode.EXACT_DATES
                }
                else -> DatesMode.ANYTIME
            },
        )
    }

    /**
     * Origin and destination are kept only as a pair; if either is missing, both fields are set to
     * null.
     */
    private fun setDestination(request: ExploreRequest, action: ExploreDeepLinkAction): ExploreRequest {
        val origin = action.location?.origin
        val destination = action.location?.destination

        return request.copy(
            airportCode = origin?.takeIf { destination != null },
            destinationId = destination?.takeIf { origin != null }
        )
    }

    private fun setStops(request: ExploreRequest, action: ExploreDeepLinkAction): ExploreRequest {
        // Only 0 and 1 map to specific filters; null, negative or two or more stops all fall back
        // to ANY.
        val stopsFilter = when (action.stops) {
            0 -> StopsFilter.NONSTOP
            1 -> StopsFilter.ONE_STOP
            else -> StopsFilter.ANY
        }

        return request.copy(
            isNonStop = stopsFilter == StopsFilter.NONSTOP,
            stops = stopsFilter,
        )
    }

    /**
     * A null, zero or negative duration or budget becomes null. Each later step writes its own
     * fields, so their order does not change the result.
     */
    internal fun generateRequest(action: ExploreDeepLinkAction) = ExploreRequest(
        flightDuration = action.duration?.takeIf { it > 0 },
        budget = action.budget?.takeIf { it > 0 },
    )
        .let { setStops(it, action) }
        .let { setDestination(it, action) }
        .let { setDates(it, action) }
}
