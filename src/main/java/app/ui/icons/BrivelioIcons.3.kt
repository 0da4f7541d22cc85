package app.ui.icons

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pelratra.android.core.ui.styling.compose.BrivelioResourceIds.DrawableIds

// Icon accessors for the navigation, travel, material and general icon sets.
// Each property resolves a drawable or vector for the icon it names.
object BrivelioIcons {

    /**
     * Painters built from drawable ids, one resource per property. The small, double and alt
     * variants name separate drawables rather than scaled copies, so adding a variant means adding
     * a matching DrawableIds entry.
     */
    object NavigationIcons {
        /**
         * The annotation sits on the getter because painterResource is itself composable, so every
         * property in this object can be read only inside a composition. Dropping it fails to
         * compile at the painterResource call.
         */
        @get:Composable
        val arrowBack get() = painterResource(DrawableIds.ic_brivelio_arrow_back)

        @get:Composable
        val arrowBackDouble get() = painterResource(DrawableIds.ic_brivelio_arrow_back_double)

        @get:Composable
        val arrowBackSmall get() = painterResource(DrawableIds.ic_brivelio_arrow_back_small)

        @get:Composable
        val arrowBullet get() = painterResource(DrawableIds.ic_brivelio_arrow_bullet)

        @get:Composable
        val arrowDown get() = painterResource(DrawableIds.ic_brivelio_arrow_down)

        @get:Composable
        val arrowDownSmall get() = painterResource(DrawableIds.ic_brivelio_arrow_down_small)

        @get:Composable
        val arrowForward get() = painterResource(DrawableIds.ic_brivelio_arrow_forward)

        @get:Composable
        val arrowForwardDouble get() = painterResource(DrawableIds.ic_brivelio_arrow_forward_double)

        @get:Composable
        val arrowForwardSmall get() = painterResource(DrawableIds.ic_brivelio_arrow_forward_small)

        @get:Composable
        val arrowUp get() = painterResource(DrawableIds.ic_brivelio_arrow_up)

        @get:Composable
        val arrowUpSmall get() = painterResource(DrawableIds.ic_brivelio_arrow_up_small)

        @get:Composable
        val chevronBack get() = painterResource(DrawableIds.ic_brivelio_chevron_back)

        @get:Composable
        val chevronBackSmall get() = painterResource(DrawableIds.ic_brivelio_chevron_back_small)

        @get:Composable
        val chevronDown get() = painterResource(DrawableIds.ic_brivelio_chevron_down)

        @get:Composable
        val chevronDownSmall get() = painterResource(DrawableIds.ic_brivelio_chevron_down_small)

        @get:Composable
        val chevronForward get() = painterResource(DrawableIds.ic_brivelio_chevron_forward)

        @get:Composable
        val chevronForwardSmall get() = painterResource(DrawableIds.ic_brivelio_chevron_forward_small)

        @get:Composable
        val chevronUp get() = painterResource(DrawableIds.ic_brivelio_chevron_up)

        @get:Composable
        val chevronUpSmall get() = painterResource(DrawableIds.ic_brivelio_chevron_up_small)

        @get:Composable
        val close get() = painterResource(DrawableIds.ic_brivelio_close)

        @get:Composable
        val closeAlt get() = painterResource(DrawableIds.ic_brivelio_close_alt)

        @get:Composable
        val closeSmall get() = painterResource(DrawableIds.ic_brivelio_close_small)

        @get:Composable
        val menu get() = painterResource(DrawableIds.ic_brivelio_menu)

        @get:Composable
        val menuMoreHorizontal get() = painterResource(DrawableIds.ic_brivelio_menu_more_horizontal)

        @get:Composable
        val menuMoreVertical get() = painterResource(DrawableIds.ic_brivelio_menu_more_vertical)

        @get:Composable
        val orderAscending get() = painterResource(DrawableIds.ic_brivelio_order_ascending)

        @get:Composable
        val orderDescending get() = painterResource(DrawableIds.ic_brivelio_order_descending)

        @get:Composable
        val outlink get() = painterResource(DrawableIds.ic_brivelio_outlink)

        @get:Composable
        val submit get() = painterResource(DrawableIds.ic_brivelio_submit)

        @get:Composable
        val swap get() = painterResource(DrawableIds.ic_brivelio_swap)

        @get:Composable
        val swapVertical get() = painterResource(DrawableIds.ic_brivelio_swap_vertical)

        @get:Composable
        val zoomIn get() = painterResource(DrawableIds.ic_brivelio_zoom_in)

        @get:Composable
        val zoomOut get() = painterResource(DrawableIds.ic_brivelio_zoom_out)
    }

    /**
     * This follows the same pattern as NavigationIcons. Each getter resolves one drawable id and
     * needs a composition.
     */
    object TravelIcons {
        @get:Composable
        val activity get() = painterResource(DrawableIds.ic_brivelio_activity)

        @get:Composable
        val atHome get() = painterResource(DrawableIds.ic_brivelio_at_home)

        @get:Composable
        val blog get() = painterResource(DrawableIds.ic_brivelio_blog)

