/*
 * Adapter list row for the custom-environment choice, bound to the custom_environment_option
 * layout as its model variable, which hands each click to the callback supplied by whoever builds
 * the row.
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.serverselection.BindingVariables
import com.pelratra.android.serverselection.R

class CustomEnvironmentOptionModel(
        val isSelected: Boolean,
        private val onClickAction: () -> Unit
) : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
                R.layout.custom_environment_option, BindingVariables.model
        )

    fun onClicked() {
        onClickAction()
    }
}
