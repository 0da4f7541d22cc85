/*
 * Holds a component id string together with its inline flag.
 */
package app.lannenex

internal data class ComponentIdWrapper(
    val id: String,
    val isInline: Boolean
)
