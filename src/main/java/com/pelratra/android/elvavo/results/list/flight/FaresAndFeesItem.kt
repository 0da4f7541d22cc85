/*
 * A selectable adapter row that holds a name, a checked state and a click listener, with a layout
 * stored for binding. The only public constructor fixes that layout to the fares-and-fees
 * resource.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import org.koin.core.component.KoinComponent

class FaresAndFeesItem private constructor(override val name: String, override val checked: Boolean,
                                           override val listener: View.OnClickListener, private val layout: Int) : AdapterItem, SelectableItem, KoinComponent {

    /**
     * Pairs the stored layout with the binding argument 58, which is passed unchanged.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(layout, 58)

    /**
     * The primary constructor is private, so every instance uses this layout.
     */
    constructor(name: String, checked: Boolean, listener: View.OnClickListener) :
            this(name, checked, listener, R.layout.elvavo_payment_fee_listitem_fares_and_fees_revamp)
}
