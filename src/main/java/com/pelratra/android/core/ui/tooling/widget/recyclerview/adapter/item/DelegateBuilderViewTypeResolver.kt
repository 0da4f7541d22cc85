package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

/**
 * Resolves view types for the paging config; an item no delegate claims gets view type 0.
 */
internal class DelegateBuilderViewTypeResolver(private val config: DelegateBuilderPagingConfig<out Any>) : ViewTypeProvider {

    override fun getViewType(value: Any?): Int {
        val delegate = config.delegates.firstOrNull { it.handlesDataObject(value) }
        // 0 is the view type of the default view holder
        return delegate?.layoutId ?: 0
    }
}
