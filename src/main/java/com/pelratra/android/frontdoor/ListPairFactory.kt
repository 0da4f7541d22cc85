/*
 * Builds a DefaultDiffCallback from an old and a new adapter item list, so the adapter can compute
 * the item changes between them.
 */
package com.pelratra.android.frontdoor

import app.ui.diff.DefaultDiffCallback
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder

internal object ListPairFactory : DiffCallbackBuilder {

    override fun invoke(oldList: List<AdapterItem>, newList: List<AdapterItem>): DefaultDiffCallback {
        return DefaultDiffCallback(oldList, newList)
    }
}
