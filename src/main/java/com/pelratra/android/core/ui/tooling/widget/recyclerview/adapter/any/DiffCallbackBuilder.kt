package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

/**
 * To be used within [DefaultMutableAnyAdapter] to configure a custom DiffUtil.
 */
fun interface DiffCallbackBuilder {

    /**
     * Called with copies of the old and new items, taken before the list is replaced.
     */
    operator fun invoke(
        oldItems: List<AdapterItem>,
        newItems: List<AdapterItem>
    ): AnyDiffCallback<AdapterItem>

}
