package ui.action

/**
 * Only submits actions; this contract fixes no thread or timing.
 */
interface ActionDispatcher {
    fun dispatch(action: UiAction)
}
