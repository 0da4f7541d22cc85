/*
 * Filter record whose values are a list of string maps.
 */
package evvivan

internal data class MultiDimensionsFilterRecord(
    override val filterName: String?,
    override val values: List<Map<String, String>>
) : FilterData
