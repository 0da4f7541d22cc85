package request.model

/**
 * Error codes reported when a magic code cannot be accepted.
 */
object MagicCodeErrors {
    /**
     * Each value equals its constant name, matching the raw error string.
     */
    const val MAGIC_CODE_EXPIRED = "MAGIC_CODE_EXPIRED"
    const val MAGIC_CODE_INVALID = "MAGIC_CODE_INVALID"
}
