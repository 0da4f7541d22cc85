/*
 * Maps platform network capabilities onto the app's three-level internet capability.
 */
package app.network

fun android.net.NetworkCapabilities.toNetworkInternetCapability(): InternetCapability {
    return when {
        // Validated is checked first, so a network with both the validated and the internet flag
        // maps to VALIDATED_INTERNET, not UNVALIDATED_INTERNET.
        hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> {
            InternetCapability.VALIDATED_INTERNET
        }
        hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) -> {
            InternetCapability.UNVALIDATED_INTERNET
        }
        else -> {
            InternetCapability.NONE
        }
    }
}
