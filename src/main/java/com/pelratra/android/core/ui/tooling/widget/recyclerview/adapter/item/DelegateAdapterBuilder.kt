package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import com.pelratra.android.core.ui.tooling.widget.recyclerview.AdapterDelegate

sealed interface DelegateAdapterBuilder<T : Any> : BaseAdapterBuilder<T> {

    /**
     * Kept in insertion order; binding uses the first delegate whose handlesDataObject matches,
     * else the holder binds itself.
     */
    val delegates: List<AdapterDelegate<*, out ItemViewHolder<T>>>

    /**
     * Adds [AdapterDelegate] objects to handle a multiple view types in the recycler view.
     * The order in which the delegates are added is important. This adapter builder goes through the list in order
     * substituting the appropriate delegate. (Kind of like if/else statements)
     *
     * @param config a delegate config function
     */
    fun withDelegates(config: DelegateBuilderConfig<T>.() -> Unit)
}
