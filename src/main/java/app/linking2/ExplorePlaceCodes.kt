package app.linking2

internal object ExplorePlaceCodes {
    const val PLACE_SEPARATOR = "-"

    // Three-letter place code, followed by the separator and the rest of the place name
    const val EXPLORE_PLACE_CODE_REGEX = "([A-Z]{3})(?:\\x2D.+)"

    /**
     * Group 1 captures the code; \x2D is the same hyphen as PLACE_SEPARATOR.
     */
    val EXPLORE_PLACE_CODE = Regex(EXPLORE_PLACE_CODE_REGEX)

}
