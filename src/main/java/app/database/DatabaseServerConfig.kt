/*
 * Pairs an id with a server config string and a loading flag.
 */
package app.database

data class DatabaseServerConfig(
    val id: Long = 0L,

    val isLoading: Boolean = false,

    val serverConfig: String = "",
)
