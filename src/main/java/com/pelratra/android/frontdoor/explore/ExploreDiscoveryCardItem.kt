/*
 * Holds the image URL, title and error image resource (a placeholder drawable by default) for one
 * explore discovery card, binds it through the discovery card layout with variable id 58, and
 * forwards clicks to the supplied listener.
 */
package com.pelratra.android.frontdoor.explore

import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class ExploreDiscoveryCardItem(
    val imageUrl: String?,
    val title: String,
    val errorImageRes: Int = AppResources.DrawableResources.trip_destination_placeholder,
    private val clickListener: (View) -> Unit,
) : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 58 is the data binding variable id
        return AdapterItem.BindingGenerator(AppResources.LayoutIds.explore_discovery_card_adapter_item, 58)
    }

    fun onItemClicked(view: View) = clickListener(view)
}
