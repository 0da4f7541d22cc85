/*
 * Turns a results list's visible rows into one snapshot call on the tracker. It returns early when
 * the filter source reports an unsafe state or when VisibleResultsCalculator finds no adapter,
 * layout manager or visible position. Otherwise each visible result becomes a record with at most
 * one price option, built from its mapped result, and each ad becomes a record with only its site
 * and index. The filter source supplies the filters, sorting and currency.
 */
package evvivan

import androidx.recyclerview.widget.LinearLayoutManager
import app.pricealert.Vertical
import app.trips.entry.SearchResultItem
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection

/**
 * Snapshot of what a results list shows: the visible results and ads of the adapter, with the
 * filters and sort of the search state. Nothing is sent while the state is not safe to report or
 * nothing is visible.
 */
fun ResultsSnapshotTracker2.trackResultsSnapshot(
    adapter: ItemCollection<*>?,
    layoutManager: LinearLayoutManager?,
    filterSource: ResultsStateAdapter,
    vertical: Vertical,
    mapFunction: SearchResultItem.() -> SearchResult
) {
    if (!filterSource.isStateSafe) return
    // A null result (no adapter, no layout manager or nothing visible) ends the call without
    // tracking.
    val visible = VisibleResultsCalculator().calculateVisibleResults(adapter, layoutManager, mapFunction) ?: return
    // A visible item whose mapped result is null gets a null resultId and an empty priceOptions
    // list. Each price is sent in plain notation with the page's currency code.
    trackResultsSnapshot(
        visibleResults = visible.results.map { item ->
            ResultSnapshotRecord(
                resultId = item.result?.resultId,
                index = item.index,
                priceOptions = listOfNotNull(item.result?.let { result ->
                    ProviderRecord(
                        bookingOptionId = result.id,
                        providerName = result.productName,
                        price = result.price?.toPlainString(),
                        currency = filterSource.currencyCode,
                        paymentType = result.paymentType
                    )
                })
            )
        },
        visibleAds = visible.ads.map { ad ->
            AdResultSnapshotRecord(site = ad.result.site, index = ad.index, pageOrigin = null, placementId = null)
        },
        availableFilters = filterSource.availableFilters.orEmpty().filterNotNull(),
        sorting = filterSource.sorting,
        filtersApplied = filterSource.filtersApplied.orEmpty(),
        screen = "results",
        vertical = when (vertical) {
            // The when is exhaustive over Vertical, so a new vertical will not compile until it is
            // mapped here; STAYS is reported as HOTELS.
            Vertical.FLIGHTS -> TrackingCategory.FLIGHTS
            Vertical.STAYS -> TrackingCategory.HOTELS
            Vertical.CARS -> TrackingCategory.CARS
        }
    )
}
