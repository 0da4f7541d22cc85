package social

/**
 * A social account a user can link to the app's account. The server names it by a key, matched to the constant's
 * name in any letter case.
 */
enum class SocialMediaSite {
    GOOGLE,
    NAVER;

    companion object {
        /** Null for a key that names no site this app knows. */
        @JvmStatic
        fun fromKey(key: String?): SocialMediaSite? = entries.firstOrNull { it.name.equals(key, ignoreCase = true) }
    }
}
