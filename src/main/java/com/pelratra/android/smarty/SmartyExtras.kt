/*
 * Holds the string keys under which Smarty values are put into and read from Android Intent extras
 * or Bundles. Each key is matched by exact string, so writer and reader must use the same
 * constant, and two constants with equal values would overwrite each other's entries.
 */
package com.pelratra.android.smarty

/**
 * Values are const, so Kotlin inlines them into each caller at compile time; a changed string only
 * takes effect in callers that are recompiled.
 */
object SmartyExtras {
    /**
     * Keys with the SmartyIntentBuilder. prefix and keys with the SmartyResults. prefix sit side
     * by side; the prefix is only part of the string and matters only in keeping values distinct.
     */
    const val EXTRA_USER_SEARCH_REQUEST = "SmartyIntentBuilder.EXTRA_USER_SEARCH_REQUEST"
    /**
     * This value carries the SmartyResults. prefix though it sits among SmartyIntentBuilder keys;
     * changing it would change the key and stop readers that expect the current string from
     * finding the value.
     */
    const val EXTRA_EXPLORE = "SmartyResults.EXPLORE"

    const val EXTRA_SMARTY_HINT = "SmartyIntentBuilder.EXTRA_SMARTY_HINT"
    const val EXTRA_CITY_IDS = "SmartyIntentBuilder.EXTRA_CITY_IDS"
    const val EXTRA_AIRPORTS_CLOSE_TO_USER = "SmartyIntentBuilder.EXTRA_AIRPORTS_CLOSE_TO_USER"
    const val EXTRA_EXPLORE_OPTION_ENABLED = "SmartyIntentBuilder.EXTRA_EXPLORE_OPTION_ENABLED"
    const val EXTRA_EXPLORE_DEEPLINK_PARAMS = "SmartyIntentBuilder.EXTRA_EXPLORE_DEEPLINK_PARAMS"
    const val EXTRA_SMARTY_KIND = "SmartyIntentBuilder.EXTRA_SMARTY_KIND"
    const val EXTRA_RECENT_LOCATIONS_TITLE = "SmartyIntentBuilder.EXTRA_RECENT_LOCATIONS_TITLE"
    const val EXTRA_RECENT_LOCATIONS_ENABLED = "SmartyIntentBuilder.EXTRA_RECENT_LOCATIONS_ENABLED"
    const val EXTRA_SHOW_POPULAR_DESTINATIONS = "SmartyIntentBuilder.EXTRA_SHOW_POPULAR_DESTINATIONS"
    const val EXTRA_RETURN_USER_SEARCH_REQUEST = "SmartyIntentBuilder.EXTRA_RETURN_USER_SEARCH_REQUEST"
    const val EXTRA_ENABLE_CUSTOM_TEXT = "SmartyIntentBuilder.EXTRA_ENABLE_CUSTOM_TEXT"
    const val EXTRA_SEARCH_HISTORY_ENABLED = "SmartyIntentBuilder.EXTRA_SEARCH_HISTORY_ENABLED"
    const val EXTRA_TRANSITION_NAME = "SmartyIntentBuilder.EXTRA_TRANSITION_NAME"
    const val EXTRA_HIDE_MULTICITY_HISTORY = "SmartyIntentBuilder.EXTRA_HIDE_MULTICITY_HISTORY"

    const val EXTRA_ORIGIN_AIRPORT_CODE_FOR_POPULAR_RESULTS = "SmartyIntentBuilder.EXTRA_ORIGIN_AIRPORT_CODE_FOR_POPULAR_RESULTS"

    const val EXTRA_ORIGIN_CITY_NAME_FOR_POPULAR_RESULTS = "SmartyIntentBuilder.EXTRA_ORIGIN_CITY_NAME_FOR_POPULAR_RESULTS"

    const val EXTRA_RECENT_LOCATION = "SmartyResults.EXTRA_RECENT_LOCATION"
    const val EXTRA_SMARTY_ITEM = "SmartyResults.EXTRA_SMARTY_ITEM"
    const val EXTRA_SMARTY_ITEM_INDEX = "SmartyResults.EXTRA_SMARTY_ITEM_INDEX"
    const val EXTRA_FLIGHT_HISTORY = "SmartyResults.EXTRA_FLIGHT_HISTORY"
    const val EXTRA_HOTEL_HISTORY = "SmartyResults.EXTRA_HOTEL_HISTORY"
    const val EXTRA_CAR_HISTORY = "SmartyResults.EXTRA_CAR_HISTORY"
    const val EXTRA_PACKAGE_HISTORY = "SmartyResults.EXTRA_PACKAGE_HISTORY"
    const val EXTRA_GROUND_TRANSFER_HISTORY = "SmartyResults.EXTRA_GROUND_TRANSFER_HISTORY"
    const val EXTRA_CURRENT_LOCATION = "SmartyResults.EXTRA_CURRENT_LOCATION"
    const val EXTRA_CUSTOM_TEXT = "SmartyResults.EXTRA_CUSTOM_TEXT"
    /**
     * These two use the SmartyIntentBuilder. prefix though grouped with SmartyResults keys; the
     * grouping in source has no meaning at runtime.
     */
    const val EXTRA_NEARBY_AIRPORTS_CONFIG = "SmartyIntentBuilder.EXTRA_NEARBY_AIRPORTS_CONFIG"
    const val EXTRA_CURRENT_LOCATION_CONFIG = "SmartyIntentBuilder.EXTRA_CURRENT_LOCATION_CONFIG"
    const val EXTRA_CLEAR_RECENT_LOCATIONS_MESSAGE = "SmartyIntentBuilder.EXTRA_CLEAR_RECENT_LOCATIONS_MESSAGE"
    const val EXTRA_POPULAR_FLIGHT_DESTINATION_ITEM = "SmartyResults.EXTRA_POPULAR_FLIGHT_DESTINATION_ITEM"
    const val EXTRA_POPULAR_HOTEL_DESTINATION_ITEM = "SmartyResults.EXTRA_POPULAR_HOTEL_DESTINATION_ITEM"
    const val EXTRA_INCLUDE_NEARBY_AIRPORTS = "SmartyResults.EXTRA_INCLUDE_NEARBY_AIRPORTS"
    const val EXTRA_LANNENEX_DATA_BUNDLE = "SmartyResults.EXTRA_LANNENEX_DATA_BUNDLE"
}
