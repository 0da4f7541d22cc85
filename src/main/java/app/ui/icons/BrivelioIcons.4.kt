package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.pelratra.android.core.ui.styling.compose.BrivelioResourceIds.DrawableIds

// The Icons group holds composable properties that return the painter for each
// icon from its drawable resource.
public object BrivelioIcons {

    /**
     * Entries run in alphabetical order of property name, so a new icon goes in at its place by
     * name. Each property name is the drawable name without the ic_brivelio_ prefix, with
     * underscores dropped and the letter after each one capitalised.
     */
    public object Icons {

        public val arrowDiverge: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_diverge)

        public val arrowExpand: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_expand)

        public val arrowMerge: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_merge)

        public val arrowRedo: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_redo)

        public val arrowReduce: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_reduce)

        public val arrowUndo: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_arrow_undo)

        public val artGallery: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_art_gallery)

        public val autofill: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_autofill)

        public val badgeBest: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_badge_best)

        public val badgeBestCheapest: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_badge_best_cheapest)

        public val badgeCheapest: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_badge_cheapest)

        public val bag: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bag)

        public val bagCarryon: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_carryon)

        /**
         * Suffixes follow the same naming rule as the rest of the name, so
         * ic_brivelio_bag_carryon_na becomes bagCarryonNa. Renaming the property without renaming
         * the drawable breaks that mapping for anyone looking up one from the other.
         */
        public val bagCarryonNa: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_carryon_na)

        public val bagChecked: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_checked)

        public val bagCheckedNa: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_checked_na)

        public val bagNa: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_na)

        public val bagPersonal: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_personal)

        public val bagPersonalNa: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_personal_na)

        public val bagPurse: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_purse)

        public val bagPurseNa: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bag_purse_na)

        public val bar: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bar)

        public val barNa: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bar_na)

        public val bathrobe: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bathrobe)

        public val bathroom: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bathroom)

        public val bathroomNa: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bathroom_na)

        public val bathtub: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bathtub)

        public val beach: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_beach)

        public val beachTowel: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_beach_towel)

        public val bed: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bed)

        public val bedBunk: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_bunk)

        public val bedCombination: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_combination)

        public val bedDouble: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_double)

        public val bedKing: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_king)

        public val bedMurphy: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_murphy)

        public val bedRollaway: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_rollaway)

        public val bedSofa: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_sofa)

        public val bedTwin: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bed_twin)

        public val beer: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_beer)

        public val beerNa: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_beer_na)

        public val bellCheck: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bell_check)

        public val bellOff: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bell_off)

        public val bike: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bike)

        public val binoculars: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_binoculars)

        public val blanket: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_blanket)

        public val bluetooth: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bluetooth)

        public val bluetoothBad: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bluetooth_bad)

        public val bodyLotion: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_body_lotion)

        public val bookmark: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bookmark)

        /**
         * Alternative drawings of the same icon keep their own resource and property, so bookmark
         * and bookmarkAlt load two different drawables.
         */
        public val bookmarkAlt: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bookmark_alt)

        public val bundle: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bundle)

        public val bus: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_bus)

        public val calculator: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_calculator)

        public val calendar: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar)

        public val calendarBlank: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar_blank)

        public val calendarDateEnd: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar_date_end)

        public val calendarDateStart: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar_date_start)

        public val calendarEvent: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar_event)

        public val calendarTime: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_calendar_time)

        public val callBell: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_call_bell)

        public val callBellNa: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_call_bell_na)

        public val camera: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_camera)

        public val cameraNa: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_camera_na)

        public val cancel: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_cancel)

        public val carConvertible: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_car_convertible)

        public val carDoor: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_car_door)

        public val carPartial: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_car_partial)

        public val carTransmission: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_car_transmission)

        public val casinoChip: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_casino_chip)

        public val champagne: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_champagne)

        public val chat: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_chat)

        public val check: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_check)

        public val checkAlt: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_check_alt)

        /**
         * Digits stay attached to the word before them under the naming rule, so check_alt2
         * becomes checkAlt2 rather than checkAlt_2.
         */
        public val checkAlt2: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_check_alt2)

        public val checkSmall: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_check_small)

        public val circle: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_circle)

        public val circleAlt: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_circle_alt)

        /**
         * Every entry names a member of DrawableIds directly. Removing or renaming a drawable id
         * therefore fails at compile time here rather than at runtime.
         */
        public val city: Painter @Composable get() = painterResource(DrawableIds.ic_brivelio_city)
    }
}
