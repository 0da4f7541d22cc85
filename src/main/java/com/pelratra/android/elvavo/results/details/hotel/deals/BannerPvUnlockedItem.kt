/*
 * Declares one stateless adapter item that binds the unlocked banner layout through a fixed
 * binding generator.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

object BannerPvUnlockedItem : AdapterItem {
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
            R.layout.banner_pv_unlocked,
            23
        )
}
