package app.network

import android.net.NetworkCapabilities
import android.os.Build

enum class NetworkTransport(val key: String) {

    NONE("none"),
    WIFI("wifi"),
    CELLULAR("cellular"),
    BLUETOOTH("bluetooth"),
    ETHERNET("ethernet"),
    LOWPAN("lowpan"),
    USB("usb"),
    VPN("vpn"),
    WIFI_AWARE("wifiaware");

    companion object {
        /**
         * WIFI_AWARE has no SDK guard. LOWPAN and USB are checked below only on newer SDKs.
         */
        private fun NetworkCapabilities.resolveForApi26(): NetworkTransport {

            return when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> WIFI_AWARE
                else -> resolveForApi27()
            }
        }

        private fun NetworkCapabilities.resolveForApi27(): NetworkTransport {

            // Below API 27 (O_MR1), the result is NONE without checking LOWPAN or USB.
            return takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 }?.run {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> LOWPAN
                    else -> resolveForApi31()
                }
            } ?: NONE
        }

        private fun NetworkCapabilities.resolveForApi31(): NetworkTransport {

            // USB is checked only from API 31 (S). Otherwise the result is NONE.
            return takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.S }?.run {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_USB) -> USB
                    else -> NONE
                }
            } ?: NONE
        }

        /**
         * Determines the network transport type for the provided network capabilities.
         * Resolution logic can support future network types.  Cellular/Wifi transport is determined first, with Bluetooth/Ethernet.
         * If neither is determined, then network type will have API-specific fallback logic.
         *
         * @param capabilities the network capabilities
         * @return the network transport
         */
        fun fromNetworkCapabilities(capabilities: NetworkCapabilities): NetworkTransport {

            // Order matters because a network can have several transports, e.g. capabilities with
            // both WIFI and VPN yield WIFI.
            return when {
                // Check for most common forms of network connectivity.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> CELLULAR

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> BLUETOOTH
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ETHERNET
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> VPN

                // Handle forward-compatibility when resolving network transport beyond current API.
                else -> capabilities.resolveForApi26()
            }
        }
    }
}
