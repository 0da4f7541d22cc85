/*
 * Maps each SearchVertical to the resources the front door needs: a Compose icon painter, a
 * drawable id, string ids for the accessibility label, search hint and sticky-header hint, and an
 * on/off result from AppConfig feature flags. Each function is a when expression with no else
 * branch. It therefore compiles only while it covers every SearchVertical value, and a new
 * vertical must be added to each of them.
 */
package com.pelratra.android.frontdoor.ui.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.pelratra.android.common.AppConfig
import com.pelratra.android.frontdoor.R
import com.pelratra.android.search.common.SearchVertical
import app.ui.icons.BrivelioIcons

/**
 * Because it is composable, it can only be called during composition; it returns painters from the
 * BrivelioIcons travel set.
 */
@Composable
fun SearchVertical.getIconPainter(): Painter = when (this) {
    SearchVertical.FLIGHTS -> BrivelioIcons.TravelIcons.flight
    SearchVertical.HOTELS -> BrivelioIcons.TravelIcons.hotel
    SearchVertical.CARS -> BrivelioIcons.TravelIcons.car
    // Backticks are required because package is a Kotlin keyword.
    SearchVertical.PACKAGES -> BrivelioIcons.TravelIcons.`package`
    SearchVertical.GROUND_TRANSPORTATION -> BrivelioIcons.TravelIcons.symeTor
}

/**
 * Returns a drawable resource id instead of a painter, so it needs no composable context.
 */
fun SearchVertical.getIconResId(): Int = when (this) {
    SearchVertical.FLIGHTS -> R.drawable.ic_search_tab_flight
    SearchVertical.HOTELS -> R.drawable.ic_search_tab_hotel
    SearchVertical.CARS -> R.drawable.ic_search_tab_car
    SearchVertical.PACKAGES -> R.drawable.ic_search_tab_package
    SearchVertical.GROUND_TRANSPORTATION -> R.drawable.ic_search_tab_ground_transportation
}

/**
 * Returns a string resource id, not resolved text; callers still need a Context to get the label.
 */
fun SearchVertical.getLabel(): Int = when (this) {
    SearchVertical.FLIGHTS -> R.string.ACCESSIBILITY_FRONT_DOOR_FLIGHTS
    SearchVertical.HOTELS -> R.string.ACCESSIBILITY_FRONT_DOOR_STAYS
    SearchVertical.CARS -> R.string.ACCESSIBILITY_FRONT_DOOR_CARS
    SearchVertical.PACKAGES -> R.string.ACCESSIBILITY_FRONT_DOOR_PACKAGES
    SearchVertical.GROUND_TRANSPORTATION -> R.string.GT_ACCESSIBILITY_FRONT_DOOR
}

fun SearchVertical.getSearchHintResId(): Int = when (this) {
    SearchVertical.FLIGHTS -> R.string.FRONT_DOOR_SEARCH_FIELD_FLIGHTS
    SearchVertical.HOTELS -> R.string.FRONT_DOOR_SEARCH_FIELD_STAYS
    SearchVertical.CARS -> R.string.FRONT_DOOR_SEARCH_FIELD_CARS
    SearchVertical.PACKAGES -> R.string.FRONT_DOOR_SEARCH_FIELD_PACKAGES
    SearchVertical.GROUND_TRANSPORTATION -> R.string.GT_FRONT_DOOR_SEARCH_FIELD
}

/**
 * HOTELS and GROUND_TRANSPORTATION have no separate sticky string and reuse their search-field
 * hint. For example, HOTELS resolves to FRONT_DOOR_SEARCH_FIELD_STAYS.
 */
fun SearchVertical.getStickyHeaderHintResId(): Int = when (this) {
    SearchVertical.FLIGHTS -> R.string.FIND_FLIGHT_STICKY_HEADER_HINT_V3
    SearchVertical.HOTELS -> getSearchHintResId()
    SearchVertical.CARS -> R.string.FIND_CAR_STICKY_HEADER_HINT_V3
    SearchVertical.PACKAGES -> R.string.FIND_PACKAGE_STICKY_HEADER_HINT_V3
    SearchVertical.GROUND_TRANSPORTATION -> getSearchHintResId()
}

/**
 * Each vertical reads its own AppConfig feature method, called fresh on every call rather than
 * cached here.
 */
fun SearchVertical.isEnabled(appConfig: AppConfig): Boolean = when (this) {
    SearchVertical.FLIGHTS -> appConfig.Feature_Flights_Search()
    SearchVertical.HOTELS -> appConfig.Feature_Hotels_Search()
    SearchVertical.CARS -> appConfig.Feature_Cars_Search()
    SearchVertical.PACKAGES -> appConfig.Feature_Package_Search()
    SearchVertical.GROUND_TRANSPORTATION -> appConfig.Feature_Ground_Transfer_Search()
}
