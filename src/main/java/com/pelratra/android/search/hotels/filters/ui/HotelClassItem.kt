/*
 * Data that HotelClassOption draws: an id, a SelectionState and a title.
 */
package com.pelratra.android.search.hotels.filters.ui

data class HotelClassItem(val id: String, val state: SelectionState, val title: String)
