package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pelratra.android.core.ui.styling.compose.BrivelioResourceIds.DrawableIds

/**
 * Holds no state. Icons is a nested class, not an inner one, so it can be created without a
 * BrivelioIcons instance.
 */
class BrivelioIcons {

    /**
     * Each property is a getter with no backing field. Every read calls painterResource again, and
     * the instance caches nothing, so separate Icons instances give the same painter for the same
     * drawable. Entries are kept in alphabetical order of property name, and a new one can follow
     * the same single-line pattern.
     */
    class Icons {
        val help @Composable get() = painterResource(DrawableIds.ic_brivelio_help)

        val hide @Composable get() = painterResource(DrawableIds.ic_brivelio_hide)

        val history @Composable get() = painterResource(DrawableIds.ic_brivelio_history)

        val hotelPartial @Composable get() = painterResource(DrawableIds.ic_brivelio_hotel_partial)

        val hourglass @Composable get() = painterResource(DrawableIds.ic_brivelio_hourglass)

        val housekeeping @Composable get() = painterResource(DrawableIds.ic_brivelio_housekeeping)

        val ice @Composable get() = painterResource(DrawableIds.ic_brivelio_ice)

        val info @Composable get() = painterResource(DrawableIds.ic_brivelio_info)

        val infoAlt @Composable get() = painterResource(DrawableIds.ic_brivelio_info_alt)

        val insurance @Composable get() = painterResource(DrawableIds.ic_brivelio_insurance)

        val insuranceNa @Composable get() = painterResource(DrawableIds.ic_brivelio_insurance_na)

        val internet @Composable get() = painterResource(DrawableIds.ic_brivelio_internet)

        val internetNa @Composable get() = painterResource(DrawableIds.ic_brivelio_internet_na)

        val intimacyKit @Composable get() = painterResource(DrawableIds.ic_brivelio_intimacy_kit)

        val iron @Composable get() = painterResource(DrawableIds.ic_brivelio_iron)

        val ironingBoard @Composable get() = painterResource(DrawableIds.ic_brivelio_ironing_board)

        val junkFood @Composable get() = painterResource(DrawableIds.ic_brivelio_junk_food)

        val junkFoodNa @Composable get() = painterResource(DrawableIds.ic_brivelio_junk_food_na)

        val kettle @Composable get() = painterResource(DrawableIds.ic_brivelio_kettle)

        val key @Composable get() = painterResource(DrawableIds.ic_brivelio_key)

        val kitchenette @Composable get() = painterResource(DrawableIds.ic_brivelio_kitchenette)

        val language @Composable get() = painterResource(DrawableIds.ic_brivelio_language)

        val laptop @Composable get() = painterResource(DrawableIds.ic_brivelio_laptop)

        val lateCheckout @Composable get() = painterResource(DrawableIds.ic_brivelio_late_checkout)

        val laundry @Composable get() = painterResource(DrawableIds.ic_brivelio_laundry)

        val lightBulb @Composable get() = painterResource(DrawableIds.ic_brivelio_light_bulb)

        val linens @Composable get() = painterResource(DrawableIds.ic_brivelio_linens)

        val link @Composable get() = painterResource(DrawableIds.ic_brivelio_link)

        val list @Composable get() = painterResource(DrawableIds.ic_brivelio_list)

        val load @Composable get() = painterResource(DrawableIds.ic_brivelio_load)

        val locationMarker @Composable get() = painterResource(DrawableIds.ic_brivelio_location_marker)

        val locationMarkerMulti @Composable get() = painterResource(DrawableIds.ic_brivelio_location_marker_multi)

        val locationPin @Composable get() = painterResource(DrawableIds.ic_brivelio_location_pin)

        val loungeAccess @Composable get() = painterResource(DrawableIds.ic_brivelio_lounge_access)

        val luggageRack @Composable get() = painterResource(DrawableIds.ic_brivelio_luggage_rack)

        val manicureFile @Composable get() = painterResource(DrawableIds.ic_brivelio_manicure_file)

        val map @Composable get() = painterResource(DrawableIds.ic_brivelio_map)

