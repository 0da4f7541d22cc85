package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.pelratra.android.core.ui.styling.compose.R

/**
 * The suppression is needed because every property below has its own getter, and a static-analysis
 * rule that counts functions per class treats each getter as one function. Splitting the list
 * across classes would avoid this only by changing the access path callers use.
 */
@Suppress("TooManyFunctions")
class BrivelioIcons {
    /**
     * This is a nested class, not an inner one, so it can be created with Icons() and holds no
     * reference to an outer BrivelioIcons instance. It keeps no state of its own.
     */
    class Icons {
        val phoneMobileNa: Painter
            /**
             * The id comes from the imported R class of the styling module, not the app's own R. A
             * drawable added to this list must exist in that module, or the reference will not
             * compile.
             */
            @Composable get() = painterResource(R.drawable.ic_brivelio_phone_mobile_na)

        val phoneNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_phone_na)

        val piggybank: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_piggybank)

        val pillow: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_pillow)

        val placeholder: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_placeholder)

        /**
         * The entries are sorted alphabetically by drawable name. A new icon should go in its
         * sorted place so entries stay easy to find and compare with the drawable folder.
         */
        val planeJet: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_jet)

        val planeLandingBack: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_landing_back)

        val planeLandingForward: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_landing_forward)

        val planePartial: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_partial)

        val planePropeller: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_propeller)

        val planeTakeOffBack: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_take_off_back)

        val planeTakeOffForward: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plane_take_off_forward)

        val playground: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_playground)

        val plus: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plus)

        val plusAlt: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plus_alt)

        val plusMinus: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plus_minus)

        val plusSmall: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_plus_small)

        /**
         * Writing the getter on the same line as the declaration changes nothing at runtime.
         * Shorter entries use this form and longer ones wrap the getter onto its own line.
         */
        val poi: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_poi)

        val pool: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_pool)

        val poolNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_pool_na)

        val power: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_power)

        val powerNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_power_na)

        val priceDown: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_price_down)

        val priceUp: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_price_up)

        val print: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_print)

        val quarantine: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_quarantine)

        val question: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_question)

        val questionAlt: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_question_alt)

        val rainDrop: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_rain_drop)

        val region: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_region)

        val reset: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_reset)

        val review: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_review)

        val reviewEdit: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_review_edit)

        val roomLarge: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_room_large)

        val roomMedium: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_room_medium)

        val roomService: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_room_service)

        val roomServiceNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_room_service_na)

        val roomSmall: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_room_small)

        val rows: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_rows)

        val seal: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_seal)

        val search: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_search)

        val seatExtra: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_seat_extra)

        val seatNa: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_seat_na)

        val seatPremium: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_seat_premium)

        val seatSelection: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_seat_selection)

        val seatStandard: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_seat_standard)

        val selfTransfer: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_self_transfer)

        val setting: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_setting)

        val sewingKit: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_sewing_kit)

        val shampoo: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_shampoo)

        val share: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_share)

        val shareAndroid: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_share_android)

        val shareIos: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_share_ios)

        /**
         * The property name is the camel-cased resource name with the "ic_brivelio_" prefix
         * dropped. The digits stay in the name, so ic_brivelio_share_windows10 becomes
         * shareWindows10.
         */
        val shareWindows10: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_share_windows10)

        val shaveKit: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_shave_kit)

        val shopping: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_shopping)

        val shoppingCart: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_shopping_cart)

        val show: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_show)

        val shower: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_shower)

        val showerCap: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_shower_cap)

        val showerGel: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_shower_gel)

        val ski: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_ski)

        val smoking: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_smoking)

        val smokingNa: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_smoking_na)

        val soaps: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_soaps)

        val soda: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_soda)

        val sodaNa: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_soda_na)

        val spa: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_spa)

        val spaNa: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_spa_na)

        val star: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_star)

        val starAlt: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_star_alt)

        val steamer: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_steamer)

        val stopsNone: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_stops_none)

        val stopsOne: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_stops_one)

        val stopsTwo: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_stops_two)

        val storage: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_storage)

        val strictSanitation: Painter
            @Composable get() = painterResource(R.drawable.ic_brivelio_strict_sanitation)

        val subway: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_subway)

        val suite: Painter @Composable get() = painterResource(R.drawable.ic_brivelio_suite)
    }
}
