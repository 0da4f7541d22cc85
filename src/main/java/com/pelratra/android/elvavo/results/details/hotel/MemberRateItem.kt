/*
 * An adapter item for a member rate row that carries its title and a click listener, which hands
 * the clicked view to onClickAction.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class MemberRateItem(val memberRateTitle: String, onClickAction: (View) -> Unit) : AdapterItem {
    /**
     * Built once for each item, so every bind reuses the same listener.
     */
    val onMemberRateClickListener = View.OnClickListener { onClickAction(it) }

    // 58 is the data-binding variable id of the item
    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(AppResources.LayoutIds.hotel_details_member_rate, 58)
}
