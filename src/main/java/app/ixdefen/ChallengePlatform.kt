/*
 * Enumerates the two supported inbox providers, each bundling the identifiers and relative URL
 * paths used for its subscription flow.
 */
package app.ixdefen

enum class ChallengePlatform(
    val platform: String,
    val initiateSubscriptionPlatform: String,
    val subscribeUrl: String,
    val errorPath: String,
    val successPath: String
) {
    GOOGLE(
        platform = "gmail",
        initiateSubscriptionPlatform = "gmail",
        subscribeUrl = "/k/run/inbox/mobile/gmail/subscribe",
        errorPath = "/gmail-subscribe-failure",
        successPath = "/gmail-subscribe-success"
    ),
    /**
     * Here initiateSubscriptionPlatform differs from platform, so callers can't substitute one for
     * the other.
     */
    OUTLOOK(
        platform = "outlook",
        initiateSubscriptionPlatform = "outlook/mobile",
        subscribeUrl = "/k/run/inbox/mobile/outlook/subscribe",
        errorPath = "/outlook-subscribe-failure",
        successPath = "/outlook-subscribe-success"
    ),
}
