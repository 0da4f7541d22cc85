package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

import android.os.Bundle
import android.view.View

/**
 * Items whose first payload is a Bundle need this, or BaseAnyAdapter logs an error and rebinds
 * fully.
 */
interface UpdatePayloadAnyItem : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator

    /**
     * Update the giving view when there is a partial update.
     *
     * This is intended to be used for optimizing and partial updating an item using the payload with
     * whatever information is needed.
     *
     * @param itemView The View to update.
     * @param diff The payload to be used for partial update.
     *
     * @see RecyclerView.Adapter.notifyItemChanged
     */
    fun onUpdatePayload(itemView: View, diff: Bundle)

}
