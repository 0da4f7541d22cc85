/*
 * Parenthesization modes are stored as two flags: ALWAYS_PARENTHESIZED sets both, UNLESS_EMPTY
 * sets only unlessEmpty, and NO_ARGUMENTS sets neither.
 */
package rendering

enum class ParenthesizationMode(private val unlessEmpty: Boolean = false, private val always: Boolean = false) {
    NO_ARGUMENTS(),
    UNLESS_EMPTY(unlessEmpty = true),
    ALWAYS_PARENTHESIZED(unlessEmpty = true, always = true);

    fun isUnlessEmpty(): Boolean {
        return unlessEmpty
    }

    fun isAlways(): Boolean {
        return always
    }
}
