/*
 * Lists the modifiers a renderer may emit and builds two sets from them when the companion object
 * initializes.
 */
package rendering

enum class RendererModifier(private val includeByDefault: Boolean) {
    VISIBILITY(true),
    MODALITY(true),
    OVERRIDE(true),
    ANNOTATIONS(false),
    INNER(true),
    MEMBER_KIND(true),
    DATA(true),
    INLINE(true),
    EXPECT(true),
    ACTUAL(true),
    CONST(true),
    LATEINIT(true),
    FUN(true),
    VALUE(true);

    companion object {
        @JvmField
        val DEFAULT: Set<RendererModifier>

        @JvmField
        val ALL: Set<RendererModifier>

        init {
            ALL = entries.toSet()
            // DEFAULT keeps only the entries flagged true, which is every entry except
            // ANNOTATIONS.
            DEFAULT = entries.filter { it.includeByDefault }.toSet()
        }
    }
}
