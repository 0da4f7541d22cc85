package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.pelratra.android.core.ui.styling.compose.BrivelioResourceIds

/**
 * This object provides access to Brivelio icons.
 */
public object BrivelioIcons {

    /**
     * Icon painters loaded from the Brivelio drawable resources.
     */
    public object Icons {
        /**
         * Nothing is stored in the object. Every read calls painterResource again with the
         * drawable id and leaves any caching to Compose. Each property name is the camelCase form
         * of its drawable name without the ic_brivelio_ prefix, so ic_brivelio_clothes_hanger
         * becomes clothesHanger.
         */
        public val clothesHanger: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_clothes_hanger)

        public val coffee: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_coffee)

        public val coffeeMug: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_coffee_mug)

        /**
         * A name ending in Na maps to its own drawable with the _na suffix. It is a separate
         * resource and is not derived from coffee when read.
         */
        public val coffeeNa: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_coffee_na)

        public val columns: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_columns)

        public val comb: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_comb)

        public val conciergePhone: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_concierge_phone)

        public val conciergeText: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_concierge_text)

        public val conditioner: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_conditioner)

        public val construction: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_construction)

        public val contactless: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_contactless)

        public val controlTower: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_control_tower)

        public val cookie: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_cookie)

        public val cottonSwabs: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_cotton_swabs)

        /**
         * Digits form their own segment in the resource name, so covid19Shield maps to
         * ic_brivelio_covid_19_shield rather than ic_brivelio_covid19_shield.
         */
        public val covid19Shield: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_covid_19_shield)

        public val covid19Testing: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_covid_19_testing)

        public val creamAndSugar: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_cream_and_sugar)

        public val creditCard: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_credit_card)

        public val creditCardNa: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_credit_card_na)

        public val crib: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_crib)

        public val cruisePartial: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_cruise_partial)

        public val curatedCollections: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_curated_collections)

        public val currencyPicker: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_currency_picker)

        public val dairy: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_dairy)

        public val dairyNa: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_dairy_na)

        public val dealLocked: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_deal_locked)

        public val dealUnlocked: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_deal_unlocked)

        public val deodorant: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_deodorant)

        public val distance: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_distance)

        public val distanceSeating: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_distance_seating)

        public val document: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_document)

        public val download: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_download)

        public val dragDrop: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_drag_drop)

        public val draw: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_draw)

        public val durationLong: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_duration_long)

        public val durationShort: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_duration_short)

        public val earplugs: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_earplugs)

        public val eco: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_eco)

        public val edit: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_edit)

        public val education: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_education)

        public val email: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_email)

        public val emojiHappy: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_emoji_happy)

        public val emojiJoyful: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_emoji_joyful)

        public val emojiNeutral: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_emoji_neutral)

        public val emojiSad: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_emoji_sad)

        public val emojiUnsure: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_emoji_unsure)

        public val entertainment: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_entertainment)

        public val entertainmentNa: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_entertainment_na)

        public val entry: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_entry)

        /**
         * This is a Painter property with no parameters, not an override of Any.equals.
         * Icons.equals reads the icon, while Icons.equals(other) still calls the inherited
         * comparison.
         */
        public val equals: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_equals)

        public val exclamation: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_exclamation)

        public val exclamationAlt: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_exclamation_alt)

        public val facialTissues: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_facial_tissues)

        public val fee: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_fee)

        public val feminineHygiene: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_feminine_hygiene)

        public val filter: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_filter)

        public val fitnessCenter: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_fitness_center)

        public val fitnessCenterNa: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_fitness_center_na)

        public val flag: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_flag)

        public val freeCancellation: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_free_cancellation)

        public val fuel: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_fuel)

        public val fuelPolicy: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_fuel_policy)

        public val funnel: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_funnel)

        public val gallery: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_gallery)

        public val geolocation: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_geolocation)

        public val gift: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_gift)

        public val globe: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_globe)

        public val golf: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_golf)

        public val govApproval: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_gov_approval)

        public val graphHigh: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_graph_high)

        public val graphLow: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_graph_low)

        public val graphMedium: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_graph_medium)

        public val group: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_group)

        public val hairDryer: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_hair_dryer)

        public val handSanitizer: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_hand_sanitizer)

        public val handSoap: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_hand_soap)

        /**
         * Entries follow ASCII order of the resource name, where the underscore sorts before
         * letters. That is why hand_soap comes before handicap, and new icons should keep this
         * order.
         */
        public val handicap: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_handicap)

        public val handicapNa: Painter
            @Composable
            get() = painterResource(id = BrivelioResourceIds.DrawableIds.ic_brivelio_handicap_na)
    }

}
