package app.session

/**
 * Logged when an admin-mode option is used while admin mode is off.
 */
class AdminModeException(message: String) : Exception(message)
