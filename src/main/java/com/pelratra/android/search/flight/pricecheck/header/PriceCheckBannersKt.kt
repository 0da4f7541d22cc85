/*
 * Inserts price check banners into a mutable results list after turning non-blank message strings
 * into styled text. Null or blank strings are not parsed and become null fields. Both functions
 * leave the list untouched when the banner flag is false.
 */
package com.pelratra.android.search.flight.pricecheck.header

import android.content.Context
import com.pelratra.android.core.toolkit.text.StyledTextParser
import com.pelratra.android.search.flight.pricecheck.inline.PriceCheckAdditionalSavingBannerItem
import app.pricecheck.messages.PriceCheckMessages

internal const val PRICE_CHECK_HEADER_BANNER_RANKING = 0

internal fun addPriceCheckAdditionalSavingBanner(
    context: Context,
    styledTextService: StyledTextParser,
    data: MutableList<Any>,
    isPriceCheckBanner: Boolean,
    bannerRanking: Int,
    priceCheckMessages: PriceCheckMessages,
) {
    // The insertion index must be strictly below the size. For example, a ranking of 2 needs at
    // least 3 rows, and a ranking equal to the size is skipped even though add would accept it as
    // an append. A negative ranking passes this check and makes add throw.
    if (isPriceCheckBanner && data.size > bannerRanking) {
        val subtitle = priceCheckMessages.subtitle
            ?.takeIf { it.isNotBlank() }
            ?.let { styledTextService.parseKayakStyledText(context, it) }
        data.add(bannerRanking, PriceCheckAdditionalSavingBannerItem(subtitle))
    }
}

internal fun addPriceCheckBanner(
    context: Context,
    styledTextService: StyledTextParser,
    data: MutableList<Any>,
    isPriceCheckBanner: Boolean,
    priceCheckMessages: PriceCheckMessages,
) {
    // An empty list gets no banner. Otherwise the banner becomes row 0 and every existing row
    // shifts down by one.
    if (isPriceCheckBanner && data.isNotEmpty()) {
        val header = priceCheckMessages.header
            ?.takeIf { it.isNotBlank() }
            ?.let { styledTextService.parseKayakStyledText(context, it) }
        val subHeader = priceCheckMessages.subHeader
            ?.takeIf { it.isNotBlank() }
            ?.let { styledTextService.parseKayakStyledText(context, it) }
        data.add(0, PriceCheckBannerItem(header, subHeader))
    }
}
