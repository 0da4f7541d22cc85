/*
 * Single-method interface, so a lambda can stand in for an implementation.
 */
package iris

fun interface ColorResolver {

    fun getColor(colorName: String, defValue: Int): Int

}
