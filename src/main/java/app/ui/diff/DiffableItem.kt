package app.ui.diff

/**
 * A list item that tells DiffUtil (through DefaultDiffCallback) whether another item is the same
 * entry and whether its content changed.
 */
interface DiffableItem {

    fun isItemTheSame(other: Any): Boolean

    fun isContentTheSame(other: Any): Boolean

    /**
     * A partial-update payload for the change to [newItem]; null rebinds the whole item.
     */
    fun getChangePayload(newItem: Any): Any? = null
}
