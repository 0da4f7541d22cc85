/*
 * Pairs a width and a height size class, each classified from a dp measure, into a value whose
 * equality, hash and text all cover both classes.
 */
package app.window.layout

class WindowSizeClass private constructor(
    val widthSizeClass: WidthSizeClass,
    private val heightSizeClass: HeightSizeClass
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowSizeClass) return false
        if (widthSizeClass != other.widthSizeClass) return false
        if (heightSizeClass != other.heightSizeClass) return false
        return true
    }

    /**
     * The width hash is multiplied by 31 before the height hash is added, so the two fields weigh
     * differently.
     */
    override fun hashCode(): Int {
        return widthSizeClass.hashCode() * 31 + heightSizeClass.hashCode()
    }

    override fun toString(): String {
        return "WindowSizeClass {" +
                "windowWidthSizeClass=$widthSizeClass, " +
                "windowHeightSizeClass=$heightSizeClass" +
                " }"
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to build one; width and height are
         * classified independently.
         */
        fun create(dpWidth: Float, dpHeight: Float): WindowSizeClass {
            return WindowSizeClass(
                WidthSizeClass.create(dpWidth),
                HeightSizeClass.create(dpHeight))
        }
    }
}
