/*
 * Holds an optional title and subtitle, both defaulting to null.
 */
package ui.summary

data class PriceSummary(
        val title: CharSequence? = null,
        val subtitle: CharSequence? = null
)
