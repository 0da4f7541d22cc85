package com.pelratra.android.preferences.social

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * Section title row in the social connections list, bound through the shared item variable.
 */
class SocialConnectionsHeaderItem(val title: String) : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 58 is the data binding variable id the item is bound to
        return AdapterItem.BindingGenerator(LayoutIds.social_connections_header_item, 58)
    }
}
