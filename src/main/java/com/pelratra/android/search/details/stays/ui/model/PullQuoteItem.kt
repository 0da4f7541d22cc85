/*
 * Holds a pull quote as a list item with a logo URL, an attribution and text rendered from HTML. A
 * diffing list treats two quotes as the same item when their descriptions match.
 */
package com.pelratra.android.search.details.stays.ui.model

import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.search.details.stays.R
import com.pelratra.android.search.details.stays.modular.model.PullQuote
import app.ui.diff.DiffableItem
import iris.UrlBuilder

class PullQuoteItem(
    val logoPath: String?,
    val logoAttribution: CharSequence,
    val description: CharSequence
) : DiffableItem {
    val imagePlaceholderResId: Int = R.drawable.no_hotel_placeholder

    /**
     * A missing logo gives a null path and a missing attribution gives an empty string, while the
     * quote text is parsed from HTML.
     */
    constructor(quote: PullQuote) : this(
        quote.logo?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } },
        quote.logoAttribution.orEmpty(),
        StringUtils.fromHtml(quote.text)
    )

    override fun getChangePayload(newItem: Any): Nothing? = null

    override fun isContentTheSame(other: Any): Boolean = this == other

    /**
     * Only the description is compared, so two quotes with different logos but the same text count
     * as the same item.
     */
    override fun isItemTheSame(other: Any): Boolean = other is PullQuoteItem && other.description == description
}
