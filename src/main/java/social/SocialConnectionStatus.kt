package social

/**
 * How a social account stands with the app's account: LINKED, or LINKED_ONLY when it was only used to log in. The
 * server names it by a key, matched to the constant's name in any letter case.
 */
enum class SocialConnectionStatus {
    LINKED,
    LINKED_ONLY;

    companion object {
        /** Null for a key that names no status this app knows. */
        @JvmStatic
        fun fromKey(key: String?): SocialConnectionStatus? =
            entries.firstOrNull { it.name.equals(key, ignoreCase = true) }
    }
}
