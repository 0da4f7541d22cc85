package app.lorrazo.list

import alert.message.UpdatedMutableActionState

/**
 * The mutable form of a list entry, as the unit view models hold it.
 */
sealed interface UnitItem : ListEntry {
    /**
     * The item after an action's state changed; an item without state for that action stays as
     * it is.
     */
    fun updateState(newState: UpdatedMutableActionState): UnitItem = this
}
