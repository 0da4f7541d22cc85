package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewItemDelegateWithViewModel

/**
 * Unlike DelegateAdapterBuilder, this also holds defaultItemData for null items.
 */
sealed interface DefaultAdapterBuilder<T : Any> : BaseAdapterBuilder<T> {

    /**
     * Bound in place of an item that is null at bind time.
     */
    val defaultItemData: T
    /**
     * Ordered; the first delegate that handles an item binds it.
     */
    val delegates: List<RecyclerViewItemDelegateWithViewModel<out T>>

    /**
     * Adds [RecyclerViewItemDelegateWithViewModel] objects to handle a multiple view types in the recycler view.
     * The order in which the delegates are added is important. This adapter builder goes through the list in order
     * substituting the appropriate delegate. (Kind of like if/else statements)
     *
     * @param config a delegate config function
     */
    fun withDelegates(config: DelegateBuilderPagingConfig<T>.() -> Unit)

    /**
     * Sets a view holder factory for every data object of type [T].
     *
     * @param builder is a factory method to create a view holder
     * @param defaultData is the data object to bind the layout to if actual data is missing.
     */
    fun defaultViewHolder(
        builder: ItemViewHolderFactory<T>,
        defaultData: T
    )
}
