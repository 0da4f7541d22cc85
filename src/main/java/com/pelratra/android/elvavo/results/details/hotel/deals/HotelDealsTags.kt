package com.pelratra.android.elvavo.results.details.hotel.deals

/** Tag for the member deals popup dialog. */
private const val TAG_MEMBER_DEALS_POPUP = "ExplodedHotelDealsFragment.TAG_MEMBER_DEALS_POPUP"
