/*
 * Tells the generic recycler adapter to inflate the banner_au_adscore layout and bind the item to
 * its model variable.
 */
package com.pelratra.android.search.adscore

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.BR
import com.pelratra.android.search.hotels.HotelResources

class AdScoreItemDefinition : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(HotelResources.LayoutResources.banner_au_adscore, BR.model)
}
