/*
 * Combines the adapter and diff contracts so that each subscription list row can supply its own
 * binding and report item and content equality.
 */
package com.pelratra.android.subscriptions

import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDiffCallback
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

interface SubscriptionItem: AdapterItem, ItemDiffCallback.DiffItem{
    override fun getBindingGenerator(): AdapterItem.BindingGenerator override fun isContentTheSame(other: ItemDiffCallback.DiffItem?): Boolean

    override fun isItemTheSame(other: ItemDiffCallback.DiffItem?): Boolean
}
