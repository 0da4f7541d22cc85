/*
 * Abstraction over bidi wrapping and RTL detection that ResourceStringProvider depends on.
 */
package text.bidi

import androidx.core.text.TextDirectionHeuristicCompat

interface BidiFormatterWrapper {
    fun unicodeWrap(text: String, heuristic: TextDirectionHeuristicCompat): String
    fun isRtl(text: String): Boolean
}
