package deeplinkhandler

/**
 * Holds the deep-link handler Koin module (app.di's DeeplinkModule.kt), which the app registers
 * through [AppModules][app.di2.AppModules].
 */
class DeeplinkHandlerModule
