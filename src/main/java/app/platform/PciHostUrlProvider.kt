package app.platform

/**
 * Gives the PCI host URL to use for a payment-management URL.
 */
interface PciHostUrlProvider {
    fun getPciHostUrl(url: String): String
}
