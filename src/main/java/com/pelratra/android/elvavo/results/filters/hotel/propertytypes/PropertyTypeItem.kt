/*
 * Holds one immutable row of the property-type filter list and names the layout and binding
 * variable that render it. The public constructor works out both visibility flags from the text,
 * so callers cannot pass flags that disagree with it.
 */
package com.pelratra.android.elvavo.results.filters.hotel.propertytypes

import android.view.View.OnClickListener
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.StringUtils

class PropertyTypeItem private constructor(
    override val title: CharSequence, override val subtitle: CharSequence?,
    override val isSubtitleVisible: Boolean,
    override val isChecked: Boolean, override val minPrice: CharSequence?,
    override val isMinPriceVisible: Boolean,
    override val clickListener: OnClickListener?,
    override val isEnabled: Boolean,
    val isActive: Boolean,
) : PropertyTypeRow, AdapterItem {

    /**
     * A null subtitle or minPrice gives a false flag. Otherwise the flag is the negation of
     * StringUtils.isBlank on that text.
     */
    constructor(
        title: CharSequence, subtitle: CharSequence?, isChecked: Boolean,
        minPrice: CharSequence?, clickListener: OnClickListener?, isEnabled: Boolean,
        isActive: Boolean,
    ) : this(
        title,
        subtitle,
        subtitle?.let { StringUtils.isBlank(it).not() } ?: false,
        isChecked,
        minPrice,
        minPrice?.let { StringUtils.isBlank(it).not() } ?: false,
        clickListener,
        isEnabled,
        isActive,
    )

    // second argument is the data-binding variable id of the item layout
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            AppResources.LayoutIds.search_stays_filters_navigation_property_types_item,
            29,
        )
}
