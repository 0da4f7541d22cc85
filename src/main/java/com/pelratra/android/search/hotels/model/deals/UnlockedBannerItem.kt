/*
 * Static list item that inflates the unlocked banner layout with no state or click handling.
 */
package com.pelratra.android.search.hotels.model.deals

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.BR
import com.pelratra.android.search.hotels.R

/**
 * The UI item for the 'unlocked' banner
 *
 */
internal class UnlockedBannerItem : AdapterItem {

    /**
     * Binds the item to BR.item, whereas the other items here use BR.model.
     */
    override fun getBindingGenerator(): BindingGenerator {
        return BindingGenerator(R.layout.banner_pv_unlocked, BR.item)
    }
}
