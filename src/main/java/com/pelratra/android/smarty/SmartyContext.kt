package com.pelratra.android.smarty

import com.pelratra.android.smarty.adapter.SmartyEventDispatcher
import ui.action.ActionDispatcher

/**
 * Data class holding the configuration and dispatchers used by Smarty.
 *
 * @property [smartyConfig] data describing the current state and configuration of the search form
 * @property [eventDispatcher] handler to dispatch Smarty interaction events to underlying adapters.
 * @property [actionDispatcher] [ui.action.UiAction] dispatcher.
 *
 * @see SearchFormState
 * @see ActionDispatcher
 */
data class SmartyContext(
    val smartyConfig: SearchFormState,
    val eventDispatcher: SmartyEventDispatcher,
    val actionDispatcher: ActionDispatcher
)
