/*
 * Adapter list row for one Environment, bound to the environment_option layout. It exposes the
 * environment's name and selection flag to the layout and passes the wrapped Environment back to
 * the callback on click.
 */
package com.pelratra.android.serverselection.ui

import com.pelratra.android.core.server.model.business.Environment
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.serverselection.BindingVariables
import com.pelratra.android.serverselection.R

class EnvironmentOptionModel(
        private val environment: Environment,
        val isSelected: Boolean,
        private val onClickAction: (Environment) -> Unit
) : AdapterItem {

    val name: CharSequence = environment.name

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
                R.layout.environment_option, BindingVariables.model
        )

    fun onClicked() {
        onClickAction(environment)
    }
}
