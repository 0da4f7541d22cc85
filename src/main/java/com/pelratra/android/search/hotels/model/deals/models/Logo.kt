/*
 * Provider logo that takes its default size from hotel search dimension resources; unless set
 * explicitly, it is visible only when the url is non-null and non-empty.
 */
package com.pelratra.android.search.hotels.model.deals.models

import com.pelratra.android.search.hotels.HotelResources

data class Logo(
    val url: String?,
    val width: Int = HotelResources.Dimens.hotelsearch_details_provider_logo_width,
    val height: Int = HotelResources.Dimens.hotelsearch_details_provider_logo_height,
    val contentDescription: CharSequence,
    val isVisible: Boolean = !url.isNullOrEmpty()
)
