package app.profile2

/**
 * The statuses of a social account link answer that callers tell apart, each with the integer the
 * server sends for it.
 */
enum class LinkSocialAccountStatus(val statusValue: Int) {
    ERROR_ACCOUNT_ALREADY_LINKED(1),
    WARNING_VERIFY_ACCOUNT(2)
}
