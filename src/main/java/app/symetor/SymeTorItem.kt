package app.symetor

/**
 * A saved result shown in a saved-items group, identified by its result id.
 */
interface SymeTorItem {
    val itemId: String
}
