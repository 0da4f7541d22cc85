package app.session

/**
 * Holds the admin debug Koin module (app.di's AdminDebugModule.kt), which the app registers
 * through [AppModules][app.di2.AppModules].
 */
class SessionDataModule
