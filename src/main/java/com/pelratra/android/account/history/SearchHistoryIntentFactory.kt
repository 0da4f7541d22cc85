/*
 * Turns a saved search history entry into the Intent that reopens it, choosing a flight, car or
 * stay overload by the entry's runtime type. Each overload builds a search request from the entry.
 * An expired entry gives a search form intent prefilled with that request. A live entry persists
 * the request and, on most paths, reports the search to the view model under a new UUID. Unknown
 * types are logged and give null. Persisting and tracking happen while the intent is built, before
 * anyone starts it.
 */
package com.pelratra.android.account.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pelratra.android.account.history.model.AccountHistoryCarSearch
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.account.history.model.AccountHistoryHotelSearch
import com.pelratra.android.account.history.model.AccountHistorySearchBase
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate
import com.pelratra.android.elvavo.params.AbsFlightSearchParams
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.elvavo.params.ElvaVoRequestHandler
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents
import com.pelratra.android.elvavo.results.list.car.CarSearchResultsActivity
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity
import java.util.UUID

class SearchHistoryIntentFactory(
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val staysSearchParamsManager: ElvaVoRequestHandler
) {

    /**
     * Smart casts in the when let each branch call the private overload for that type. Callers
     * must handle a null result.
     */
    fun getSearchResultsIntent(context: Context, item: AccountHistorySearchBase, viewModel: AccountHistoryViewModel): Intent? =
        when (item) {
            is AccountHistoryFlightSearch -> getSearchResultsIntent(item, context, viewModel)
            is AccountHistoryCarSearch -> getSearchResultsIntent(item, context, viewModel)
            is AccountHistoryHotelSearch -> getSearchResultsIntent(item, context, viewModel)
            else -> {
                // Logs the runtime class name and throws nothing, so an unhandled subclass leads
                // to a null return and not a crash.
                AppLog.errorWithExtras(message = "Unknown search history item type") {
                    addExtra("itemClass", item::class.java.simpleName)
                }
                null
            }
        }

    // Expired searches reopen the search form; others go straight to the results.
    private fun getSearchResultsIntent(item: AccountHistoryFlightSearch, context: Context, viewModel: AccountHistoryViewModel): Intent {
        val flightSearchRequest = item.buildFlightSearchRequest()
        return when {
            item.isExpired -> FrontDoorHelper.getFlightSearchFormIntent(context, FlightSearchFormContext.of(flightSearchRequest))
            else -> {
                // A new id is made on each reopen. It goes both to the tracker and into the
                // results intent, so the two refer to the same search.
                val trackingSearchId = UUID.randomUUID()
                viewModel.trackFlightSearchInitiated(trackingSearchId)
                // The request is stored before the intent is built, so it is persisted even if the
                // caller never starts the returned intent.
                AbsFlightSearchParams.persistFlightRequest(context, flightSearchRequest)
                StreamingFlightResultsIntents.createBaseIntent(context, flightSearchRequest, trackingSearchId)
            }
        }
    }

    private fun getSearchResultsIntent(item: AccountHistoryCarSearch, context: Context, viewModel: AccountHistoryViewModel): Intent {
        val carRequest = item.buildCarSearchRequest()
        return when {
            item.isExpired -> FrontDoorHelper.getCarSearchFormIntent(context, CarSearchFormContext.of(carRequest))
            else -> {
                val trackingSearchId = UUID.randomUUID()
                viewModel.trackCarSearchInitiated(trackingSearchId)
                AbsCarSearchParamsDelegate.persistCarRequest(context, carRequest)
                Intent(context, CarSearchResultsActivity::class.java).also {
                    // The extra keys are literal strings and must match what the results activity
                    // reads. The car request and the tracking UUID travel as extras.
                    it.putExtra("StreamingCarSearchResultsActivity.EXTRA_CAR_REQUEST", carRequest)
                    it.putExtra("StreamingCarSearchResultsActivity.EXTRA_TRACKING_SEARCH_UID", trackingSearchId)
                }
            }
        }
    }

    private fun getSearchResultsIntent(item: AccountHistoryHotelSearch, context: Context, viewModel: AccountHistoryViewModel): Intent {
        val staysSearchRequest = item.buildStaysSearchRequest(null)
        return when {
            item.isExpired -> FrontDoorHelper.getHotelSearchFormIntent(context, StaysSearchFormContext.of(staysSearchRequest))
            else -> {
                // Unlike the flight and car paths, the stays request is persisted before the
                // single-stay check, so both the details branch and the results branch store it.
                // Two arguments are passed as null.
                staysSearchParamsManager.persistStaysRequest(
                    context,
                    staysSearchRequest.location,
                    staysSearchRequest.dates,
                    staysSearchRequest.ptc,
                    null,
                    staysSearchRequest.target,
                    staysSearchRequest.pinnedResultId,
                    staysSearchRequest.pageType,
                    null
                )
                when {
                    // A search for a single stay opens its details page directly.
                    staysSearchRequest.location.locationType == LocationType.STAY -> {
                        // The details intent needs activity info from the extractor, so this
                        // branch requires an Activity context. requireNotNull throws
                        // IllegalArgumentException for any other Context.
                        val activity = requireNotNull(context as? Activity)
                        HotelResultDetailsActivity.buildIndependentIntent(
                            context,
                            staysSearchRequest,
                            false,
                            lannenexActivityInfoExtractor.extractActivityInfo(activity),
                            false,
                            null
                        )
                    }
                    else -> {
                        // Only the results branch makes a tracking id and reports the search. The
                        // single-stay details branch records no search initiation.
                        val trackingSearchId = UUID.randomUUID()
                        viewModel.trackStaySearchInitiated(trackingSearchId)
                        Intent(context, StaySearchResultsActivity::class.java).also {
                            it.putExtra("HotelSearchResultsActivity.EXTRA_STAYS_REQUEST", staysSearchRequest)
                            // The UUID is passed as a Serializable extra under this key, so the
                            // receiver must read it back as a UUID.
                            it.putExtra("HotelSearchResultsActivity.EXTRA_TRACKING_SEARCH_ID", trackingSearchId)
                        }
                    }
                }
            }
        }
    }

}
