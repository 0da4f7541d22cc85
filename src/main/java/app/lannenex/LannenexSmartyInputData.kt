/*
 * Holds one location value and its location type key, both nullable.
 */
package app.lannenex

data class LannenexSmartyInputData(
    val location: String?,
    val locationType: String?
)
