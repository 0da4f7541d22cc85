/*
 * Adapter list row that shows one text and hands its click to a callback supplied by the creator.
 */
package com.pelratra.android.login.sso

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class SsoListItem(
    val text: String,
    private val clickCallback: () -> Unit
) : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            AppResources.LayoutIds.sso_list_item,
            // data-binding variable id of the item
            58
        )

    /**
     * Keeps no click state of its own; each call runs the callback again.
     */
    fun onClick() {
        clickCallback.invoke()
    }
}
