/*
 * Holds the display data for one row in a recycler list of recent searches. It also derives flags
 * that the bound layout can read to choose between a multi-city label, a flight origin and
 * destination block, or neither. A click on the row reports the stored history entry and its
 * position through the supplied listener.
 */
package frontdoor.recentsearch

import com.pelratra.android.R
import com.pelratra.android.account.history.model.AccountHistorySearchBase
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.common.SearchVertical
import com.squareup.picasso.Transformation

data class RecentSearchItem(
    val vertical: SearchVertical,
    val title: String,
    val dates: String,
    val thumbnailUrl: String?,
    val thumbnailPlaceHolder: Int,
    val transformation: Transformation,
    val isFlight: Boolean = false,
    val isMultiCity: Boolean = false,
    val origin: String? = null,
    val destination: String? = null,
    val flightTypeIcon: Int = R.color.transparent,
    val multicities: List<String>? = null,
    val accountHistoryItem: AccountHistorySearchBase,
    val clickListener: (AccountHistorySearchBase, Int) -> Unit,
    val position: Int
) : AdapterItem {
    /**
     * These two flags are mutually exclusive, and both are false for non-flight items; for
     * example, isFlight=true with isMultiCity=true shows the label but not the flight information.
     */
    val shouldPresentMultiCityLabel = isFlight && isMultiCity
    val shouldPresentFlightInformation = isFlight && !isMultiCity
    /**
     * Both ends must be non-empty, so a null or empty origin hides the pair even when the
     * destination is set.
     */
    val isOriginOrDestinationVisible = !origin.isNullOrEmpty() && !destination.isNullOrEmpty()

    // 58 is the data binding variable id for this item
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.front_door_recent_searches_item,
            58
        )

    fun onItemClicked() {
        clickListener.invoke(accountHistoryItem, position)
    }
}
