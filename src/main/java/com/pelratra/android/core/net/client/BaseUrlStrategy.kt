package com.pelratra.android.core.net.client

/**
 * Defines the available strategies for picking up the base url for the service.
 */
sealed interface BaseUrlStrategy {

    /**
     * A base url strategy that resolves the base url automatically to the correct endpoint based on current server.
     * This strategy will monitor the server configuration and perform a switch of the base url automatically.
     */
    object AutoDomainBaseUrl : BaseUrlStrategy

    /**
     * A base url strategy that resolves the base url using the [baseUrl] value provided at construction.
     * This will NOT monitor the server configuration and base url will remain unchanged.
     */
    class FixedBaseUrl(val baseUrl: String) : BaseUrlStrategy
}