        val marshallSpeaker @Composable get() = painterResource(DrawableIds.ic_brivelio_marshall_speaker)

        val maskRequired @Composable get() = painterResource(DrawableIds.ic_brivelio_mask_required)

        val meal @Composable get() = painterResource(DrawableIds.ic_brivelio_meal)

        val mealNa @Composable get() = painterResource(DrawableIds.ic_brivelio_meal_na)

        val medal @Composable get() = painterResource(DrawableIds.ic_brivelio_medal)

        val memberRate @Composable get() = painterResource(DrawableIds.ic_brivelio_member_rate)

        val menuDining @Composable get() = painterResource(DrawableIds.ic_brivelio_menu_dining)

        val menuMinibar @Composable get() = painterResource(DrawableIds.ic_brivelio_menu_minibar)

        val metro @Composable get() = painterResource(DrawableIds.ic_brivelio_metro)

        val miniFridge @Composable get() = painterResource(DrawableIds.ic_brivelio_mini_fridge)

        val minus @Composable get() = painterResource(DrawableIds.ic_brivelio_minus)

        val minusAlt @Composable get() = painterResource(DrawableIds.ic_brivelio_minus_alt)

        val minusSmall @Composable get() = painterResource(DrawableIds.ic_brivelio_minus_small)

        val music @Composable get() = painterResource(DrawableIds.ic_brivelio_music)

        val nearby @Composable get() = painterResource(DrawableIds.ic_brivelio_nearby)

        val nightlife @Composable get() = painterResource(DrawableIds.ic_brivelio_nightlife)

        val nightlifeNa @Composable get() = painterResource(DrawableIds.ic_brivelio_nightlife_na)

        val notepad @Composable get() = painterResource(DrawableIds.ic_brivelio_notepad)

        val odometer @Composable get() = painterResource(DrawableIds.ic_brivelio_odometer)

        val officeLocation @Composable get() = painterResource(DrawableIds.ic_brivelio_office_location)

        val openInBrowser @Composable get() = painterResource(DrawableIds.ic_brivelio_open_in_browser)

        val outdoorCafe @Composable get() = painterResource(DrawableIds.ic_brivelio_outdoor_cafe)

        val overallScore @Composable get() = painterResource(DrawableIds.ic_brivelio_overall_score)

        val park @Composable get() = painterResource(DrawableIds.ic_brivelio_park)

        val parking @Composable get() = painterResource(DrawableIds.ic_brivelio_parking)

        val parkingNa @Composable get() = painterResource(DrawableIds.ic_brivelio_parking_na)

        val partialBookmark @Composable get() = painterResource(DrawableIds.ic_brivelio_partial_bookmark)

        val partialBookmarkAlt @Composable get() = painterResource(DrawableIds.ic_brivelio_partial_bookmark_alt)

        val partialCross @Composable get() = painterResource(DrawableIds.ic_brivelio_partial_cross)

        val partialInfo @Composable get() = painterResource(DrawableIds.ic_brivelio_partial_info)

        val partialQuestion @Composable get() = painterResource(DrawableIds.ic_brivelio_partial_question)

        val passkey @Composable get() = painterResource(DrawableIds.ic_brivelio_passkey)

        val passport @Composable get() = painterResource(DrawableIds.ic_brivelio_passport)

        val pen @Composable get() = painterResource(DrawableIds.ic_brivelio_pen)

        val percent @Composable get() = painterResource(DrawableIds.ic_brivelio_percent)

        val personWalking @Composable get() = painterResource(DrawableIds.ic_brivelio_person_walking)

        val petFriendly @Composable get() = painterResource(DrawableIds.ic_brivelio_pet_friendly)

        val petFriendlyNa @Composable get() = painterResource(DrawableIds.ic_brivelio_pet_friendly_na)

        val phone @Composable get() = painterResource(DrawableIds.ic_brivelio_phone)

        val phoneCall @Composable get() = painterResource(DrawableIds.ic_brivelio_phone_call)

        val phoneCallNa @Composable get() = painterResource(DrawableIds.ic_brivelio_phone_call_na)

        val phoneMobile @Composable get() = painterResource(DrawableIds.ic_brivelio_phone_mobile)

    }
}
