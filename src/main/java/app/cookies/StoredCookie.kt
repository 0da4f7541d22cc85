/*
 * Holds one cookie's value, scope, expiry and persistence flags.
 */
package app.cookies

data class StoredCookie(
    val name: String,
    val value: String,
    val expiresAt: Long,
    val isPersistent: Boolean,
    val domain: String,
    val path: String,
    val isHostOnly: Boolean,
)
