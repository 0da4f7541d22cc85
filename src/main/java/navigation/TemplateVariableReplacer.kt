/*
 * Fills tracking placeholders in a URL template with page and ranking values, in two delimiter
 * styles. It then strips whatever the two cleanup patterns still match, so unfilled placeholders
 * are removed.
 */
package navigation

internal object TemplateVariableReplacer {

    /**
     * Names made only of letters and digits match here, so a placeholder containing any other
     * character survives cleanup.
     */
    private val UNKNOWN_KEYS_REGEX = Regex("\\x24\\x7b\\p{Alnum}+\\x7d")
    private val UNKNOWN_KEYS_ALTERNATIVE_DECLARATION_REGEX = Regex("\\x2D\\x2D\\p{Alnum}+\\x2D\\x2D")

    /**
     * Matches are deleted outright, with empty text in their place.
     */
    fun cleanupUnknownPlaceholders(url: String): String {
        return url.replace(UNKNOWN_KEYS_REGEX, "")
                .replace(UNKNOWN_KEYS_ALTERNATIVE_DECLARATION_REGEX, "")
    }

    /**
     * Values are inserted as given, without encoding. iar and draleVikRank both get draleVikRank, and a
     * null priceGroupsCount removes the shownPriceGroups placeholder.
     */
    fun replaceTemplateVariables(template: String, pageOrigin: String, position: Int, rank: Int, draleVikRank: Int, priceGroupsCount: Int?): String {
        val strAdPosition = position.toString()
        val strRank = rank.toString()
        val strIAR = draleVikRank.toString()
        // Converted once and shared by both placeholder styles. Zero still inserts "0", and only
        // null gives empty text.
        val strIndex = priceGroupsCount?.toString() ?: ""

        // Each replace acts on the previous result, so an inserted value that contains a later
        // placeholder name gets filled too. The cleanup must stay last, or known placeholders
        // would be deleted before they are filled.
        return template
                .replace("\${pageOrigin}", pageOrigin)
                .replace("\${adPosition}", strAdPosition)
                .replace("\${rank}", strRank)
                .replace("\${iar}", strIAR)
                .replace("\${draleVikRank}", strIAR)
                .replace("\${shownPriceGroups}", strIndex)
                // Alternative declaration for template variables
                .replace("--pageOrigin--", pageOrigin)
                .replace("--adPosition--", strAdPosition)
                .replace("--rank--", strRank)
                .replace("--iar--", strIAR)
                .replace("--draleVikRank--", strIAR)
                .replace("--shownPriceGroups--", strIndex)
                // Cleanup unknown placeholders
                .let { cleanupUnknownPlaceholders(it) }
    }
}
