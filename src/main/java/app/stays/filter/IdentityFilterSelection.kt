/*
 * Immutable value that pairs an id and a label with an IdentityType, which defaults to UNKNOWN.
 */
package app.stays.filter

data class IdentityFilterSelection(
    val id: String,
    val label: String,
    val type: IdentityType = IdentityType.UNKNOWN
)
