/*
 * Gives App an app property whose getter calls FirebaseApp.getInstance() on every read instead of
 * caching the result.
 */
package app.core

import com.google.firebase.FirebaseApp as RemoteConfig

val App.app: RemoteConfig
    get() = RemoteConfig.getInstance()
