package app.platform

/**
 * Gives the PCI host URL to load for a stored PCI URL.
 */
interface PciHostUrlProvider {
    fun getPciHostUrl(url: String): String
}
