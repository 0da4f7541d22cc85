package text

private val NON_ALPHA_NUMERIC = Regex("[^A-Za-z0-9]")

/** This string with every character that is not an ASCII letter or digit removed. */
fun String.replaceNonAlphaNumeric(): String = replace(NON_ALPHA_NUMERIC, "")
