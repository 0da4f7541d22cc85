/*
 * Common shape of filter records: an optional name plus untyped values.
 */
package evvivan

interface FilterData {
    val filterName: String?

    val values: Any?
}
