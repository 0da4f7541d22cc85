/*
 * Parcelable deep link action carrying a stays search request and a details-page flag.
 */
package com.pelratra.android.search.hotels.linking

import com.pelratra.android.core.deeplink.DeepLinkAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaysSearchDeepLinkAction(
    val request: DeepLinkStaysSearchRequest,
    val isDetailsPageForced: Boolean
) : DeepLinkAction
