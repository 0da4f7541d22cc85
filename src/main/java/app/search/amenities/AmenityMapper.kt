/*
 * Maps a stays Amenity to UI models. It picks an icon drawable from the amenity's icon key, builds
 * a grouped model that has no icon, and builds an item model that carries the resolved icon.
 */
package app.search.amenities

import com.pelratra.android.search.details.stays.R
import com.pelratra.android.search.details.stays.modular.model.Amenity
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsAmenityModel
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsGroupedAmenityModel

/**
 * The icon string must match a key exactly, including case, or it falls to ic_check; a null icon,
 * where allowed, also lands in that branch. For example, "wifi" gives ic_wifi, while "Wifi" or
 * "wi-fi" gives ic_check. Most keys map to a drawable named ic_ plus the key with dashes turned
 * into underscores, but "package" maps to ic_search_form_package. A new icon key needs both a
 * drawable and a branch here; without the branch it silently shows the check mark.
 */
fun Amenity.getIconRes() =
    when (icon) {
        "playground" -> R.drawable.ic_playground
        "phone-mobile" -> R.drawable.ic_phone_mobile
        "pet-friendly" -> R.drawable.ic_pet_friendly
        "storage" -> R.drawable.ic_storage
        "lounge-access" -> R.drawable.ic_lounge_access
        "restaurant" -> R.drawable.ic_restaurant
        "art-gallery" -> R.drawable.ic_art_gallery
        "intimacy-kit" -> R.drawable.ic_intimacy_kit
        "bathroom" -> R.drawable.ic_bathroom
        "concierge-phone" -> R.drawable.ic_concierge_phone
        "terrace" -> R.drawable.ic_terrace
        "coffee" -> R.drawable.ic_coffee
        "toothbrush" -> R.drawable.ic_toothbrush
        "housekeeping" -> R.drawable.ic_housekeeping
        "laptop" -> R.drawable.ic_laptop
        "outdoor-cafe" -> R.drawable.ic_outdoor_cafe
        "linens" -> R.drawable.ic_linens
        "smoking-na" -> R.drawable.ic_smoking_na
        "call-bell" -> R.drawable.ic_call_bell
        "room-service" -> R.drawable.ic_room_service
        "marshall-speaker" -> R.drawable.ic_marshall_speaker
        "region" -> R.drawable.ic_region
        "shower" -> R.drawable.ic_shower
        "tennis" -> R.drawable.ic_tennis
        "late-checkout" -> R.drawable.ic_late_checkout
        "package" -> R.drawable.ic_search_form_package
        "parking" -> R.drawable.ic_parking
        "water-glass" -> R.drawable.ic_water_glass
        "casino-chip" -> R.drawable.ic_casino_chip
        "ironing-board" -> R.drawable.ic_ironing_board
        "close-alt" -> R.drawable.ic_close_alt
        "mini-fridge" -> R.drawable.ic_mini_fridge
        "fitness-center" -> R.drawable.ic_fitness_center
        "credit-card" -> R.drawable.ic_credit_card
        "shopping" -> R.drawable.ic_shopping
        "kitchenette" -> R.drawable.ic_kitchenette
        "laundry" -> R.drawable.ic_laundry
        "ac" -> R.drawable.ic_ac
        "tv" -> R.drawable.ic_tv
        "bar" -> R.drawable.ic_bar
        "bus" -> R.drawable.ic_bus
        "fog" -> R.drawable.ic_fog
        "map" -> R.drawable.ic_map
        "poi" -> R.drawable.ic_poi
        "spa" -> R.drawable.ic_spa
        "handicap" -> R.drawable.ic_handicap
        "bike" -> R.drawable.ic_bike
        "city" -> R.drawable.ic_city
        "gift" -> R.drawable.ic_gift
        "golf" -> R.drawable.ic_golf
        "meal" -> R.drawable.ic_meal
        "pool" -> R.drawable.ic_pool
        "show" -> R.drawable.ic_show
        "wifi" -> R.drawable.ic_wifi
        "yoga" -> R.drawable.ic_yoga
        "contactless" -> R.drawable.ic_contactless
        "insurance" -> R.drawable.ic_insurance
        "beach" -> R.drawable.ic_beach
        "globe" -> R.drawable.ic_globe
        "hotel" -> R.drawable.ic_hotel
        "phone" -> R.drawable.ic_phone
        "print" -> R.drawable.ic_print
        "soaps" -> R.drawable.ic_soaps
        "timer" -> R.drawable.ic_timer
        "towel" -> R.drawable.ic_towel
        "valet" -> R.drawable.ic_valet
        "strict-sanitation" -> R.drawable.ic_strict_sanitation
        "sunbathing" -> R.drawable.ic_sunbathing
        "temperature" -> R.drawable.ic_temperature
        "user-child" -> R.drawable.ic_user_child
        "user-multi" -> R.drawable.ic_user_multi
        "entertainment" -> R.drawable.ic_entertainment
        "internet" -> R.drawable.ic_internet
        "wine-glass" -> R.drawable.ic_wine_glass
        "conditioner" -> R.drawable.ic_conditioner
        "nightlife" -> R.drawable.ic_nightlife
        "water-bottle" -> R.drawable.ic_water_bottle
        "covid-19-shield" -> R.drawable.ic_covid_19_shield
        "shampoo" -> R.drawable.ic_shampoo
        else -> R.drawable.ic_check
    }


/**
 * Carries only id and name, so getIconRes is never called for grouped entries.
 */
fun Amenity.toGroupedItemModel() = StaysDetailsGroupedAmenityModel(id, name)

/**
 * The icon is resolved while mapping, so the model holds a drawable resource id rather than the
 * raw key.
 */
fun Amenity.toItemModel() = StaysDetailsAmenityModel(id, name, getIconRes())
