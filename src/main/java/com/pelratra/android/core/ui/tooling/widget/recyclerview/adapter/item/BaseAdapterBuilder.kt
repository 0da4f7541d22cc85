package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import androidx.recyclerview.widget.DiffUtil

/**
 * Sealed, so implementations stay in this package; builders maps a view type to its holder
 * factory.
 */
sealed interface BaseAdapterBuilder<T : Any> {

    var diffCallback: DiffUtil.ItemCallback<T>

    val builders: Map<Int, ItemViewHolderFactory<T>>
    /**
     * Null until a resolver is set; implementations allow setting it only once.
     */
    val onViewTypeListener: ViewTypeProvider?

    var onClickListener: ItemClickListener<T>?

    /**
     * Sets an item click listener.
     *
     * @param onClick a callback listening for item clicks
     */
    fun onClick(onClick: (T) -> Unit)

    /**
     * Sets a view holder factory for every data object of type [T].
     *
     * @param builder is a factory method to create a view holder
     */
    fun defaultViewHolder(builder: ItemViewHolderFactory<T>)

    /**
     * Sets view holders by class, configured through a [ClassBuilderConfig].
     *
     * @param config a class builder config function
     */
    fun withClassViewHolder(config: ClassBuilderConfig<T>.() -> Unit)
}
