/*
 * Renders SmartyResultWithIndex items with the smarty_result_with_index_row layout. Every holder
 * it creates gets the shared dispatcher, and every bind passes the same SmartyInputState, so
 * highlighting and flight styling follow the current input.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate

class SmartySearchInputDelegate(
    private val smartySearchInfo: SmartyInputState,
    private val eventDispatcher: SmartyEventDispatcher
) :
    ItemDelegate<SmartyResultWithIndex, SmartyWithIndexViewHolder>(
        R.layout.smarty_result_with_index_row,
        SmartyResultWithIndex::class.java
    ) {
    override fun createViewHolder(itemView: View): SmartyWithIndexViewHolder {
        return SmartyWithIndexViewHolder(itemView, eventDispatcher)
    }

    override fun onBindViewHolder(holder: SmartyWithIndexViewHolder, data: SmartyResultWithIndex) {
        holder.bindTo(data, smartySearchInfo)
    }
}
