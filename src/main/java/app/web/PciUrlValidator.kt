package app.web

import app.platform.PciHostUrlProvider
import app.server.ServerConfigProvider

/**
 * This is used to reject bad PCI host URLs.
 * A URL that doesn't match the domain of the selected server is replaced by [INVALID_PCI_HOST_URL].
 */
class PciUrlValidator(private val serverMonitor: ServerConfigProvider) : PciHostUrlProvider {

    override fun getPciHostUrl(url: String): String {
        // The regex is picked from the selected server on every call, so switching servers takes
        // effect without rebuilding this validator.
        val pciHostRegexValidator = if (serverMonitor.selectedServer().isProduction) {
            PRODUCTION_REGEX
        } else {
            TESTING_REGEX
        }

        return if (pciHostRegexValidator.matches(url)) {
            url
        } else {
            INVALID_PCI_HOST_URL
        }
    }

    companion object {
        const val INVALID_PCI_HOST_URL = "https://www.travelsite.example/invalidpci"
        private val PRODUCTION_REGEX: Regex = Regex("^https://[A-Za-z0-9.-]*\\.travelsite\\.example/.*$")
        private val TESTING_REGEX: Regex = Regex("^https://[A-Za-z0-9.-]*\\.stagingsite\\.example/.*$")
    }
}
