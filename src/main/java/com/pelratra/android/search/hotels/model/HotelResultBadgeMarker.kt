/*
 * Tags a result item type as a badge without adding any members.
 */
package com.pelratra.android.search.hotels.model

interface HotelResultBadgeMarker : HotelResultItem
