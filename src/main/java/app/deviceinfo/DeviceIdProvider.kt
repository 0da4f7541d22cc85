/*
 * Read-only contract exposing a nullable device identifier string.
 */
package app.deviceinfo

interface DeviceIdProvider {
    val deviceId: String?
}
