package app.serverconfig

/**
 * Read-only access to the environments host and the brand string.
 */
interface ServerInfo {

    fun getEnvironmentsHost(): String

    fun getBrand(): String
}
