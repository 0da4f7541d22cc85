/*
 * Adapter row for a provider badge. Its icon alpha and text colour are worked out once at
 * construction from the restricted flag, and its layout and binding id come from
 * getBindingGenerator.
 */
package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator

class FlightProviderBadgeItem(
    val message: String,
    val iconVisible: Boolean,
    val iconUrl: String?,
    isRestricted: Boolean
) : AdapterItem {

    /**
     * A restricted item gets 0.5 alpha, and any other item gets 1. The flag is not stored, so both
     * values stay fixed for the item's lifetime.
     */
    val iconAlpha: Float? = if (isRestricted) LOW_OPACITY else NO_OPACITY
    val textColor: Int = if (isRestricted) AppResources.ColorIds.foreground_disabled else AppResources.ColorIds.foreground_neutral_default

    // 58 is the data binding variable id for this item
    override fun getBindingGenerator() = BindingGenerator(AppResources.LayoutIds.flight_provider_badge_adapter_item, 58)

    companion object {
        const val LOW_OPACITY = 0.5f
        const val NO_OPACITY = 1f
    }

}
