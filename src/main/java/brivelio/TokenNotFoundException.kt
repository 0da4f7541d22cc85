package brivelio

/**
 * Checked exception raised when a color or font token cannot be resolved.
 */
class TokenNotFoundException(message: String, cause: Throwable? = null) : Exception(message, cause)
