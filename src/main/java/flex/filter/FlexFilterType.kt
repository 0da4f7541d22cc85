/*
 * Maps each flex filter kind to its string key.
 */
package flex.filter

enum class FlexFilterType(val value: String) {
    FLEX_OPTION("flexOption"), FLEX_REFUND("flexRefund"), FLEX_CHANGES("flexChanges");

    companion object {

        /**
         * Exact, case-sensitive match; null or an unknown key returns null.
         */
        fun of(value: String?): FlexFilterType? {
            return values().find { it.value == value }
        }
    }
}
