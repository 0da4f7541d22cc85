/*
 * Defines navigation actions for the price-check flow. Each action carries a fixed name string and
 * the arguments its destination screen needs.
 */
package pricecheck

import android.net.Uri
import app.navigation2.NavigationAction
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext

internal sealed interface PriceCheckAction : NavigationAction {
    override val name: String

    sealed interface PriceCheckRoute : PriceCheckAction {
        override val name: String
        class ToPriceCheckImageUpload(val sharedUri: Uri? = null) : PriceCheckRoute {
            override val name: String = "PriceCheckActions.FromAnywhere.ToPriceCheckImageUpload"
        }

        /**
         * Nested in PriceCheckRoute but implements PriceCheckAction directly. All three nullable
         * arguments are passed unchanged to the error screen's directions.
         */
        data class ToPriceCheckError(val title: String?, val description: String?, val searchFormContext: FlightSearchFormContext?) : PriceCheckAction {
            override val name: String = "PriceCheckActions.FromPriceCheck.ToPriceCheckError"
        }
    }
}
