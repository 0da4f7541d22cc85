/*
 * Holds the ready-to-bind state of one property type option row in a RecyclerView adapter. The
 * public constructor turns a level flag, a nullable price and a nullable click action into pixel
 * paddings, a price visibility flag and a listener. getBindingGenerator names the layout to
 * inflate for the row.
 */
package com.pelratra.android.elvavo.results.filters.hotel.propertytypes

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.Px
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * Private, so paddings and price visibility are only ever derived by the secondary constructor.
 */
class PropertyTypeOptionItem private constructor(
    @Px val paddingStartInPixels: Int,
    @Px val paddingTopInPixels: Int,
    val isChecked: Boolean,
    val title: CharSequence,
    @ColorRes val titleColorResId: Int,
    val isPriceVisible: Boolean,
    val priceText: CharSequence?,
    val clickListener: View.OnClickListener,
    val key: String,
    val isDisabled: Boolean,
    val priceValue: Int?,
    val showDivider: Boolean,
    val isEnabled: Boolean
) : AdapterItem {

    /**
     * Level-1 rows get gap_xxx_large start padding and gap_base top padding; other rows get no
     * start padding and gap_xx_large top padding. The price shows only if it is non-null and not
     * blank, so " " hides it. A null action still yields a listener, one that does nothing on
     * click.
     */
    constructor(
        context: Context,
        isLevel1: Boolean,
        isChecked: Boolean,
        title: CharSequence,
        @ColorRes titleColorResId: Int,
        price: CharSequence?,
        onClickAction: ((View) -> Unit)?,
        key: String,
        isDisabled: Boolean,
        priceValue: Int?,
        showDivider: Boolean = false,
        isEnabled: Boolean
    ) : this(
        if (isLevel1) context.resources.getDimensionPixelSize(R.dimen.gap_xxx_large) else 0,
        context.resources.getDimensionPixelSize(if (isLevel1) R.dimen.gap_base else R.dimen.gap_xx_large),
        isChecked,
        title,
        titleColorResId,
        !price.isNullOrBlank(),
        price,
        View.OnClickListener { onClickAction?.invoke(it) },
        key,
        isDisabled,
        priceValue,
        showDivider,
        isEnabled
    )

    /**
     * Pairs the option layout with a binding variable id for the adapter.
     */
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
        R.layout.search_stays_filters_fragment_property_types_option,
        // binding variable id
        29
    )
}
