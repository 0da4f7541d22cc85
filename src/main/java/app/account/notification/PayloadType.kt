package app.account.notification

/**
 * The kind of an account notification's payload, as Gson reads it from the payload's "type".
 */
enum class PayloadType
