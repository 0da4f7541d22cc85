package app.net.config

/**
 * Retrofit service, built by ApiServicesFactory.newService.
 */
interface ApiEnvironment
