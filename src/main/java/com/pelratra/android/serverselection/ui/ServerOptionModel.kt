/*
 * Adapter list row for one server option, bound to server_option. It carries the flag, name,
 * optional environment label, nested host rows and selection state, and sends clicks to the
 * supplied callback.
 */
package com.pelratra.android.serverselection.ui

import android.content.Context
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.serverselection.BindingVariables
import com.pelratra.android.serverselection.R

class ServerOptionModel(
        val hosts: List<ServerOptionHostModel>,
        val flag: CharSequence,
        private val languageCode: CharSequence?,
        val serverName: CharSequence,
        val environment: CharSequence?,
        val isOptionSelected: Boolean,
        private val clickAction: () -> Unit
) : AdapterItem {

    /**
     * The language code is added through a formatted string only when it is non-empty. For
     * example, a null or "" code shows just serverName.
     */
    fun getName(context: Context): CharSequence = if (languageCode == null || languageCode.isNullOrEmpty()) {
        serverName
    } else {
        context.getString(R.string.SERVER_NAME_WITH_LANGUAGE, serverName, languageCode)
    }

    /**
     * A null label and an empty label both hide the environment.
     */
    val isEnvironmentVisible: Boolean = !(environment == null || environment.isEmpty())

    val isHostsVisible: Boolean = hosts.isNotEmpty()

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
                R.layout.server_option, BindingVariables.model
        )

    fun onOptionClicked() {
        clickAction()
    }
}
