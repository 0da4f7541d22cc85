package app.window.layout

/**
 * Height bucket of a window, in dp: below 480 COMPACT, below 900 MEDIUM, else EXPANDED.
 */
class HeightSizeClass private constructor(private val name: String) {

    override fun toString(): String = name

    companion object {
        val COMPACT = HeightSizeClass("COMPACT")
        val MEDIUM = HeightSizeClass("MEDIUM")
        val EXPANDED = HeightSizeClass("EXPANDED")

        fun create(dpHeight: Float): HeightSizeClass = when {
            dpHeight < 480f -> COMPACT
            dpHeight < 900f -> MEDIUM
            else -> EXPANDED
        }
    }
}
