/*
 * Binds search results of any SmartyResultBase type into the smarty_result_row layout. Each
 * SmartyResultViewHolder it creates gets this delegate's event dispatcher, so row clicks reach the
 * same listener.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate
import com.pelratra.android.smarty.model.SmartyResultBase

class SmartyLocationDelegate(private val eventDispatcher: SmartyEventDispatcher) :
    ItemDelegate<SmartyResultBase, SmartyResultViewHolder>(R.layout.smarty_result_row, SmartyResultBase::class.java) {
    override fun createViewHolder(itemView: View): SmartyResultViewHolder {
        return SmartyResultViewHolder(itemView, eventDispatcher)
    }

    override fun onBindViewHolder(holder: SmartyResultViewHolder, data: SmartyResultBase) {
        holder.bindTo(data)
    }
}
