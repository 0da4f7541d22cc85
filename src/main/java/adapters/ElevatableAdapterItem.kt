package adapters

/**
 * A list item, such as a section header, that says whether it is drawn raised above the rows that follow it.
 */
interface ElevatableAdapterItem {
    val elevateHeader: Boolean
}
