package user

/**
 * Basic information of the signed in user.
 */
data class UserState(
        val email: String? = null,

        val userId: String? = null,

        /**
         * Flag that indicates if user is signed in or not.
         */
        val isSignedIn: Boolean = false,

        /**
         *  A human-readable user identifier. Can be null. By default the initial of the email.
         */
        val userInitial: String? = initialFromEmail(email),

        val obfuscatedUserId: String? = null
) {

    companion object {

        /**
         * Returns a user initial from an email address, if available.
         */
        @JvmStatic
        fun initialFromEmail(email: String?): String? =
                email?.ifBlank { null }?.trim()?.substring(0, 1)
    }
}
