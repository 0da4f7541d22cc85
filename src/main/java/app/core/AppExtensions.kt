package app.core

/**
 * Calls RemoteConfig.getInstance() on every read; nothing is cached here.
 */
val App.app: RemoteConfig
    get() = RemoteConfig.getInstance()
