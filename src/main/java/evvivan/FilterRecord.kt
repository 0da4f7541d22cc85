/*
 * Filter record whose values are one string-to-string map.
 */
package evvivan

internal data class FilterRecord(
    override val filterName: String?,
    override val values: Map<String, String>?
) : FilterData
