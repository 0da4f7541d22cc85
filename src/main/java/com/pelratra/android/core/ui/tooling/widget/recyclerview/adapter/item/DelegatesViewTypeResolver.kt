package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

internal class DelegatesViewTypeResolver(private val config: DelegateBuilderConfig<*>) : ViewTypeProvider {

    override fun getViewType(value: Any?): Int {
        // The first matching delegate wins, so earlier delegates shadow later ones for the same
        // item.
        val delegate = config.delegates.firstOrNull { it.handlesDataObject(value) }
        // 0 is the view type of the default view holder
        return delegate?.layoutId ?: 0
    }
}
