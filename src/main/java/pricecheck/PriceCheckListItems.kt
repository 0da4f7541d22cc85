package pricecheck

import app.trips.entry.SearchResultItem
import com.pelratra.android.common.data.tracking.TrackingPlacement

/**
 * The divider row of the price check list; it also carries the report-a-problem link.
 */
object DividerItem : SearchResultItem

/**
 * The price alert row for the searched route, with the airport codes it names and the placement
 * the alert is tracked under.
 */
data class SearchAirportLinkItem(
    val origin: String,
    val destination: String,
    val position: TrackingPlacement,
) : SearchResultItem

/**
 * The row with the button that shows all results.
 */
data class SeeAllResultsItem(val buttonTitle: String) : SearchResultItem

/**
 * A row with nothing to bind, shown by its layout alone.
 */
object PlaceholderItem : SearchResultItem

/**
 * The unlocked private deals row is a placeholder row: it has nothing to bind.
 */
typealias UnlockedPrivateDealsItem = PlaceholderItem
