/*
 * Adapter row for one server host, bound to server_option_host. Because it is a data class, rows
 * with the same host text are equal.
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.serverselection.BindingVariables
import com.pelratra.android.serverselection.R

data class ServerOptionHostModel(val host: CharSequence = "") : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
                R.layout.server_option_host, BindingVariables.model
        )
}
