/*
 * Exposes two read-only strings: an environments host and a brand.
 */
package app.serverconfig

interface ServerInfo {

    val environmentsHost: String

    val brand: String
}
