package appinfo

/**
 * Information about the installed application, registered in Koin for the app's modules.
 */
interface ApplicationInfoProvider
