/*
 * Implements BidiFormatterWrapper by delegating to androidx BidiFormatter.getInstance(), the
 * default-locale formatter, fetched once per instance.
 */
package text.bidi

import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicCompat

class AndroidBidiFormatter : BidiFormatterWrapper {
    private val bidiFormatter = BidiFormatter.getInstance()
    /**
     * Wraps text in Unicode direction marks chosen by the heuristic.
     */
    override fun unicodeWrap(text: String, heuristic: TextDirectionHeuristicCompat): String {
       return bidiFormatter.unicodeWrap(text, heuristic)
    }

    override fun isRtl(text: String): Boolean {
        return bidiFormatter.isRtl(text)
    }
}
