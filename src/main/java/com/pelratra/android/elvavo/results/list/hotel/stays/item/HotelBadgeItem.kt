/*
 * Adapts a TrustYouBadge into a badge list item. Its text and dark icon are read once, at
 * construction, and the binding generator names the layout to inflate.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.results.list.hotel.badge.TrustYouBadge
import com.pelratra.android.elvavo.results.list.hotel.stays.StayBadge

class HotelBadgeItem(badge : TrustYouBadge) : StayBadge, AdapterItem {

    override val badgeText = badge.text
    override val badgeIconResId: Int = badge.darkIconResId
    // 29 is the data binding variable id
    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
            AdapterItem.BindingGenerator(R.layout.elvavo_result_listitem_hotelresult_badge_trustyou, 29)
}
