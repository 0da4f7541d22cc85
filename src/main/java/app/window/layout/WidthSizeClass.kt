package app.window.layout

/**
 * Width bucket of a window, in dp: below 600 COMPACT, below 840 MEDIUM, else EXPANDED.
 */
class WidthSizeClass private constructor(private val name: String) {

    override fun toString(): String = name

    companion object {
        val COMPACT = WidthSizeClass("COMPACT")
        val MEDIUM = WidthSizeClass("MEDIUM")
        val EXPANDED = WidthSizeClass("EXPANDED")

        fun create(dpWidth: Float): WidthSizeClass = when {
            dpWidth < 600f -> COMPACT
            dpWidth < 840f -> MEDIUM
            else -> EXPANDED
        }
    }
}
