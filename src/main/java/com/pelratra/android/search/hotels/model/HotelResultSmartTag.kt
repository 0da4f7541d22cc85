/*
 * Pairs a smart-tag label with an icon, which is DEFAULT when omitted.
 */
package com.pelratra.android.search.hotels.model

data class HotelResultSmartTag(
        val label: String,
        val icon: SmartTagIcon = SmartTagIcon.DEFAULT
)
