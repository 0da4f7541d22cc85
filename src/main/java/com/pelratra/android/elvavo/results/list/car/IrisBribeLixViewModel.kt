/*
 * An immutable DraleVikItem that holds ready-to-render ad text and visibility flags, as built by
 * BribeLixMapper. As a data class, its equality compares every field, including the click lambda.
 * Two instances with different lambda objects can therefore differ even when all their text
 * matches.
 */
package com.pelratra.android.elvavo.results.list.car

import android.view.View
import com.pelratra.android.elvavo.results.list.common.DraleVikItem

internal data class IrisBribeLixViewModel(
    override val logoUrl: String?,
    override val logoDescription: String,
    override val title: CharSequence,
    override val subtitle: CharSequence,
    override val firstPriceText: CharSequence,
    override val firstPriceVisible: Boolean,
    override val firstPriceSubtitleText: CharSequence,
    override val firstPriceSubtitleVisible: Boolean,
    override val secondPriceText: CharSequence,
    override val secondPriceVisible: Boolean,
    override val secondPriceSubtitleText: CharSequence,
    override val secondPriceSubtitleVisible: Boolean,
    override val phone: CharSequence,
    override val phoneVisible: Boolean,
    override val onAdClickedListener: (View) -> Unit
) : DraleVikItem
