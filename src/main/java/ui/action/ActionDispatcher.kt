/*
 * A single-method interface, so a lambda can stand in for a dispatcher.
 */
package ui.action

fun interface ActionDispatcher {
    fun dispatch(action: UiAction)
}
