/*
 * Maps event-value strings to impression kinds; of returns null for null or unmatched strings.
 */
package app.lannenex.instruction

enum class ImpressionType(val value: String) {

    SCROLL("scroll"),
    IMPRESSION("impression"),
    LONG_IMPRESSION("longImpression");

    companion object {

        fun of(value: String?): ImpressionType? = entries.find { it.value == value }
    }
}
