/*
 * Returns the style resource ID for a font token name, throwing TokenNotFoundException when the
 * lookup yields null.
 */
package brivelio

object FontTokenResolver {
    @Throws(TokenNotFoundException::class)
    fun getStyleById(fontTokenId: String): Int {
        return app.text.style.TextStyleResolver.getStyleById(fontTokenId)
            ?: throw TokenNotFoundException("No such font token: $fontTokenId in Brivelio version 17.6.0")
    }
}
