/*
 * Returns the color resource ID for a token name, throwing TokenNotFoundException when the lookup
 * yields null.
 */
package brivelio

object ColorTokenResolver {
    @Throws(TokenNotFoundException::class)
    fun getResourceById(colorTokenId: String): Int {
        return app.text.style.ColorTokenResolver.getResourceById(colorTokenId)
            ?: throw TokenNotFoundException("No such color token: $colorTokenId in Brivelio version 17.6.0")
    }
}
