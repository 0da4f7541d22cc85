package evvivan

/**
 * Values are untyped so records can hold a map or a list of maps.
 */
internal interface FilterData {
    val filterName: String?

    val values: Any?
}
