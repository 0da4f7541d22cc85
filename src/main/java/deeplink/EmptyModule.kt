package deeplink

/**
 * Holds the empty Koin module of app/di/EmptyModule.kt, which the app registers through app.di2.AppModules.
 */
class EmptyModule