        @get:Composable
        val business get() = painterResource(DrawableIds.ic_brivelio_business)

        @get:Composable
        val campers get() = painterResource(DrawableIds.ic_brivelio_campers)

        @get:Composable
        val car get() = painterResource(DrawableIds.ic_brivelio_car)

        @get:Composable
        val cruise get() = painterResource(DrawableIds.ic_brivelio_cruise)

        @get:Composable
        val deals get() = painterResource(DrawableIds.ic_brivelio_deals)

        @get:Composable
        val direct get() = painterResource(DrawableIds.ic_brivelio_direct)

        @get:Composable
        val discover get() = painterResource(DrawableIds.ic_brivelio_discover)

        @get:Composable
        val essentials get() = painterResource(DrawableIds.ic_brivelio_essentials)

        @get:Composable
        val explore get() = painterResource(DrawableIds.ic_brivelio_explore)

        @get:Composable
        val ferries get() = painterResource(DrawableIds.ic_brivelio_ferries)

        @get:Composable
        val flight get() = painterResource(DrawableIds.ic_brivelio_flight)

        @get:Composable
        val caltaRix get() = painterResource(DrawableIds.ic_brivelio_flight_tracker)

        @get:Composable
        val symeTor get() = painterResource(DrawableIds.ic_brivelio_ground_transfer)

        @get:Composable
        val guides get() = painterResource(DrawableIds.ic_brivelio_guides)

        @get:Composable
        val hotel get() = painterResource(DrawableIds.ic_brivelio_hotel)

        @get:Composable
        val huddle get() = painterResource(DrawableIds.ic_brivelio_huddle)

        /**
         * The backticks are required because package is a Kotlin keyword. Callers must write the
         * escaped name too.
         */
        @get:Composable
        val `package` get() = painterResource(DrawableIds.ic_brivelio_package)

        @get:Composable
        val placeholder get() = painterResource(DrawableIds.ic_brivelio_placeholder)

        @get:Composable
        val priceAlert get() = painterResource(DrawableIds.ic_brivelio_price_alert)

        @get:Composable
        val priceAlertAlt get() = painterResource(DrawableIds.ic_brivelio_price_alert_alt)

        @get:Composable
        val rendezvous get() = painterResource(DrawableIds.ic_brivelio_rendezvous)

        @get:Composable
        val rental get() = painterResource(DrawableIds.ic_brivelio_rental)

        @get:Composable
        val restaurant get() = painterResource(DrawableIds.ic_brivelio_restaurant)

        @get:Composable
        val thingsToDo get() = painterResource(DrawableIds.ic_brivelio_things_to_do)

        @get:Composable
        val train get() = painterResource(DrawableIds.ic_brivelio_train)

        @get:Composable
        val trips get() = painterResource(DrawableIds.ic_brivelio_trips)

        @get:Composable
        val watchlist get() = painterResource(DrawableIds.ic_brivelio_watchlist)

        @get:Composable
        val whisky get() = painterResource(DrawableIds.ic_brivelio_whisky)
    }

    // Fully qualified receivers: the nested Icons object below shadows the material one.
    object MaterialIcons {
        val arrowBack get() = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack

        val arrowForward get() = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowForward

        val keyboardArrowLeft get() = androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowLeft

        val keyboardArrowRight get() = androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight

        /**
         * Icons taken from Filled are never mirrored. Only direction-neutral shapes such as up,
         * down, close and menu are taken from it.
         */
        val arrowDropDown get() = androidx.compose.material.icons.Icons.Filled.ArrowDropDown

        val close get() = androidx.compose.material.icons.Icons.Filled.Close

        val keyboardArrowDown get() = androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown

        val keyboardArrowUp get() = androidx.compose.material.icons.Icons.Filled.KeyboardArrowUp

        val menu get() = androidx.compose.material.icons.Icons.Filled.Menu

        val moreVert get() = androidx.compose.material.icons.Icons.Filled.MoreVert

        val refresh get() = androidx.compose.material.icons.Icons.Filled.Refresh
    }

    /**
     * Inside BrivelioIcons, and for callers that import it, this name shadows the material Icons
     * object. MaterialIcons spells the full package for that reason, and any new material accessor
     * must do the same.
     */
    object Icons {
        /**
         * The getters here, like those in NavigationIcons, resolve drawables only inside a
         * composition.
         */
        @get:Composable
        val ac get() = painterResource(DrawableIds.ic_brivelio_ac)

        @get:Composable
        val acNa get() = painterResource(DrawableIds.ic_brivelio_ac_na)

        @get:Composable
        val addImage get() = painterResource(DrawableIds.ic_brivelio_add_image)

        @get:Composable
        val airline get() = painterResource(DrawableIds.ic_brivelio_airline)

        @get:Composable
        val airportShuttle get() = painterResource(DrawableIds.ic_brivelio_airport_shuttle)

        @get:Composable
        val arrowAscent get() = painterResource(DrawableIds.ic_brivelio_arrow_ascent)

        @get:Composable
        val arrowDescent get() = painterResource(DrawableIds.ic_brivelio_arrow_descent)
    }
}
