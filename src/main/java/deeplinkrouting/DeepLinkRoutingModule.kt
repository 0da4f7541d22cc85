package deeplinkrouting

/**
 * Holds the deep-link routing Koin module (app.di's DeeplinkModule.kt), which the app registers
 * through [AppModules][app.di2.AppModules].
 */
class DeepLinkRoutingModule
