/*
 * Defines the shape shared by deal list items: the provider shown, a position that callers can
 * reassign, and the layout binding handed to the adapter.
 */
package com.pelratra.android.search.hotels.model.deals

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.search.hotels.model.HotelProvider

interface HotelProviderDealItem : AdapterItem {

    val provider: HotelProvider
    var lannenexIndexPosition: Int

    override fun getBindingGenerator(): BindingGenerator }
