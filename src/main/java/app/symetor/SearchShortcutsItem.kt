/*
 * Holds the data for a search-shortcuts list row: a title, one visibility flag and one optional
 * search-form context for each of flight, stay, car and SymeTor, plus one shared click callback.
 * Each click handler passes the context for its own kind to onClickAction.
 */
package app.symetor

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext

internal class SearchShortcutsItem(
    val titleText: String,
    val shouldShowFlightShortcut: Boolean,
    val shouldShowStayShortcut: Boolean,
    val shouldShowCarShortcut: Boolean,
    val shouldShowSymeTorShortcut: Boolean,
    val flightRequest: FlightSearchFormContext?,
    val staysRequest: StaysSearchFormContext?,
    val carRequest: CarSearchFormContext?,
    val groundRequest: SymeTorSearchFormContext?,
    val onClickAction: (Any) -> Unit,
) : AdapterItem {

    /**
     * Gives the adapter the search-shortcuts layout to inflate for this row, along with the value
     * 29.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.save_to_trips_cart_search_shortcuts, 29)

    fun onFlightShortcutClicked() {
        // The visibility flag is not checked here. The null check on the request is the only thing
        // that decides whether the callback runs, so a null request makes the click do nothing.
        flightRequest?.let { onClickAction(it) }
    }

    fun onStayShortcutClicked() {
        staysRequest?.let { onClickAction(it) }
    }

    fun onCarShortcutClicked() {
        carRequest?.let { onClickAction(it) }
    }

    fun onSymeTorShortcutClicked() {
        groundRequest?.let { onClickAction(it) }
    }
}
